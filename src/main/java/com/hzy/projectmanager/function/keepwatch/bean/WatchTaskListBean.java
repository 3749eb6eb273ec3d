/*
 * Patrol task row that also serves as a date group header in a multi-type list. Lombok @Data
 * generates getItemType for the itemType field, which satisfies MultiItemEntity, so the adapter
 * picks the row layout from it. The value 1 is also the header type PinnedHeaderItemDecoration
 * pins.
 */
package com.hzy.projectmanager.function.keepwatch.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 巡更任务；itemType为1时是日期分组标题
 */
@Data
@NoArgsConstructor
public class WatchTaskListBean implements MultiItemEntity {
    private String id;
    private String taskName;
    private String state;
    private long patrolTimeStart;
    private long patrolTimeEnd;
    private long createDate;
    private long updateDate;
    private int result;
    private PatrolByBean patrolBy;
    private ProjectBean project;
    /**
     * Mutable selection flag, included in the Lombok-generated equals and hashCode.
     */
    private boolean checked;
    // 分组标题日期
    private String tempDate;
    private int itemType;

    /**
     * Builds a header row: only the date label and type are set, and every task field stays at its
     * default.
     */
    public WatchTaskListBean(String tempDate, int itemType) {
        this.tempDate = tempDate;
        this.itemType = itemType;
    }

    /**
     * Nested creator and project objects carry one name each; neither class is Serializable.
     */
    @Data
    public static class PatrolByBean {
        private String realname;
    }

    @Data
    public static class ProjectBean {
        private String simpleName;
    }
}
