package com.example.yuwentianxia.data.user;

/**
 * One entry of the gold account. type is the kind of change (0 sign-in, 1 top-up, ...);
 * goldCount is the signed amount and yue the balance after it, both as text.
 */
public class DetailBean {
    public String goldCount;
    public String recordTime;
    public int type;
    public String yue;

    public String getGoldCount() {
        return goldCount;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public int getType() {
        return type;
    }

    public String getYue() {
        return yue;
    }

    public void setGoldCount(String goldCount) {
        this.goldCount = goldCount;
    }

    public void setType(int type) {
        this.type = type;
    }
}
