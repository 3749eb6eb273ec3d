/*
 * Drives the login screen: it requests SMS codes, signs in against the user center, resolves the
 * account's tenant, fetches the tenant OAuth token and then loads and stores the session data.
 * Control runs as a chain of asynchronous callbacks: getUserCenterInfo stores a token and calls
 * getTenantTypeNew, which either picks the single tenant and calls requestOauthToken or fills
 * tenantTypes and signals successTagLive 1. The token result goes through afterLogin,
 * saveToLocalHandler on an IO thread, reqMemberInfoTenant and getAuditPermission, which saves the
 * default position, user row and app permissions. A static scheduler keeps trying to register the
 * push token until the server accepts it.
 */
package com.hzy.projectmanager.fresh.login.vm;

import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.homepage.AuditPermissionBean;
import com.hzy.modulebase.bean.login.OauthInfoBean;
import com.hzy.modulebase.bean.login.TenantType;
import com.hzy.modulebase.bean.login.UserBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.framework.BaseVM;
import com.hzy.modulebase.utils.Base64Util;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.Md5Utils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulepush.util.PushUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.utils.LoginManager;
import com.hzy.projectmanager.fresh.personal.vm.MemberVM;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * The view, successTagLive and showLoading/hideLoading come from BaseVM; each network callback
 * reports back through view, so view must be attached before any request method is called.
 */
public class LoginVM extends BaseVM {

    /**
     * Tenant used by requestOauthToken(boolean); set either from a single-tenant response or
     * through setCurrentTenant after the user picks from tenantTypes.
     */
    private TenantType currentTenant;

    /**
     * Must be injected through setMemberVM before a login completes, because getAuditPermission
     * calls memberVM.reqMemberDetail on success.
     */
    private MemberVM memberVM;

    public MutableLiveData<String> accountLive = new MutableLiveData<>();

    public MutableLiveData<String> passwordLive = new MutableLiveData<>();

    public MutableLiveData<String> codeLive = new MutableLiveData<>();

    /**
     * Button label for the SMS code; the countdown timer overwrites it with the remaining seconds
     * and restores the resource string when it ends.
     */
    public MutableLiveData<String> sendCodeLive =
            new MutableLiveData<>(MyApplication.getContext().getResources().getString(R.string.send_verification_code));

    //是否能点击获取验证码
    public MutableLiveData<Boolean> codeBtnEnabledLive = new MutableLiveData<>(true);

    /**
     * Starts unchecked; this class only creates it, so any check against it happens outside the
     * shown methods.
     */
    public MutableLiveData<Boolean> checkAgreementLive = new MutableLiveData<>(false);

    /**
     * 是否显示滑动验证码
     */
    public MutableLiveData<Boolean> sliderVerificationLive = new MutableLiveData<>(false);

    /**
     * 验证码id
     */
    public MutableLiveData<String> sliderVerificationIdLive = new MutableLiveData<>("");

    /**
     * 验证码userX
     */
    public MutableLiveData<String> sliderVerificationUserXLive = new MutableLiveData<>("");

    /**
     * Filled only when the tenant lookup returns more than one tenant; cleared at the start of
     * each successful lookup so entries never pile up across retries.
     */
    private final List<TenantType> tenantTypes = new ArrayList<>();

    /**
     * Login mode index: getUserCenterInfo maps 0 to loginType "1" and any other value to "0".
     */
    private int selectPosition = 0;

    /**
     * 登录失败的消息
     */
    private String loginErrorMsg = "";

    public List<TenantType> getTenantTypes() {
        return tenantTypes;
    }

