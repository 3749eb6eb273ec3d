package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 竞争对手项目名称列表（不经 ResultInfo 包装）
 */
@Data
public class BidCompetitorListBean implements Serializable {
    /**
     * Carries its own code field with a data list of Strings, rather than the results and total
     * pair of the paged beans.
     */
    private String code;
    private List<String> data;
}
