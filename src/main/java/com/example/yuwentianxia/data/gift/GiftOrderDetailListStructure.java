/*
 * BaseBean subclass that pairs a list of GiftOrderDetailItemBean rows with an int price.
 */
package com.example.yuwentianxia.data.gift;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.gift.model.GiftOrderDetailItemBean;

import java.util.List;

public class GiftOrderDetailListStructure extends BaseBean {
    public List<GiftOrderDetailItemBean> rows;
    /**
     * price is a whole int here, while each GiftOrderDetailItemBean keeps its own price as a
     * String.
     */
    public int price;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRows(List<GiftOrderDetailItemBean> rows) {
        this.rows = rows;
    }

    /**
     * Overrides the inherited getRows to return the typed row list, which is null until set.
     */
    @Override
    public List<GiftOrderDetailItemBean> getRows() {
        return rows;
    }
}
