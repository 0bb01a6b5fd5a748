/*
 * Holds one text entry's data as public fields, with getter and setter pairs that read or write
 * each field directly, without checks or derived values. Both lists are stored by the reference
 * passed in and are null until set. The notes list reuses TangShiSongCiZhuShi from the tangshi
 * package, so a change to that class also changes the elements this bean holds.
 */
package com.example.yuwentianxia.data.course.wenyan;

import com.example.yuwentianxia.data.course.tangshi.TangShiSongCiZhuShi;

import java.util.List;

public class WenYanBean {
    public String beisong;
    public String biaoti;
    public String id;
    public String last;
    /**
     * Unlike TangShiSongCi, there is no lastId or nextId here, only last/lastGId and next/nextGId,
     * each an independent string.
     */
    public String lastGId;
    public String next;
    public String nextGId;
    /**
     * reads holds WenYanRead elements, not TangShiSongCiRead, so a read list from TangShiSongCi
     * cannot be assigned here without conversion.
     */
    public List<WenYanRead> reads;
    public String shipin;
    public String voice;
    public String yiwen;
    public String zhengwen;
    /**
     * zhushi is a string kept apart from zhushiList, and no code here derives one from the other.
     */
    public String zhushi;
    public List<TangShiSongCiZhuShi> zhushiList;
    public String zhuyin;

    public String getBeisong() {
        return this.beisong;
    }

    public String getBiaoti() {
        return this.biaoti;
    }

    public String getId() {
        return this.id;
    }

    public String getLast() {
        return this.last;
    }

    public String getLastGId() {
        return this.lastGId;
    }

    public String getNext() {
        return this.next;
    }

    public String getNextGId() {
        return this.nextGId;
    }

    public List<WenYanRead> getReads() {
        return this.reads;
    }

    public String getShipin() {
        return this.shipin;
    }

    public String getVoice() {
        return this.voice;
    }

    public String getYiwen() {
        return this.yiwen;
    }

    public String getZhengwen() {
        return this.zhengwen;
    }

    public String getZhushi() {
        return this.zhushi;
    }

    public List<TangShiSongCiZhuShi> getZhushiList() {
        return this.zhushiList;
    }

    public String getZhuyin() {
        return this.zhuyin;
    }

    public void setBeisong(String beisong) {
        this.beisong = beisong;
    }

    public void setBiaoti(String biaoti) {
        this.biaoti = biaoti;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public void setLastGId(String lastGId) {
        this.lastGId = lastGId;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setNextGId(String nextGId) {
        this.nextGId = nextGId;
    }

    public void setReads(List<WenYanRead> reads) {
        this.reads = reads;
    }

    public void setShipin(String shipin) {
        this.shipin = shipin;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setYiwen(String yiwen) {
        this.yiwen = yiwen;
    }

    public void setZhengwen(String zhengwen) {
        this.zhengwen = zhengwen;
    }

    public void setZhushi(String zhushi) {
        this.zhushi = zhushi;
    }

    public void setZhushiList(List<TangShiSongCiZhuShi> zhushiList) {
        this.zhushiList = zhushiList;
    }

    public void setZhuyin(String zhuyin) {
        this.zhuyin = zhuyin;
    }
}
