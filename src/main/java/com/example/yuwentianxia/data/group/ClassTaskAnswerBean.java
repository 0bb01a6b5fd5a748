/*
 * Holds one student's submission for a class task: who posted it, its text and media, whether a
 * teacher has reviewed it, the like state and its counters. Each field is public and has a plain
 * getter and setter. A ClassTaskAnswerStructure carries a list of these as its rows, and each
 * answer carries its own list of ClassComments. Because it implements Serializable, a whole
 * answer, including its lists, can be written by Java serialization as long as the list elements
 * are serializable too.
 */
package com.example.yuwentianxia.data.group;

import java.io.Serializable;
import java.util.List;

public class ClassTaskAnswerBean implements Serializable {
    public String id ;
    public String userId;//	用户id
    public String userName;//	用户昵称
    public String userPicture;//	用户头像
    public String addTime;//	任务提交开始时间
    public String userContent;	//任务提交文字内容
    /**
     * The setter stores the caller's list reference without copying it, so later changes to that
     * list show through this bean.
     */
    public List<String> userFile;	//任务提交内容图片数组
    /**
     * This is a String, so checks against the two documented kinds compare text such as "1" or
     * "2", not ints.
     */
    public String userFileType;//	1，图片 2，视频
    public String userVideoPicture;//	视频封面图片url
    /**
     * teacherFlag and goodFlag are ints that default to 0 when never set, which is the
     * not-reviewed and not-liked state in their comments.
     */
    public int teacherFlag; //是否老师评价（1，老师评价后 0，老师未评价）
    public String taskName;//	作业题目
    public int goodFlag;// 点赞标志 0，未点赞 1，已点赞

    /**
     * This accessor pair reads and writes isPlay, which is declared just below; field order in a
     * class does not affect access.
     */
    public int getIsPlay() {
        return isPlay;
    }

    public void setIsPlay(int isPlay) {
        this.isPlay = isPlay;
    }

    /**
     * Defaults to 0, the do-not-show state, until it is set.
     */
    public int isPlay;//是否展示视频1.展示 0.不展示
    /**
     * commentCount and shareCount are Strings while goodCount is an int, so only goodCount can be
     * incremented directly; the other two must be parsed first.
     */
    public String commentCount;//	评论数量
    public int goodCount;//	点赞总数
    public String shareCount;
    /**
     * Nothing here ties the size of this list to commentCount, so the two can differ.
     */
    public List<ClassComments> comments;
    public int userAudioTime;

    public String getUserFileType() {
        return userFileType;
    }

    public void setUserFileType(String userFileType) {
        this.userFileType = userFileType;
    }

    public int getUserAudioTime() {
        return userAudioTime;
    }

    public void setUserAudioTime(int userAudioTime) {
        this.userAudioTime = userAudioTime;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public List<ClassComments> getComments() {
        return comments;
    }

    public void setComments(List<ClassComments> comments) {
        this.comments = comments;
    }

    public int getTeacherFlag() {
        return teacherFlag;
    }

    public void setTeacherFlag(int teacherFlag) {
        this.teacherFlag = teacherFlag;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }

    public int getGoodFlag() {
        return goodFlag;
    }

    public void setGoodFlag(int goodFlag) {
        this.goodFlag = goodFlag;
    }

    /**
     * time and addTime are separate Strings, and neither has its format checked here.
     */
    public String time;//	我提交时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getUserContent() {
        return userContent;
    }

    public void setUserContent(String userContent) {
        this.userContent = userContent;
    }

    public List<String> getUserFile() {
        return userFile;
    }

    public void setUserFile(List<String> userFile) {
        this.userFile = userFile;
    }

    public String getUserVideoPicture() {
        return userVideoPicture;
    }

    public void setUserVideoPicture(String userVideoPicture) {
        this.userVideoPicture = userVideoPicture;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
