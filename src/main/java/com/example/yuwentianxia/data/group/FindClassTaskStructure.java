/*
 * Carries only a list of FindClassTaskBean rows, with no count, and returns it through the
 * overridden BaseBean getRows.
 */
package com.example.yuwentianxia.data.group;

import com.example.yuwentianxia.data.BaseBean;

import java.util.List;

public class FindClassTaskStructure extends BaseBean {
    public List<FindClassTaskBean> rows ;

    @Override
    public List<FindClassTaskBean> getRows() {
        return rows;
    }

    public void setRows(List<FindClassTaskBean> rows) {
        this.rows = rows;
    }
}