    public void setCurrentTenant(TenantType currentTenant) {
        this.currentTenant = currentTenant;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setMemberVM(MemberVM memberVM) {
        this.memberVM = memberVM;
    }

    public String getLoginErrorMsg() {
        return loginErrorMsg;
    }

    /**
     * Description 获取验证码
     */
    public void requestVerificationCode(String phoneNum) {
        // The phone number is the only caller-supplied field; templateId and code are sent empty.
        Map<String, Object> map = new HashMap<>();
        map.put("templateId", "");
        map.put("code", "");
        map.put("phone", phoneNum);

        HZYBaseRequest.getInstance().post(view, false)
                .form("/api/blade-resource/sms/endpoint/verification-code", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        try {
                            if (responseBean.isSuccess()) {
                                // The 60-second lockout starts only after the server accepts the
                                // request, so a rejected or failed request leaves the button
                                // enabled for another try.
                                countDown();
                            } else {
                                view.onEMessage(responseBean.getMsg());
                            }
                        } catch (Exception e) {
                            // Exceptions thrown while reading the response are caught here and
                            // shown as a connection error rather than crashing the callback.
                            view.onEMessage("无法连接服务器");
                            LUtils.e(e);
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        view.onEMessage("无法连接服务器");
                        return false;
                    }
                });
    }

    /**
     * Read only while countDownTimer's initializer runs; it must stay declared above that field,
     * since Java runs field initializers in order and a later declaration would still be 0 there.
     * Changing it afterwards has no effect on the timer.
     */
    private int time = 60;

