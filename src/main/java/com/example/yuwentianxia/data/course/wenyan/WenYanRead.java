package com.example.yuwentianxia.data.course.wenyan;

/**
 * A related reading of a classical-prose text. catalog "1" marks an entry that opens a catalogue
 * of further readings; the single-reading answer carries content (HTML) and voice.
 */
public class WenYanRead {
    public String id;
    public String name;
    public String catalog;
    public String content;
    public String voice;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCatalog() {
        return catalog;
    }

    public String getContent() {
        return content;
    }

    public String getVoice() {
        return voice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }
}
