/*
 * Wraps the user's address list as a BaseBean answer, with the rows held in a typed list.
 */
package com.example.yuwentianxia.data.address;

import com.example.yuwentianxia.data.BaseBean;

import java.util.List;

/**
 * The user's delivery addresses.
 */
public class AddressListStructure extends BaseBean {
    public List<AddressBean> rows;

    /**
     * Overrides BaseBean's getRows to hand back the typed AddressBean list stored here.
     */
    @Override
    public List<AddressBean> getRows() {
        return rows;
    }

    public void setRows(List<AddressBean> rows) {
        this.rows = rows;
    }
}
