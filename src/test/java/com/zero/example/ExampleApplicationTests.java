/*
 * Drives the example application end to end through MockMvc. Login issues a token, /me reads the
 * name back from it, and /depts saves and lists departments. Helpers log in, force expired tokens
 * and check the 401 refusal body. All tests share one Spring context and its Redis, so a token
 * stored by one login stays visible to later requests.
 */
package com.zero.example;

import com.auth0.jwt.JWT;
import com.jayway.jsonpath.JsonPath;
import com.zero.utils.enums.JwtEnums;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * The example application's jobs through MockMvc, with Shiro's filter and the Redis on 127.0.0.1:6379.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTests {

    @Autowired
    private MockMvc mockMvc;

    private String login(String username) throws Exception {
        String body = this.mockMvc.perform(post("/login").param("username", username).header("X-Forwarded-For", "10.1.2.3, 10.0.0.1"))
                .andExpect(jsonPath("$.msg").value("登录成功"))
                .andReturn().getResponse().getContentAsString();
        return JsonPath.read(body, "$.data");
    }

    /**
     * Sets a negative lifetime of -10 so the issued token is already expired. JwtEnums is shared
     * static state, so the finally block restores the old value even when login fails; otherwise
     * every later test would sign expired tokens.
     */
    private String expiredLogin(String username) throws Exception {
        int expireTime = JwtEnums.JWT_EXPIRE_TIME.getIntKey();
        JwtEnums.JWT_EXPIRE_TIME.setIntKey(-10);
        try {
            return this.login(username);
        } finally {
            JwtEnums.JWT_EXPIRE_TIME.setIntKey(expireTime);
        }
    }

    private ResultActions me(String token) throws Exception {
        return this.mockMvc.perform(get("/me").header("Authorization", token));
    }

    /**
     * Expects the filter's refusal: HTTP 401, code 0 and the given message. A null token sends no
     * Authorization header at all.
     */
    private void refused(String token, String msg) throws Exception {
        this.mockMvc.perform(token == null ? get("/me") : get("/me").header("Authorization", token))
                .andExpect(status().isUnauthorized())
                .andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.msg").value(msg));
    }

    @Test
    void loginTokenOpensMe() throws Exception {
        String token = this.login("alice");
        assertEquals("10.1.2.3", JWT.decode(token).getClaim("ip").asString());
        this.me(token).andExpect(status().isOk()).andExpect(jsonPath("$.data").value("alice"));
    }

    @Test
    void filterRefusesMissingUndecodableAndForgedTokens() throws Exception {
        this.refused(null, "需要登录系统");
        this.refused("not-a-token", "解析Token出现异常");
        String token = this.login("mallory");
        // Keeps the header and payload up to the last dot and replaces only the signature, so the
        // token still decodes but fails verification.
        this.refused(token.substring(0, token.lastIndexOf('.') + 1) + "forged", "Token失效");
    }

    @Test
    void expiredTokenIsRefreshedThenCached() throws Exception {
        String expired = this.expiredLogin("bob");
        // An expired token that is still the user's stored token is answered normally, and a new
        // token comes back in the Authorization response header.
        String fresh = this.me(expired).andExpect(jsonPath("$.data").value("bob"))
                .andReturn().getResponse().getHeader("Authorization");
        assertNotEquals(expired, fresh);
        this.me(fresh).andExpect(status().isOk()).andExpect(jsonPath("$.data").value("bob"));
        // Presenting the old expired token again still succeeds after the refresh.
        this.me(expired).andExpect(status().isOk()).andExpect(jsonPath("$.data").value("bob"));

        // Carol's second login overwrites her stored token, so her expired token no longer
        // matches. It is refused instead of refreshed.
        String stale = this.expiredLogin("carol");
        this.login("carol");
        this.refused(stale, "Token失效");
    }

    @Test
    void deptsAreValidatedAndListedByParent() throws Exception {
        String token = this.login("dave");
        // This department is sent without a parentId, yet it is listed under "TOP", the value the
        // test relies on as the top-level parent.
        this.addDept(token, "{\"name\":\"HQ\"}").andExpect(jsonPath("$.msg").value("新增成功"));
        String top = this.listDepts(token, "TOP").andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].name").value("HQ")).andReturn().getResponse().getContentAsString();
        String hqId = JsonPath.read(top, "$.data[0].id");
        this.addDept(token, "{\"name\":\"Sales\",\"parentId\":\"" + hqId + "\"}").andExpect(jsonPath("$.code").value(200));
        this.listDepts(token, hqId).andExpect(jsonPath("$.data.length()").value(1)).andExpect(jsonPath("$.data[0].name").value("Sales"));
        // The top level still has one entry after Sales is added, because listing matches only the
        // direct parentId.
        this.listDepts(token, "TOP").andExpect(jsonPath("$.data.length()").value(1));

        // A blank name and an empty parentId each fail with code 400 and the message of the
        // violated constraint.
        this.addDept(token, "{\"name\":\" \"}").andExpect(jsonPath("$.code").value(400)).andExpect(jsonPath("$.msg").value("名称必填"));
        this.addDept(token, "{\"name\":\"x\",\"parentId\":\"\"}").andExpect(jsonPath("$.code").value(400)).andExpect(jsonPath("$.msg").value("父级ID必填"));
    }

    private ResultActions addDept(String token, String json) throws Exception {
        return this.mockMvc.perform(post("/depts").header("Authorization", token).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    private ResultActions listDepts(String token, String parentId) throws Exception {
        return this.mockMvc.perform(get("/depts").header("Authorization", token).param("parentId", parentId));
    }
}
