/*
 * Keeps the login state in the "login_state" preference as "login_all", "login_information",
 * "login_manage", or empty for logged out. Separate logins to the manager and information sides
 * are merged into "login_all". It also keeps a PushBean in memory on the shared instance, and that
 * value is not saved to preferences.
 */
package com.hzy.projectmanager.utils;

import android.text.TextUtils;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.push.bean.PushBean;

/**
 * 登录管理
 */

public class LoginManager {

    private static LoginManager instance;
    private PushBean pushBean;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    public String getCurLoginState() {
        // A missing preference reads as "", which hasLogin treats as logged out.
        return SPUtils.getInstance().getString("login_state", "");
    }

    public boolean isAllLogin() {
        return TextUtils.equals(getCurLoginState(), "login_all");
    }

    public boolean isOnlyInfo() {
        return TextUtils.equals(getCurLoginState(), "login_information");
    }

    public boolean isOnlyManager() {
        return TextUtils.equals(getCurLoginState(), "login_manage");
    }

    public boolean hasLoginManager() {
        return TextUtils.equals(getCurLoginState(), "login_all") ||
                TextUtils.equals(getCurLoginState(), "login_manage");
    }

    public boolean hasLoginInformation() {
        return TextUtils.equals(getCurLoginState(), "login_all") ||
                TextUtils.equals(getCurLoginState(), "login_information");
    }

    public boolean hasLogin() {
        return !TextUtils.isEmpty(getCurLoginState());
    }

    public void setLoginState(String state, boolean isManager) {
        if (isManager) {
            // Logging into the manager side while the information side is active stores
            // "login_all", whatever state was passed. For example, a current state of
            // "login_information" plus setLoginState("login_manage", true) gives "login_all".
            if (isOnlyInfo() || isAllLogin()) {
                state = "login_all";
            }
        } else {
            // This is the mirror case: logging into the information side while the manager side is
            // active.
            if (isOnlyManager() || isAllLogin()) {
                state = "login_all";
            }
        }
        SPUtils.getInstance().put("login_state", state);
    }

    public void setExitLogin() {
        SPUtils.getInstance().put("login_state", "");
    }

    public void setPushBean(PushBean pushBean) {
        this.pushBean = pushBean;
    }

    public PushBean getPushBean() {
        return pushBean;
    }
}
