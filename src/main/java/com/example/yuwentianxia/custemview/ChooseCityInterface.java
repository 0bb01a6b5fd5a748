package com.example.yuwentianxia.custemview;

/**
 * Result of the city picker: province, city and area, in that order.
 */
public interface ChooseCityInterface {
    void sure(String[] select);
}
