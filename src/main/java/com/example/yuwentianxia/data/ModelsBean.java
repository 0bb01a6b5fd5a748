package com.example.yuwentianxia.data;

/**
 * A chapter or reading entry offered in the selection grid and in the background playlist.
 */
public class ModelsBean {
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
