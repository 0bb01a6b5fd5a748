/*
 * Narrows the BaseBean payload by redeclaring rows as IdiomShareMessage, which hides the inherited
 * untyped field.
 */
package com.example.yuwentianxia.data;

public class IdiomShareMessageStructure extends BaseBean {

    public IdiomShareMessage rows;

    public void setRows(IdiomShareMessage rows) {
        this.rows = rows;
    }

    @Override
    public IdiomShareMessage getRows() {
        return rows;
    }
}
