/*
 * Serves the example's endpoints on top of the library's helpers. Login signs a token with JwtUtil
 * and stores it in Redis under a per-user key, using the Redis lifetime. /me returns a claim from
 * the caller's token. The department endpoints validate and save Dept rows through DeptDao and
 * query them with a Querydsl predicate.
 */
package com.zero.example;

import com.zero.utils.PublicResult;
import com.zero.utils.base.BaseTreeEntity;
import com.zero.utils.config.RedisUtil;
import com.zero.utils.enums.JwtEnums;
import com.zero.utils.enums.LoginRedisEnums;
import com.zero.utils.enums.ResultEnums;
import com.zero.utils.jwt.JwtUtil;
import com.zero.utils.validation.group.Insert;

import java.util.Set;
import java.util.UUID;

import javax.validation.ConstraintViolation;
import javax.validation.Validator;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Example endpoints: login, the caller's name, and departments.
 */
@RestController
public class ExampleController {

    private final DeptDao deptDao;
    private final Validator validator;

    public ExampleController(DeptDao deptDao, Validator validator) {
        this.deptDao = deptDao;
        this.validator = validator;
    }

    /**
     * Signs a token for the user and keeps it as the user's current token.
     */
    @PostMapping("/login")
    public PublicResult<String> login(@RequestParam String username) {
        String token = JwtUtil.buildTokenInfo(username);
        // The key is ACCESS_TOKEN_PREFIX formatted with the username, so each login replaces that
        // user's previous token.
        RedisUtil.setExSeconds(String.format(LoginRedisEnums.ACCESS_TOKEN_PREFIX.getValue(), username), token, JwtEnums.REDIS_EXPIRE_TIME.getIntKey());
        return PublicResult.resultEnums(ResultEnums.LOGIN_OK, token);
    }

    /**
     * The name in the caller's token.
     */
    @GetMapping("/me")
    public PublicResult<String> me() {
        // Returns the claim named by JwtEnums.MAME as data, with the query-success code and
        // message.
        return PublicResult.queryOk(JwtUtil.getClaim(JwtEnums.MAME.getValue()));
    }

    /**
     * Validates the department with the Insert and ParentGroup groups, then saves it.
     */
    @PostMapping("/depts")
    public PublicResult addDept(@RequestBody Dept dept) {
        // Validation runs by hand with only these two groups, so constraints outside them are not
        // checked. When several fail, Set iteration order decides whose message is returned.
        Set<ConstraintViolation<Dept>> violations = this.validator.validate(dept, Insert.class, BaseTreeEntity.ParentGroup.class);
        if (!violations.isEmpty()) {
            return PublicResult.fail(violations.iterator().next().getMessage(), null);
        }
        // The server assigns a random UUID as id and the current epoch milliseconds as creation
        // time, overriding any values the client sent.
        dept.setId(UUID.randomUUID().toString());
        dept.setCreateTime(System.currentTimeMillis());
        this.deptDao.save(dept);
        return PublicResult.addOk();
    }

    /**
     * The departments under one parent.
     */
    @GetMapping("/depts")
    public PublicResult<Iterable<Dept>> listDepts(@RequestParam String parentId) {
        // Matches rows whose parentId equals the parameter exactly, so grandchildren are not
        // included.
        return PublicResult.queryOk(this.deptDao.findAll(QDept.dept._super.parentId.eq(parentId)));
    }
}
