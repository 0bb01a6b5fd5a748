/*
 * Holds one clock-in entry as read by the entries list: who posted it, when and where, the answer
 * text, its media, and the likes and comments under it. Nested CYDKGoods and CYDKComments beans
 * carry the likes and comments. The getters return the stored lists themselves, so a change made
 * through a returned list shows in this bean.
 */
package com.example.yuwentianxia.data.cydk;

import java.util.List;

/**
 * One clock-in entry of the entries list. fileType ("mp3", "3gp", "mp4" or an image type) says
 * what files holds; goodFlag is 1 when the user has liked it.
 */
public class CYDKJoinInBean {
    public String id;
    public String userId;
    public String userName;
    public String userPicture;
    public String userAddress;
    public String addTime;
    public String userAnswer;
    public String questionName;
    public String grade;
    /**
     * fileType has no setter, and neither do userAddress and questionName, so these three change
     * only through their public fields.
     */
    public String fileType;
    public List<String> files;
    /**
     * Defaults to 0, not liked, when never set. goods holds the likers' names, and nothing here
     * keeps that list in step with this flag.
     */
    public int goodFlag;
    public List<CYDKGoods> goods;
    /**
     * Any of the three lists is null until it is set, because the getters return the field with no
     * empty default.
     */
    public List<CYDKComments> comments;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getGrade() {
        return grade;
    }

    public String getFileType() {
        return fileType;
    }

    public List<String> getFiles() {
        return files;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public void setGrade(String grade) {
        this.grade = grade;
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
