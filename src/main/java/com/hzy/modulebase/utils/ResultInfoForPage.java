/*
 * Same envelope as ResultInfo plus paging totals. total is an int while totalPages is kept as
 * text, and Lombok @Data generates the accessors.
 */
package com.hzy.modulebase.utils;

import lombok.Data;

/**
 * 分页接口返回结构
 */
@Data
public class ResultInfoForPage<T> {
    private String code;
    private String message;
    private T data;
    /**
     * 总条数
     */
    private int total;
    /**
     * 总页数
     */
    private String totalPages;
}
