package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 竞争对手浮动率图表数据
 */
@Data
public class BidCompetitorChartListBean implements Serializable {
    /**
     * Holds two String lists, bidProjectList and floatList; the float values arrive as text and
     * need parsing before use as numbers.
     */
    private List<String> bidProjectList;
    private List<String> floatList;
}
