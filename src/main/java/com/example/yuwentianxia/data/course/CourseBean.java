package com.example.yuwentianxia.data.course;

/**
 * One course, chapter or catalogue entry of the course lists. The same shape serves the list answers
 * (BaseBean<List<CourseBean>>) and the single-entry answers (BaseBean<CourseBean>), which also carry
 * the content, audio file and the ids of the neighbouring entries.
 * select is local state of the lists and is not part of the answer.
 */
public class CourseBean {
    public String id;
    public String gId;
    public String name;
    public String picture;
    /**
     * Course kind; callers compare it with names such as "CM_SDMZ".
     */
    public String model;
    public int order;
    /**
     * 1 when the user has studied the entry.
     */
    public int read;
    public String time;
    public String content;
    public String mpFile;
    public String last;
    public String next;
    public boolean select;

    public String getId() {
        return id;
    }

    public String getgId() {
        return gId;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getModel() {
        return model;
    }

    public int getOrder() {
        return order;
    }

    public int getRead() {
        return read;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getMpFile() {
        return mpFile;
    }

    public String getLast() {
        return last;
    }

    public String getNext() {
        return next;
    }

    public boolean isSelect() {
        return select;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setgId(String gId) {
        this.gId = gId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
