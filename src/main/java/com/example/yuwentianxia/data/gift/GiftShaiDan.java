/*
 * Serializable record of one shared post about a gift: the gift name, creation time, a yxGift
 * value, text content, the creator's name and picture, an id and a list of picture strings. Every
 * field is public, and each getter and setter reads or writes its field directly, with no checks.
 */
package com.example.yuwentianxia.data.gift;

import java.io.Serializable;
import java.util.List;

public class GiftShaiDan implements Serializable {

    public String giftName;
    public String created;
    public String yxGift;
    /**
     * Content starts with a capital letter, unlike the other fields, so setContent assigns it
     * without this; the accessors still use the names getContent and setContent.
     */
    public String Content;
    public String creatorPicture;
    public String creator;
    public String id;
    /**
     * pictures is stored and returned by reference, so callers share the list. Serializing this
     * object also serializes the list, so it must be a serializable implementation.
     */
    public List<String> pictures;

    public String getContent() {
        return Content;
    }

    public String getCreated() {
        return created;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreatorPicture() {
        return creatorPicture;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getId() {
        return id;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public String getYxGift() {
        return yxGift;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorPicture(String creatorPicture) {
        this.creatorPicture = creatorPicture;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setYxGift(String yxGift) {
        this.yxGift = yxGift;
    }
}
