package com.example.yuwentianxia.data.course.guoxue;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.ModelsBean;

import java.util.List;

/**
 * Chapter list of one classic-text lesson. rows are the chapters; last/next are the neighbouring
 * lessons' chapter list ids and lastGId/nextGId their group ids.
 */
public class GuoXueJingCuiStructure extends BaseBean<List<ModelsBean>> {
    public String last;
    public String lastGId;
    public String next;
    public String nextGId;

    public String getLast() {
        return last;
    }

    public String getLastGId() {
        return lastGId;
    }

    public String getNext() {
        return next;
    }

    public String getNextGId() {
        return nextGId;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public void setLastGId(String lastGId) {
        this.lastGId = lastGId;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setNextGId(String nextGId) {
        this.nextGId = nextGId;
    }

}
