/*
 * Authenticates each request through Shiro using a JWT read from the auth header or, failing that,
 * a request parameter. isAccessAllowed checks the signature with JwtUtil.verify and, on success,
 * logs the subject in through executeLogin. When verification fails, refreshToken compares the
 * token with per-user values in Redis, then either issues a new token in a response header or
 * accepts a recently replaced token during its cache window. Rejections write a 401 JSON
 * PublicResult through response401 and return false, after which Shiro calls onAccessDenied.
 */
package com.zero.utils.jwt;

import cn.hutool.core.util.StrUtil;

import com.zero.utils.CustomJwtException;
import com.zero.utils.GsonUtil;
import com.zero.utils.PublicResult;
import com.zero.utils.config.RedisUtil;
import com.zero.utils.enums.JwtEnums;
import com.zero.utils.enums.LoginRedisEnums;
import com.zero.utils.enums.ResultEnums;

import java.io.PrintWriter;
import java.util.Objects;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.shiro.web.filter.authc.BasicHttpAuthenticationFilter;
import org.apache.shiro.web.util.WebUtils;

/**
 * JwtFilter
 */
public class JwtFilter extends BasicHttpAuthenticationFilter {

    private static final Logger log = LogManager.getLogger(JwtFilter.class);

    /**
     * 校验请求中的token，校验失败时尝试刷新token
     */
    @Override
    protected boolean isAccessAllowed(ServletRequest request, ServletResponse response, Object mappedValue) {
        // With a blank or absent token no verification is tried, and the client gets the
        // not-logged-in result.
        if (this.isLoginAttempt(request, response)) {
            try {
                //进行身份验证
                boolean verify = JwtUtil.verify(this.getAuthzHeader(request));
                //如果失败就刷新token
                if (!verify) {
                    // refreshToken accepts the token only if its CURRENT_TIME_MILLIS claim equals
                    // the user's Redis timestamp and it is still the stored access token, or if it
                    // equals the user's cached previous token.
                    if (this.refreshToken(request, response)) {
                        return true;
                    }
                    this.response401(response,PublicResult.resultEnums(ResultEnums.TOKEN_INVALID_0));
                    return false;
                }
                //进行登录验证
                this.executeLogin(request, response);
                return true;
            } catch (Exception e) {
                //身份验证失败
                PublicResult result = PublicResult.resultEnums(ResultEnums.TOKEN_AUTHENTICATION_0, e.getMessage());
                // Its message is parsed as JSON into a PublicResult, so the client gets the result
                // built where the token was decoded or signed rather than the generic
                // authentication failure.
                if(e instanceof CustomJwtException){
                    result =GsonUtil.gsonToBean(e.getMessage(), PublicResult.class);
                }
                response401(response,result);
                return false;
            }
        }
        response401(response, PublicResult.resultEnums(ResultEnums.UN_LOGIN_0));
        return false;
    }

    /**
     * 访问拒绝
     */
    @Override
    protected boolean onAccessDenied(ServletRequest request, ServletResponse response) throws Exception {
        // Runs after isAccessAllowed returns false; returning false stops the filter chain.
        this.sendChallenge(request, response);
        return false;
    }

    /**
     * 判断用户是否想要登入。
     * 检测header里面是否包含token字段即可
     */
    @Override
    protected boolean isLoginAttempt(ServletRequest request, ServletResponse response) {
        String authorization = this.getAuthzHeader(request);
        // A whitespace-only token counts as no login attempt.
        return StrUtil.isNotBlank(authorization);
    }

    /**
     * 获取请求头token，没有时从请求参数中获取
     */
    @Override
    protected String getAuthzHeader(ServletRequest request) {
        String token = super.getAuthzHeader(request);
        // Only a null header falls back to the parameter, so an empty header is kept and then
        // fails isLoginAttempt.
        if (null == token) {
            token = request.getParameter(JwtEnums.ACCESS_TOKEN_NAME.getValue());
        }
        return token;
    }

    /**
     * 进行登录验证
     */
    @Override
    protected boolean executeLogin(ServletRequest request, ServletResponse response) throws Exception {
        JwtToken token = new JwtToken(this.getAuthzHeader(request));
        // 提交给realm进行登入，如果错误他会抛出异常并被捕获
        this.getSubject(request, response).login(token);
        return true;
    }

