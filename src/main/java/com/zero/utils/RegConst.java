/*
 * Regex patterns, each paired with the message shown when input fails it.
 */
package com.zero.utils;

/**
 * 正则验证常量
 *
 */
public interface RegConst {

    String NOT_CH_REG = "^[0-9a-zA-Z_]{1,}$";
    String NOT_CH_MSG = "只能由数字、26个英文字母或者下划线组成";

    String NUMBER_REG = "^[0-9]*$";
    String NUMBER_MSG = "只能由数字组成";
}
