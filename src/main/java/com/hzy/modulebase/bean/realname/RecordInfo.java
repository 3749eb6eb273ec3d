/*
 * Holds one attendance record: roster id, sign time, record type and channel, all as strings.
 */
package com.hzy.modulebase.bean.realname;

import lombok.Data;

/**
 * 考勤记录
 */
@Data
public class RecordInfo {
    private String rosterId;
    private String detailInfo;// 卡号
    private String teamSysNo;// 班组
    private String signTime;
    private String recordType;
    private String channel;
}
