package com.example.yuwentianxia.data.user.sign;

import com.example.yuwentianxia.data.BaseBean;

/**
 * Answer to the daily sign-in; only success is read.
 */
public class SignInDetailStructure extends BaseBean {
}
