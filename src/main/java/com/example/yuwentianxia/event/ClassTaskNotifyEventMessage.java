/*
 * Carries a changed class task answer and its row index under an event code handed to
 * BaseEventMessage. The answer has a getter but no setter, so after construction only a write to
 * its public field replaces it.
 */
package com.example.yuwentianxia.event;

import com.example.yuwentianxia.data.BaseEventMessage;
import com.example.yuwentianxia.data.group.ClassTaskAnswerBean;

/**
 * The counters of a class task answer changed (code 38); position is its row in the lists.
 */
public class ClassTaskNotifyEventMessage extends BaseEventMessage {
    public ClassTaskAnswerBean classTaskAnswerBean;
    public int position;

    public ClassTaskNotifyEventMessage(int eventCode, ClassTaskAnswerBean classTaskAnswerBean, int position) {
        super(eventCode);
        this.classTaskAnswerBean = classTaskAnswerBean;
        this.position = position;
    }

    public ClassTaskAnswerBean getClassTaskAnswerBean() {
        return classTaskAnswerBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
