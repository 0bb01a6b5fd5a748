package com.example.yuwentianxia.data.user;

import com.example.yuwentianxia.data.BaseBean;

/**
 * An image captcha; rows holds the image as text (Base64) for ImageCodeDialogFragment.
 */
public class CaptchaBean extends BaseBean {
    public String rows;

    @Override
    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }
}
