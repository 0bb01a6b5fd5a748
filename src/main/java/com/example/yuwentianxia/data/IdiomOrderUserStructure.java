/*
 * Narrows the BaseBean payload by redeclaring rows as IdiomOrderUserBean, which hides the
 * inherited untyped field.
 */
package com.example.yuwentianxia.data;

public class IdiomOrderUserStructure extends BaseBean {

    public IdiomOrderUserBean rows;

    public void setRows(IdiomOrderUserBean rows) {
        this.rows = rows;
    }

    @Override
    public IdiomOrderUserBean getRows() {
        return rows;
    }
}
