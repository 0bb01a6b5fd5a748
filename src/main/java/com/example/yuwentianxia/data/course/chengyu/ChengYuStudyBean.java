/*
 * Holds one idiom lesson entry: its ids, display name, position, study flag, pinyin, jieshi text
 * and the addresses of its video and audio. Every field is a String, so numeric values arrive and
 * leave as text and callers must convert them.
 */
package com.example.yuwentianxia.data.course.chengyu;

/**
 * One idiom (or, in the poem list, one copied course entry). order and read are Strings here:
 * callers parse order with Integer.valueOf and compare read with "1".
 */
public class ChengYuStudyBean {
    public String id;
    public String gId;
    public String name;
    /**
     * Integer.valueOf turns "3" into 3 but throws NumberFormatException for null or text such as
     * "3a", so a malformed order fails the caller.
     */
    public String order;
    /**
     * Compared as text, so only "1" counts as studied; any other value, null included, reads as
     * not studied.
     */
    public String read;
    public String pinyin;
    public String jieshi;
    public String mp4;
    public String voice;
    public String next;

    public String getId() {
        return id;
    }

    public String getgId() {
        return gId;
    }

    public String getName() {
        return name;
    }

    public String getOrder() {
        return order;
    }

    public String getRead() {
        return read;
    }

    /**
     * pinyin and jieshi have getters but no setters; they change only through the public fields.
     */
    public String getPinyin() {
        return pinyin;
    }

    public String getJieshi() {
        return jieshi;
    }

    public String getMp4() {
        return mp4;
    }

    public String getVoice() {
        return voice;
    }

    public String getNext() {
        return next;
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

    public void setOrder(String order) {
        this.order = order;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public void setMp4(String mp4) {
        this.mp4 = mp4;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setNext(String next) {
        this.next = next;
    }
}
