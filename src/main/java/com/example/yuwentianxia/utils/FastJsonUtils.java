package com.example.yuwentianxia.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON text to objects with fastjson.
 */
public class FastJsonUtils {

    public static <T> T toBean(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz);
    }

    /**
     * A JSON array to a list; null or empty text gives null, as fastjson does.
     */
    public static <T> List<T> toList(String text, Class<T> clazz) {
        return JSON.parseArray(text, clazz);
    }
}
