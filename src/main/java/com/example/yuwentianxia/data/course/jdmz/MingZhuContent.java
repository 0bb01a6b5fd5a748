/*
 * Holds one content answer for a classic novel or one of its chapters. All fields are Strings
 * except the LRCDataBean list, and any field that is never set stays null, so screens showing this
 * content must cope with null in whichever fields a given answer leaves out.
 */
package com.example.yuwentianxia.data.course.jdmz;

import com.example.yuwentianxia.data.LRCDataBean;

import java.util.List;

/**
 * Content of a classic novel or one of its chapters: the introduction texts (HTML), the chapter
 * text, its video/audio address and its timed lines.
 */
public class MingZhuContent {
    public String name;
    public String picture;
    public String description;
    public String content;
    public String users;
    public String usersRelation;
    public String knowledge;
    public String zuozhe;
    /**
     * A single address field serves the chapter's media, whether it is video or audio.
     */
    public String video;
    /**
     * Null until set, not empty, so it must be checked before the timed lines are walked.
     */
    public List<LRCDataBean> lrcList;

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public String getUsers() {
        return users;
    }

    /**
     * usersRelation, knowledge and zuozhe have getters but no setters; they can only be changed
     * through the public fields.
     */
    public String getUsersRelation() {
        return usersRelation;
    }

    public String getKnowledge() {
        return knowledge;
    }

    public String getZuozhe() {
        return zuozhe;
    }

    public String getVideo() {
        return video;
    }

    public List<LRCDataBean> getLrcList() {
        return lrcList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setLrcList(List<LRCDataBean> lrcList) {
        this.lrcList = lrcList;
    }
}
