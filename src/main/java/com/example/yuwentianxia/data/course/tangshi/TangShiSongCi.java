/*
 * Holds one text entry's data as public string fields plus two lists, with one getter and one
 * setter per field that read or write that field directly, with no checks, copying or derived
 * values. Unset fields stay null, so callers must handle null for any of them, including both
 * lists. Because the fields are public, a write through a field and a write through its setter
 * reach the same storage.
 */
package com.example.yuwentianxia.data.course.tangshi;

import java.util.List;

public class TangShiSongCi {
    public String id;
    public String langdu;
    public String last;
    /**
     * last, lastGId and lastId are three independent strings, and nothing here links them or
     * checks that they agree; the same holds for next, nextGId and nextId.
     */
    public String lastGId;
    public String lastId;
    public String name;
    public String next;
    public String nextGId;
    public String nextId;
    public String pinYin;
    /**
     * setReads keeps the caller's list by reference, so later changes to that list show through
     * getReads; the field is null until it is set.
     */
    public List<TangShiSongCiRead> reads;
    public String shangXi;
    public String yiWen;
    public String zhengWen;
    public String zhuShi;
    /**
     * zhushiList holds TangShiSongCiZhuShi elements, the same type WenYanBean uses. zhuShi above
     * is a separate string that nothing here builds from this list.
     */
    public List<TangShiSongCiZhuShi> zhushiList;

    public String getId() {
        return this.id;
    }

    public String getLangdu() {
        return this.langdu;
    }

    public String getLast() {
        return this.last;
    }

    public String getLastGId() {
        return this.lastGId;
    }

    public String getLastId() {
        return this.lastId;
    }

    public String getName() {
        return this.name;
    }

    public String getNext() {
        return this.next;
    }

    public String getNextGId() {
        return this.nextGId;
    }

    public String getNextId() {
        return this.nextId;
    }

    public String getPinYin() {
        return this.pinYin;
    }

    public List<TangShiSongCiRead> getReads() {
        return this.reads;
    }

    public String getShangXi() {
        return this.shangXi;
    }

    public String getYiWen() {
        return this.yiWen;
    }

    public String getZhengWen() {
        return this.zhengWen;
    }

    public String getZhuShi() {
        return this.zhuShi;
    }

    public List<TangShiSongCiZhuShi> getZhushiList() {
        return this.zhushiList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLangdu(String langdu) {
        this.langdu = langdu;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public void setLastGId(String lastGId) {
        this.lastGId = lastGId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setNextGId(String nextGId) {
        this.nextGId = nextGId;
    }

    public void setNextId(String nextId) {
        this.nextId = nextId;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public void setReads(List<TangShiSongCiRead> reads) {
        this.reads = reads;
    }

    public void setShangXi(String shangXi) {
        this.shangXi = shangXi;
    }

    public void setYiWen(String yiWen) {
        this.yiWen = yiWen;
    }

    public void setZhengWen(String zhengWen) {
        this.zhengWen = zhengWen;
    }

    public void setZhuShi(String zhuShi) {
        this.zhuShi = zhuShi;
    }

    public void setZhushiList(List<TangShiSongCiZhuShi> zhushiList) {
        this.zhushiList = zhushiList;
    }
}
