/*
 * Keeps the logged-in user's session across three stores. A shared preferences file
 * "sp_oauth_info" holds the user ID, tenant ID and permission JSON; a preferences file named by
 * that user ID holds personalisation, the demo flag and detail JSON; and that user's greenDAO
 * database holds OauthInfoBean and FunctionScopeInfo rows. Every per-user lookup first reads the
 * user ID from the shared file, so saveOauthInfo must run before the other reads and writes reach
 * the right user. logout tears down all three stores and posts a "logout" event.
 */
package com.hzy.modulebase.db.helper;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebStorage;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.application.BaseApplication;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.homepage.AuditPermissionBean;
import com.hzy.modulebase.bean.login.OauthInfoBean;
import com.hzy.modulebase.bean.permission.PermissionBean;
import com.hzy.modulebase.bean.personalized.PersonalizedBean;
import com.hzy.modulebase.bean.realname.FunctionScopeInfo;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.greendao.gen.FunctionScopeInfoDao;
import com.hzy.projectmanager.greendao.gen.OauthInfoBeanDao;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.database.Database;

/**
 * Oauth帮助类，SharedPreferences和数据库管理类
 */
public class OauthHelper {
    /**
     * Lazily created, process-wide instance; the class holds no other state, and all data lives in
     * preferences and the database.
     */
    private static OauthHelper instance;

    private OauthHelper() {
    }

    /**
     * synchronized so that two threads calling this for the first time receive the same instance.
     */
    public synchronized static OauthHelper getInstance() {
        if (instance == null) {
            instance = new OauthHelper();
        }
        return instance;
    }

    // --数据库管理--

    /**
     * 保存OauthInfo
     */
    public void saveOauthInfo(OauthInfoBean oauthInfoBean) {
        // 存储当前用户ID
        getSPUtils().put("oauth_user_id", oauthInfoBean.getUserId());
        // The user ID is written to preferences first, so later getDao() and getUserId() calls
        // resolve to the same per-user database this row goes into; insertOrReplace overwrites any
        // earlier row with the same key.
        GreenDaoManager.getInstance(oauthInfoBean.getUserId()).getDaoSession().getOauthInfoBeanDao().insertOrReplace(oauthInfoBean);
    }

    /**
     * 获取已保存的OauthInfo
     */
    public OauthInfoBean loadOauthInfo() {
        // Null when no row exists for the stored user ID or when the lookup throws.
        return getLocalOauthInfoBean();
    }

    /**
     * 根据当前保存的OauthInfo判断是否已登录
     */
    public boolean isLogin() {
        // True only when the stored user ID has a matching oauth_info row in that user's database.
        return loadOauthInfo() != null;
    }

    /**
     * 清除本地和内存的数据表oauth_info
     */
    public void cleanCurrentOauthInfo() {
        // The database is resolved from the stored user ID, so this must happen before the
        // preferences below are cleared.
        Database db = getDao().getDatabase();
        // Dropping with the if-exists guard and recreating with the if-not-exists guard empties
        // the table and leaves an empty schema for the next login.
        OauthInfoBeanDao.dropTable(db, true);
        OauthInfoBeanDao.createTable(db, true);
        // 清理本地缓存数据
        getSPUtils().clear();
    }


    // --SP管理--

    /**
     * 保存租户ID
     *
     * @param tenantId 租户ID
     */
    public void saveTenantId(String tenantId) {
        // Read back by getTenantId, which yields "" when nothing was saved.
        getSPUtils().put("tenant-id", tenantId);
    }

    /**
     * 保存默认审批权限
     */
    public void saveDefaultAuditPermission(AuditPermissionBean auditPermissionBean) {
        // Written with fastjson but read back with GsonParse in loadDefaultAuditPermission and
        // getCompanyId, so the JSON has to parse with both libraries.
        String auditString = JSONObject.toJSONString(auditPermissionBean);
        getSPUtils().put("audit_permission", auditString);
    }

    /**
     * 获取默认审批权限
     */
    public AuditPermissionBean loadDefaultAuditPermission() {
        String auditString = getSPUtils().getString("audit_permission");
        // An empty string is what clearDefaultAuditPermission and cleanAuditPermission leave
        // behind, so it means no permission is saved.
        if (auditString == null || TextUtils.isEmpty(auditString)) {
            return null;
        }
        return GsonParse.parseJson(auditString, AuditPermissionBean.class);
    }

    /**
     * 清除本地保存的审批权限
     */
    public void clearDefaultAuditPermission() {
        // Writes "" rather than removing the key; the readers test for empty to detect this.
        getSPUtils().put("audit_permission", "");
    }

