/*
 * Holds one page of CompetitorBean rows and the overall total; Lombok generates the accessors.
 */
package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 竞争对手分页列表
 */
@Data
public class BaseCompetitorBean implements Serializable {
    private List<CompetitorBean> results;
    private int total;
}
