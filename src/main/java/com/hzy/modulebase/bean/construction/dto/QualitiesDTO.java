/*
 * Holds one inspection and rectification record as plain String fields plus a list of attachment
 * objects. Lombok generates the accessors, equals, hashCode and toString, and the class has no
 * logic of its own, so callers do any conversion or checking.
 */
package com.hzy.modulebase.bean.construction.dto;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class QualitiesDTO {
    private String ccUserId;
    private String companyId;
    /**
     * Equality and the printed form both include this list's elements, so a null list and an empty
     * list make otherwise identical instances unequal.
     */
    private List<AttachmentsDTO> constructionAttachmentVOList;
    private String createDept;
    /**
     * Counts, times, flags and status codes are all kept as text, so any number or date parsing
     * falls to the code that reads them.
     */
    private String createTime;
    private String createTimeEnd;
    private String createTimeStart;
    private String createUser;
    private String createUserName;
    private String enabled;
    private String id;
    private String inspectionCount;
    private String inspectionDatetime;
    private String inspectionLocationId;
    private String inspectionLocationName;
    private String inspectionNumber;
    private String inspectionResultStatus;
    private String inspectionResultStatusName;
    private String inspectionStandardCategoryId;
    private String inspectionStandardCategoryName;
    private String inspectionStandardContentId;
    private String inspectionStandardContentName;
    private String inspectionStandardDescription;
    private String inspectionUserId;
    private String inspectionUserName;
    private String isDeleted;
    private String lastRectificationId;
    private String lastUpdateUserName;
    private String participateUserId;
    private String projectId;
    private String projectName;
    private String recheckUserId;
    private String recheckUserName;
    private String rectificationDeadline;
    private String rectificationLevel;
    private String rectificationStatus;
    private String rectificationUserId;
    private String rectificationUserName;
    private String remarks;
    private String responsibleUnitId;
    private String responsibleUnitName;
    private String status;
    private String tenantId;
    private String updateTime;
    private String updateUser;
}