    /**
     * Total is 60 * 1000 + 300 = 60300 ms; the first tick reports 60300 / 1000 = 60 after integer
     * truncation, so the label counts down from "60".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(time * 1000 + 300, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Truncating division: 59800 ms remaining becomes "59".
            String i = String.valueOf((int) (millisUntilFinished / 1000));
            sendCodeLive.setValue(i + " 秒后重试");
            // Disabled on every tick rather than once at start, so the button stays locked for the
            // whole run.
            codeBtnEnabledLive.setValue(false);
        }

        @Override
        public void onFinish() {
            // Uses the view's context here while the field initializer above uses the application
            // context; both read the same string resource.
            sendCodeLive.setValue(view.getContext().getResources().getString(R.string.send_verification_code));
            codeBtnEnabledLive.setValue(true);
        }
    };

    public void countDown() {
        // The null check only guards the field; the timer is created once with the ViewModel and
        // is reused for each code request.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * 用户登录(用户中心)
     */
    public void getUserCenterInfo() {
        // First step of the login chain; the loading dialog stays up until a later step in the
        // chain hides it or an error message replaces it.
        view.showLoading(MyApplication.getIns().getString(R.string.prompt_be_logging_in));

        Map<String, Object> map = new HashMap<>();
        map.put("username", accountLive.getValue());
        // A null or empty password is sent as an empty string, so SMS-code logins without a
        // password still build the request; otherwise the value goes through Md5Utils.getMD5.
        String pwd = passwordLive.getValue() == null || "".equals(passwordLive.getValue()) ? "" : Md5Utils.getMD5(Objects.requireNonNull(passwordLive.getValue()));
        map.put("password", pwd);
        map.put("scope", "all");
        map.put("type", "account");
        map.put("grant_type", "password");
        // Example: selectPosition 0 sends loginType "1"; position 1 sends "0".
        map.put("loginType", selectPosition == 0 ? "1" : "0");
        map.put("loginCode", codeLive.getValue());

        // Slider data from a previous rejected attempt is attached once and then cleared, so the
        // next attempt needs a fresh slider result.
        if (!TextUtils.isEmpty(sliderVerificationIdLive.getValue())) {//滑动验证码
            map.put("captchaId", sliderVerificationIdLive.getValue());
            sliderVerificationIdLive.setValue("");
        }
        if (!TextUtils.isEmpty(sliderVerificationUserXLive.getValue())) {
            map.put("userX", sliderVerificationUserXLive.getValue());
            sliderVerificationUserXLive.setValue("");
        }

        HZYBaseRequest.getInstance().post(view, false)
                .query("api/huizhuyun-login/oauth/token", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        try {
                            if (responseBean.isSuccess()) {
                                // The user-center access token is stored under "hzy_token" before
                                // the tenant lookup, which carries no credentials of its own.
                                OauthInfoBean oauthInfoBean = JUtils.parseObject(responseBean.getDataJson(), OauthInfoBean.class);


                                SPUtils.getInstance().put("hzy_token", oauthInfoBean.getAccessToken());
                                // Passing false keeps the "logging in" prompt and tells
                                // requestOauthToken not to clear the stored session.
                                getTenantTypeNew(false);
                            } else {
                                dealErrorMsg(responseBean.getMsg());
                            }
                        } catch (Exception e) {
                            view.onEMessage("请求失败，请重试！");
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        dealErrorMsg(e.getMessage());
                        return false;
                    }

                    // When the server's message asks for slider verification,
                    // sliderVerificationLive turns true so the screen can show the slider; the
                    // message is still shown in every case.
                    private void dealErrorMsg(String msg) {
                        if (msg != null && msg.contains("滑动验证")) {
                            sliderVerificationLive.setValue(true);
                        }
                        view.onEMessage(msg);
                    }
                });
    }

    /**
     * 获取租户信息
     */
    @Deprecated
    public void getTenantType(boolean isSelectTenant) {
        // Marked deprecated; unlike getTenantTypeNew it sends account and password and reports a
        // rejected response as a plain message instead of tag 401.
        view.showLoading(MyApplication.getIns().getString(isSelectTenant ? R.string.prompt_selecting : R.string.prompt_be_logging_in));

        Map<String, Object> map = new HashMap<>();
        map.put("username", accountLive.getValue());
        // Objects.requireNonNull throws NullPointerException here when the password is null,
        // before any request is sent.
        map.put("password", Md5Utils.getMD5(Objects.requireNonNull(passwordLive.getValue())));

        HZYBaseRequest.getInstance().get(view, false)
                .query("api/blade-auth/oauth/tenant", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        try {
                            if (responseBean.isSuccess()) {
                                tenantTypes.clear();
                                List<TenantType> tempList = JUtils.parseArray(String.valueOf(responseBean.getData()), TenantType.class);
                                // A null or empty tenant list is treated as a failed sign-in.
                                if (tempList == null || tempList.size() < 1) {
                                    //账号下租户信息为空
                                    view.onEMessage("登录失败，账号或密码不正确");
                                } else {
                                    if (tempList.size() == 1) {
                                        currentTenant = tempList.get(0);
                                        //继续请求token
                                        requestOauthToken(isSelectTenant);
                                    } else {
                                        //多租户信息 选择租户
                                        view.hideLoading();
                                        tenantTypes.addAll(tempList);
                                        successTagLive.setValue(1);
                                    }
                                }
                            } else {
                                view.onEMessage(responseBean.getMsg());
                            }
                        } catch (Exception e) {
                            //账号或密码错误，请重试！
                            view.onEMessage("账号或密码错误，请重试！");
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        view.onEMessage("登录失败，该账号下没有租户，请联系管理员");
                        return false;
                    }
                });
    }

    /**
     * Looks up the tenants of the account behind the stored user-center token; isSelectTenant only
     * changes the loading text and is passed on to requestOauthToken.
     */
    public void getTenantTypeNew(boolean isSelectTenant) {
        loginErrorMsg = "";
        view.showLoading(MyApplication.getIns().getString(isSelectTenant ? R.string.prompt_selecting : R.string.prompt_be_logging_in));

        Map<String, Object> map = new HashMap<>();
        HZYBaseRequest.getInstance().get(view, false)
                .query("api/blade-auth/oauth/tenant/byUcenterToken", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        try {
                            if (responseBean.isSuccess()) {
                                tenantTypes.clear();
                                List<TenantType> tempList = JUtils.parseArray(String.valueOf(responseBean.getData()), TenantType.class);
                                if (tempList == null || tempList.size() < 1) {
                                    //账号下租户信息为空
                                    view.onEMessage("登录失败，账号或密码不正确");
                                } else {
                                    // With exactly one tenant the chain continues without user
                                    // input; with two or more, the list is exposed and
                                    // successTagLive 1 hands the choice to the observer.
                                    if (tempList.size() == 1) {//单租户
                                        currentTenant = tempList.get(0);
                                        //继续请求token
                                        requestOauthToken(isSelectTenant);
                                    } else {//多租户信息 选择租户
                                        view.hideLoading();
                                        tenantTypes.addAll(tempList);
                                        successTagLive.setValue(1);
                                    }
                                }
                            } else {
                                // A rejected lookup does not show a toast; it hides the loading
                                // dialog, keeps the server message in loginErrorMsg and emits 401.
                                view.hideLoading();
                                loginErrorMsg = responseBean.getMsg();
                                successTagLive.setValue(401);
                            }
                        } catch (Exception e) {
                            //账号或密码错误，请重试！
                            view.onEMessage("账号或密码错误，请重试！");
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        view.onEMessage("登录失败，该账号下没有租户，请联系管理员");
                        return false;
                    }
                });
    }

    /**
     * 获取token
     */
    public void requestOauthToken(boolean isSelectTenant) {
        //租户变更清除token
        OauthHelper oauthHelper = OauthHelper.getInstance();
        // When switching tenants, the old OAuth info, tenant id and default position are cleared
        // first so data from the previous tenant cannot mix with the new session.
        if (isSelectTenant) {
            oauthHelper.cleanCurrentOauthInfo();
            oauthHelper.saveTenantId("");
            oauthHelper.clearDefaultAuditPermission();
        }

        //继续请求token
        requestOauthToken(accountLive.getValue(),
                passwordLive.getValue(), currentTenant.getId(), false);
    }

    /**
     * 获取token
     */
    public void requestOauthToken(String username, String encryptPwd, String tenantId, boolean isDemo) {
        // Shared by the normal path (isDemo false) and the demo-account path (isDemo true).
        view.showLoading(MyApplication.getIns().getString(R.string.prompt_be_logging_in));
        // The tenant id is stored before the request, so it is already saved even if the token
        // request fails; getCustomAccuracy later reads it back from OauthHelper.
        OauthHelper.getInstance().saveTenantId(tenantId);

        Map<String, Object> map = new HashMap<>();
        map.put("tenantId", tenantId);
        map.put("scope", "all");
        map.put("type", "account");
        map.put("grant_type", "password");
        // Only the demo path sends username and the MD5 of the password; the normal path sends
        // loginMethod "platformAuthorization" and no credentials.
        if (isDemo) {
            map.put("username", username);
            map.put("password", Md5Utils.getMD5(Objects.requireNonNull(encryptPwd)));
        } else {
            map.put("loginMethod", "platformAuthorization");
        }
        map.put("identityCode", "1");

        // Every map entry is also appended as a query string, e.g.
        // "api/blade-auth/oauth/token?tenantId=...&scope=all&...", with keys in HashMap iteration
        // order, and the same map is sent again as the form body.
        StringBuilder requestUrl = new StringBuilder("api/blade-auth/oauth/token");
        boolean isFirst = true;
        for (String key : map.keySet()) {
            // isFirst makes the first pair start with "?" and every later pair with "&".
            requestUrl.append((isFirst ? "?" : "&"));
            isFirst = false;
            requestUrl.append(key).append("=").append(map.get(key));
        }

        HZYBaseRequest.getInstance().post(view, false)
                .form(requestUrl.toString(), map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        // The response is not checked with isSuccess; a body that parses into an
                        // OauthInfoBean is taken as success, and a null parse shows the server
                        // message.
                        OauthInfoBean oauthInfoBean = JUtils.parseObject(responseBean.getDataJson(), OauthInfoBean.class);
                        if (null != oauthInfoBean) {
                            afterLogin(oauthInfoBean);
                        } else {
                            view.onEMessage(responseBean.getMsg());
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        view.onEMessage("网络异常，请稍后再试！");
                        return false;
                    }
                });
    }

    /**
     * Runs saveToLocalHandler on an IO thread, then continues on the main thread; the boolean
     * result is ignored, so reqMemberInfoTenant runs even when local saving returned false.
     */
    private Disposable afterLogin(OauthInfoBean oauthInfoBean) {
        return Observable.fromCallable(() -> saveToLocalHandler(oauthInfoBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    reqMemberInfoTenant();
                });
    }

    /**
     * The result of this call does not gate the chain: both success and error go on to
     * getAuditPermission.
     */
    private void reqMemberInfoTenant() {
        HZYBaseRequest.getInstance()
                .get(view, false)
                .nudeQuery("/api/rs-member-service/ecomm/memberInfo/tenant", new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        getAuditPermission();
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        getAuditPermission();
                        return false;
                    }
                });
    }

    /**
     * 请求用户信息，成功后获取岗位权限，失败时重置登录信息
     */
    private void reqForbiddenData() {
        HZYBaseRequest.getInstance()
                .get(view, false)
                .nudeQuery("/api/rs-member-service/ecomm/memberInfo/detail", new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        if(responseBean.isSuccess() && responseBean.getCode() == 200) {
                            getAuditPermission();
                        } else {
                            resetInfo();
                            view.onEMessage("用户信息获取失败，请稍后重试！");
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        resetInfo();
                        view.onEMessage("网络异常，请稍后再试！");
                        return false;
                    }
                });
    }

    /**
     * Final step of the login chain; it needs the user id saved by saveToLocalHandler, and any
     * failure here resets the login state via resetInfo.
     */
    public void getAuditPermission() {
        OauthHelper instance = OauthHelper.getInstance();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", instance.getUserId());

        HZYBaseRequest.getInstance().get(view, false)
                .query("api/huizhuyun-support/audit-permission/switch", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        if (responseBean.isSuccess()) {
                            List<AuditPermissionBean> auditPermissionBeans = GsonParse.toList(String.valueOf(responseBean.getData()),
                                    AuditPermissionBean.class);
                            if (auditPermissionBeans != null && auditPermissionBeans.size() >= 1) {
                                // The first entry is the fallback; the loop replaces it with the
                                // first entry whose deptDefault is 1. Example: [A(0), B(1), C(1)]
                                // picks B; [A(0), B(0)] keeps A.
                                AuditPermissionBean defaultAuditPermission = auditPermissionBeans.get(0);
                                try {
                                    for (AuditPermissionBean bean : auditPermissionBeans) {
                                        if (bean.getDeptDefault() == 1) {
                                            //默认岗位优先级
                                            defaultAuditPermission = bean;
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                //登录的时候保存岗位信息到后台
                                saveTenantPositionInfo(defaultAuditPermission);
                                OauthHelper.getInstance().saveDefaultAuditPermission(defaultAuditPermission);
                                saveUserInfo(defaultAuditPermission);
                                getAppPermission();
                                memberVM.reqMemberDetail(false);
                                // Notifies subscribers of the event
                                // "call_android_transmit_company_info_to_h5" once the session data
                                // is saved.
                                EventBus.getDefault().post(new EventBusBean("call_android_transmit_company_info_to_h5", ""));
                            } else {
                                // An empty or missing position list is treated as a user with no
                                // company and ends the login.
                                resetInfo();
                                view.onEMessage("该用户没有分配所属公司，请联系信息管理员！");
                            }
                        } else {
                            resetInfo();
                            view.onEMessage("该用户没有分配所属公司，请联系信息管理员！");
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        resetInfo();
                        view.onEMessage("该用户没有分配所属公司，请联系信息管理员！");
                        return false;
                    }
                });
    }

    /**
     * 获取app权限数据
     */
    private void getAppPermission() {
        Map<String, Object> map = new HashMap<>(1);
        String companyId = OauthHelper.getInstance().getCompanyId();
        // Without a company id no request is made and stored app permissions stay as they are.
        if (null == companyId) {
            return;
        }
        map.put("companyId", companyId);

        HZYBaseRequest.getInstance().get(view, false)
                .query("/api/blade-system/menu/routes/app", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        if (responseBean.isSuccess()) {
                            OauthHelper.getInstance().saveAppPermission(responseBean.getDataJson());
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        // Failures are silent; the login chain does not wait for or depend on this
                        // call.
                        return false;
                    }
                });
    }

    /**
     * 保存当前用户信息（按uuid读取：姓名、头像、部门、公司）
     */
    public void saveUserInfo(AuditPermissionBean company) {
        // Combines the stored OAuth info (id, name, avatar, department) with the chosen position's
        // department and company, and writes it with insertOrReplace, so a second login by the
        // same user overwrites the row.
        OauthInfoBean oauthInfo = OauthHelper.getInstance().loadOauthInfo();
        UserBean user = new UserBean();
        user.setUuid(oauthInfo.getUserId());
        user.setName(oauthInfo.getRealName());
        user.setIcon(oauthInfo.getAvatar());
        user.setDepartment(oauthInfo.getDeptName());
        user.setCompanyName(company.getDeptName());
        user.setEnterpriseId(company.getCompanyId());
        // Uses the project-level GreenDaoManager opened per user uuid, not the modulebase
        // GreenDaoManager reset in saveLoginInfo.
        com.hzy.projectmanager.db.GreenDaoManager.getInstance(user.getUuid()).getDaoSession().getUserBeanDao().insertOrReplace(user);
    }

    /**
     * 保存部门
     */
    public void saveTenantPositionInfo(AuditPermissionBean bean) {
        Map<String, Object> paramsMap = new HashMap<>(4);
        paramsMap.put("appType", "APP");
        paramsMap.put("deptId", bean.getDeptId());
        paramsMap.put("deptName", bean.getDeptName());
        paramsMap.put("userId", OauthHelper.getInstance().getUserId());

        // Fire-and-forget: the listener is null, so the result of the update is not checked.
        HZYBaseRequest.getInstance().post(view, false)
                .json("api/blade-system/user-last-dept/updateDept", paramsMap, null);
    }

    /**
     * 重置登录信息
     */
    private void resetInfo() {
        // Undoes a partial login: stops push registration, removes the user id and OAuth info,
        // marks the app logged out and blanks the stored phone number.
        stopSavePushInfo();
        OauthHelper.getInstance().cleanUserId();
        OauthHelper.getInstance().cleanCurrentOauthInfo();
        LoginManager.getInstance().setExitLogin();
        LoginManager.getInstance().saveUserPhoneNum("");
    }

    /**
     * Runs on the IO scheduler from afterLogin; any exception is logged and turned into false
     * instead of reaching the subscriber.
     */
    private boolean saveToLocalHandler(OauthInfoBean oauthInfoBean) {
        try {
            // saveLoginInfo runs first, so a change of account clears the previous login state
            // before the new OAuth info is written.
            saveLoginInfo();
            OauthHelper.getInstance().saveOauthInfo(oauthInfoBean);
            SPUtils.getInstance().put("uuid", oauthInfoBean.getUserId());
            // The old default position is removed so getAuditPermission always stores a fresh one
            // for this session.
            OauthHelper.getInstance().clearDefaultAuditPermission();
            OauthHelper.getInstance().saveOauthDetailJson(JUtils.toJson(oauthInfoBean));
            //保存推送ID
            stopSavePushInfo();
            scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
            // Polls every 2000 ms, starting at once, and calls savePushInfo only once a non-empty
            // push token exists; polling continues until a successful upload or resetInfo stops
            // it.
            scheduledExecutorService.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    String pushToken = PushUtil.getPushToken();
                    if (null != pushToken && !"".equals(pushToken)) {
                        savePushInfo();
                    }
                }
            }, 0, 2000, TimeUnit.MILLISECONDS);

            // Only starts the request here; its result arrives through the callback after this
            // method has returned true.
            getCustomAccuracy();
            return true;
        } catch (Exception e) {
            LUtils.e(e);
            return false;
        }
    }

    private void getCustomAccuracy() {
        Map<String, Object> map = new HashMap<>();
        // Reads the tenant id that requestOauthToken stored before the token request.
        map.put("tenantId",  OauthHelper.getInstance().getTenantId());
        HZYBaseRequest.getInstance()
                .get(view, false)
                .query("api/huizhuyun-support/precision-set-customized/getAllPrecisionSet", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        if (responseBean.isSuccess()) {
                            OauthHelper.getInstance().saveCustomAccuracy(responseBean.getDataJson());
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        // Failures are ignored and any saved precision settings are left
                        // unchanged.
                        return false;
                    }
                });
    }


    /**
     * Static so that stopSavePushInfo can be called without an instance and so that one scheduler
     * is shared by all LoginVM instances.
     */
    private static ScheduledExecutorService scheduledExecutorService;
    public static void stopSavePushInfo() {
        if (null != scheduledExecutorService) {
            // shutdown stops further polling runs; the field keeps the stopped executor until the
            // next login replaces it.
            scheduledExecutorService.shutdown();
        }
    }

    /**
     * 保存登录信息
     */
    private void saveLoginInfo() {
        String phoneNum = accountLive.getValue();
        String localPhoneNum = LoginManager.getInstance().getUserPhoneNum();
        // When the account differs from the stored phone number, the old login state is cleared
        // before the new number is saved.
        if (!localPhoneNum.equals(phoneNum)) {
            LoginManager.getInstance().setExitLogin();
        }
        LoginManager.getInstance().saveUserPhoneNum(phoneNum);
        LoginManager.getInstance().setLoginState("login_manage", true);

        // Resets the shared DAO instance and raises the login-changed and first-H5-load flags so
        // other screens reload for the new session.
        GreenDaoManager.resetInstance();
        Constants.HAS_LOGIN_CHANGE = true;
        Constants.H5_FIRST_LOAD = true;
    }

    private void savePushInfo() {
        String pushToken = PushUtil.getPushToken();

        // Sends the user id, the phone model and the push token as modelId.
        Map<String, Object> map = new HashMap<>(3);
        map.put("userId", OauthHelper.getInstance().getUserId());
        map.put("model", PushUtil.getPhoneMode());
        map.put("modelId", pushToken);

        HZYBaseRequest.getInstance().post(view, false).form("api/huizhuyun-support/client/push-service/regist", map, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (null != responseBean && responseBean.isSuccess()) {
                    // A successful upload stops the polling scheduler, so the token is registered
                    // once per login.
                    stopSavePushInfo();
                    LUtils.i("推送id上传成功");
                }
            }

            @Override
            public boolean onError(Throwable e, int code) {
                return false;
            }
        });
    }

    /**
     * 推送解绑
     */
    public void unbindPushInfo() {
        Map<String, Object> map = new HashMap<>(1);
        map.put("userId", OauthHelper.getInstance().getUserId());

        HZYBaseRequest.getInstance().post(view)
                .form("api/huizhuyun-support/client/push-service/unregister", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        // The badge reset and OauthHelper logout run on any response delivered to
                        // onSuccess, even one that is not successful; onError does neither.
                        if (null != responseBean && responseBean.isSuccess()) {
                            LUtils.i("【推送解绑成功】");
                        }
                        PushUtil.sendDesktopSubscript(view.getContext(), 0);
                        OauthHelper.getInstance().logout();
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        return false;
                    }
                });
    }

    /**
    * 获取演示账号登陆
    **/
    public void getDemoAccount() {
        // Fetches a demo account and logs in through requestOauthToken with isDemo true, which
        // skips the tenant lookup.
        HZYBaseRequest.getInstance()
                .get()
                .nudeQuery("/api/huizhuyun-support/common/presentation/account/get", new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        if (responseBean.isSuccess()) {
                            Map<String, Object> map = JUtils.parseMap(responseBean.getDataJson());
                            // A missing or unparseable data map aborts with a toast instead of
                            // calling the token request.
                            if(map == null) {
                                TUtils.s("演示系统初始化失败");
                                return;
                            }
                            // String.valueOf turns a missing key into the text "null", which is
                            // then sent as is.
                            String username = String.valueOf(map.get("account"));
                            // The password arrives Base64-encoded and is decoded as UTF-8 before
                            // requestOauthToken applies Md5Utils.getMD5 to it.
                            String password = new String(
                                    Base64Util.decode(String.valueOf(map.get("password"))),
                                    StandardCharsets.UTF_8
                                    );
                            String tenantId = String.valueOf(map.get("tenantId"));
                            requestOauthToken(username,password,tenantId,true);
                        } else {
                            view.onFailure("演示系统初始化失败");
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        view.onFailure("演示系统初始化失败");
                        return false;
                    }
                });
    }
}
