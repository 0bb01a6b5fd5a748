package com.example.yuwentianxia.data.course.wenyan;

/**
 * One article of the article-appreciation list: its id and title.
 */
public class WenZhangShangXiBean {
    public String id;
    public String timu;

    public String getId() {
        return id;
    }

    public String getTimu() {
        return timu;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTimu(String timu) {
        this.timu = timu;
    }

}
