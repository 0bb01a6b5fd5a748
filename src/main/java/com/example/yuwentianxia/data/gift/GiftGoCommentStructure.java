/*
 * BaseBean subclass holding one public list of GiftGoCommentBean rows; setRows stores the list,
 * and the overriding getRows returns that same reference.
 */
package com.example.yuwentianxia.data.gift;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.gift.model.GiftGoCommentBean;

import java.util.List;

public class GiftGoCommentStructure extends BaseBean {
    public List<GiftGoCommentBean> rows;

    public void setRows(List<GiftGoCommentBean> rows) {
        this.rows = rows;
    }

    @Override
    public List<GiftGoCommentBean> getRows() {
        return rows;
    }
}
