/*
 * Holds the whole content answer of one classic text in plain fields: the text fields and the two
 * audio addresses are Strings, and the three lists hold LRCDataBean, GuoXueRead and GuoXueZhuShi
 * entries.
 */
package com.example.yuwentianxia.data.course.guoxue;

import com.example.yuwentianxia.data.LRCDataBean;

import java.util.List;

/**
 * Content of one classic text: its text views, the audio of the original and of the translation,
 * the timed lines, the related readings and the notes.
 */
public class GuoXueContent {
    public String zhengwen;
    public String zhuyin;
    public String yiwen;
    public String zhushi;
    /**
     * The two audio addresses and zhuShiList have no setters; only the four text fields, lrcList
     * and reads can be set through methods.
     */
    public String yiwenVoice;
    public String yuanwenVoice;
    /**
     * The list fields start as null rather than empty, so a list that was never set must be
     * checked before it is iterated.
     */
    public List<LRCDataBean> lrcList;
    public List<GuoXueRead> reads;
    /**
     * Each GuoXueZhuShi entry ties a note text to the id of the word it explains.
     */
    public List<GuoXueZhuShi> zhuShiList;

    public String getZhengwen() {
        return zhengwen;
    }

    public String getZhuyin() {
        return zhuyin;
    }

    public String getYiwen() {
        return yiwen;
    }

    public String getZhushi() {
        return zhushi;
    }

    public String getYiwenVoice() {
        return yiwenVoice;
    }

    public String getYuanwenVoice() {
        return yuanwenVoice;
    }

    public List<LRCDataBean> getLrcList() {
        return lrcList;
    }

    public List<GuoXueRead> getReads() {
        return reads;
    }

    public List<GuoXueZhuShi> getZhuShiList() {
        return zhuShiList;
    }

    public void setZhengwen(String zhengwen) {
        this.zhengwen = zhengwen;
    }

    public void setZhuyin(String zhuyin) {
        this.zhuyin = zhuyin;
    }

    public void setYiwen(String yiwen) {
        this.yiwen = yiwen;
    }

    public void setZhushi(String zhushi) {
        this.zhushi = zhushi;
    }

    public void setLrcList(List<LRCDataBean> lrcList) {
        this.lrcList = lrcList;
    }

    public void setReads(List<GuoXueRead> reads) {
        this.reads = reads;
    }
}
