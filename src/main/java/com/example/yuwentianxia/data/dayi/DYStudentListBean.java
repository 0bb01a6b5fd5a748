/*
 * Holds one question or answer as shown in the question lists: the poster's details, text,
 * address, answer and like counts, the media paths that filetype selects, and a play marker. Every
 * field has a getter and a setter with no check, and the pictures getter returns the stored list
 * itself.
 */
package com.example.yuwentianxia.data.dayi;

import java.util.List;

/**
 * A question, or an answer to one. filetype says which media it carries ("picture", "voice",
 * "video"); created is a time in milliseconds held as text; goodFlag is "1" when this user liked it.
 * isPlay is local state only: 1 while its voice clip plays.
 */
public class DYStudentListBean {
    public String address;
    public String content;
    /**
     * Parse this with Long, not Integer. A millisecond time overflows int: 1,000,000,000,000 ms is
     * far above 2,147,483,647.
     */
    public String created;
    public String creator;
    public String creatorName;
    public String creatorPicture;
    /**
     * evalCount and goodCount are text, not numbers, so changing a count means parsing it,
     * adjusting it and writing it back as a String.
     */
    public String evalCount;
    public String filetype;
    public String goodCount;
    public String goodFlag;
    public String id;
    /**
     * Defaults to 0 on each new bean, so play state starts cleared. Nothing here clears it on
     * other beans when one of them starts playing.
     */
    public int isPlay;
    public String name;
    public List<DYPicturesBean> pictures;
    /**
     * Held as a String here but as an int in DYQuestionDetaBean, so copying the value between the
     * two needs a conversion.
     */
    public String status;
    public String videoCoverPath;
    public String videoPath;
    public String voicePath;
    /**
     * Defaults to 0 when never set. Being an int, it needs no parsing, unlike the text counts.
     */
    public int voiceTime;

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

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

    public String getEvalCount() {
        return evalCount;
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

    public int getIsPlay() {
        return isPlay;
    }

    public String getName() {
        return name;
    }

    public List<DYPicturesBean> getPictures() {
        return pictures;
    }

    public String getStatus() {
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setEvalCount(String evalCount) {
        this.evalCount = evalCount;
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

    public void setIsPlay(int isPlay) {
        this.isPlay = isPlay;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPictures(List<DYPicturesBean> pictures) {
        this.pictures = pictures;
    }

    public void setStatus(String status) {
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
