/*
 * Static helpers that create, decode and verify the HMAC-256 tokens used by JwtFilter. The signing
 * secret is the token's JwtEnums.MAME claim followed by the MD5 hex of a fixed key, so verify
 * decodes that claim without checking it in order to rebuild the secret. buildTokenInfo stores the
 * issue time in Redis under the user's refresh key and puts the same value into the token, which
 * JwtFilter's refresh check compares. getToken and the one-argument getClaim read the token of the
 * current Spring request.
 */
package com.zero.utils.jwt;

import cn.hutool.core.util.StrUtil;

import com.auth0.jwt.JWT;
import com.auth0.jwt.JWTCreator;
import com.auth0.jwt.JWTVerifier;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.zero.utils.CustomJwtException;
import com.zero.utils.PublicResult;
import com.zero.utils.config.RedisUtil;
import com.zero.utils.config.Utils;
import com.zero.utils.enums.JwtEnums;
import com.zero.utils.enums.LoginRedisEnums;
import com.zero.utils.enums.ResultEnums;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.util.DigestUtils;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * JwtUtil
 */
public class JwtUtil {

    private static final Logger log = LogManager.getLogger(JwtUtil.class);

    /**
     * 获取token
     */
    public static String getToken() {
        // This is null on a thread not bound to a request, and the method then returns null.
        RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
        if (!Objects.isNull(requestAttributes)) {
            HttpServletRequest request = ((ServletRequestAttributes) requestAttributes).getRequest();
            String token = request.getHeader(JwtEnums.ACCESS_TOKEN_NAME.getValue());
            // The header wins; the parameter is read only when the header is absent.
            if (null == token) {
                token = request.getParameter(JwtEnums.ACCESS_TOKEN_NAME.getValue());
            }
            return token;
        }
        return null;
    }

    /**
     * 校验token是否正确
     */
    static boolean verify(String token) {
        try {
            // An undecodable token makes getClaim throw, which is caught below, so every failure,
            // including a wrong signature or expiry, yields false.
            String secret = JwtUtil.getClaim(token, JwtEnums.MAME.getValue()) + DigestUtils.md5DigestAsHex(JwtEnums.SECRET_KEY.getValue().getBytes());
            Algorithm algorithm = Algorithm.HMAC256(secret);
            JWTVerifier verifier = JWT.require(algorithm).build();
            verifier.verify(token);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取Token中的信息
     *
     * @param claim 名字
     */
    public static String getClaim(String token, String claim) {
        try {
            DecodedJWT jwt = JWT.decode(token);
            // Decoding checks neither signature nor expiry, so claims can be read from an expired
            // token.
            return jwt.getClaim(claim).asString();
        } catch (Exception e) {
            throw new CustomJwtException(PublicResult.resultEnums(ResultEnums.TOKEN_ANALYSIS_0, e.getMessage()));
        }
    }

    public static String getClaim(String claim) {
        String token = getToken();
        // A blank or missing token yields null instead of a decoding exception.
        return StrUtil.isBlank(token) ? null : getClaim(token, claim);
    }

    /**
     * 构建用户信息
     */
    public static String buildTokenInfo(String username) {
        // A later call for the same user overwrites this Redis value, so tokens issued earlier no
        // longer pass JwtFilter's timestamp comparison.
        String nowStr = String.valueOf(System.currentTimeMillis());
        RedisUtil.set(String.format(LoginRedisEnums.REFRESH_ACCESS_TOKEN_PREFIX.getValue(), username), nowStr);
        Map<String, String> map = new HashMap<>(3);
        String realIp = Utils.getRealIp();
        map.put(JwtEnums.MAME.getValue(), username);
        map.put(JwtEnums.CURRENT_TIME_MILLIS.getValue(), nowStr);
        map.put(JwtEnums.IP.getValue(), realIp);
        return sign(map);
    }


    /**
     * 生成签名
     */
    private static String sign(Map<String, String> map) {
        try {
            // 生成秘钥
            String secret = map.get(JwtEnums.MAME.getValue()) + DigestUtils.md5DigestAsHex(JwtEnums.SECRET_KEY.getValue().getBytes());
            // 过期时间
            Date date = new Date(System.currentTimeMillis() + JwtEnums.JWT_EXPIRE_TIME.getIntKey() * 1000);
            Algorithm algorithm = Algorithm.HMAC256(secret);
            // 创建 Token，并设置 claim
            JWTCreator.Builder builder = JWT.create();
            // Each entry becomes a string claim, so the token carries the name, issue time and IP.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                builder.withClaim(entry.getKey(), entry.getValue());
            }
            return builder.withExpiresAt(date)
                    .sign(algorithm);
        } catch (Exception e) {
            throw new CustomJwtException(PublicResult.resultEnums(ResultEnums.TOKEN_ENCRYPTION_0, e.getMessage()));
        }
    }
}
