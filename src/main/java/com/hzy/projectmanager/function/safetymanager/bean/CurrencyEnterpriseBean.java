/*
 * Defines a three-level data model of Lombok @Data classes: the outer object holds count, page and
 * flag fields plus a list of Records, each Records holds a list of AttachmentVOList, and each
 * attachment holds a ThumbnailFile. Callers use only the generated getters and setters, as no
 * logic lives here.
 */
package com.hzy.projectmanager.function.safetymanager.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 通用企业管理返回对象
 */
@Data
public class CurrencyEnterpriseBean implements Serializable {
  /**
   * Primitive int and boolean fields cannot be null, so a value that was never set reads as 0 or
   * false.
   */
  private int total;
  private int current;
  private boolean hitCount;
  private int pages;
  private int size;
  private boolean optimizeCountSql;
  private String maxLimit;
  private boolean searchCount;
  private String countId;
  private List<Records> records;
  /**
   * The wildcard element type means callers get elements as Object and must cast them.
   */
  private List<?> orders;

  /**
   * Every nested class is Serializable; with no serialVersionUID declared, Java computes one from
   * each class's shape.
   */
  @Data
  public static class Records implements Serializable {
    private String standardName;
    private String updateUser;
    private String updateTime;
    private String createUserName;
    private int enabled;
    private int standardCategoryCode;
    private String lastUpdateUserName;
    private int companyId;
    private String createDept;
    private int isDeleted;
    private int standardCommonStatus;
    private String createTime;
    private String tenantId;
    private String createUser;
    private String id;
    private String standardCategoryValue;
    private String remarks;
    private int status;
    private List<AttachmentVOList> attachmentVOList;
    @Data
    public static class AttachmentVOList implements Serializable {
      private String fileName;
      private String bizType;
      private String modifyStatus;
      private String businessId;
      private String fileHash;
      private String createUserName;
      private String fileExt;
      private ThumbnailFile thumbnailFile;
      private int enabled;
      private String lastUpdateUserName;
      private int isDeleted;
      private String thumbnailFilePath;
      private String id;
      private String filePath;
      private String updateUser;
      private String updateTime;
      private String uploadIp;
      private String companyId;
      private String createDept;
      private String createTime;
      private int fileSize;
      private String domain;
      private String tenantId;
      private String createUser;
      private String projectId;
      private String remarks;
      private int status;
      /**
       * Declares no fields, so Lombok's equals treats any two instances as equal.
       */
      @Data
      public static class ThumbnailFile implements Serializable {
      }
    }
  }
}
