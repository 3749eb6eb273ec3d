/*
 * Holds one certificate's details, with its dates stored as long values and its attachments in a
 * nested list; Lombok's @Data supplies the accessors.
 */
package com.hzy.projectmanager.function.certificate.bean;

import java.util.List;

import lombok.Data;

/**
 * 证件详情
 */
@Data
public class RecordDetailBean {
    private String evidenceName;
    // 持有人
    private String evidenceHolder;
    // 等级
    private String grade;
    // 专业
    private String major;
    /**
     * Like the other date fields this is a long, and nothing in this class formats it.
     */
    private long createDate;
    // 发证日期
    private long evidenceReleaseDate;
    // 有效期至
    private long evidenceEndDate;
    // 提醒日期
    private long reminderDate;
    private String remarks;
    // 提醒人
    private String ccers;
    private String ccersName;
    // 提前提醒天数
    private String num;
    private String evidenceType;
    private String evidenceClassification;
    // 1个人 2公司
    private String evidenceAssignment;
    private List<FileBean> attachments;

    /**
     * One attachment row: a name and a file path plus the two flags local and addBtn.
     */
    @Data
    public static class FileBean {
        private String name;
        private String filePath;
        private boolean local;
        private boolean addBtn;
    }
}
