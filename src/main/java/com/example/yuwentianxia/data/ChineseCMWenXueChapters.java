package com.example.yuwentianxia.data;

import java.io.Serializable;

/**
 * One chapter of a classic novel. Serializable because the chapter list is passed in a
 * Bundle to ChineseCMGeneralReadDialogFragment.
 */
public class ChineseCMWenXueChapters implements Serializable {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
