package com.example.yuwentianxia.data.gift.model;

/**
 * Row of GiftDetailStructure. No caller reads its members.
 */
public class GiftDetailBean {
}
