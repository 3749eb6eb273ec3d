/*
 * Pairs a total count with a list of RecordManagerBean items for one page of results.
 */
package com.hzy.projectmanager.function.certificate.bean;

import java.util.List;

import lombok.Data;

/**
 * 证件管理分页数据
 */
@Data
public class RecordManagerBaseBean {
    private int totalNumber;
    private List<RecordManagerBean> list;
}
