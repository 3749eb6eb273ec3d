/*
 * Holds one inspection-and-rectification record as a flat, serializable data bean, with no logic
 * beyond storing and returning values. Every field is a String, an int or a List<String>, and each
 * has a hand-written getter and setter that reads or assigns it directly. Lombok's @Data and
 * @ToString add equals, hashCode, toString and a no-argument constructor. Setting one field never
 * changes another, so paired code and name fields, and date fields, are kept consistent only by
 * whoever fills the bean.
 */
package com.hzy.projectmanager.function.safetymanager.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok skips any getter or setter whose name is already declared, so the explicit accessors
 * below are what get compiled. Lombok still supplies equals, hashCode and a public no-argument
 * constructor, since no field is final. If a field is renamed, its hand-written pair must be
 * renamed too, or Lombok will add a second pair under the new name.
 */
@Data
@ToString
public class CheckRecordNewBean implements Serializable {
    /**
     * Text paired with the int inspectionCategoryDictCode further down; the bean does not derive
     * one from the other, so both must be set.
     */
    private String inspectionCategoryDictName;
    /**
     * The int fields start at 0 when never set, so an unset value cannot be told apart from an
     * explicit 0; the String and List fields start at null instead.
     */
    private int inspectionResult;
    private String inspectionItemId;
    /**
     * Dates and times are kept as plain strings with no parsing or format check, so any text is
     * accepted and comparisons between them are text comparisons.
     */
    private String rectificationDate;
    private String createUserName;
    private String rectificationDescriptions;
    private String inspectionUserName;
    private String lastUpdateUserName;
    private String inspectionContent;
    private String inspectionParticipationUnits;
    /**
     * Only an identifier value; equals still compares all fields, so two beans with the same id
     * but any other differing field are not equal.
     */
    private String id;
    private String rectificationType;
    private String rectificationReviewDate;
    private String rectificationReviewDescription;
    private String inspectionTaskResultId;
    /**
     * A count held as int, 0 by default; no range or sign check is applied on assignment.
     */
    private int rectificationNumber;
    private String companyId;
    private int inspectionStatus;
    private String rectificationMeasures;
    private String rectificationUserName;
    private String projectName;
    private String projectId;
    private int status;
    private String rectificationTypeName;
    private String inspectionItemName;
    /**
     * Each *Name field sits next to a coded field, for example inspectionResult and
     * inspectionResultName or inspectionStatus and inspectionStatusName; setting the code leaves
     * the name unchanged.
     */
    private String inspectionResultName;
    private String rectificationUserId;
    private String inspectionStatusName;
    private String inspectionTime;
    private String rectificationRemarks;
    /**
     * Kept as int rather than boolean, so values other than 0 and 1 are stored as given; both
     * enabled and isDeleted default to 0.
     */
    private int enabled;
    private int isDeleted;
    /**
     * No check ties startTime to endTime, so an end earlier than the start, or only one of the
     * two, is stored as given.
     */
    private String startTime;
    private String rectificationReviewResult;
    private String inspectionNumber;
    private String hiddenDangerPoint;
    private String rectificationDeadline;
    private String inspectionContentDescription;
    private String updateUser;
    private String updateTime;
    private String inspectionParticipationUnitsName;
    private String createDept;
    private String createTime;
    private String rectificationId;
    private String tenantId;
    private String inspectionUser;
    private String createUser;
    private String endTime;
    private int inspectionCategoryDictCode;
    private String remarks;
    /**
     * These five lists are null until a setter is called; callers that iterate them must handle
     * null as well as empty.
     */
    private List<String> participateList;
    private List<String> scenePic;
    private List<String> ccList;
    private List<String> rectificationPic;
    private List<String> rectificationList;

    /**
     * Every accessor below reads or writes exactly one field with no conversion, default or
     * validation.
     */
    public String getInspectionCategoryDictName() {
        return inspectionCategoryDictName;
    }

    public void setInspectionCategoryDictName(String inspectionCategoryDictName) {
        this.inspectionCategoryDictName = inspectionCategoryDictName;
    }

