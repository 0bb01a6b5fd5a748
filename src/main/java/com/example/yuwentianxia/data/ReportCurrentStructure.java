/*
 * Envelope whose rows is a list of ReportCurrentBean, with int records and total counters beside
 * it.
 */
package com.example.yuwentianxia.data;

import com.example.yuwentianxia.data.user.ReportCurrentBean;

import java.util.List;

public class ReportCurrentStructure extends BaseBean {

    /**
     * Hides BaseBean's rows field; getRows and setRows here use this one, which stays null until
     * set.
     */
    public List<ReportCurrentBean> rows;
    public int records ;
    public int total ;

    public int getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(int records) {
        this.records = records;
    }

    public void setRows(List<ReportCurrentBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public List<ReportCurrentBean> getRows() {
        return rows;
    }
}
