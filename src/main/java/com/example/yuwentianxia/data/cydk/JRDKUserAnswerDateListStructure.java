package com.example.yuwentianxia.data.cydk;

import com.example.yuwentianxia.data.BaseBean;

import java.util.List;

/**
 * Answer with the clock-in entries (of a day, when a date is sent).
 */
public class JRDKUserAnswerDateListStructure extends BaseBean<JRDKUserAnswerDateListStructure.AnswerDate> {

    /**
     * rows of the answer: flag is 0 when the user has not clocked in on the day asked for, and
     * answers is the page of entries.
     */
    public static class AnswerDate {
        public int flag;
        public List<CYDKJoinInBean> answers;

        public int getFlag() {
            return flag;
        }

        public List<CYDKJoinInBean> getAnswers() {
            return answers;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setAnswers(List<CYDKJoinInBean> answers) {
            this.answers = answers;
        }
    }
}
