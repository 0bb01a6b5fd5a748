/*
 * Holds three public string fields and one boolean flag, with direct getters and setters and no
 * checks.
 */
package com.example.yuwentianxia.data.course.ziyuan;

import java.io.Serializable;

/**
 * Serializable like ZiyuanBean, which holds a list of these in lizis.
 */
public class ZiYuanLiZi implements Serializable {
    public String content;
    public String id;
    /**
     * select starts false when unset and is read through isSelect, the boolean getter form, rather
     * than through a getSelect method.
     */
    public boolean select;
    public String text;

    public String getContent() {
        return this.content;
    }

    public String getId() {
        return this.id;
    }

    public String getText() {
        return this.text;
    }

    public boolean isSelect() {
        return this.select;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setText(String text) {
        this.text = text;
    }
}
