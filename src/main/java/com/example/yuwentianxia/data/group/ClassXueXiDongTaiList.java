package com.example.yuwentianxia.data.group;

/**
 * Row of ClassXueXiDongTaiListStructure. No caller reads its members.
 */
public class ClassXueXiDongTaiList {
}
