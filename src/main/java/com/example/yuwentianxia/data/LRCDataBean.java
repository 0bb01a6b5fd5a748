/*
 * Holds one entry with an id, a relatedId, start and duration values, a text string and an int
 * order, all with direct getters and setters.
 */
package com.example.yuwentianxia.data;

public class LRCDataBean {
    public String id;
    public String relatedId;
    /**
     * start and duration are stored as Strings, so numeric use needs parsing first; order is the
     * only int field and defaults to 0 when unset.
     */
    public String start;
    public String text;
    public String duration;
    public int order;

    public String getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public String getRelatedId() {
        return relatedId;
    }

    public String getStart() {
        return start;
    }

    public String getText() {
        return text;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setRelatedId(String relatedId) {
        this.relatedId = relatedId;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setText(String text) {
        this.text = text;
    }
}
