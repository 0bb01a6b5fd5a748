package com.example.yuwentianxia.data.user;

import com.example.yuwentianxia.data.BaseBean;

/**
 * The user's own profile. Its rows are the same thing as the user data of the login answer, so
 * they reuse UserMessageBean.
 */
public class MyMassagedetailStructure extends BaseBean {
    public UserMessageBean rows;

    @Override
    public UserMessageBean getRows() {
        return rows;
    }

    public void setRows(UserMessageBean rows) {
        this.rows = rows;
    }
}
