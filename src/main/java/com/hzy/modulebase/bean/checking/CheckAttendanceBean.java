package com.hzy.modulebase.bean.checking;

import lombok.Data;

/**
 * 本地保存的考勤信息，content 为 CheckPeopleDetailBean 的 Json
 */
@Data
public class CheckAttendanceBean {
    private String content;
}
