/*
 * Converts objects to and from JSON strings through one static Gson with default settings, which
 * every call shares.
 */
package com.zero.utils;

import com.google.gson.Gson;

/**
 * Gson工具类，所有调用共用一个Gson实例
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * 对象转json字符串
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * json字符串转对象
     */
    public static <T> T gsonToBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
