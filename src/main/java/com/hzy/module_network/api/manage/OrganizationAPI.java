/*
 * Holds organization and person selector paths: the organization list by type, department, role
 * and project cascades, resigned users, recently followed members and subcontractor choices.
 */
package com.hzy.module_network.api.manage;

public interface OrganizationAPI {

    /**
     * list
     * 获取用户信息
     *
     * @Param type 0 部门   1 角色   2 岗位
     */
    String ORGANIZATION_LIST = "api/blade-system/organization/list";

    /**
     * 进场登录人员级联带出信息（部门及人员）
     * /selector/dept
     */
    String ORGANIZATION_SELECTOR_LIST = "api/huizhuyun-support/component/person/selector/dept";

    /**
     * 进场登录人员级联带出信息（项目角色）
     * /selector/company/role
     */
    String USER_LIST_ROLE = "api/huizhuyun-support/component/person/selector/company/role";

    /**
     * 进场登录人员级联带出信息（人员）
     * /selector/company/project
     */
    String USER_LIST_PROJECT = "api/huizhuyun-support/component/person/selector/company/project";


    /**
     * /employee/select/dept/resign/user
     * 个人项目接口  人员列表
     */
    String USER_LIST_DIMISSION = "api/blade-user/employee/select/dept/resign/user";

    /**
     * The recent-members list and save paths share the user/recent route, and only the save path
     * starts with a slash.
     */
    String FOLLOWED_MEMBER_LIST = "api/blade-user/user/recent/list";

    /**
     * Save path for recently followed members.
     */
    String FOLLOWED_MEMBER_SAVE = "/api/blade-user/user/recent/save";

    /**
     * 建筑组织架构分包商选择器
     */
    String BUILD_ORGANIZATION_SELECTOR_LIST = "api/huizhuyun-management/subcontractorinfo/list-select";
}
