/*
 * One page of results, each carrying only a name, plus an int total that nothing here ties to the
 * size of results.
 */
package com.hzy.projectmanager.function.customer.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 客户关联项目分页列表
 */
@Data
public class ProjectTocIdLIstBean implements Serializable {
    private List<ResultsBean> results;
    private int total;

    @Data
    public static class ResultsBean implements Serializable {
        private String name;
    }
}
