/*
 * Wraps an API response as a status code, a message and a payload of type T. The static factories
 * look up a ResultEnums constant, copy its key into code and its msg into msg, and build the
 * result through the builder. Only fail(String, T) keeps FAIL's code but uses the caller's
 * message. Both the builder and the setters exist, so an instance can still be changed after it is
 * built.
 */
package com.zero.utils;

import com.zero.utils.enums.ResultEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * Lombok's all-args constructor takes code, msg and data in field order, which build() relies on.
 */
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "接口返回数据")
public class PublicResult<T> {

    @ApiModelProperty(value = "状态码")
    private int code;

    @ApiModelProperty(value = "错误或失败提示")
    private String msg;

    @ApiModelProperty(value = "详细信息")
    private T data;

    public static <T> PublicResult<T> queryOk(T data) {
        return resultEnums(ResultEnums.QUERY_OK, data);
    }

    public static PublicResult delOk() {
        return resultEnums(ResultEnums.DEL_OK);
    }

    public static PublicResult updateOk() {
        return resultEnums(ResultEnums.UPDATE_OK);
    }

    public static PublicResult addOk() {
        return resultEnums(ResultEnums.ADD_OK);
    }

    public static PublicResult ok() {
        return resultEnums(ResultEnums.OK);
    }

    public static <T> PublicResult<T> queryFail(T data) {
        return resultEnums(ResultEnums.QUERY_FAIL, data);
    }

    public static <T> PublicResult<T> delFail(T data) {
        return resultEnums(ResultEnums.DEL_FAIL, data);
    }

    public static <T> PublicResult<T> updateFail(T data) {
        return resultEnums(ResultEnums.UPDATE_FAIL, data);
    }

    public static <T> PublicResult<T> addFail(T data) {
        return resultEnums(ResultEnums.ADD_FAIL, data);
    }

    public static <T> PublicResult<T> fail(T data) {
        return resultEnums(ResultEnums.FAIL, data);
    }

    /**
     * Code stays 400 from FAIL while msg is whatever the caller passes, including null.
     */
    public static <T> PublicResult<T> fail(String msg, T data) {
        return PublicResult.<T>builder()
                .code(ResultEnums.FAIL.getKey())
                .msg(msg)
                .data(data)
                .build();
    }

    /**
     * Every enum-based factory ends here; for example, queryOk(list) gives code 200, QUERY_OK's
     * message and list as data.
     */
    public static <T> PublicResult<T> resultEnums(ResultEnums resultEnums, T data) {
        return PublicResult.<T>builder()
                .code(resultEnums.getKey())
                .msg(resultEnums.getMsg())
                .data(data)
                .build();
    }

    /**
     * The no-payload factories such as ok() and delOk() use this form, so their data is null.
     */
    public static PublicResult resultEnums(ResultEnums resultEnums) {
        return resultEnums(resultEnums, null);
    }

    public static <T> PublicResultBuilder<T> builder() {
        return new PublicResultBuilder<>();
    }

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    public T getData() {
        return this.data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Fields start at 0 and null, so any step that is not called leaves that default in the built
     * result.
     */
    public static class PublicResultBuilder<T> {

        private int code;
        private String msg;
        private T data;

        PublicResultBuilder() {
        }

        public PublicResultBuilder<T> code(int code) {
            this.code = code;
            return this;
        }

        public PublicResultBuilder<T> msg(String msg) {
            this.msg = msg;
            return this;
        }

        public PublicResultBuilder<T> data(T data) {
            this.data = data;
            return this;
        }

        /**
         * Each call makes a new PublicResult from the current fields, so one builder can produce
         * several results.
         */
        public PublicResult<T> build() {
            return new PublicResult<>(this.code, this.msg, this.data);
        }

        @Override
        public String toString() {
            return "PublicResult.PublicResultBuilder(code=" + this.code + ", msg=" + this.msg + ", data=" + this.data + ")";
        }
    }
}
