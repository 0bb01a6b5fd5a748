/*
 * Serializable, fuller comment entry. It records the poster (name, picture and two teacher flags),
 * the times (addTime and time), the text, attached files with a file type, a video picture, an
 * audio length, counts of comments, shares and good marks, a goodFlag, an isPlay value and an id.
 * Fields are public, and each getter and setter passes its value straight through.
 */
package com.example.yuwentianxia.data.group;

import java.io.Serializable;
import java.util.List;

public class ClassCommentsMore implements Serializable{
    /**
     * teacherFlag and flagTeacher are two separate int fields with their own accessors; setting
     * one leaves the other unchanged.
     */
    public int teacherFlag;
    public String addTime;
    /**
     * userFile is a list of strings kept by reference. Serializing the entry serializes this list,
     * so it must be a serializable implementation.
     */
    public List<String> userFile;
    public String userPicture;
    public String userContent;
    /**
     * commentCount and shareCount are Strings while goodCount is an int, so only goodCount can be
     * incremented directly; the other two must be parsed first, for example "3" to 3.
     */
    public String commentCount;
    public String userName;
    /**
     * isPlay is a plain int with no meaning attached here; it starts at 0 and changes only through
     * setIsPlay or a direct assignment.
     */
    public int isPlay;
    public String time;
    public int flagTeacher;
    public String shareCount;
    public int goodCount;
    public String userFileType;
    public String id;
    /**
     * userAudioTime is an int, and this class fixes no unit for it.
     */
    public int userAudioTime;
    public String userVideoPicture;
    /**
     * goodFlag is separate from goodCount, and changing one does not touch the other.
     */
    public int goodFlag;

    public String getAddTime() {
        return addTime;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getId() {
        return id;
    }

    public int getFlagTeacher() {
        return flagTeacher;
    }

    public int getIsPlay() {
        return isPlay;
    }

    public int getTeacherFlag() {
        return teacherFlag;
    }

    public List<String> getUserFile() {
        return userFile;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public int getGoodFlag() {
        return goodFlag;
    }

    public int getUserAudioTime() {
        return userAudioTime;
    }

    public String getShareCount() {
        return shareCount;
    }

    public String getTime() {
        return time;
    }

    public String getUserContent() {
        return userContent;
    }

    public String getUserFileType() {
        return userFileType;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public String getUserVideoPicture() {
        return userVideoPicture;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFlagTeacher(int flagTeacher) {
        this.flagTeacher = flagTeacher;
    }

    public void setIsPlay(int isPlay) {
        this.isPlay = isPlay;
    }

    public void setTeacherFlag(int teacherFlag) {
        this.teacherFlag = teacherFlag;
    }

    public void setUserFile(List<String> userFile) {
        this.userFile = userFile;
    }

    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }

    public void setGoodFlag(int goodFlag) {
        this.goodFlag = goodFlag;
    }

    public void setUserAudioTime(int userAudioTime) {
        this.userAudioTime = userAudioTime;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserContent(String userContent) {
        this.userContent = userContent;
    }

    public void setUserFileType(String userFileType) {
        this.userFileType = userFileType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    public void setUserVideoPicture(String userVideoPicture) {
        this.userVideoPicture = userVideoPicture;
    }
}
