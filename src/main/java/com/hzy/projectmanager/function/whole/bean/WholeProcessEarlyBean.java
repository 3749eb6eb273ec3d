/*
 * Carries the type code and the display name together; the nested attachment list stays null when
 * absent.
 */
package com.hzy.projectmanager.function.whole.bean;

import java.util.List;

import lombok.Data;

/**
 * 全过程资料列表项：资料名称、类型及其附件
 */
@Data
public class WholeProcessEarlyBean {
    private String id;
    private String name;
    private String type;
    private String typeName;
    private List<WholeProcessListDetailBean> projectInformationDetail;
}
