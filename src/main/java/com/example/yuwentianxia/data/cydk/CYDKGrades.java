package com.example.yuwentianxia.data.cydk;

/**
 * A grade of a clock-in topic. flagAdd is 1 when the user has already clocked in for it today.
 */
public class CYDKGrades {
    public String id;
    public String name;
    public int flagAdd;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getFlagAdd() {
        return flagAdd;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
