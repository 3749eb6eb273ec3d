/*
 * An attachment record mapped to JSON by fastjson, which fills filePath from a "link" key and
 * fileName from a "name" key and leaves attachId and isAddBtn out of output. getFilePath returns
 * link whenever it is non-empty, so a set link hides any local path.
 */
package com.hzy.modulebase.bean.construction.dto;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class AttachmentsDTO {
    /**
     * With alternateNames, incoming JSON that carries only "link" still fills filePath.
     */
    @JSONField(alternateNames = "link")
    private String filePath;
    private String link;
    private String domain;
    @JSONField(alternateNames = "name")
    private String fileName;
    private String originalName;
    /**
     * Excluded from serialization, so it is never written to outgoing JSON.
     */
    @JSONField(serialize = false)
    private String attachId;
    private Integer bizType;
    private String businessId;
    private String companyId;
    private String createDept;
    private String createTime;
    private String createUser;
    private String createUserName;
    private Integer enabled;
    private String fileExt;
    private String fileHash;
    private Integer isDeleted;
    private String lastUpdateUserName;
    /**
     * Starts at 1 for every instance, including those built by either constructor.
     */
    private Integer modifyStatus = 1;
    private String projectId;
    private String remarks;
    private Integer status;
    private String tenantId;
    private Long fileSize;
    private String id;
    private String thumbnailFilePath;
    private AttachmentsDTO thumbnailFile;
    private String updateTime;
    private String updateUser;
    private String uploadIp;
    private Object incrementInvoice;
    /**
     * Not serialized; stays false unless the two-argument constructor passes true.
     */
    @JSONField(serialize = false)
    private boolean isAddBtn = false;

    public AttachmentsDTO(String filePath) {
        this.filePath = filePath;
        isAddBtn = false;
    }

    public AttachmentsDTO(String filePath, boolean isAddBtn) {
        this.filePath = filePath;
        this.isAddBtn = isAddBtn;
    }

    // Prefer the server link over the local path when one is set
    public String getFilePath() {
        // A null or empty link falls back to filePath.
        return TextUtils.isEmpty(link) ? filePath : link;
    }
}
