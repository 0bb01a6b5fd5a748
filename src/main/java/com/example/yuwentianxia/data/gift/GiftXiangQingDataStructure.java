/*
 * BaseBean subclass that wraps a single GiftXiangQing in row, rather than a list, with a plain
 * getter and setter.
 */
package com.example.yuwentianxia.data.gift;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.gift.model.GiftXiangQing;

public class GiftXiangQingDataStructure extends BaseBean {
    public GiftXiangQing row;

    public GiftXiangQing getRow() {
        return row;
    }

    public void setRow(GiftXiangQing row) {
        this.row = row;
    }
}
