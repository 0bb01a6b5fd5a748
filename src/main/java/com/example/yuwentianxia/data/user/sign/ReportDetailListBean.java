package com.example.yuwentianxia.data.user.sign;

/**
 * One study session of a day in the learning timeline. startDate and endDate are times in
 * milliseconds held as text.
 */
public class ReportDetailListBean {
    public String contentName;
    public String endDate;
    public String modelName;
    public String productName;
    public String startDate;
    public String stat;

    public String getContentName() {
        return contentName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getModelName() {
        return modelName;
    }

    public String getProductName() {
        return productName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStat() {
        return stat;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
