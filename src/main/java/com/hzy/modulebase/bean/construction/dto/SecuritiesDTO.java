/*
 * Carries one inspection record and its rectification follow-up as plain data: its scalar fields
 * are strings, and its lists hold participants, copied recipients, attachments and rectification
 * rounds. Lombok's @Data supplies every accessor, so the class has no behaviour of its own.
 * RectificationListDTO holds each element of rectificationList.
 */
package com.hzy.modulebase.bean.construction.dto;

import java.util.List;

import lombok.Data;

@Data
public class SecuritiesDTO {

    /**
     * ccList and participateList share the element type ParticipateListDTO, which resolves from
     * this package because no import names it.
     */
    private List<ParticipateListDTO> ccList;
    private String companyId;
    private String createDept;
    private String createTime;
    private String createUser;
    private String createUserName;
    private String enabled;
    private String endTime;
    private String hiddenDangerPoint;
    private String id;
    private String inspectionCategoryDictCode;
    private String inspectionCategoryDictName;
    private String inspectionContent;
    private String inspectionContentDescription;
    private String inspectionItemId;
    private String inspectionItemName;
    private String inspectionNumber;
    private String inspectionParticipationUnits;
    private String inspectionParticipationUnitsName;
    private String inspectionResult;
    private String inspectionResultName;
    private String inspectionStatus;
    private String inspectionStatusName;
    private String inspectionTaskResultId;
    private String inspectionTime;
    private String inspectionUser;
    private String inspectionUserName;
    private String isDeleted;
    private String lastUpdateUserName;
    private List<ParticipateListDTO> participateList;
    private String projectId;
    private String projectName;
    private String rectificationDate;
    private String rectificationDeadline;
    private String rectificationDescriptions;
    private String rectificationId;
    /**
     * The flat rectification fields on this object sit beside this per-round list, and nothing
     * here keeps the two in step.
     */
    private List<RectificationListDTO> rectificationList;
    private String rectificationMeasures;
    private String rectificationNumber;
    /**
     * No field has an initializer, so lists such as this stay null until set, and callers must
     * check before iterating.
     */
    private List<AttachmentsDTO> rectificationPic;
    private String rectificationRemarks;
    private String rectificationReviewDate;
    private String rectificationReviewDescription;
    private String rectificationReviewResult;
    private String rectificationType;
    private String rectificationTypeName;
    private String rectificationUserId;
    private String rectificationUserName;
    private String remarks;
    private List<AttachmentsDTO> scenePic;
    private String startTime;
    private String status;
    private String tenantId;
    private String updateTime;
    private String updateUser;

    /**
     * Being static, it can be created without an enclosing SecuritiesDTO instance.
     */
    @Data
    public static class RectificationListDTO {

        /**
         * Unlike the outer class, ids, user, department, flag and count fields here are Integer,
         * so copying a same-named field across needs a String conversion, and unboxing a null
         * value throws.
         */
        private Integer createDept;
        private String createTime;
        private Integer createUser;
        private String createUserName;
        private Integer enabled;
        private Integer id;
        private String inspectionInfoId;
        private Integer isDeleted;
        private String lastUpdateUserName;
        private String rectificationDate;
        private String rectificationDescriptions;
        private String rectificationMeasures;
        private Integer rectificationNumber;
        private List<AttachmentsDTO> rectificationPic;
        private String rectificationRemarks;
        private String rectificationReviewDate;
        private String rectificationReviewDescription;
        private Integer rectificationReviewResult;
        private String rectificationReviewResultName;
        private String remarks;
        private Integer status;
        private String updateTime;
        private Integer updateUser;
    }
}
