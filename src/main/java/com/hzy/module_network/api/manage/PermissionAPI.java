package com.hzy.module_network.api.manage;

/**
 * <p>
 * description：权限
 * </p>
 */
public interface PermissionAPI {

    /**
     * 获取用户的权限菜单 pc/app
     */
    String APP_PERMISSION = "/api/blade-system/menu/routes/app";

    /**
     * 智能化管理返回app地址
     */
    String INTELLIGENT_MANAGEMENT_APP_URL = "/api/huizhuyun-management/taisan-apitoken/getApiUrlToken";
}
