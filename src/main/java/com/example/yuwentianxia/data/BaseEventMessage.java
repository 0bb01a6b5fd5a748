package com.example.yuwentianxia.data;

/**
 * Base of the EventBus messages: the code tells receivers which event this is.
 */
public class BaseEventMessage {
    public int eventCode;

    public BaseEventMessage(int eventCode) {
        this.eventCode = eventCode;
    }

    public int getEventCode() {
        return eventCode;
    }
}
