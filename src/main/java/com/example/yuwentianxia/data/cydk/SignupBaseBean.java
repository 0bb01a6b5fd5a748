package com.example.yuwentianxia.data.cydk;

import com.example.yuwentianxia.data.BaseBean;

/**
 * Answer of the clock-in sign-up. error_code names the failure, e.g. "activity_time_error".
 */
public class SignupBaseBean extends BaseBean {
    public String error_code;

    public String getError_code() {
        return error_code;
    }
}
