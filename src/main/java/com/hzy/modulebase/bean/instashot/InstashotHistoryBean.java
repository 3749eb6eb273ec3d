/*
 * Lombok data holder for one record of a history list, made serializable and typed for a
 * multi-item list adapter. The adapter reads the row kind from getItemType, which sorts rows by id
 * alone.
 */
package com.hzy.modulebase.bean.instashot;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hzy.modulebase.bean.photograph.InstaShotDetailBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Description:瞬拍历史记录-页面数据
 */
@Data
public class InstashotHistoryBean implements Serializable, MultiItemEntity {

    /**
     * Sentinel id that getItemType maps to type 1; LOCAL_DATA_TITLE is the text paired with it.
     */
    public final static String LOCAL_DATA_ID = "group_title";
    public final static String LOCAL_DATA_TITLE = "本地未上传";

    private String id;
    private String createUser;
    private String createDept;
    private String createTime;
    private String updateUser;
    private String updateTime;
    private int status;
    private int isDeleted;
    private String createTimeStart;
    private String createTimeEnd;
    private String tenantId;
    private String companyId;
    private String projectId;
    private String projectName;
    private String name;
    private String location;
    private int examineStatus;
    private String examineOpinion;
    private int enabled;
    private String createUserName;
    private String lastUpdateUserName;
    private String remarks;
    private int commentNum;
    private String createDeptName;
    /**
     * Element type is the nested AttachmentVOList class of InstaShotDetailBean.
     */
    private List<InstaShotDetailBean.AttachmentVOList> attachmentVOList;
    private String watermarkKeyWord;

    // Group header rows use LOCAL_DATA_ID as their id
    @Override
    public int getItemType() {
        // Calling equals on the constant makes a null id fall to type 2 instead of throwing.
        if (LOCAL_DATA_ID.equals(id)) {
            return 1;
        } else {
            return 2;
        }
    }
}
