/*
 * Data holder for one department entry: ids, names, tenant, category, default marker and disabled
 * flag. @Data adds setters, equals, hashCode and toString beside the getters written here.
 */
package com.hzy.modulebase.bean.homepage;

import lombok.Data;

@Data
public class AuditPermissionBean {
    private String deptId;
    private String companyId;
    private String deptName;
    private String deptFullName;
    /**
     * The Integer and Boolean fields are boxed, so each of them can be null.
     */
    private Integer deptCategory;
    private Boolean disabled;
    private String tenantId;
    private Integer deptDefault;

    public String getDeptId() {
        return deptId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptFullName() {
        return deptFullName;
    }

    public Integer getDeptCategory() {
        return deptCategory;
    }

    /**
     * Returns the boxed value as it is. Unboxing a null result, for example in an if condition,
     * throws NullPointerException.
     */
    public Boolean getDisabled() {
        return disabled;
    }

    public String getTenantId() {
        return tenantId;
    }

    public Integer getDeptDefault() {
        return deptDefault;
    }
}
