package com.example.yuwentianxia.event;

import com.example.yuwentianxia.data.BaseEventMessage;

/**
 * A class challenge ended (code 39); finish is true when it was passed. Same shape as
 * FinishEventMessage, kept a separate type so that FinishEventMessage subscribers do not get it.
 */
public class ChallengeFinishEventMessage extends BaseEventMessage {
    public boolean finish;

    public ChallengeFinishEventMessage(int eventCode, boolean finish) {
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