    /**
     * 返回当前公司ID
     *
     * @return 当前公司ID
     */
    public String getCompanyId() {
        // Re-parses the same JSON as loadDefaultAuditPermission on every call; null when nothing
        // is saved.
        String auditString = getSPUtils().getString("audit_permission");
        if (auditString == null || TextUtils.isEmpty(auditString)) {
            return null;
        }
        AuditPermissionBean auditPermissionBean = GsonParse.parseJson(auditString, AuditPermissionBean.class);
        return auditPermissionBean.getCompanyId();
    }

    /**
     * 返回当前租户ID
     *
     * @return 当前租户ID
     */
    public String getTenantId() {
        // Before saveTenantId has run, or after the shared preferences are cleared, this returns
        // "".
        return getSPUtils().getString("tenant-id", "");
    }

    /**
     * 返回当前用户ID
     *
     * @return 用户ID
     */
    public String getUserId() {
        try {
            // This ID selects both the per-user database and the per-user preferences file used
            // throughout the class; any exception yields null.
            return getSPUtils().getString("oauth_user_id");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 返回当前用户登录口令accessToken
     *
     * @return accessToken登录口令
     */
    public String getAccountToken() {
        // Returns the token only when a stored row exists and its token is non-empty; otherwise it
        // logs a warning and returns null.
        OauthInfoBean oauthInfoBean = getLocalOauthInfoBean();
        if (oauthInfoBean != null && !TextUtils.isEmpty(oauthInfoBean.getAccessToken())) {
            return oauthInfoBean.getAccessToken();
        }
        LUtils.w("未发现保存在本地的登录口令");
        return null;
    }

    /**
     * 返回当前用户刷新登录口令refreshToken
     *
     * @return refreshToken刷新口令
     */
    public String getRefreshToken() {
        // Same rules as getAccountToken, applied to the refresh token.
        OauthInfoBean oauthInfoBean = getLocalOauthInfoBean();
        if (oauthInfoBean != null && !TextUtils.isEmpty(oauthInfoBean.getRefreshToken())) {
            return oauthInfoBean.getRefreshToken();
        }
        LUtils.w("未发现保存在本地的刷新口令");
        return null;
    }

    /**
     * 返回用户的身份标识码
     *
     * @return 身份编码
     */
    public Integer getIdentityCode() {
        OauthInfoBean oauthInfoBean = getLocalOauthInfoBean();
        if (oauthInfoBean != null) {
            Integer identityCode = oauthInfoBean.getIdentityCode();
            // Only 1 and 2 are accepted. Null or any other value falls back to 1, so 0 or 3 both
            // return 1, and a missing row also returns 1.
            if (identityCode == null || identityCode < 1 || identityCode > 2) {
                return 1;
            }
            return identityCode;
        }
        return 1;
    }

    /**
     * 用户是否为买方
     *
     * @return 是：true
     */
    public boolean isBuyers() {
        // getIdentityCode only returns 1 or 2, so this is false only when the stored code is
        // exactly 2.
        return getIdentityCode() == 1;
    }

    /**
     * 得到本地的OauthInfoBean对象
     */
    private OauthInfoBean getLocalOauthInfoBean() {
        try {
            String userId = getUserId();
            // greenDAO's load returns null when no row has this key, so a missing login gives null
            // without an exception.
            return getDao().load(userId);
        } catch (Exception e) {
            LUtils.e(e);
            return null;
        }
    }

    private OauthInfoBeanDao getDao() {
        // The lookup is repeated on each call, so the DAO follows whatever user ID is currently
        // stored.
        return GreenDaoManager.getInstance(getUserId()).getDaoSession().getOauthInfoBeanDao();
    }

    private SPUtils getSPUtils() {
        // Shared by all users, and cleared as a whole by cleanCurrentOauthInfo.
        return SPUtils.getInstance("sp_oauth_info");
    }

    /**
     * 返回用户真实姓名
     *
     * @return 用户真实姓名
     */
    public String getUserName() {
        try {
            // A missing local row throws NullPointerException here, and the catch turns it into
            // null.
            return getLocalOauthInfoBean().getRealName();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 清理用户ID
     */
    public void cleanUserId() {
        // Overwrites the stored ID with an empty string rather than removing the key.
        getSPUtils().put("oauth_user_id", "");
    }

    /**
     * 清理审批权限
     */
    public void cleanAuditPermission() {
        getSPUtils().put("audit_permission", "");
    }

    /**
     * 保存APP的权限列表
     *
     * @param appPermission 权限列表的JsonString
     */
    public void saveAppPermission(String appPermission) {
        // The raw JSON is stored first because the rebuild below reads it back through
        // getPermissionMap.
        getSPUtils().put("app_permission", appPermission);
        // 功能权限表（FunctionScopeUtils按名称读取）随权限列表重建：每项一行，均有权限
        FunctionScopeInfoDao functionScopeInfoDao = GreenDaoManager.getInstance(getUserId()).getDaoSession().getFunctionScopeInfoDao();
        functionScopeInfoDao.deleteAll();
        Map<String, PermissionBean> permissionMap = getPermissionMap();
        List<FunctionScopeInfo> functionScopeInfos = new ArrayList<>();
        // When no permission string is stored, the map is null and the table is left empty after
        // the deleteAll above.
        if (permissionMap != null) {
            for (PermissionBean permissionBean : permissionMap.values()) {
                functionScopeInfos.add(new FunctionScopeInfo(permissionBean.getName(), null, "true", "true", "true"));
            }
        }
        // insertInTx writes all rows in one transaction; an empty list inserts nothing.
        functionScopeInfoDao.insertInTx(functionScopeInfos);
    }

    /**
     * 判断某权限是否是收费，传入权限Code
     *
     * @return 收费类型；-1：不存在
     */
    public int getAppPermissionCostType(String permission_CODE) {
        // -1 covers a null code, a code missing from the stored map, no stored permissions, and
        // any parse failure.
        if (permission_CODE == null) {
            return -1;
        }
        try {
            Map<String, PermissionBean> permissionMap = getPermissionMap();
            // For example, a code present in the map with cost type 2 returns 2, and an absent
            // code returns -1.
            if (permissionMap != null && permissionMap.get(permission_CODE) != null) {
                return permissionMap.get(permission_CODE).getCostType();
            }
            return -1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 得到App权限列表的Map格式
     */
    public Map<String, PermissionBean> getPermissionMap() {
        // Parsed again from preferences on every call; null when nothing has been saved.
        String permissionString = getSPUtils().getString("app_permission");
        if (TextUtils.isEmpty(permissionString)) {
            return null;
        }
        // getAppPermissionCostType looks up this map's keys by permission code.
        return JUtils.parseMap(permissionString, PermissionBean.class);
    }

    /**
     * 返回用户部门名称
     *
     * @return 用户部门名称
     */
    public String getDeptName() {
        try {
            // Null when no local row exists, through the caught NullPointerException.
            return getLocalOauthInfoBean().getDeptName();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存App个性化接口返回信息
     *
     * @param appPersonalized App个性化保存Json串
     */
    public void savePersonalized(String appPersonalized) {
        // Stored under the current user ID, so each account keeps its own personalisation.
        SPUtils.getInstance(getUserId()).put("app_personalized", appPersonalized);
    }

    /**
     * 获取App个性化接口保存的SP的Json串
     *
     * @return 上面方法保存的Json串
     */
    public String getPersonalized() {
        return SPUtils.getInstance(getUserId()).getString("app_personalized");
    }

    /**
     * 清空App的个性化内容
     */
    public void clearPersonalized() {
        // Writes "" rather than removing the key.
        SPUtils.getInstance(getUserId()).put("app_personalized", "");
    }


    /**
     * 接口单据字段个性化是否必填
     *
     * @param tableName     表名
     * @param columnName    字段名
     * @param isMasterSlave 主子表
     * @return 必填：true；默认为非必填
     */
    public boolean isPersonalizedRequired(String tableName, String columnName, String isMasterSlave) {
        // The stored JSON maps a table name to its list of field settings, and it is parsed again
        // on every call.
        Type musicGenre = new TypeToken<Map<String, List<PersonalizedBean>>>() {
        }.getType();
        Map<String, List<PersonalizedBean>> map = (Map<String, List<PersonalizedBean>>) GsonParse.parseJson(getPersonalized(), musicGenre);
        if (map != null && tableName != null && map.get(tableName) != null) {
            List<PersonalizedBean> beans = map.get(tableName);
            // The first bean that matches both the column name and the master/slave flag decides
            // the result; later duplicates are ignored.
            if (beans.size() > 0 && columnName != null && isMasterSlave != null) {
                for (PersonalizedBean bean : beans) {
                    if (columnName.equals(bean.getColumnName()) && isMasterSlave.equals(bean.getIsMasterSlave())) {
                        // Only the exact string "true" in isNullable yields true; any other value,
                        // including null, gives false.
                        return "true".equals(bean.getIsNullable());
                    }
                }
            }
        }
        // Defaults to false when nothing is saved, the table is unknown, an argument is null or no
        // bean matches.
        return false;
    }

    /**
     * 接口单据字段个性化是否显示
     *
     * @param tableName     表名
     * @param columnName    字段名
     * @param isMasterSlave 主子表
     * @return 不显示：false；显示：true
     */
    public boolean isPersonalizedShow(String tableName, String columnName, String isMasterSlave) {
        Type musicGenre = new TypeToken<Map<String, List<PersonalizedBean>>>() {
        }.getType();
        Map<String, List<PersonalizedBean>> map = (Map<String, List<PersonalizedBean>>) GsonParse.parseJson(getPersonalized(), musicGenre);
        // Same lookup as isPersonalizedRequired, but it reads isDisplay and defaults the other
        // way.
        if (map != null && tableName != null && map.get(tableName) != null) {
            List<PersonalizedBean> beans = map.get(tableName);
            if (beans.size() > 0 && columnName != null && isMasterSlave != null) {
                for (PersonalizedBean bean : beans) {
                    if (columnName.equals(bean.getColumnName()) && isMasterSlave.equals(bean.getIsMasterSlave())) {
                        // Once a matching bean is found, only "true" shows the field; "false" or
                        // null hides it.
                        return "true".equals(bean.getIsDisplay());
                    }
                }
            }
        }
        // 默认为显示
        return true;
    }

    /**
     * 清空所有本地保存的数据，包括本地oauth_info数据表和SP保存的数据
     */
    public void logout() {
        //存储ai助手图标坐标
        String poi = SPUtils.getInstance().getString("ai_button_position", "");
        // 清除WebView存入localStorage的本地缓存
        WebStorage.getInstance().deleteAllData();
        // 清除Demo模式缓存
        setIsDemo(false);

        // Must run while the user ID is still stored, because it resolves the database from it; it
        // also clears the whole shared "sp_oauth_info" file.
        cleanCurrentOauthInfo();
        cleanUserId();
        cleanAuditPermission();
        clearPersonalized();

        // Reset only after the user-ID-based database lookups above have run.
        GreenDaoManager.resetInstance();
        // Clears the default preferences file, which is why the assistant button position is read
        // beforehand and written back below.
        SPUtils.getInstance().clear();

        NotificationManager notificationManager = (NotificationManager) BaseApplication.mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Cancels all of this app's notifications so none remain after logout.
            notificationManager.cancelAll();
        }

        //返回存储ai助手图标坐标
        SPUtils.getInstance().put("ai_button_position", poi);

        // 通知其他页面已退出登录
        EventBusBean eventCanYuRenYuanBean = new EventBusBean("logout");
        // Subscribers to the "logout" event run only after all the stores above have been cleared.
        EventBus.getDefault().post(eventCanYuRenYuanBean);
    }

    /**
     * 是否为演示Demo账号
     * 标记是否为Demo
     *
     * @param demo 是：true
     */
    public void setIsDemo(boolean demo) {
        // Stored in the per-user file, so the flag follows the current user ID; logout calls this
        // before the ID is cleared.
        SPUtils.getInstance(getUserId()).put("demo_user", demo);
    }

    /**
     * 是否为演示Demo账号
     *
     * @return 是：true
     */
    public boolean isDemo() {
        // Defaults to false when nothing was saved for this user.
        return SPUtils.getInstance(getUserId()).getBoolean("demo_user", false);
    }

    /**
     * 保存OauthDetail
     */
    public void saveOauthDetailJson(String json) {
        // The JSON is stored unparsed, and the matching loaders return it unchanged.
        SPUtils.getInstance(getUserId()).put("oauth_detail", json);
    }

    /**
     * 返回OauthDetail
     */
    public String loadOauthDetailJson() {
        return SPUtils.getInstance(getUserId()).getString("oauth_detail");
    }

    /**
     * 保存人员信息
     */
    public void saveMemberDetailJson(String json) {
        SPUtils.getInstance(getUserId()).put("member_detail", json);
    }

    /**
     * 返回人员信息
     */
    public String loadMemberJson() {
        return SPUtils.getInstance(getUserId()).getString("member_detail");
    }

    /**
     * 保存自定义精度信息
     */
    public void saveCustomAccuracy(String json) {
        SPUtils.getInstance(getUserId()).put("custom_accuracy", json);
    }

    /**
     * 加载自定义精度信息
     */
    public String loadCustomAccuracy() {
        return SPUtils.getInstance(getUserId()).getString("custom_accuracy");
    }
}
