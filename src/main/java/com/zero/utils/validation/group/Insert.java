package com.zero.utils.validation.group;

import javax.validation.groups.Default;

/**
 * Insert
 */
public interface Insert extends Default {
}
