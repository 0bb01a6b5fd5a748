package com.example.yuwentianxia.data.cydk;

import com.example.yuwentianxia.data.BaseBean;

import java.util.List;

/**
 * Answer with the topics (and their grades) of a clock-in activity.
 */
public class CYDKTopicListStructure extends BaseBean<List<CYDKTopicBean>> {
}
