/*
 * Holds one question together with its answers for a detail view. It carries the asker's name and
 * picture, the media paths of whichever kind filetype names, the like count and flag, and evals,
 * the list of DYStudentListBean beans that hold each answer. Getters return the fields as they are
 * and setters replace them with no check, so the nested lists are shared with callers.
 */
package com.example.yuwentianxia.data.dayi;

import java.util.List;

/**
 * A question with its answers (evals). The question fields are as in DYStudentListBean, except
 * that status is a number here.
 */
public class DYQuestionDetaBean {
    public String created;
    public String creator;
    public String creatorName;
    public String creatorPicture;
    /**
     * evals has no setter and is null until it is filled through the field, so iterating it
     * without a null check throws on a bean that never received answers.
     */
    public List<DYStudentListBean> evals;
    public String filetype;
    /**
     * goodCount is text, so counting one more like means parsing it, adding one and writing the
     * result back as a String. No method here does that.
     */
    public String goodCount;
    public String goodFlag;
    public String id;
    public String name;
    public List<DYPicturesBean> pictures;
    /**
     * Defaults to 0 when never set.
     */
    public int status;
    public String videoCoverPath;
    public String videoPath;
    public String voicePath;
    /**
     * Defaults to 0 when never set. Being an int, it needs no parsing, unlike the text counts.
     */
    public int voiceTime;

    public String getCreated() {
        return created;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreatorPicture() {
        return creatorPicture;
    }

    public List<DYStudentListBean> getEvals() {
        return evals;
    }

    public String getFiletype() {
        return filetype;
    }

    public String getGoodCount() {
        return goodCount;
    }

    public String getGoodFlag() {
        return goodFlag;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DYPicturesBean> getPictures() {
        return pictures;
    }

    public int getStatus() {
        return status;
    }

    public String getVideoCoverPath() {
        return videoCoverPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public int getVoiceTime() {
        return voiceTime;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setCreatorPicture(String creatorPicture) {
        this.creatorPicture = creatorPicture;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public void setGoodCount(String goodCount) {
        this.goodCount = goodCount;
    }

    public void setGoodFlag(String goodFlag) {
        this.goodFlag = goodFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPictures(List<DYPicturesBean> pictures) {
        this.pictures = pictures;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVideoCoverPath(String videoCoverPath) {
        this.videoCoverPath = videoCoverPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public void setVoiceTime(int voiceTime) {
        this.voiceTime = voiceTime;
    }
}
