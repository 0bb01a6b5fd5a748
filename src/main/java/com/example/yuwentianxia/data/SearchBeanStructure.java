/*
 * Redeclares rows as a List of SearchBean, hiding the untyped inherited field, and getRows returns
 * this list.
 */
package com.example.yuwentianxia.data;

import java.util.List;

public class SearchBeanStructure extends BaseBean {

    public List<SearchBean> rows;

    public void setRows(List<SearchBean> rows) {
        this.rows = rows;
    }

    @Override
    public List<SearchBean> getRows() {
        return rows;
    }
}
