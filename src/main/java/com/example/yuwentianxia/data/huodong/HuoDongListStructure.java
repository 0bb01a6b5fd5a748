/*
 * Carries one page of activity rows; getRows overrides the BaseBean accessor with a typed list, so
 * callers need no cast.
 */
package com.example.yuwentianxia.data.huodong;

import com.example.yuwentianxia.data.BaseBean;

import java.util.List;

/**
 * One page of the activity list.
 */
public class HuoDongListStructure extends BaseBean {
    public List<HuoDongList> rows;

    @Override
    public List<HuoDongList> getRows() {
        return rows;
    }

    public void setRows(List<HuoDongList> rows) {
        this.rows = rows;
    }
}
