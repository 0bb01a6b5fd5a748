/*
 * Holds one ranked user as public fields with getters and setters and no logic. The row carries no
 * rank number of its own.
 */
package com.example.yuwentianxia.data.cydk;

/**
 * One row of the clock-in rankings.
 */
public class JRDKRankBean {
    public String userName;
    public String userPicture;
    /**
     * Defaults to 0 when never set.
     */
    public int dayCount;
    public String endTime;

    public String getUserName() {
        return userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public int getDayCount() {
        return dayCount;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

}
