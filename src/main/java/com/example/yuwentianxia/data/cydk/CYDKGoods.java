package com.example.yuwentianxia.data.cydk;

/**
 * A like on a clock-in entry: the name of the user who gave it.
 */
public class CYDKGoods {
    public String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
