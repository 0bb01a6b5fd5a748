/*
 * BaseBean subclass holding a public list of GiftOrderBean rows. getRows overrides the inherited
 * accessor and returns the list as stored, which is null before any assignment.
 */
package com.example.yuwentianxia.data.gift;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.gift.model.GiftOrderBean;

import java.util.List;

public class GiftOrderListStructure extends BaseBean {
    public List<GiftOrderBean> rows;

    public void setRows(List<GiftOrderBean> rows) {
        this.rows = rows;
    }

    @Override
    public List<GiftOrderBean> getRows() {
        return rows;
    }
}
