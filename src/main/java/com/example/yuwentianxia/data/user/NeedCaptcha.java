package com.example.yuwentianxia.data.user;

import com.example.yuwentianxia.data.BaseBean;

/**
 * Whether an image captcha must be solved before an SMS code is sent to this phone number.
 */
public class NeedCaptcha extends BaseBean {
    public Boolean rows;

    @Override
    public Boolean getRows() {
        return rows;
    }

    public void setRows(Boolean rows) {
        this.rows = rows;
    }
}
