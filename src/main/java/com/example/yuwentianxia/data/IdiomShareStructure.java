/*
 * Extends the BaseBean envelope with two int fields, goldFlag and goldCount, each with a getter
 * and setter and each 0 until set.
 */
package com.example.yuwentianxia.data;

public class IdiomShareStructure extends BaseBean {

    public int goldFlag;
    public int goldCount;

    public int getGoldCount() {
        return goldCount;
    }

    public int getGoldFlag() {
        return goldFlag;
    }

    public void setGoldCount(int goldCount) {
        this.goldCount = goldCount;
    }

    public void setGoldFlag(int goldFlag) {
        this.goldFlag = goldFlag;
    }
}
