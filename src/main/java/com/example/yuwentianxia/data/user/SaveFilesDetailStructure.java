package com.example.yuwentianxia.data.user;

import com.example.yuwentianxia.data.BaseBean;

import java.util.List;

/**
 * Answer to a multiple file upload: where the server stored each file, in upload order.
 */
public class SaveFilesDetailStructure extends BaseBean {
    public List<String> paths;

    public List<String> getPaths() {
        return paths;
    }
}
