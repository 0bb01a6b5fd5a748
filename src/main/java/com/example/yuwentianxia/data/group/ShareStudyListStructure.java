/*
 * Holds only a list of ShareStudyList rows, reached through getRows, which overrides the BaseBean
 * method.
 */
package com.example.yuwentianxia.data.group;

import com.example.yuwentianxia.data.BaseBean;

import java.util.List;

public class ShareStudyListStructure extends BaseBean {
    public List<ShareStudyList> rows ;

    @Override
    public List<ShareStudyList> getRows() {
        return rows;
    }

    public void setRows(List<ShareStudyList> rows) {
        this.rows = rows;
    }
}
