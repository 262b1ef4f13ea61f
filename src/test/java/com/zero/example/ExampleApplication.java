package com.zero.example;

import com.zero.utils.jwt.JwtFilter;
import com.zero.utils.jwt.JwtToken;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.SimpleAuthenticationInfo;
import org.apache.shiro.authz.AuthorizationInfo;
import org.apache.shiro.authz.SimpleAuthorizationInfo;
import org.apache.shiro.mgt.SecurityManager;
import org.apache.shiro.realm.AuthorizingRealm;
import org.apache.shiro.spring.web.ShiroFilterFactoryBean;
import org.apache.shiro.subject.PrincipalCollection;
import org.apache.shiro.web.mgt.DefaultWebSecurityManager;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * Example application: the caller's part of using the library, that is Shiro's security manager,
 * a realm that accepts the library's JwtToken, and the filter chain with JwtFilter. The library's
 * own beans come through its spring.factories.
 */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    /**
     * Accepts every token that JwtFilter has verified; users and their rights are the caller's.
     */
    @Bean
    public DefaultWebSecurityManager securityManager() {
        // This realm only supports JwtToken, so Shiro finds no realm for any other token type and
        // that login fails.
        return new DefaultWebSecurityManager(new AuthorizingRealm() {
            @Override
            public boolean supports(AuthenticationToken token) {
                return token instanceof JwtToken;
            }

            @Override
            protected AuthenticationInfo doGetAuthenticationInfo(AuthenticationToken token) {
                // Principal and credentials are the same string, so Shiro's default credentials
                // matcher always accepts them.
                return new SimpleAuthenticationInfo(token.getPrincipal(), token.getCredentials(), this.getName());
            }

            @Override
            protected AuthorizationInfo doGetAuthorizationInfo(PrincipalCollection principals) {
                // No roles or permissions are granted, so every role or permission check fails.
                return new SimpleAuthorizationInfo();
            }
        });
    }

    /**
     * /login is open, everything else goes through JwtFilter.
     */
    @Bean
    public ShiroFilterFactoryBean shiroFilter(SecurityManager securityManager) {
        ShiroFilterFactoryBean factoryBean = new ShiroFilterFactoryBean();
        factoryBean.setSecurityManager(securityManager);
        // Registered under "jwt", the name that the chain below refers to.
        factoryBean.getFilters().put("jwt", new JwtFilter());
        Map<String, String> chain = new LinkedHashMap<>();
        chain.put("/login", "anon");
        chain.put("/**", "jwt");
        factoryBean.setFilterChainDefinitionMap(chain);
        return factoryBean;
    }
}
