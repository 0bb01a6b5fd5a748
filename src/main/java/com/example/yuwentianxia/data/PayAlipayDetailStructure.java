/*
 * Redeclares rows as a String, so getRows returns the text payload directly.
 */
package com.example.yuwentianxia.data;

public class PayAlipayDetailStructure extends BaseBean {

    public String rows;

    public void setRows(String rows) {
        this.rows = rows;
    }

    @Override
    public String getRows() {
        return rows;
    }
}
