/*
 * Unchecked exception whose message is the GsonUtil.toJson form of a PublicResult.
 */
package com.zero.utils;

/**
 * 自定义Jwt异常
 */
public class CustomJwtException extends RuntimeException {

    public CustomJwtException(PublicResult publicResult) {
        super(GsonUtil.toJson(publicResult));
    }

    /**
     * The no-arg form leaves the message null.
     */
    public CustomJwtException() {
    }
}
