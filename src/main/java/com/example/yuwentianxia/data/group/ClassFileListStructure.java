/*
 * BaseBean subclass carrying a list of ClassFileListBean rows and a total count.
 */
package com.example.yuwentianxia.data.group;

import com.example.yuwentianxia.data.BaseBean;

import java.util.List;

public class ClassFileListStructure extends BaseBean {
    public List<ClassFileListBean> rows;

    /**
     * total is set independently of rows, so it can differ from rows.size(); for example, a total
     * of 40 can sit beside 10 loaded rows.
     */
    public int total;

    public int getTotal() {
        return total;
    }

    public void setRows(List<ClassFileListBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public List<ClassFileListBean> getRows() {
        return rows;
    }
}
