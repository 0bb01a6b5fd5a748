/*
 * Serializable entry with an id, a chinese string, lcrText and lcrTime strings and an int order,
 * each behind a direct getter and setter.
 */
package com.example.yuwentianxia.data;

import java.io.Serializable;

public class LessonSynchronousPlaylist implements Serializable {

    public String chinese;
    public String id;
    public String lcrText;
    /**
     * Held as a String that nothing here parses, so callers handle any conversion.
     */
    public String lcrTime;
    /**
     * Defaults to 0 when unset.
     */
    public int order;

    public String getChinese() {
        return chinese;
    }

    public String getId() {
        return id;
    }

    public String getLcrText() {
        return lcrText;
    }

    public String getLcrTime() {
        return lcrTime;
    }

    public int getOrder() {
        return order;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLcrText(String lcrText) {
        this.lcrText = lcrText;
    }

    public void setLcrTime(String lcrTime) {
        this.lcrTime = lcrTime;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
