/*
 * BaseBean subclass holding ClassListBean entries in classRows and a classTotal. It uses its own
 * getter names and does not override getRows.
 */
package com.example.yuwentianxia.data.group;

import com.example.yuwentianxia.data.BaseBean;

import java.util.List;

public class ClassListStructure extends BaseBean {
    public List<ClassListBean> classRows;
    /**
     * classTotal is a separate int and is not derived from classRows.size().
     */
    public int classTotal;

    public List<ClassListBean> getClassRows() {
        return classRows;
    }

    public int getClassTotal() {
        return classTotal;
    }

    public void setClassRows(List<ClassListBean> classRows) {
        this.classRows = classRows;
    }

    public void setClassTotal(int classTotal) {
        this.classTotal = classTotal;
    }
}
