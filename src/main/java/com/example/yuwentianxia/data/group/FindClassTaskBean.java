package com.example.yuwentianxia.data.group;

/**
 * A task of a class. name and require are HTML; status: 0 waiting for review, 1 failed, 2
 * succeeded, 3 open to take up.
 */
public class FindClassTaskBean {
    public String id;
    public String name;
    public String require;
    public String reward;
    public int status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRequire() {
        return require;
    }

    public String getReward() {
        return reward;
    }

    public int getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
