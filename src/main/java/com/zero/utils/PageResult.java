/*
 * Adds the query's total row count to a PublicResult, so one page of data can also report the full
 * count.
 */
package com.zero.utils;

/**
 * 分页返回数据：PublicResult加上查询的总条数
 */
public class PageResult<T> extends PublicResult<T> {

    private long total;

    public long getTotal() {
        return this.total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
