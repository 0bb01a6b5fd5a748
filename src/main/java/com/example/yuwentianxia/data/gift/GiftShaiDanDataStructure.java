/*
 * BaseBean subclass holding a page of GiftShaiDan entries in commentRows plus a commentTotal
 * count. Unlike the sibling structures, it names its list commentRows and does not override
 * getRows.
 */
package com.example.yuwentianxia.data.gift;

import com.example.yuwentianxia.data.BaseBean;

import java.util.List;

public class GiftShaiDanDataStructure extends BaseBean {
    public List<GiftShaiDan> commentRows;
    /**
     * commentTotal is set on its own, so it is not derived from commentRows.size().
     */
    public int commentTotal;

    public List<GiftShaiDan> getCommentRows() {
        return commentRows;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentRows(List<GiftShaiDan> commentRows) {
        this.commentRows = commentRows;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }
}
