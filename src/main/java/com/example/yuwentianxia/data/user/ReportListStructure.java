package com.example.yuwentianxia.data.user;

import com.example.yuwentianxia.data.BaseBean;

import java.util.List;

/**
 * The learning report of a date range; rows holds the plan, one entry per module.
 */
public class ReportListStructure extends BaseBean {
    public ReportList rows;

    @Override
    public ReportList getRows() {
        return rows;
    }

    public void setRows(ReportList rows) {
        this.rows = rows;
    }

    public static class ReportList {
        public List<ReportDetailBean> planList;

        public List<ReportDetailBean> getPlanList() {
            return planList;
        }

        public void setPlanList(List<ReportDetailBean> planList) {
            this.planList = planList;
        }
    }
}
