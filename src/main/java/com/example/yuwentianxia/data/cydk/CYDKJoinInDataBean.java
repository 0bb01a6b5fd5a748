/*
 * Holds the detail of one clock-in entry: poster, time, place, answer, its files and their types
 * side by side, and the likes and comments. Each getter returns its field as it is and each setter
 * replaces it with no check.
 */
package com.example.yuwentianxia.data.cydk;

import java.util.List;

/**
 * Detail of one clock-in entry. Unlike CYDKJoinInBean it carries one file type per file
 * (fileTypes) and names its fields time, address and answer.
 */
public class CYDKJoinInDataBean {
    public String userName;
    public String userPicture;
    public String time;
    public String address;
    /**
     * answer has no setter, and neither does fileTypes, so both change only through their public
     * fields.
     */
    public String answer;
    public List<String> files;
    /**
     * Read by index alongside files, with type i describing file i. Nothing here checks that the
     * two lists have the same length.
     */
    public List<String> fileTypes;
    /**
     * Defaults to 0 when never set.
     */
    public int goodFlag;
    public List<CYDKGoods> goods;
    public List<CYDKComments> comments;

    public String getUserName() {
        return userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public String getTime() {
        return time;
    }

    public String getAddress() {
        return address;
    }

    public String getAnswer() {
        return answer;
    }

    public List<String> getFiles() {
        return files;
    }

    public List<String> getFileTypes() {
        return fileTypes;
    }

    public int getGoodFlag() {
        return goodFlag;
    }

    public List<CYDKGoods> getGoods() {
        return goods;
    }

    public List<CYDKComments> getComments() {
        return comments;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setGoodFlag(int goodFlag) {
        this.goodFlag = goodFlag;
    }

    public void setGoods(List<CYDKGoods> goods) {
        this.goods = goods;
    }

    public void setComments(List<CYDKComments> comments) {
        this.comments = comments;
    }
}
