/*
 * Holds one safety inspection record as plain strings that fastjson reads from and writes to JSON.
 * Each @JSONField maps a Java field to a differently named JSON key, and fields without it use
 * their own names as keys. Lombok's @Data adds setters, equals, hashCode and toString, while the
 * hand-written getters below take the place of the ones it would generate. Dates, statuses and
 * flags stay as strings, so callers parse them where they need them.
 */
package com.hzy.projectmanager.function.safetymanager.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

@Data
public class SafetyAddListBean implements Serializable {
    private String id;
    @JSONField(name = "inspectionTime")
    private String checkupDate;//检查时间
    @JSONField(name = "inspectionUser")
    private String checkupPerson;//检查人员
    /**
     * The units' display name comes from the JSON key inspectionParticipationUnitsName, while the
     * field two lines below binds to the key inspectionParticipationUnits itself.
     */
    @JSONField(name = "inspectionParticipationUnitsName")
    private String sub;//参与单位
    private String inspectionParticipationUnits;//参与单位处理
    @JSONField(name = "inspectionContent")
    private String checkupContextTitle;//内业资料检查的名称
    @JSONField(name = "inspectionContentDescription")
    private String checkupProblem;//检查内容（问题的描述）
    @JSONField(name = "inspectionTaskNumber")
    private String checkupTaskNumber;//检查任务编号
    @JSONField(name = "inspectionCheckupStatus")
    private String checkupStatus;//状态
    @JSONField(name = "inspectionQualifiedStatus")
    private String isQualified;//是否合格
    @JSONField(name = "createDept")
    private String createBy;//创建人
    @JSONField(name = "createTime")
    private String createDate;//创建时间
    @JSONField(name = "isDeleted")
    private String delFlag;
    /**
     * Has no annotation, so it binds to the JSON key checkupTwoProblem exactly as spelled.
     */
    private String checkupTwoProblem;
    @JSONField(name = "projectId")
    private String projectId;
    @JSONField(name = "projectName")
    private String projectName;
    private String checkupContextTitleName;//巡查检查内容名称
    /**
     * The category code and its display value come from two separate JSON keys and are stored
     * independently of each other.
     */
    @JSONField(name = "inspectionCategoryDictCode")
    private String checkupType;
    @JSONField(name = "inspectionCategoryDictValue")
    private String checkupTypeName;
    @JSONField(name = "inspectionUserName")
    private String checkupPersonName;//检查人员名字

    /**
     * Lombok does not generate a getter that already exists, so callers get these methods, and any
     * change made here is what they see.
     */
    public String getId() {
        return id;
    }

    public String getCheckupDate() {
        return checkupDate;
    }

    public String getCheckupPerson() {
        return checkupPerson;
    }

    public String getSub() {
        return sub;
    }

    public String getInspectionParticipationUnits() {
        return inspectionParticipationUnits;
    }

    public String getCheckupContextTitle() {
        return checkupContextTitle;
    }

    public String getCheckupProblem() {
        return checkupProblem;
    }

    public String getCheckupTaskNumber() {
        return checkupTaskNumber;
    }

    public String getCheckupStatus() {
        return checkupStatus;
    }

    public String getIsQualified() {
        return isQualified;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getCheckupTwoProblem() {
        return checkupTwoProblem;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getCheckupContextTitleName() {
        return checkupContextTitleName;
    }

    public String getCheckupType() {
        return checkupType;
    }

    public String getCheckupTypeName() {
        return checkupTypeName;
    }

    public String getCheckupPersonName() {
        return checkupPersonName;
    }
}
