/*
 * Wraps a page of ClassNoticeList rows plus a total stored on its own, and nothing here ties total
 * to rows.size(). getRows overrides BaseBean's, so generic BaseBean code reaches these rows.
 */
package com.example.yuwentianxia.data.group;

import com.example.yuwentianxia.data.BaseBean;

import java.util.List;

public class NoticeListStructure extends BaseBean {
    public int total ;
    public List<ClassNoticeList> rows ;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public List<ClassNoticeList> getRows() {
        return rows;
    }

    public void setRows(List<ClassNoticeList> rows) {
        this.rows = rows;
    }
}
