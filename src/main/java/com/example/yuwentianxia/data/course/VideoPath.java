package com.example.yuwentianxia.data.course;

/**
 * Rows of the course video answer: the address of the video to play.
 */
public class VideoPath {
    public String video;

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

}