    /**
     * 刷新AccessToken，进行判断RefreshToken是否过期，未过期就返回新的AccessToken且继续正常访问
     */
    private boolean refreshToken(ServletRequest request, ServletResponse response) {
        //原始token
        String token = this.getAuthzHeader(request);
        //用户名
        String username = JwtUtil.getClaim(token, JwtEnums.MAME.getValue());
        //redis中的刷新token时间
        String refreshTokenTime = RedisUtil.getStr(String.format(LoginRedisEnums.REFRESH_ACCESS_TOKEN_PREFIX.getValue(), username));
        //token中的刷新token时间
        String claim = JwtUtil.getClaim(token, JwtEnums.CURRENT_TIME_MILLIS.getValue());
        //加锁，防止并发刷新token
        synchronized (this) {
            //判断redis中的刷新token时间是否等于token中的刷新token时间，且token是当前有效的AccessToken
            if (Objects.equals(refreshTokenTime, claim) && Objects.equals(token, RedisUtil.getStr(String.format(LoginRedisEnums.ACCESS_TOKEN_PREFIX.getValue(), username)))) {
                //创建新的AccessToken
                String newToken = JwtUtil.buildTokenInfo(username);
                // After this branch the access-token key holds newToken, so a concurrent request
                // carrying the old token fails the second equality check and reaches the cache
                // lookup below.
                String accessTokenKey = String.format(LoginRedisEnums.ACCESS_TOKEN_PREFIX.getValue(), username);
                //设置旧AccessToken的缓存时间 一段时间内既允许使用旧token
                RedisUtil.setExSeconds(String.format(LoginRedisEnums.CACHE_TOKEN_PREFIX.getValue(), username), token, JwtEnums.CACHE_TOKEN_EXPIRE_TIME.getIntKey());
                //更新AccessToken和RefreshToken的时长
                RedisUtil.setExSeconds(accessTokenKey, newToken, JwtEnums.REDIS_EXPIRE_TIME.getIntKey());
                //用新的AccessToken生成新的登入对象
                JwtToken jwtToken = new JwtToken(newToken);
                // The subject is logged in with the new token, so the realm never sees the expired
                // one.
                this.getSubject(request, response).login(jwtToken);
                //在响应头设置新的token
                HttpServletResponse httpServletResponse = WebUtils.toHttp(response);
                httpServletResponse.setHeader(JwtEnums.ACCESS_TOKEN_NAME.getValue(), newToken);
                // Without this header, cross-origin browser scripts cannot read the new token from
                // the response.
                httpServletResponse.setHeader("Access-Control-Expose-Headers", JwtEnums.ACCESS_TOKEN_NAME.getValue());
                log.info("刷新token");
                return true;
            }
            //旧token仍在缓存期内时，使用当前的AccessToken登入
            String cacheToken = RedisUtil.getStr(String.format(LoginRedisEnums.CACHE_TOKEN_PREFIX.getValue(), username));
            if (Objects.equals(cacheToken, token)) {
                // The subject is logged in with the current token from Redis, not the one the
                // client sent, and no new token header is set here.
                JwtToken jwtToken = new JwtToken(RedisUtil.getStr(String.format(LoginRedisEnums.ACCESS_TOKEN_PREFIX.getValue(), username)));
                this.getSubject(request, response).login(jwtToken);
                log.info("使用缓存token");
                return true;
            }
            // Reaching here makes isAccessAllowed answer 401 with TOKEN_INVALID_0.
            return false;
        }
    }

    /**
     * 错误返回
     */
    private void response401(ServletResponse response, PublicResult result) {
        HttpServletResponse httpResponse = WebUtils.toHttp(response);
        httpResponse.setStatus(ResultEnums.UNAUTHORIZED.getKey());
        httpResponse.setCharacterEncoding("UTF-8");
        httpResponse.setContentType("application/json; charset=utf-8");
        // Closing the writer commits the response; write errors are printed and not passed to the
        // caller.
        try (PrintWriter out = httpResponse.getWriter()) {
            String data = GsonUtil.toJson(result);
            out.append(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
