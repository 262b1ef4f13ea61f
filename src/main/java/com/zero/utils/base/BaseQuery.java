/*
 * Holds the page number and page size a query asks for; both are plain ints that default to 0 and
 * are not checked here.
 */
package com.zero.utils.base;

/**
 * 查询条件基类：页码与每页条数
 */
public class BaseQuery {

    private int pageNum;
    private int pageSize;

    public int getPageNum() {
        return this.pageNum;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
