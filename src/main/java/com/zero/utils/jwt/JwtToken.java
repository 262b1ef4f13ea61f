/*
 * Wraps a raw token string as a Shiro AuthenticationToken and returns that same string as both
 * principal and credentials.
 */
package com.zero.utils.jwt;

import org.apache.shiro.authc.AuthenticationToken;

/**
 * JwtToken：token字符串既是身份也是凭证
 */
public class JwtToken implements AuthenticationToken {

    private final String token;

    public JwtToken(String token) {
        this.token = token;
    }

    @Override
    public Object getPrincipal() {
        return this.token;
    }

    @Override
    public Object getCredentials() {
        return this.token;
    }
}
