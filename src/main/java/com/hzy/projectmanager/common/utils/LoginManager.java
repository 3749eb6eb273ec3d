/*
 * Single process-wide holder of login status. The status is persisted through SPUtils under
 * "login_state" as "login_all", "login_information", "login_manage" or empty, and the queries
 * compare against these values. The manager-login check instead reads the user id from
 * OauthHelper. It also keeps a PushBean in memory only and persists the user's phone number.
 */
package com.hzy.projectmanager.common.utils;

import android.text.TextUtils;

import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.push.bean.PushBean;

public class LoginManager {


    private static LoginManager instance;
    private PushBean pushBean;

    private LoginManager() {

    }

    /**
     * Creates the instance lazily; the second null check inside the class lock stops two threads
     * from both creating one.
     */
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
        // True whenever a non-empty user id is stored, regardless of the saved login_state value.
        return OauthHelper.getInstance().getUserId() != null && !TextUtils.isEmpty(OauthHelper.getInstance().getUserId());
    }

    public boolean hasLoginInformation() {
        // Information access counts as present for both the combined state and the
        // information-only state.
        return TextUtils.equals(getCurLoginState(), "login_all") || TextUtils.equals(getCurLoginState(), "login_information");
    }

    public boolean hasLogin() {
        // Any non-empty saved state, including one not among the three known values, counts as
        // logged in.
        return !TextUtils.isEmpty(getCurLoginState());
    }


    public void setLoginState(String curLoginState,boolean isAllLogin) {
        // The flag chooses which existing state upgrades to login_all: with the flag true an
        // existing information or combined login does, and with it false an existing manager or
        // combined login does. For example, with "login_manage" stored,
        // setLoginState("login_information", false) saves "login_all", while
        // setLoginState("login_information", true) saves "login_information".
        if (isAllLogin) {
            if (isOnlyInfo() || isAllLogin()) {
                curLoginState = "login_all";
            }
        }else {
            if (isOnlyManager() || isAllLogin()) {
                curLoginState = "login_all";
            }
        }
        SPUtils.getInstance().put("login_state", curLoginState);
    }

    public void setExitLogin() {
        // Clears both the saved state and the OauthHelper user id, so every has/is check returns
        // false afterwards.
        SPUtils.getInstance().put("login_state","");
        OauthHelper.getInstance().cleanUserId();
    }

    public void setPushBean(PushBean pushBean) {
        // Kept only in this object, so it is gone when the process ends.
        this.pushBean = pushBean;
    }

    public PushBean getPushBean() {
        return pushBean;
    }


    public void saveUserPhoneNum(String phone) {
        SPUtils.getInstance().put("Phone_Num",phone);

    }

    public String getUserPhoneNum() {
        // Any exception from SPUtils is printed and turned into a null result.
        try {
            return SPUtils.getInstance().getString("Phone_Num");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
