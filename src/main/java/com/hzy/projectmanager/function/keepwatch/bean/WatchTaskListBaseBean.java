/*
 * Page wrapper whose records list holds the patrol task rows; Lombok @Data generates accessors.
 */
package com.hzy.projectmanager.function.keepwatch.bean;

import java.util.List;

import lombok.Data;

/**
 * 巡更任务分页数据
 */
@Data
public class WatchTaskListBaseBean {
    private List<WatchTaskListBean> records;
}
