package com.zero.example;

import com.zero.utils.base.BaseDao;

/**
 * Repository of the example's departments.
 */
public interface DeptDao extends BaseDao<Dept, String> {
}
