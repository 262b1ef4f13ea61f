/*
 * Offers Redis string reads and writes as static methods. Spring builds the component, and its
 * constructor puts the injected StringRedisTemplate into a static field. The static methods
 * therefore work only after that bean exists; before then the field is null.
 */
package com.zero.utils.config;

import java.util.concurrent.TimeUnit;

import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Redis工具类：Spring创建本组件时把StringRedisTemplate交给静态方法使用
 */
@Component
public class RedisUtil {

    private static StringRedisTemplate stringRedisTemplate;

    public RedisUtil(StringRedisTemplate stringRedisTemplate) {
        RedisUtil.stringRedisTemplate = stringRedisTemplate;
    }

    /**
     * 获取字符串值，key不存在时返回null
     */
    public static String getStr(String key) {
        return stringRedisTemplate.opsForValue().get(key);
    }

    /**
     * 设置字符串值，不过期
     */
    public static void set(String key, String value) {
        stringRedisTemplate.opsForValue().set(key, value);
    }

    /**
     * 设置字符串值，seconds秒后过期
     */
    public static void setExSeconds(String key, String value, long seconds) {
        // The timeout is in seconds; once it elapses Redis drops the key, and getStr then returns
        // null.
        stringRedisTemplate.opsForValue().set(key, value, seconds, TimeUnit.SECONDS);
    }
}
