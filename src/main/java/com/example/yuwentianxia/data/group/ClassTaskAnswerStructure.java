/*
 * Wraps one page of task submissions, with total as the submission count and rows holding the
 * ClassTaskAnswerBean entries. getRows overrides the BaseBean method, so code that holds this
 * object as a BaseBean reaches this list.
 */
package com.example.yuwentianxia.data.group;

import com.example.yuwentianxia.data.BaseBean;

import java.util.List;

public class ClassTaskAnswerStructure extends BaseBean {
    public int total;//	提交总数
    public List<ClassTaskAnswerBean> rows;//	学生作业结构数组

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public List<ClassTaskAnswerBean> getRows() {
        return rows;
    }

    public void setRows(List<ClassTaskAnswerBean> rows) {
        this.rows = rows;
    }
}
