package com.example.yuwentianxia.data;

/**
 * What the idiom check-in share card shows: the user, the date and the number of days checked in.
 */
public class IdiomShareMessage {
    public String date;
    public int days;
    public String name;
    public String picture;

    public String getDate() {
        return date;
    }

    public int getDays() {
        return days;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
