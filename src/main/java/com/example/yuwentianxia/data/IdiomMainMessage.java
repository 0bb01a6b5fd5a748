/*
 * Narrows the raw BaseBean payload by declaring its own rows field of type IdiomMainMessageBean,
 * which hides the inherited one.
 */
package com.example.yuwentianxia.data;

public class IdiomMainMessage extends BaseBean {

    public IdiomMainMessageBean rows;

    public void setRows(IdiomMainMessageBean rows) {
        this.rows = rows;
    }

    @Override
    public IdiomMainMessageBean getRows() {
        return rows;
    }

}
