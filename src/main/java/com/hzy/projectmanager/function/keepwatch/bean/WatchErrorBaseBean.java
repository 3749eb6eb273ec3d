/*
 * Page wrapper whose records list holds the exception rows; Lombok @Data generates accessors.
 */
package com.hzy.projectmanager.function.keepwatch.bean;

import java.util.List;

import lombok.Data;

/**
 * 巡更异常分页数据
 */
@Data
public class WatchErrorBaseBean {
    private List<WatchErrorListBean> records;
}
