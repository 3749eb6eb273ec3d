/*
 * Lombok holder for a new quality inspection and its items. Both classes implement Serializable,
 * so the object can go through Java serialization as long as the lists it holds are serializable
 * too.
 */
package com.hzy.projectmanager.function.qualityinspection.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 新增质检（本地暂存及上传）
 */
@Data
public class QualityAddNewBean implements Serializable {
    private String projectId;
    private String projectName;
    // 责任单位
    private String companyId;
    private String company;
    private String createUserId;
    private String createUserName;
    // 检查人
    private String checkUserId;
    private String checkUserName;
    private List<ItemBean> itemBeans;

    /**
     * pictures holds several entries while netPath is a single string; checkResult defaults to
     * false when unset.
     */
    @Data
    public static class ItemBean implements Serializable {
        // 巡检部位
        private String positionId;
        private String position;
        // 质检分类
        private String typeId;
        private String typeName;
        // 质检内容
        private String contentId;
        private String contentName;
        private String contentDetail;
        // 照片
        private List<String> pictures;
        // 照片上传后的网络地址
        private String netPath;
        private boolean checkResult;
        // 整改日期
        private String date;
        // 紧急级别
        private String levelId;
        private String levelName;
        // 整改人
        private String zhengUserId;
        private String zhengUserName;
        // 复检人
        private String fuUserId;
        private String fuUserName;
    }
}
