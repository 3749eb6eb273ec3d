/*
 * Carries a user record with audit fields. Lombok gives a no-argument constructor and one taking
 * userId and userName. The no-argument form leaves both null, while the two-argument constructor
 * and the setters for those fields throw NullPointerException on null. Every other field stays
 * optional and untouched by either constructor.
 */
package com.hzy.modulebase.bean.construction.dto;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@RequiredArgsConstructor
@NoArgsConstructor
public class PrincipalUserDto {
    private String companyId;
    private String createDept;
    private String createTime;
    private String createUser;
    private String createUserName;
    private String diaryId;
    private Integer enabled;
    private String id;
    private Integer isDeleted;
    private String lastUpdateUserName;
    private String remarks;
    private Integer status;
    private String tenantId;
    private String updateTime;
    private String updateUser;
    @NonNull
    private String userId;
    @NonNull
    private String userName;
}
