/*
 * Page of electric-meter history records shown in a multi-type list. A record is either a data row
 * or a date header. A data row holds a timestamp, temperatures, and per-phase voltage, current and
 * active power. A header is built with the two-argument constructor, and itemType decides which
 * kind each record is.
 */
package com.hzy.projectmanager.smartsite.electricmeter.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 电表历史记录（分页）
 */
@Data
public class ElectricmeterHistoryBean {
    private List<RecordsBean> records;

    /**
     * 一条记录；itemType 为 1 时是日期分组标题
     */
    @Data
    @NoArgsConstructor
    public static class RecordsBean implements MultiItemEntity {
        private long createDate;
        private String sysNo;
        private String address;
        private String tem1;
        private String tem2;
        private String tem3;
        private String tem4;
        private String voltageA;
        private String voltageB;
        private String voltageC;
        private String electricityA;
        private String electricityB;
        private String electricityC;
        private String measureActiveA;
        private String measureActiveB;
        private String measureActiveC;
        private String measureActiveSum;
        /**
         * 分组标题上显示的日期
         */
        private String tempCreateDate;
        /**
         * Lombok's getItemType satisfies MultiItemEntity. Records created through the no-argument
         * constructor keep 0 unless the parsed data sets this field.
         */
        private int itemType;

        /**
         * For a header row only itemType and the date text are set, so every reading stays null
         * and createDate stays 0.
         */
        public RecordsBean(int itemType, String tempCreateDate) {
            this.itemType = itemType;
            this.tempCreateDate = tempCreateDate;
        }
    }
}
