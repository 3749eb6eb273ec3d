/*
 * Lombok data holder for one snapshot's detail; its media entries nest as DetailBean objects, each
 * pairing a file path with a thumbnail path.
 */
package com.hzy.projectmanager.function.photograph.bean;

import java.util.List;

import lombok.Data;

/**
 * 随手拍详情：名称、拍摄人、部门、时间、位置及图片/视频列表
 */
@Data
public class InstaShotDetailBean {
    private String id;
    private String createId;
    private String instashotName;
    private String createName;
    private String organizationName;
    private String createDate;
    private String locationDescription;
    /**
     * Left null until set, as the field has no initializer.
     */
    private List<DetailBean> instashotDetailList;

    /**
     * 一张图片或一段视频：原文件与缩略图路径
     */
    @Data
    public static class DetailBean {
        private String id;
        private String mediaPath;
        private String mediaThumbnailPath;
    }
}
