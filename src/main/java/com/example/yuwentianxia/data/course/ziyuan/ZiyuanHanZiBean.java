package com.example.yuwentianxia.data.course.ziyuan;

import java.io.Serializable;

/**
 * Element of ZiyuanBean.list. No caller reads its members; Serializable because ZiyuanBean is.
 */
public class ZiyuanHanZiBean implements Serializable {
}
