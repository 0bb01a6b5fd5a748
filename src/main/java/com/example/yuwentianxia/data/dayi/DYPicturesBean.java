package com.example.yuwentianxia.data.dayi;

/**
 * One picture attached to a question or an answer.
 */
public class DYPicturesBean {
    public String picturePath;

    public String getPicturePath() {
        return picturePath;
    }
}
