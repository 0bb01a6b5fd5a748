/*
 * A ranking result that pairs the current user's own task count, rank and reward with the full
 * list of ClassTaskRankBean rows. The my* values are Strings kept apart from rows, so the user's
 * rank comes from myRank without searching the list. getRows overrides BaseBean's, so generic
 * BaseBean code reaches the ranking.
 */
package com.example.yuwentianxia.data.group;

import com.example.yuwentianxia.data.BaseBean;

import java.util.List;

/**
 * 作业打卡排行结构
 */
public class ClassTaskRankStructure extends BaseBean {
    public String myTaskCount;//	提交作业
    public String myRank;//	排行
    public String myAwareCount;//	练习奖励
    public List<ClassTaskRankBean> rows;//	排行数组集合

    public String getMyTaskCount() {
        return myTaskCount;
    }

    public void setMyTaskCount(String myTaskCount) {
        this.myTaskCount = myTaskCount;
    }

    public String getMyRank() {
        return myRank;
    }

    public void setMyRank(String myRank) {
        this.myRank = myRank;
    }

    public String getMyAwareCount() {
        return myAwareCount;
    }

    public void setMyAwareCount(String myAwareCount) {
        this.myAwareCount = myAwareCount;
    }

    @Override
    public List<ClassTaskRankBean> getRows() {
        return rows;
    }

    public void setRows(List<ClassTaskRankBean> rows) {
        this.rows = rows;
    }
}
