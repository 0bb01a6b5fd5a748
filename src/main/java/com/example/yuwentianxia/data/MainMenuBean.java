/*
 * Serializable menu item with a name, an int img, and three optional counters: dot, clickNum and
 * clickTime. The five constructors each set a different subset and leave the other fields at null
 * or 0.
 */
package com.example.yuwentianxia.data;

import java.io.Serializable;

public class MainMenuBean implements Serializable{

    /**
     * Leaves name null and every number at 0, so the setters must fill the fields afterwards.
     */
    public MainMenuBean() {
    }

    public MainMenuBean(String name, int img, int dot) {
        this.name = name;
        this.img = img;
        this.dot = dot;
    }

    public MainMenuBean(String name, int img, int dot, int clickNum) {
        this.name = name;
        this.img = img;
        this.dot = dot;
        this.clickNum = clickNum;
    }

    public MainMenuBean(String name, int img) {
        this.name = name;
        this.img = img;
    }

    /**
     * Overload choice depends on argument type: new MainMenuBean("a", 1, 2) matches the int dot
     * constructor above, so a clickTime must be passed as a long, for example 2L.
     */
    public MainMenuBean(String name, int img, long clickTime) {
        this.name = name;
        this.img = img;
        this.clickTime = clickTime;
    }

    public String name;
    public int img;
    public int dot;
    public int clickNum;
    public long clickTime;

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public int getDot() {
        return dot;
    }

    public void setDot(int dot) {
        this.dot = dot;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public long getClickTime() {
        return clickTime;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }
}
