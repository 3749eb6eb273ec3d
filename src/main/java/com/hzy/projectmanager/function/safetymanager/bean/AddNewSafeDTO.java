/*
 * Carries the fields of an add-or-edit entry safety inspection request as a mutable bean: callers
 * fill it through setters and read it back through getters, with no validation, defaults or
 * derived values in between. Dates, ids and codes are all kept as plain strings, so their format
 * is whatever the caller supplies. The three lists are stored and returned by reference, so the
 * bean shares them with whoever set them or reads them.
 */
package com.hzy.projectmanager.function.safetymanager.bean;

import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.bean.construction.dto.ParticipateListDTO;

import java.util.List;

/**
 * Desc: 进场安全新增/编辑 请求bean
 */

public class AddNewSafeDTO {

    /**
     * 检查项目表id
     */
    private String inspectionItemId;
    /**
     * 检查内容
     */
    private String inspectionContent;
    /**
     * Unlike the other fields, these two have no private modifier, so code in the same package can
     * read or write them directly without going through the accessors.
     */
    String projectId;
    String projectName;
    /**
     * Kept as a raw string; nothing in this class checks it against any set of allowed codes.
     */
    private String inspectionCategoryDictCode;
    private String inspectionParticipationUnits;
    /**
     * 陪同人员
     */
    private String inspectionUser;
    /**
     * 检查日期 到时分秒
     */
    private String inspectionDate;
    /**
     * 内容说明
     */
    private String inspectionContentDescription;
    /**
     * 检查结果
     */
    private String inspectionResult;
    /**
     * 签发类型
     */
    private String rectificationType;
    /**
     * 隐患地点
     */
    private String hiddenDangerPoint;
    /**
     * 整改时间 到 年月日
     */
    private String rectificationDeadline;
    /**
     * 签发人 (整改责任人)
     */
    private String rectificationUserId;
    /**
     * Set independently of rectificationUserId, so nothing in this class keeps the id and the
     * display name in step; a caller that changes one should set the other too.
     */
    private String rectificationUserName;
    /**
     * 被签发人
     */
    private String reviewUser;
    /**
     * Display name paired with reviewUser; like the rectification pair, the two are set separately
     * and never checked against each other.
     */
    private String reviewName;
    /**
     * Written and read only through its own accessors; this class never fills it itself, so it
     * stays null unless a caller sets it.
     */
    private String inspectionTaskResultId;
    /**
     * 参与人员列表
     */
    private List<ParticipateListDTO> participateList;
    /**
     * 抄送人员列表
     */
    private List<ParticipateListDTO> ccUserList;
    /**
     * 现场照片
     */
    private List<AttachmentsDTO> scenePic;

    /**
     * Stores the caller's list itself, not a copy; null is accepted, and later changes the caller
     * makes to that list show up in this bean.
     */
    public void setCcUserList(List<ParticipateListDTO> ccUserList) {
        this.ccUserList = ccUserList;
    }

    public void setHiddenDangerPoint(String hiddenDangerPoint) {
        this.hiddenDangerPoint = hiddenDangerPoint;
    }

    public void setInspectionCategoryDictCode(String inspectionCategoryDictCode) {
        this.inspectionCategoryDictCode = inspectionCategoryDictCode;
    }

    public void setInspectionContent(String inspectionContent) {
        this.inspectionContent = inspectionContent;
    }

    public void setInspectionContentDescription(String inspectionContentDescription) {
        this.inspectionContentDescription = inspectionContentDescription;
    }

    public void setInspectionDate(String inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    public void setInspectionItemId(String inspectionItemId) {
        this.inspectionItemId = inspectionItemId;
    }

    public void setInspectionParticipationUnits(String inspectionParticipationUnits) {
        this.inspectionParticipationUnits = inspectionParticipationUnits;
    }

    public void setInspectionResult(String inspectionResult) {
        this.inspectionResult = inspectionResult;
    }

    public void setInspectionTaskResultId(String inspectionTaskResultId) {
        this.inspectionTaskResultId = inspectionTaskResultId;
    }

    public void setInspectionUser(String inspectionUser) {
        this.inspectionUser = inspectionUser;
    }

    /**
     * Shares the list the same way as setCcUserList: the participant list is kept by reference and
     * may be null.
     */
    public void setParticipateList(List<ParticipateListDTO> participateList) {
        this.participateList = participateList;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRectificationDeadline(String rectificationDeadline) {
        this.rectificationDeadline = rectificationDeadline;
    }

    public void setRectificationType(String rectificationType) {
        this.rectificationType = rectificationType;
    }

    public void setRectificationUserId(String rectificationUserId) {
        this.rectificationUserId = rectificationUserId;
    }

    public void setRectificationUserName(String rectificationUserName) {
        this.rectificationUserName = rectificationUserName;
    }

    public void setReviewName(String reviewName) {
        this.reviewName = reviewName;
    }

    public void setReviewUser(String reviewUser) {
        this.reviewUser = reviewUser;
    }

    /**
     * Keeps the attachment list by reference; a null or empty list is stored as given, with no
     * check.
     */
    public void setScenePic(List<AttachmentsDTO> scenePic) {
        this.scenePic = scenePic;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getInspectionCategoryDictCode() {
        return inspectionCategoryDictCode;
    }

    public String getInspectionParticipationUnits() {
        return inspectionParticipationUnits;
    }

    public String getInspectionUser() {
        return inspectionUser;
    }

    public String getInspectionDate() {
        return inspectionDate;
    }

    public String getInspectionItemId() {
        return inspectionItemId;
    }

    public String getInspectionContent() {
        return inspectionContent;
    }

    public String getInspectionContentDescription() {
        return inspectionContentDescription;
    }

    public String getInspectionResult() {
        return inspectionResult;
    }

    public String getRectificationType() {
        return rectificationType;
    }

    public String getHiddenDangerPoint() {
        return hiddenDangerPoint;
    }

    public String getRectificationDeadline() {
        return rectificationDeadline;
    }

    public String getRectificationUserId() {
        return rectificationUserId;
    }

    public String getRectificationUserName() {
        return rectificationUserName;
    }

    public String getReviewUser() {
        return reviewUser;
    }

    public String getReviewName() {
        return reviewName;
    }

    public String getInspectionTaskResultId() {
        return inspectionTaskResultId;
    }

    /**
     * Returns the stored list itself, so callers can change the bean's contents through it; the
     * result is null if the matching setter was never called.
     */
    public List<ParticipateListDTO> getParticipateList() {
        return participateList;
    }

    public List<ParticipateListDTO> getCcUserList() {
        return ccUserList;
    }

    public List<AttachmentsDTO> getScenePic() {
        return scenePic;
    }
}
