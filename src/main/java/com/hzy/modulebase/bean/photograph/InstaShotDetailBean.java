/*
 * Holds one photo record and its attachments as a tree of plain data objects: the outer bean owns
 * a list of attachment beans, each attachment may hold one thumbnail bean, and that thumbnail may
 * hold a further nested object. Lombok's @Data generates getters, setters, equals, hashCode and
 * toString at every level, and every level implements Serializable.
 */
package com.hzy.modulebase.bean.photograph;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Generated equals and hashCode compare every field, including the attachment list, so two beans
 * with the same id but different attachments are not equal.
 */
@Data
public class InstaShotDetailBean implements Serializable {

    private String id;
    private String createUser;
    private String createDept;
    private String createTime;
    private String updateUser;
    private String updateTime;
    /**
     * Primitive int fields cannot be null, so a value that was never set reads as 0 and looks the
     * same as an explicit 0.
     */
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
    private int type;
    private String createUserName;
    private String lastUpdateUserName;
    private String remarks;
    private String commentNum;
    private String createDeptName;
    private String watermarkKeyWord;
    /**
     * Stays null until set, so callers must check for null before iterating.
     */
    private List<AttachmentVOList> attachmentVOList;

    @Data
    public static class AttachmentVOList implements Serializable{

        private String id;
        private String createUser;
        private String createDept;
        private String createTime;
        private String updateUser;
        private String updateTime;
        private int status;
        private int isDeleted;
        private String tenantId;
        private String companyId;
        private String projectId;
        private String businessId;
        private String bizType;
        private String fileName;
        private String uploadIp;
        private String domain;
        private String fileExt;
        private String filePath;
        private String thumbnailFilePath;
        private double fileSize;
        private String fileHash;
        private int enabled;
        private String createUserName;
        private String lastUpdateUserName;
        private String remarks;
        private String modifyStatus;
        private ThumbnailFileX thumbnailFile;


        /**
         * Has the same fields as the attachment bean except thumbnailFilePath, and its own
         * thumbnailFile field is of the next nested type.
         */
        @Data
        public static class ThumbnailFileX implements Serializable{

            private String id;
            private String createUser;
            private String createDept;
            private String createTime;
            private String updateUser;
            private String updateTime;
            private int status;
            private int isDeleted;
            private String tenantId;
            private String companyId;
            private String projectId;
            private String businessId;
            private String bizType;
            private String fileName;
            private String uploadIp;
            private String domain;
            private String fileExt;
            private String filePath;
            private double fileSize;
            private String fileHash;
            private int enabled;
            private String createUserName;
            private String lastUpdateUserName;
            private String remarks;
            private String modifyStatus;
            private ThumbnailFile thumbnailFile;


            /**
             * Declares no fields, so Lombok generates no accessors for it and any two instances
             * compare equal.
             */
            @Data
            public static class ThumbnailFile implements Serializable{

            }
        }
    }
}
