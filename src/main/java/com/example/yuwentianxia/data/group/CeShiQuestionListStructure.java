/*
 * BaseBean subclass holding a list of MyTestDateBean rows and a testId string.
 */
package com.example.yuwentianxia.data.group;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.test.MyTestDateBean;

import java.util.List;

public class CeShiQuestionListStructure extends BaseBean {
    public List<MyTestDateBean> rows;

    public String testId;

    public String getTestId() {
        return testId;
    }

    public void setRows(List<MyTestDateBean> rows) {
        this.rows = rows;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    /**
     * getRows overrides the inherited accessor and returns the stored list, which is null until
     * setRows or a direct assignment fills it.
     */
    @Override
    public List<MyTestDateBean> getRows() {
        return rows;
    }
}
