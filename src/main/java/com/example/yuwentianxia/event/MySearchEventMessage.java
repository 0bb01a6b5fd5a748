package com.example.yuwentianxia.event;

import com.example.yuwentianxia.data.BaseEventMessage;

/**
 * A search was started (code 29): searchType is the module to search, content the search text.
 */
public class MySearchEventMessage extends BaseEventMessage {
    public String content;
    public String searchType;

    public MySearchEventMessage(int eventCode, String searchType, String content) {
        super(eventCode);
        this.searchType = searchType;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
