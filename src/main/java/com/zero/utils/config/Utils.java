/*
 * Finds the client address of the HTTP request bound to the current thread through Spring's
 * RequestContextHolder, preferring the forwarded header over the direct peer.
 */
package com.zero.utils.config;

import cn.hutool.core.util.StrUtil;

import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Utils
 */
public class Utils {

    /**
     * 获取当前请求的客户端ip：经过代理时取X-Forwarded-For的第一个地址，不在请求中时返回null
     */
    public static String getRealIp() {
        RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
        if (Objects.isNull(requestAttributes)) {
            return null;
        }
        // The cast assumes servlet-backed request attributes, as in a Spring MVC request.
        HttpServletRequest request = ((ServletRequestAttributes) requestAttributes).getRequest();
        String forwardedFor = request.getHeader("X-Forwarded-For");
        if (StrUtil.isNotBlank(forwardedFor)) {
            return forwardedFor.split(",")[0].trim();
        }
        // Without the header, the address of the direct peer reported by the servlet container is
        // used.
        return request.getRemoteAddr();
    }
}
