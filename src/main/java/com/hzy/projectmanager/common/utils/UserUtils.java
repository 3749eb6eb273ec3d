/*
 * User-related accessors; every string getter here returns an empty string, and only hasUserInfo
 * reads stored data, from the OAuth store.
 */
package com.hzy.projectmanager.common.utils;

import com.hzy.modulebase.bean.homepage.TitleBean;
import com.hzy.modulebase.db.helper.OauthHelper;

/**
 * <用户相关数据获取>
 */
public class UserUtils {

    public static String getUserCompany() {
        return "";
    }

    public static String getUserCompanyId() {
        return "";
    }

    /**
     * Built from getUserCompany, so the title text is always empty here; the true flag is passed
     * as is.
     */
    public static TitleBean getUserProjectTitle() {
        TitleBean titleBean = new TitleBean(getUserCompany(),true);
        return titleBean;
    }

    public static String getUserName(String dbId) {
        return "";
    }

    public static String getUserPermission() {
        return "";
    }

    public static boolean hasUserInfo() {
        // True whenever the OAuth helper returns any stored record, regardless of its contents.
        return OauthHelper.getInstance().loadOauthInfo() != null;
    }
}
