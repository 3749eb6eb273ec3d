/*
 * Pairs a total count with a list of UsageRecordBean items for one page of results.
 */
package com.hzy.projectmanager.function.certificate.bean;

import java.util.List;

import lombok.Data;

/**
 * 使用记录分页数据
 */
@Data
public class UsageRecordBaseBean {
    private int totalNumber;
    private List<UsageRecordBean> list;
}
