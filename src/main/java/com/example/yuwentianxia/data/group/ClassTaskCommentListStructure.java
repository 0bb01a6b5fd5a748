/*
 * Wraps a comment list: rows holds ClassCommentsMore entries, and total is a count that nothing
 * here ties to the list's size. getRows overrides BaseBean's, so code typed as BaseBean gets these
 * rows.
 */
package com.example.yuwentianxia.data.group;

import com.example.yuwentianxia.data.BaseBean;

import java.util.List;

/**
 * 评论列表
 */
public class ClassTaskCommentListStructure extends BaseBean {
    public int total ;
    public List<ClassCommentsMore> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public List<ClassCommentsMore> getRows() {
        return rows;
    }

    public void setRows(List<ClassCommentsMore> rows) {
        this.rows = rows;
    }
}
