/*
 * Wraps a list of ClassWorkBean rows, with count stored separately, so count need not equal
 * rows.size(). getRows overrides BaseBean's for generic callers.
 */
package com.example.yuwentianxia.data.group;

import com.example.yuwentianxia.data.BaseBean;

import java.util.List;

public class ClassWordListStructure extends BaseBean {
    public int count ;
    public List<ClassWorkBean> rows ;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public List<ClassWorkBean> getRows() {
        return rows;
    }

    public void setRows(List<ClassWorkBean> rows) {
        this.rows = rows;
    }
}
