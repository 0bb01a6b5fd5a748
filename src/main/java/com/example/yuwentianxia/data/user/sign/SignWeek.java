package com.example.yuwentianxia.data.user.sign;

/**
 * A day of the current sign-in week: date as "yyyy-MM-dd" and flagSign, the image number of the
 * day as integer text.
 */
public class SignWeek {
    public String date;
    public String flagSign;

    public String getDate() {
        return date;
    }

    public String getFlagSign() {
        return flagSign;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
