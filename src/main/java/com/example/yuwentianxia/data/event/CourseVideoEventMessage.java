/*
 * Event message that passes an int code to BaseEventMessage and carries a flag saying whether
 * there is a video, plus that video's path.
 */
package com.example.yuwentianxia.data.event;

import com.example.yuwentianxia.data.BaseEventMessage;

public class CourseVideoEventMessage extends BaseEventMessage {
    public boolean hasVideo;
    public String VideoPath;

    public CourseVideoEventMessage(int code, boolean hasVideo,
                                   String videoPath) {
        super(code);
        this.hasVideo = hasVideo;
        // The field VideoPath starts with a capital letter, so it is assigned without this; its
        // name differs from the lowercase parameter videoPath.
        VideoPath = videoPath;
    }
    public String getVideoPath() {
        return VideoPath;
    }
    public boolean isHasVideo() {
        return hasVideo;
    }
    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }
    public void setVideoPath(String videoPath) {
        VideoPath = videoPath;
    }
}
