package com.example.yuwentianxia.data.huodong;

/**
 * An activity (event) of the activity list. startDay is days since it started (negative: days
 * until it starts); flagUser is 1 when the user has signed up. appPath "IDIOM" opens the idiom
 * check-in, any other value is the web page of the activity.
 */
public class HuoDongList {
    public String appPath;
    public int endDay;
    public String endTime;
    public int flagUser;
    public String id;
    public String name;
    public String picture;
    public int startDay;
    public String startTime;
    public int users;

    public String getAppPath() {
        return appPath;
    }

    public int getEndDay() {
        return endDay;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getFlagUser() {
        return flagUser;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public int getStartDay() {
        return startDay;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getUsers() {
        return users;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setUsers(int users) {
        this.users = users;
    }
}
