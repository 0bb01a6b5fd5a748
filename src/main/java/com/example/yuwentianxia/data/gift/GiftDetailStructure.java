/*
 * Response holder extending BaseBean with a list of GiftDetailBean rows, the user's gold, a
 * deduction price and an allDeduction count. All four fields are public and also have plain
 * getters and setters.
 */
package com.example.yuwentianxia.data.gift;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.gift.model.GiftDetailBean;

import java.util.List;

public class GiftDetailStructure extends BaseBean {
    public List<GiftDetailBean> rows;
    public int user_gold;
    /**
     * deduction_price is a double while user_gold and allDeduction are ints, so only the price can
     * hold a fractional amount.
     */
    public double deduction_price;
    public int allDeduction;

    public int getAllDeduction() {
        return allDeduction;
    }

    public double getDeduction_price() {
        return deduction_price;
    }

    public int getUser_gold() {
        return user_gold;
    }

    public void setAllDeduction(int allDeduction) {
        this.allDeduction = allDeduction;
    }

    public void setDeduction_price(double deduction_price) {
        this.deduction_price = deduction_price;
    }

    public void setRows(List<GiftDetailBean> rows) {
        this.rows = rows;
    }

    public void setUser_gold(int user_gold) {
        this.user_gold = user_gold;
    }

    /**
     * Overrides the getRows inherited through BaseBean and returns the stored list, which stays
     * null until setRows or a direct assignment fills it.
     */
    @Override
    public List<GiftDetailBean> getRows() {
        return rows;
    }
}
