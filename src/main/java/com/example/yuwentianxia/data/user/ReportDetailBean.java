package com.example.yuwentianxia.data.user;

/**
 * One module of the learning report: how many units the plan required and how many the user did,
 * both as integer text.
 */
public class ReportDetailBean {
    public String modelId;
    public String modelName;
    public String requiredCount;
    public String userCount;

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getRequiredCount() {
        return requiredCount;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
