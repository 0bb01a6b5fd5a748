package com.example.yuwentianxia.event;

import com.example.yuwentianxia.data.BaseEventMessage;

/**
 * The check-in calendar picked a day (code 12): the activity id and the day. first is true once
 * the user has picked a day, so the list is filtered by that date.
 */
public class CYDKJoinInMessageEventMessage extends BaseEventMessage {
    public int day;
    public boolean first;
    public String id;
    public int month;
    public int year;

    public CYDKJoinInMessageEventMessage(int eventCode, String id, int year, int month, int day,
                                         boolean first) {
        super(eventCode);
        this.id = id;
        this.year = year;
        this.month = month;
        this.day = day;
        this.first = first;
    }

    public int getDay() {
        return day;
    }

    public boolean isFirst() {
        return first;
    }

    public String getId() {
        return id;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
