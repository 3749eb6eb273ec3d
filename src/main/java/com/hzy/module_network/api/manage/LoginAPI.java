package com.hzy.module_network.api.manage;

/**
 * Paths are mixed: some start with a slash and some do not. Keep each as it is unless the request
 * builder's joining is changed too.
 */
public interface LoginAPI {


    /**
     * /sms/code/verify
     * 手机号验证码校验
     */
    String RESET_CHECK_VERIFICATION_CODE = "/api/huizhuyun-support/common/sms/code/verify";

    /**
     * 发送验证码
     * /sms/endpoint/verification-code
     */
    String RESET_VERIFICATION_CODE = "/api/blade-resource/sms/endpoint/verification-code";

    /**
     * 修改密码
     * /user/update/password/self
     */
    String RESET_PASSWORD = "/api/huizhuyun-support/common/user/update/password/self";

    /**
     * 通过手机号查询租户建议列表
     * /user/tenant/list/phone
     */
    String RESET_COMPANY_LIST = "/api/huizhuyun-support/common/user/tenant/list/phone";

    /**
     * 获取个性化业务列
     * /personalized/business/getAll/column
     *
     * @Param businessCode  column: "个性化编码", dataType: "string",
     * @Param pageCode      projectTemplate: "项目模板页面", dataType: "string",业务公共模块：common；人员公共模块： project/personnel：项目里的人员信息；微派工：workAssign
     * @Param templateCode  page: "页面编码", dataType: "string", ActiveControl/baseConfig/patrolCheck ：项目管理
     */
    String PERSONALIZED_BUSINESS = "api/huizhuyun-support/personalized/business/getAll/column";

    /**
     * 精度设置路由信息
     * /precision-set-customized/getAllPrecisionSet
     */
    String CUSTOM_ACCURACY = "api/huizhuyun-support/precision-set-customized/getAllPrecisionSet";

    /**
     * 无用户中新登录中获取租户列表
     * /tenant
     */
    String TENANT_TYPE_LIST = "api/blade-auth/oauth/tenant";

    /**
     * 根据userCenterToken查询租户列表
     * /tenant
     */
    String TENANT_TYPE_LIST_BY_USERCENTER_TOKEN = "api/blade-auth/oauth/tenant/byUcenterToken";
    /**
     * 登录
     * /token
     */
    String OAUTH_TOKEN = "api/blade-auth/oauth/token";

    /**
     * 获取userCenterToken
     * /token
     */
    String USER_CENTER_TOKEN = "api/huizhuyun-login/oauth/token";

    /**
     * 登录之后更新用户登录的部门Id
     * /updateDept
     */
    String UPDATE_DEPT = "api/blade-system/user-last-dept/updateDept";

    /**
     * 获取体验账套
     */
    String GET_DEMO_ACCOUNT = "/api/huizhuyun-support/common/presentation/account/get";

    /**
     * 审核模式
     */
    String AUDIT_PERMISSION = "api/huizhuyun-support/audit-permission/switch";

    /**
     * update-password}
     * 修改密码
     */
    String UPDATE_PASSWORD = "api/blade-user/update-password";

}
