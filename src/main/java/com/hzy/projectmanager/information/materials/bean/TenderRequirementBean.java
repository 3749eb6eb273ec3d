/*
 * List of qualification rows, each with id, supplierReqId and aptitudeType, plus display and
 * mandatory flags sent as text.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

/**
 * 投标方资质要求列表，success 为 "0" 时成功
 */
@Data
public class TenderRequirementBean {
    private String success;
    private List<ContentBean> content;

    @Data
    public static class ContentBean {
        private String id;
        private String supplierReqId;
        private String aptitudeType;
        /** "1" 显示 */
        private String display;
        /** "1" 必填 */
        private String mandatory;
    }
}
