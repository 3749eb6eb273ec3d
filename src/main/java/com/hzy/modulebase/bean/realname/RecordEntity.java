/*
 * One attendance record row. equals and hashCode include the inherited type because of callSuper =
 * true.
 */
package com.hzy.modulebase.bean.realname;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 考勤记录行：卡号、班组、时间、类型、通道
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RecordEntity extends BaseMaterialEntity {
    private String cardNum;
    private String group;
    private String time;
    private String entityType;
    private String channel;
}
