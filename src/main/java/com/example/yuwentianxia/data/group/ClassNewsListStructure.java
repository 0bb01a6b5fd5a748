/*
 * BaseBean subclass whose rows holds a single ClassNewsList rather than a list; getRows overrides
 * the inherited accessor and returns it.
 */
package com.example.yuwentianxia.data.group;

import com.example.yuwentianxia.data.BaseBean;

public class ClassNewsListStructure extends BaseBean {
    public ClassNewsList rows;

    public void setRows(ClassNewsList rows) {
        this.rows = rows;
    }

    @Override
    public ClassNewsList getRows() {
        return rows;
    }
}
