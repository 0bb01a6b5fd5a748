package com.example.yuwentianxia.data.cydk;

import com.example.yuwentianxia.data.BaseBean;

import java.util.List;

/**
 * A page of the clock-in rankings with the user's own places. today/all are the user's ranks;
 * todayFlag/allFlag are 0 when the user has not clocked in (today / ever).
 */
public class JRDKRankBeanListStructure extends BaseBean<List<JRDKRankBean>> {
    public int today;
    public int todayFlag;
    public int all;
    public int allFlag;

    public int getToday() {
        return today;
    }

    public int getTodayFlag() {
        return todayFlag;
    }

    public int getAll() {
        return all;
    }

    public int getAllFlag() {
        return allFlag;
    }
}
