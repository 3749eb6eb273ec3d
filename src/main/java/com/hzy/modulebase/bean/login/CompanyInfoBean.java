/*
 * Lombok @Data holder of two strings, label and value, with generated accessors.
 */
package com.hzy.modulebase.bean.login;

import lombok.Data;

/**
 * 选择公司实体类
 */
@Data
public class CompanyInfoBean {
    String label;
    String value;
}
