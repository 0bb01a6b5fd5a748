package com.example.yuwentianxia.data.user;

import com.example.yuwentianxia.data.BaseBean;

/**
 * The price of a gold top-up; money is the amount to pay, as text.
 */
public class GoldDetailStructure extends BaseBean {
    public String money;

    public String getMoney() {
        return money;
    }
}
