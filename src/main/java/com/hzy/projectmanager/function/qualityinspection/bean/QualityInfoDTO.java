/*
 * Holds one quality inspection record as a plain bean with no logic of its own: project, location,
 * inspection standard, the people involved, the result and its rectification rounds, plus
 * start/end pairs for creation and inspection dates. Lombok @Data generates getters, setters,
 * equals, hashCode and toString from the fields. The nested FollowUser pairs a reader id with a
 * name and serves both the follow-up list and the cc list, and RectificationListDTO carries one
 * rectification round each.
 */
package com.hzy.projectmanager.function.qualityinspection.bean;

import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.utils.DateUtils;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * New instances get inspectionDatetime from DateUtils.getTodyYMDString(), evaluated at each
 * construction, so the date is set when the object is created. The result defaults to status 0
 * paired with the name "通过". Generated setters change a code and its name independently, so
 * callers that change one must set the other as well.
 */
@Data
public class QualityInfoDTO {

    /**
     * 抄送人员
     */
    private String ccUserId;

    /**
     * 公司ID
     */
    private String companyId;

    /**
     * 巡检相关附件
     */
    private List<AttachmentsDTO> constructionAttachmentVOList;

    /**
     * 部门
     */
    private String createDept;

    /**
     * 创建结束时间
     */
    private String createEndDate;

    /**
     * 创建开始时间
     */
    private String createStartDate;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * 创建人名称
     */
    private String createUserName;

    /**
     * 是否启用
     */
    private Integer enabled;

    /**
     * 主键
     */
    private String id;

    /**
     * 巡检次数
     */
    private Integer inspectionCount;

    /**
     * 巡检日期
     */
    private String inspectionDatetime = DateUtils.getTodyYMDString();

    /**
     * 跟踪人员
     */
    private List<FollowUser> followUserList;

    /**
     * 跟踪人员名称
     */
    private String followUserListName;

    /**
     * 巡检方式
     */
    private String inspectionMethodType;

    /**
     * 巡检方式名称
     */
    private String inspectionMethodTypeName;

    /**
     * 抄送人员
     */
    private List<FollowUser> ccUserList;

    /**
     * 抄送人员名称
     */
    private String ccUserListName;

    /**
     * 巡检日期（结束）
     */
    private String inspectionDatetimeEnd;

    /**
     * 巡检日期（开始）
     */
    private String inspectionDatetimeStart;

    /**
     * 巡检地点ID
     */
    private String inspectionLocationId;

    /**
     * 巡检地点名称
     */
    private String inspectionLocationName;

    /**
     * 巡检地点照片
     */
    private String inspectionLocationPic;

    /**
     * 巡检编号
     */
    private String inspectionNumber;

    /**
     * 巡检结果状态（0：通过）
     */
    private Integer inspectionResultStatus = 0;

    /**
     * 巡检结果状态名称
     */
    private String inspectionResultStatusName = "通过";

    /**
     * 巡检标准分类ID
     */
    private String inspectionStandardCategoryId;

    /**
     * 巡检标准分类名称
     */
    private String inspectionStandardCategoryName;

    /**
     * 巡检标准项目ID
     */
    private String inspectionStandardContentId;

    /**
     * 巡检标准项目名称
     */
    private String inspectionStandardContentName;

    /**
     * 巡检标准要求描述
     */
    private String inspectionStandardDescription;

    /**
     * 巡检人员ID
     */
    private String inspectionUserId;

    /**
     * 巡检人员名称
     */
    private String inspectionUserName;

    /**
     * 是否删除
     */
    private Integer isDeleted;

    /**
     * 最新整改ID
     */
    private String lastRectificationId;

    /**
     * 最新整改人姓名
     */
    private String lastUpdateUserName;

    /**
     * 页面类型
     */
    private Integer pageType;

    /**
     * 参检人员
     */
    private String participateUserId;

    /**
     * 项目ID
     */
    private String projectId;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 复查人员ID
     */
    private String recheckUserId;

    /**
     * 复查人员名称
     */
    private String recheckUserName;

    /**
     * 整改截止日期
     */
    private String rectificationDeadline;

    /**
     * 整改等级
     */
    private String rectificationLevel;

    /**
     * 整改信息
     */
    private List<RectificationListDTO> rectificationList;

    /**
     * 整改通知状态
     */
    private Integer rectificationStatus;

    /**
     * 整改通知状态名称
     */
    private String rectificationStatusName;

    /**
     * 整改负责人用户ID
     */
    private String rectificationUserId;

    /**
     * 整改负责人用户名称
     */
    private String rectificationUserName;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 责任单位ID
     */
    private String responsibleUnitId;

    /**
     * 责任单位名称
     */
    private String responsibleUnitName;

    /**
     * 现场照片
     */
    private List<AttachmentsDTO> scenePic;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 租户ID
     */
    private String tenantId;

    /**
     * 修改时间
     */
    private String updateTime;

    /**
     * 修改人
     */
    private String updateUser;

    /**
     * Lombok builds the all-args constructor in field order, so new FollowUser(id, name) sets
     * readerId first and readerName second. Reordering the fields would silently swap those
     * arguments at every call site.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class FollowUser {
        /**
         * Holds the user id, while readerName holds that user's display name.
         */
        private String readerId;
        private String readerName;
    }

    @Data
    public static class RectificationListDTO {
        /**
         * Integer here, while the outer createDept is a String.
         */
        private Integer createDept;
        private String createTime;
        private Integer createUser;
        private String createUserName;
        private Integer enabled;
        /**
         * Integer here, while the outer id is a String.
         */
        private Integer id;
        private Integer inspectionInfoId;
        private Integer isDeleted;
        private String lastUpdateUserName;
        private String recheckDate;
        private Integer recheckResultStatus;
        private Integer recheckUserId;
        private String recheckUserName;
        private String rectificationDate;
        private String rectificationLevel;
        /**
         * Stays null until it is set. Because equals and hashCode are generated, they compare the
         * list contents element by element.
         */
        private List<AttachmentsDTO> rectificationPic;
        private String rectificationRemarks;
        /**
         * Holds a code with its own name field beside it; the setters keep the two independent, so
         * both must be set together.
         */
        private Integer rectificationReviewResult;
        private String rectificationReviewResultName;
        private Integer rectificationSort;
        /**
         * Integer here, while the outer rectificationUserId is a String.
         */
        private Integer rectificationUserId;
        private String rectificationUserName;
        private String remarks;
        private Integer status;
        private String updateTime;
        /**
         * Integer here, while the outer updateUser is a String.
         */
        private Integer updateUser;
    }
}
