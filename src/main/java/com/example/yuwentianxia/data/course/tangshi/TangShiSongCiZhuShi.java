/*
 * Holds three public string fields, id, shici and text, each behind a plain getter and setter with
 * no validation, all null until set; WenYanBean also uses it as its list element type.
 */
package com.example.yuwentianxia.data.course.tangshi;

public class TangShiSongCiZhuShi {
    public String id;
    public String shici;
    public String text;

    public String getId() {
        return this.id;
    }

    public String getShici() {
        return this.shici;
    }

    public String getText() {
        return this.text;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShici(String shici) {
        this.shici = shici;
    }

    public void setText(String text) {
        this.text = text;
    }
}
