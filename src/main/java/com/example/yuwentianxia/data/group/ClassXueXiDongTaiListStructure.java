/*
 * Wraps only a rows list of ClassXueXiDongTaiList entries with no total, exposed through the
 * overridden BaseBean getRows.
 */
package com.example.yuwentianxia.data.group;

import com.example.yuwentianxia.data.BaseBean;

import java.util.List;

public class ClassXueXiDongTaiListStructure extends BaseBean {
    public List<ClassXueXiDongTaiList> rows ;

    @Override
    public List<ClassXueXiDongTaiList> getRows() {
        return rows;
    }

    public void setRows(List<ClassXueXiDongTaiList> rows) {
        this.rows = rows;
    }
}
