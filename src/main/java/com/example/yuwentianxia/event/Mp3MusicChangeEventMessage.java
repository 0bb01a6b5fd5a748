package com.example.yuwentianxia.event;

import com.example.yuwentianxia.data.BaseEventMessage;

/**
 * The notification asked for another track (code 43): next true for the next one, false for the
 * previous one.
 */
public class Mp3MusicChangeEventMessage extends BaseEventMessage {
    public boolean next;

    public Mp3MusicChangeEventMessage(int eventCode, boolean next) {
        super(eventCode);
        this.next = next;
    }

    public boolean isNext() {
        return next;
    }

    public void setNext(boolean next) {
        this.next = next;
    }
}
