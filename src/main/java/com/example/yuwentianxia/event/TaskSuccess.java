package com.example.yuwentianxia.event;

/**
 * Posted when a task was handed in; success is "ok" then.
 */
public class TaskSuccess {
    public String success;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
