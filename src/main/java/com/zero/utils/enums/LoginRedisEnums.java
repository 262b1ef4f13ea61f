/*
 * Key patterns for login state, each with one %s slot; for example,
 * String.format(CAPTCHA_KEY.getValue(), "abc") gives "login:captcha:abc".
 */
package com.zero.utils.enums;

/**
 * 获取key
 *
 */
public enum LoginRedisEnums {
    ACCESS_TOKEN_PREFIX("login:accessToken:%s"),
    CACHE_TOKEN_PREFIX("login:cacheToken:%s"),
    REFRESH_ACCESS_TOKEN_PREFIX("login:refreshToken:%s"),
    CAPTCHA_KEY("login:captcha:%s"),
    LOGIN_FAIL("login:fail:%s"),
    LOGIN_FAIL_LOCK("login:failLock:%s");

    private String value;

    LoginRedisEnums(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Enum constants are shared instances, so this changes the pattern for every caller.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
