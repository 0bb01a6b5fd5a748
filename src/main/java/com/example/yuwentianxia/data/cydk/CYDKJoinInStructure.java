package com.example.yuwentianxia.data.cydk;

import com.example.yuwentianxia.data.BaseBean;

/**
 * Answer with the detail of one clock-in entry.
 */
public class CYDKJoinInStructure extends BaseBean<CYDKJoinInDataBean> {
}
