package com.zero.utils.validation.group;

import javax.validation.groups.Default;

/**
 * Update
 * 用作校验的分组接口
 */
public interface Update extends Default {
}
