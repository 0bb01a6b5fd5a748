/*
 * BaseBean subclass that returns a list of MyTestDateBean rows together with yesCount, noCount and
 * score.
 */
package com.example.yuwentianxia.data.group;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.test.MyTestDateBean;

import java.util.List;

public class CeShiAnswerListStructure extends BaseBean {
    public List<MyTestDateBean> rows;
    /**
     * The three counts are independent ints set from outside; nothing here keeps score, or
     * yesCount plus noCount, in step with the size of rows.
     */
    public int yesCount;
    public int score;
    public int noCount;

    public int getNoCount() {
        return noCount;
    }

    public int getScore() {
        return score;
    }

    public int getYesCount() {
        return yesCount;
    }

    public void setNoCount(int noCount) {
        this.noCount = noCount;
    }

    public void setRows(List<MyTestDateBean> rows) {
        this.rows = rows;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setYesCount(int yesCount) {
        this.yesCount = yesCount;
    }

    /**
     * Overrides the inherited getRows and returns the stored MyTestDateBean list, which is null
     * until assigned.
     */
    @Override
    public List<MyTestDateBean> getRows() {
        return rows;
    }
}
