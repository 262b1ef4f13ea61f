/*
 * Holds TREE_DEF_PARENT, the default parent ID for tree nodes.
 */
package com.zero.utils;

public interface Consts {

	/**
	 * 父级ID默认值
	 */
	String TREE_DEF_PARENT = "TOP";
}
