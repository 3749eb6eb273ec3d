/*
 * Serializable @Data bean of five Strings; parentId and type are plain text and are not checked
 * anywhere in this class.
 */
package com.hzy.projectmanager.function.customer.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 开户行/银行账号
 */
@Data
public class BaseBankOrNumBean implements Serializable {
    private String accountName;
    private String bankName;
    private String bankNo;
    private String parentId;
    private String type;
}
