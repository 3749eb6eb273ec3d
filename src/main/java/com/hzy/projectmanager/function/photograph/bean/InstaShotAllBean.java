/*
 * Row model for the snapshot list that serves both as a real entry and, through the two-argument
 * constructor, as a date group header.
 */
package com.hzy.projectmanager.function.photograph.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 随手拍列表项；itemType 为 1 时是按日期分组的标题项（只有 createDate）
 */
@Data
@NoArgsConstructor
public class InstaShotAllBean {
    private String id;
    private String instashotName;
    private String createName;
    private String organizationName;
    private String locationDescription;
    private String createDate;
    private int commentCount;
    private int itemType;

    /**
     * Builds a header row: only createDate and itemType are set, so the other strings stay null
     * and commentCount stays 0.
     */
    public InstaShotAllBean(String createDate, int itemType) {
        this.createDate = createDate;
        this.itemType = itemType;
    }
}
