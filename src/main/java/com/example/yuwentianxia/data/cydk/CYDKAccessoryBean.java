package com.example.yuwentianxia.data.cydk;

import com.example.yuwentianxia.data.BaseBean;

/**
 * Answer with the document of one clock-in topic grade: the file address and its display name.
 * file is null when the grade has no document yet.
 */
public class CYDKAccessoryBean extends BaseBean {
    public String file;
    public String filename;

    public String getFile() {
        return file;
    }

    public String getFilename() {
        return filename;
    }
}
