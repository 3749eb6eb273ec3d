/*
 * Lombok generates accessors, equals and hashCode over its three strings.
 */
package com.hzy.modulebase.bean.login;

import lombok.Data;

/**
 * 选择公司实体类
 */
@Data
public class TenantType {
    String id;
    String label;
    String tenantDefault;
}
