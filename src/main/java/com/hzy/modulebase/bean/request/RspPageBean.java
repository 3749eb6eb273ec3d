/*
 * Generic page of query results whose fastjson mappings accept two naming schemes for the record
 * list, total, page size, current page and page count.
 */
package com.hzy.modulebase.bean.request;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import lombok.Data;

/**
 * When parsing, alternateNames let fastjson fill a field from either key, such as records from
 * "records" or "list", while name sets the key used when writing.
 */
@Data
public class RspPageBean<T> {

    /**
     * 查询数据列表
     */
    @JSONField(name = "records", alternateNames = {"records", "list"})
    private List<T> records;

    /**
     * 总数
     */
    @JSONField(name = "total", alternateNames = {"total", "totalNumber"})
    private Integer total;

    /**
     * 每页显示条数
     */
    @JSONField(name = "size", alternateNames = {"size", "pageSize"})
    private Integer size;

    /**
     * 当前页
     */
    @JSONField(name = "current",  alternateNames = {"current", "pageNumber"})
    private Integer current;

    /**
     * 排序字段信息
     */
    private String[] orders;

    /**
     * 自动优化 COUNT SQL
     */
    private Boolean optimizeCountSql;

    /**
     * Like the other Boolean fields, stays null unless set, rather than defaulting to false.
     */
    private Boolean hitCount;

    /**
     * Has no JSON alias, so it maps only by its field name.
     */
    private String countId;

    /**
     * 最大单页限制数量
     */
    private String maxLimit;

    /**
     * 是否执行 count(sql)
     */
    private Boolean searchCount;

    /**
     * 总页数
     */
    @JSONField(name = "pages", alternateNames = {"pages", "totalPages"})
    private Integer pages;
}
