/*
 * Response codes and messages that PublicResult copies into its code and msg fields. Codes are not
 * unique: many constants share 200 or 400, and the first group uses 0. Only the constant or its
 * message tells two outcomes apart.
 */
package com.zero.utils.enums;

/**
 * 反馈信息枚举
 *
 */
public enum ResultEnums {

    /**
     * 自定义反馈信息
     */
    UN_LOGIN_0(0, "需要登录系统"),
    /**
     * Every constant in this group carries key 0, unlike the groups below, so the code alone does
     * not say which of these failed.
     */
    TOKEN_AUTHENTICATION_0(0, "Token认证出现异常"),
    TOKEN_INVALID_0(0, "Token失效"),
    TOKEN_ANALYSIS_0(0, "解析Token出现异常"),
    TOKEN_ENCRYPTION_0(0, "生成Token出现异常"),

    /**
     *  200 系列
     */
    OK(200, "操作成功"),
    LOGIN_OK(200, "登录成功"),
    LOGOUT_OK(200, "退出成功"),
    QUERY_OK(200, "查询成功"),
    ADD_OK(200, "新增成功"),
    UPDATE_OK(200, "更新成功"),
    DEL_OK(200, "删除成功"),
    GEN_OK(200, "代码生成成功"),
    EXPORT_OK(200, "导出成功"),
    IMPORT_OK(200, "导入成功"),

    /**
     * 400 系列
     */
    FAIL(400, "操作失败"),
    QUERY_FAIL(400, "查询失败"),
    ADD_FAIL(400, "新增失败"),
    UPDATE_FAIL(400, "更新失败"),
    DEL_FAIL(400, "删除失败"),
    LOGOUT_FAIL(400, "退出失败，没有获取到登录信息"),
    PASSWORD(400, "用户密码错误"),
    USER_NOT_EXIST(400, "用户不存在"),
    DATA_VERIFICATION(400, "数据校验异常"),
    NOT_SUPPORTED(400, "请求方法不支持"),
    REQUEST_PARAMETER(400, "接口必传参数未传"),
    MESSAGE_NOT_READABLE(400, "缺少必需的请求正文"),
    MEDIA_TYPE(400, "Content type不支持"),
    USER_NOT_POWER(400, "您没有任何权限"),
    USER_DISABLE(400, "账号被禁用"),
    CAPTCHA_FAIL(400, "验证码错误"),
    CONVERT_FAIL(400, "参数转换异常"),
    /**
     * 401 系列
     */
    UNAUTHORIZED(401, "没有权限访问"),
    /**
     * 404 系列
     */
    NOT_FOUND(404, "接口不存在"),
    /**
     * 500 系列
     */
    EXPORT_FAIL(500, "导出失败"),
    IMPORT_FAIL(500, "导入失败"),
    INTERNAL_SERVER_ERROR(500, "服务器出错");

    private int key;
    private String msg;

    /**
     * Both fields are set once here; the setters below change a shared constant for every caller
     * in the process.
     */
    ResultEnums(int key, String msg) {
        this.key = key;
        this.msg = msg;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
