package com.example.yuwentianxia.data.group;

import com.example.yuwentianxia.data.BaseBean;

/**
 * Answer with one class notice; content is HTML.
 */
public class ClassNoticeDetail extends BaseBean {
    public String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