    /**
     * Returns 0 when the value was never set, the same as an explicit 0.
     */
    public int getInspectionResult() {
        return inspectionResult;
    }

    public void setInspectionResult(int inspectionResult) {
        this.inspectionResult = inspectionResult;
    }

    public String getInspectionItemId() {
        return inspectionItemId;
    }

    public void setInspectionItemId(String inspectionItemId) {
        this.inspectionItemId = inspectionItemId;
    }

    public String getRectificationDate() {
        return rectificationDate;
    }

    public void setRectificationDate(String rectificationDate) {
        this.rectificationDate = rectificationDate;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getRectificationDescriptions() {
        return rectificationDescriptions;
    }

    public void setRectificationDescriptions(String rectificationDescriptions) {
        this.rectificationDescriptions = rectificationDescriptions;
    }

    public String getInspectionUserName() {
        return inspectionUserName;
    }

    public void setInspectionUserName(String inspectionUserName) {
        this.inspectionUserName = inspectionUserName;
    }

    public String getLastUpdateUserName() {
        return lastUpdateUserName;
    }

    public void setLastUpdateUserName(String lastUpdateUserName) {
        this.lastUpdateUserName = lastUpdateUserName;
    }

    public String getInspectionContent() {
        return inspectionContent;
    }

    public void setInspectionContent(String inspectionContent) {
        this.inspectionContent = inspectionContent;
    }

    public String getInspectionParticipationUnits() {
        return inspectionParticipationUnits;
    }

    public void setInspectionParticipationUnits(String inspectionParticipationUnits) {
        this.inspectionParticipationUnits = inspectionParticipationUnits;
    }

    /**
     * Returns null until setId is called; nothing here generates an id.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRectificationType() {
        return rectificationType;
    }

    public void setRectificationType(String rectificationType) {
        this.rectificationType = rectificationType;
    }

    public String getRectificationReviewDate() {
        return rectificationReviewDate;
    }

    public void setRectificationReviewDate(String rectificationReviewDate) {
        this.rectificationReviewDate = rectificationReviewDate;
    }

    public String getRectificationReviewDescription() {
        return rectificationReviewDescription;
    }

    public void setRectificationReviewDescription(String rectificationReviewDescription) {
        this.rectificationReviewDescription = rectificationReviewDescription;
    }

    public String getInspectionTaskResultId() {
        return inspectionTaskResultId;
    }

    public void setInspectionTaskResultId(String inspectionTaskResultId) {
        this.inspectionTaskResultId = inspectionTaskResultId;
    }

    /**
     * Unset gives 0, as with the other int fields.
     */
    public int getRectificationNumber() {
        return rectificationNumber;
    }

    public void setRectificationNumber(int rectificationNumber) {
        this.rectificationNumber = rectificationNumber;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getInspectionStatus() {
        return inspectionStatus;
    }

    public void setInspectionStatus(int inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
    }

    public String getRectificationMeasures() {
        return rectificationMeasures;
    }

    public void setRectificationMeasures(String rectificationMeasures) {
        this.rectificationMeasures = rectificationMeasures;
    }

    public String getRectificationUserName() {
        return rectificationUserName;
    }

    public void setRectificationUserName(String rectificationUserName) {
        this.rectificationUserName = rectificationUserName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRectificationTypeName() {
        return rectificationTypeName;
    }

    public void setRectificationTypeName(String rectificationTypeName) {
        this.rectificationTypeName = rectificationTypeName;
    }

    public String getInspectionItemName() {
        return inspectionItemName;
    }

    public void setInspectionItemName(String inspectionItemName) {
        this.inspectionItemName = inspectionItemName;
    }

    public String getInspectionResultName() {
        return inspectionResultName;
    }

    public void setInspectionResultName(String inspectionResultName) {
        this.inspectionResultName = inspectionResultName;
    }

    public String getRectificationUserId() {
        return rectificationUserId;
    }

    public void setRectificationUserId(String rectificationUserId) {
        this.rectificationUserId = rectificationUserId;
    }

    public String getInspectionStatusName() {
        return inspectionStatusName;
    }

    public void setInspectionStatusName(String inspectionStatusName) {
        this.inspectionStatusName = inspectionStatusName;
    }

    public String getInspectionTime() {
        return inspectionTime;
    }

    public void setInspectionTime(String inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public String getRectificationRemarks() {
        return rectificationRemarks;
    }

    public void setRectificationRemarks(String rectificationRemarks) {
        this.rectificationRemarks = rectificationRemarks;
    }

    /**
     * Returns the stored int as is; callers decide what non-zero means.
     */
    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    /**
     * Lombok would also name this accessor getIsDeleted for an int field, so the hand-written name
     * matches the generated one.
     */
    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getRectificationReviewResult() {
        return rectificationReviewResult;
    }

    public void setRectificationReviewResult(String rectificationReviewResult) {
        this.rectificationReviewResult = rectificationReviewResult;
    }

    public String getInspectionNumber() {
        return inspectionNumber;
    }

    public void setInspectionNumber(String inspectionNumber) {
        this.inspectionNumber = inspectionNumber;
    }

    public String getHiddenDangerPoint() {
        return hiddenDangerPoint;
    }

    public void setHiddenDangerPoint(String hiddenDangerPoint) {
        this.hiddenDangerPoint = hiddenDangerPoint;
    }

    public String getRectificationDeadline() {
        return rectificationDeadline;
    }

    public void setRectificationDeadline(String rectificationDeadline) {
        this.rectificationDeadline = rectificationDeadline;
    }

    public String getInspectionContentDescription() {
        return inspectionContentDescription;
    }

    public void setInspectionContentDescription(String inspectionContentDescription) {
        this.inspectionContentDescription = inspectionContentDescription;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getInspectionParticipationUnitsName() {
        return inspectionParticipationUnitsName;
    }

    public void setInspectionParticipationUnitsName(String inspectionParticipationUnitsName) {
        this.inspectionParticipationUnitsName = inspectionParticipationUnitsName;
    }

    public String getCreateDept() {
        return createDept;
    }

    public void setCreateDept(String createDept) {
        this.createDept = createDept;
    }

    /**
     * Returned exactly as stored; no timestamp is filled in automatically on construction.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRectificationId() {
        return rectificationId;
    }

    public void setRectificationId(String rectificationId) {
        this.rectificationId = rectificationId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getInspectionUser() {
        return inspectionUser;
    }

    public void setInspectionUser(String inspectionUser) {
        this.inspectionUser = inspectionUser;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getInspectionCategoryDictCode() {
        return inspectionCategoryDictCode;
    }

    public void setInspectionCategoryDictCode(int inspectionCategoryDictCode) {
        this.inspectionCategoryDictCode = inspectionCategoryDictCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * bean's state and its hashCode.
     */
    public List<String> getParticipateList() {
        return participateList;
    }

    /**
     * Stores the caller's reference without copying, so later changes the caller makes to that
     * list show up here; null is accepted.
     */
    public void setParticipateList(List<String> participateList) {
        this.participateList = participateList;
    }

    public List<String> getScenePic() {
        return scenePic;
    }

    /**
     * Same reference-sharing rule as the other list setters: the bean and the caller hold the same
     * list.
     */
    public void setScenePic(List<String> scenePic) {
        this.scenePic = scenePic;
    }

    public List<String> getCcList() {
        return ccList;
    }

    public void setCcList(List<String> ccList) {
        this.ccList = ccList;
    }

    public List<String> getRectificationPic() {
        return rectificationPic;
    }

    /**
     * No copy is taken; passing the list from getScenePic makes both fields share one list, so a
     * change through either shows in both.
     */
    public void setRectificationPic(List<String> rectificationPic) {
        this.rectificationPic = rectificationPic;
    }

    public List<String> getRectificationList() {
        return rectificationList;
    }

    /**
     * Last of the list setters; like the others it replaces the reference rather than merging, so
     * earlier contents held by this bean are dropped.
     */
    public void setRectificationList(List<String> rectificationList) {
        this.rectificationList = rectificationList;
    }
}
