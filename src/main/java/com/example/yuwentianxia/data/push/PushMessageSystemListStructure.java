/*
 * Wraps the message rows in the common server answer; getRows overrides the BaseBean accessor to
 * return the typed list, which stays null until set.
 */
package com.example.yuwentianxia.data.push;

import com.example.yuwentianxia.data.BaseBean;

import java.util.List;

/**
 * A list of pushed or system messages.
 */
public class PushMessageSystemListStructure extends BaseBean {
    public List<PushMessageSystemBean> rows;

    @Override
    public List<PushMessageSystemBean> getRows() {
        return rows;
    }

    public void setRows(List<PushMessageSystemBean> rows) {
        this.rows = rows;
    }
}
