package com.example.yuwentianxia.data.course.tangshi;

/**
 * A related reading of a poem. In the poem's reads list it carries id and name; the single-reading
 * answer carries text (HTML).
 */
public class TangShiSongCiRead {
    public String id;
    public String name;
    public String text;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setText(String text) {
        this.text = text;
    }

}
