/*
 * Holds the logged-in user's tokens and profile, keyed by userId; the nested OauthDetail carries a
 * type string. The Integer and Boolean fields are boxed, so unlike primitives they can be null
 * when not set.
 */
package com.hzy.modulebase.bean.login;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 登录口令信息（表 OAUTH_INFO，以用户ID为主键）
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OauthInfoBean {
    private String userId;
    private String accessToken;
    private String refreshToken;
    private String account;
    private String realName;
    private String avatar;
    private String deptId;
    private String deptName;
    private String phone;
    private String sex;
    private String birthdayDate;
    private Integer identityCode;// 身份编码
    private Integer cerStatus;// 认证状态
    private Boolean ifAuthPassed;
    private OauthDetail detail;

    @Data
    public static class OauthDetail {
        private String type;
    }
}
