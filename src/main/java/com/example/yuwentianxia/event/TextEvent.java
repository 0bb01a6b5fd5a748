package com.example.yuwentianxia.event;

import com.example.yuwentianxia.data.BaseEventMessage;

/**
 * A login flow step (code 29): type "login" after logging in, "post" after the placement test was
 * handed in. message is extra text, empty in every current use.
 */
public class TextEvent extends BaseEventMessage {
    public String message;
    public String type;

    public TextEvent(int eventCode, String type, String message) {
        super(eventCode);
        this.type = type;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }
}
