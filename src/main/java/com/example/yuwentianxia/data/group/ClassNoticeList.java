package com.example.yuwentianxia.data.group;

/**
 * A notice of a class. A flag of 1 shows the notice name in black. className is not in the
 * answer: the list screen sets it from its intent.
 */
public class ClassNoticeList {
    public String id;
    public String name;
    public String noticeName;
    public String time;
    public int flag;
    public String className;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNoticeName() {
        return noticeName;
    }

    public String getTime() {
        return time;
    }

    public int getFlag() {
        return flag;
    }

    public String getClassName() {
        return className;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
