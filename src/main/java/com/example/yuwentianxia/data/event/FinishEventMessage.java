package com.example.yuwentianxia.data.event;

import com.example.yuwentianxia.data.BaseEventMessage;

/**
 * Asks receivers to close (or, for code 10003, to pause playback) when finish is true.
 * Codes: 10000 every BaseActivity, 10001 the activation screen, 10003 the question lists.
 */
public class FinishEventMessage extends BaseEventMessage {
    public boolean finish;

    public FinishEventMessage(int eventCode, boolean finish) {
        super(eventCode);
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
