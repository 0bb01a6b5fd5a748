package com.example.yuwentianxia.event;

import com.example.yuwentianxia.data.BaseEventMessage;

/**
 * Sent when a WeChat payment finished successfully (code 23).
 */
public class ActivityPayFinishEventMessage extends BaseEventMessage {

    public ActivityPayFinishEventMessage(int eventCode) {
        super(eventCode);
    }

}
