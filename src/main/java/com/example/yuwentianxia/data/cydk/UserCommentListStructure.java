package com.example.yuwentianxia.data.cydk;

import com.example.yuwentianxia.data.BaseBean;

import java.util.List;

/**
 * A page of the comments on one clock-in entry.
 */
public class UserCommentListStructure extends BaseBean<List<CYDKComments>> {
}
