package com.example.yuwentianxia.data.user;

import com.example.yuwentianxia.data.BaseBean;

/**
 * Answer to a single file upload: where the server stored it.
 */
public class SaveFileDetailStructure extends BaseBean {
    public String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
