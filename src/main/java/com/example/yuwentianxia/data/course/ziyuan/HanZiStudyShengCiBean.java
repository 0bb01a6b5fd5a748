/*
 * Holds one character entry's data as public fields, mostly strings plus four ints, each read or
 * written by plain getters and setters without checks. It implements Serializable without a
 * declared serialVersionUID, so the computed identifier follows the field set. nPicture and
 * zPicture each have two accessor spellings over the same field, so both spellings always see the
 * same value.
 */
package com.example.yuwentianxia.data.course.ziyuan;

import java.io.Serializable;

public class HanZiStudyShengCiBean implements Serializable {
    public String chengYu;
    public String description;
    public String id;
    public String jiBen;
    /**
     * know is a string and know_number an int, and unKnow and unknow_number are split the same
     * way. No code here keeps a string and its number in step, and the ints read 0 when unset.
     */
    public String know;
    public int know_number;
    public String last;
    public String mp4;
    public String nPicture;
    public String name;
    public String next;
    public String order;
    public String page;
    /**
     * parent_menu is an int, so an unset value reads as 0 rather than null, unlike the string
     * fields.
     */
    public int parent_menu;
    /**
     * picture is an int, while nPicture and zPicture are strings. The three are independent, and
     * setting one leaves the others unchanged.
     */
    public int picture;
    public String text;
    public String unKnow;
    public int unknow_number;
    public String voice;
    public String wanZheng;
    public String zPicture;
    public String zi;

    public String getChengYu() {
        return this.chengYu;
    }

    public String getDescription() {
        return this.description;
    }

    public String getId() {
        return this.id;
    }

    public String getJiBen() {
        return this.jiBen;
    }

    public String getKnow() {
        return this.know;
    }

    public int getKnow_number() {
        return this.know_number;
    }

    public String getLast() {
        return this.last;
    }

    public String getMp4() {
        return this.mp4;
    }

    /**
     * getNPicture and getnPicture below both return nPicture, so either can be called and they
     * always agree.
     */
    public String getNPicture() {
        return this.nPicture;
    }

    public String getName() {
        return this.name;
    }

    public String getNext() {
        return this.next;
    }

    public String getOrder() {
        return this.order;
    }

    public String getPage() {
        return this.page;
    }

    public int getParent_menu() {
        return this.parent_menu;
    }

    public int getPicture() {
        return this.picture;
    }

    public String getText() {
        return this.text;
    }

    public String getUnKnow() {
        return this.unKnow;
    }

    public int getUnknow_number() {
        return this.unknow_number;
    }

    public String getVoice() {
        return this.voice;
    }

    public String getWanZheng() {
        return this.wanZheng;
    }

    /**
     * getZPicture and getzPicture below both read zPicture, so they always return the same value.
     */
    public String getZPicture() {
        return this.zPicture;
    }

    public String getZi() {
        return this.zi;
    }

    public String getnPicture() {
        return this.nPicture;
    }

    public String getzPicture() {
        return this.zPicture;
    }

    public void setChengYu(String chengYu) {
        this.chengYu = chengYu;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJiBen(String jiBen) {
        this.jiBen = jiBen;
    }

    public void setKnow(String know) {
        this.know = know;
    }

    public void setKnow_number(int know_number) {
        this.know_number = know_number;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public void setMp4(String mp4) {
        this.mp4 = mp4;
    }

    /**
     * setNPicture and setnPicture both assign nPicture, and the later call wins. For example,
     * setNPicture("a") followed by setnPicture("b") leaves both getters returning "b".
     */
    public void setNPicture(String nPicture) {
        this.nPicture = nPicture;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setParent_menu(int parent_menu) {
        this.parent_menu = parent_menu;
    }

    public void setPicture(int picture) {
        this.picture = picture;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUnKnow(String unKnow) {
        this.unKnow = unKnow;
    }

    public void setUnknow_number(int unknow_number) {
        this.unknow_number = unknow_number;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setWanZheng(String wanZheng) {
        this.wanZheng = wanZheng;
    }

    /**
     * setZPicture and setzPicture both assign zPicture, so a value written through one is returned
     * by getZPicture and getzPicture alike.
     */
    public void setZPicture(String zPicture) {
        this.zPicture = zPicture;
    }

    public void setZi(String zi) {
        this.zi = zi;
    }

    public void setnPicture(String nPicture) {
        this.nPicture = nPicture;
    }

    public void setzPicture(String zPicture) {
        this.zPicture = zPicture;
    }
}
