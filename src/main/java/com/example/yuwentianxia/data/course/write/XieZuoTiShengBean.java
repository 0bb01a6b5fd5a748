/*
 * Holds five public string fields with direct getters and setters and no checks, and every field
 * starts null. It implements Serializable without declaring a serialVersionUID, so the JVM
 * computes one from the class shape, and adding or removing a field changes it.
 */
package com.example.yuwentianxia.data.course.write;

import java.io.Serializable;

public class XieZuoTiShengBean implements Serializable {
    public String id;
    public String jiqiao;
    public String name;
    public String path;
    public String picture;

    public String getId() {
        return this.id;
    }

    public String getJiqiao() {
        return this.jiqiao;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    public String getPicture() {
        return this.picture;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJiqiao(String jiqiao) {
        this.jiqiao = jiqiao;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
