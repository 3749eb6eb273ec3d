/*
 * Request body for confirming a return: a uuid, the list of record ids, and the return time as a
 * string.
 */
package com.hzy.projectmanager.function.certificate.bean;

import java.util.List;

import lombok.Data;

/**
 * 确认归还请求体
 */
@Data
public class SureBackRequestBean {
    private String uuid;
    private List<String> ids;
    // 归还时间
    private String returnTime;
}
