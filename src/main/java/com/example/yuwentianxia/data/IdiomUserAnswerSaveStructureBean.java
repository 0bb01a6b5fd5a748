/*
 * Extends the BaseBean envelope with two int fields, count and dayCount, each with a getter and
 * setter and each 0 until set.
 */
package com.example.yuwentianxia.data;

public class IdiomUserAnswerSaveStructureBean extends BaseBean {

    public int count;
    public int dayCount;

    public int getCount() {
        return count;
    }

    public int getDayCount() {
        return dayCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }
}
