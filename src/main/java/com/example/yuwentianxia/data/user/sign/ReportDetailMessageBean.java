/*
 * Groups the study sessions of one timeline day under that day's time text; data keeps the
 * server's order and is null until set.
 */
package com.example.yuwentianxia.data.user.sign;

import java.util.List;

/**
 * A day of the learning timeline with its sessions.
 */
public class ReportDetailMessageBean {
    public List<ReportDetailListBean> data;
    public String time;

    public List<ReportDetailListBean> getData() {
        return data;
    }

    public String getTime() {
        return time;
    }

    public void setData(List<ReportDetailListBean> data) {
        this.data = data;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
