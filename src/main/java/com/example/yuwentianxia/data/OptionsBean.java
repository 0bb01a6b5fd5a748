package com.example.yuwentianxia.data;

/**
 * A tab of a study screen. type drives its arrow: 0 none, 1 pointing down (a tab that opens a
 * list), 2 pointing up (that list is open).
 */
public class OptionsBean {
    public String name;
    public int type;

    public OptionsBean(String name) {
        this.name = name;
    }

    public OptionsBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
