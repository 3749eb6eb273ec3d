/*
 * Turns a tapped push notification into a navigation decision, then closes itself. onCreate picks
 * one of two paths from the "tcType" extra. The first parses a session message from "tcData" that
 * may wipe local data or log out. The second reads a notification payload from the intent extras,
 * or from the intent URI when there are none, parses it into a string map and routes it in
 * createSendIntent. Routing depends on "specialType", "jumpType" and whether InformationActivity
 * already exists, and may first ask the server whether the referenced record still exists. Most
 * outcomes end in dealIntent, which starts the chosen screen or none, then finishes this activity.
 */
package com.hzy.projectmanager.function.push.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.RetrofitFactory;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.TcPushBean;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.ActivityNavigationUtils;
import com.hzy.modulebase.utils.AppUtils;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulepush.util.PushUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.fresh.login.SameLoginActivity;
import com.hzy.projectmanager.fresh.personal.vm.MemberVM;
import com.hzy.projectmanager.function.app.activity.H5SimpleShareActivity;
import com.hzy.projectmanager.function.archives.activity.IntelligentManagementH5Activity;
import com.hzy.projectmanager.function.oa_apply.activity.OaApplyActivity;
import com.hzy.projectmanager.function.task.activity.TaskManagementActivity;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.information.main.activity.WelcomeActivity;
import com.hzy.projectmanager.information.materials.bean.IntelligentMenuBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PushActivity extends AppCompatActivity {

    public static final String KEY_ROUT_URL = "routUrl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers with the application's activity list; onDestroy removes it again, so the two
        // calls must stay paired.
        MyApplication.getIns().addActivity(this);

        //tc推送
        if (getIntent().getBooleanExtra("tcType", false)) {
            calcTcMessage();
        } else {  //通知推送
            calcTzMessage();
        }
    }

    /**
     * tc推送处理  01 账号禁用  02 换绑手机号
     */
    private void calcTcMessage() {
        // A missing or unparsable "tcData" yields a null bean, and the activity closes without
        // showing anything.
        TcPushBean bean = GsonParse.parseJson(getIntent().getStringExtra("tcData"), TcPushBean.class);
        if (bean == null) {
            finish();
            return;
        }
        if ("01".equals(bean.getType())) {
            String msgContent = bean.getContent();
            if (TextUtils.isEmpty(msgContent)) {
                msgContent = getString(R.string.txt_user_offline);
            }

            //清除本地数据
            GreenDaoManager.resetInstance();
            SPUtils.getInstance().clear();

            SweetAlertDialog dialog = DialogUtils.warningDialogNoCancel(PushActivity.this, msgContent,
                    getString(R.string.dialog_ok), sweetAlertDialog -> {
                        // Resets PushUtil.hasShow and opens InformationActivity with type "0";
                        // this callback is the only place the "01" path calls finish.
                        PushUtil.hasShow = false;
                        Intent intent = new Intent(PushActivity.this, InformationActivity.class);
                        intent.putExtra("type", "0");
                        startActivity(intent);

                        sweetAlertDialog.dismiss();
                        finish();
                    });
            // Both cancel paths are disabled so the OK button is the only way to leave this
            // dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else if ("02".equals(bean.getType())) {
            // Logs out first, then launches SameLoginActivity and finishes right after launching
            // it.
            PushActivity.logout();

            //登出后进入相同账号登录页面
            ActivityNavigationUtils.readyGoForResult(PushActivity.this, SameLoginActivity.class,
                    4372);

            finish();
        }
    }

    /**
     * 通知推送处理
     */
    private void calcTzMessage() {
        // Stays empty when no source applies; the empty string is still passed on to
        // createSendIntent.
        String json = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String extraContent = "";
            // isHmsUi and isOtherUi read "content", isMiUi reads "url"; if the chosen value is
            // empty, or none of these apply, the "url" extra is used. For example, an empty
            // "content" with a non-empty "url" makes json the "url" value.
            if (PushUtil.isHmsUi() || PushUtil.isOtherUi()) {
                extraContent = extras.getString("content", "");
            } else if (PushUtil.isMiUi()) {
                extraContent = extras.getString("url", "");
            }
            json = TextUtils.isEmpty(extraContent) ? extras.getString("url", "") : extraContent;
        } else {
            if (PushUtil.isVivoUi() || PushUtil.isOppoUi()) {
                //vivo、oppo 推送透传消息
                String schemeURL = getIntent().toUri(Intent.URI_INTENT_SCHEME);
                String url = schemeURL.substring(schemeURL.indexOf("?"), schemeURL.indexOf("#")).replace("?url=", "");
                try {
                    json = URLDecoder.decode(url, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }

        createSendIntent(json);
    }

    private void createSendIntent(String json) {
        boolean isInitContract;
        // True when AppUtils.isExistActivity reports no InformationActivity; those pushes are then
        // sent through WelcomeActivity instead of opening screens directly.
        isInitContract = !AppUtils.isExistActivity(this, InformationActivity.class);

        // Keys read below are path, type, jumpType, id and specialType; any exception while
        // parsing or routing reaches the catch at the end, which just closes.
        Map<String, String> contentBean = JUtils.parseMap(json, String.class);
        try {
            String path = contentBean.get("path");
            String type = contentBean.get("type");
            String code = contentBean.get("jumpType");
            String id = contentBean.get("id");
            String secure_type = contentBean.get("specialType");
            // An empty path falls back to the message center route, so every branch that sets
            // "h5_url" gets a non-empty value.
            if (TextUtils.isEmpty(path)) {
                path = "/system/messageCenter/index";
            }
            // Precedence is the same in both branches: a logout-type specialType wins, then
            // jumpType "2", then "1", and anything else goes to the task center.
            if (isInitContract) {
                Intent intent = new Intent(this, WelcomeActivity.class);
                if (!TextUtils.isEmpty(secure_type)
                        && ("accountDisabled".equals(secure_type) || "roleUpdate".equals(secure_type) || "updatePassword".equals(secure_type))) {
                    //账号禁用、账号角色等变化导致退出账号
                    PushActivity.logout();
                    // Logout runs here, before WelcomeActivity starts, and the extra tells the
                    // next screen which reason caused it.
                    intent.putExtra("logout_and_to_login", secure_type);
                } else if ("2".equals(code)) {
                    //泰山推送
                    dealTaishanPush(true, type, id, path);
                    // Returns without dealIntent and without "h5_url"; dealTaishanPush closes the
                    // activity from its own callbacks.
                    return;
                } else if ("1".equals(code)) {
                    intent.putExtra("activity_target", H5SimpleShareActivity.class.getName());
                } else {
                    intent.putExtra("activity_target", TaskManagementActivity.class.getName());
                    intent.putExtra("business_key", TextUtils.isEmpty(type) ? "" : type);
                    intent.putExtra("business_id", TextUtils.isEmpty(id) ? "" : id);
                }
                // Added for the three remaining cold-start cases, the logout one included.
                intent.putExtra("h5_url", path);
                dealIntent(intent);
            } else if (!TextUtils.isEmpty(secure_type)
                    && ("accountDisabled".equals(secure_type) || "roleUpdate".equals(secure_type) || "updatePassword".equals(secure_type))) {
                //账号禁用、账号角色等变化导致退出账号
                PushActivity.logout();
                Intent intent = new Intent(this, InformationActivity.class);
                intent.putExtra("logout_and_to_login", secure_type);
                dealIntent(intent);
            } else if ("1".equals(code)) {
                //已经初始化了，跳h5界面
                Intent intent = new Intent(this, H5SimpleShareActivity.class);
                intent.putExtra("h5_url", path);
                dealIntent(intent);
            } else if ("2".equals(code)) {
                //泰山推送
                dealTaishanPush(false, type, id, path);
            } else {//任务中心
                //校验推送数据是否被删除，是否存在
                String finalPath = path;
                Map<String, String> params = new HashMap<>();
                params.put("businessKey", TextUtils.isEmpty(type) ? "" : type);
                params.put("businessId", TextUtils.isEmpty(id) ? "" : id);
                params.put("hrefUrl", !TextUtils.isEmpty(path) ? path : "");
                HZYBaseRequest.getInstance().post().json("api/huizhuyun-support/business-table/messageCheckBusinessDelete",
                        params, new BaseResultListener() {
                            @Override
                            public void onSuccess(ResponseBean responseBean) {
                                // Navigation happens only when the call succeeds and data is true;
                                // otherwise the server message is shown and the activity closes
                                // once the dialog is confirmed.
                                if (responseBean.isSuccess() && (Boolean) responseBean.getData()) {
                                    //未被删除,打开任务中心
                                    Intent intent = new Intent(PushActivity.this, TaskManagementActivity.class);
                                    intent.putExtra("h5_url", finalPath);
                                    dealIntent(intent);
                                } else {
                                    DialogUtils.warningDialogNoCancel(PushActivity.this, responseBean.getMsg(),
                                            getString(R.string.btn_confirm), sweetAlertDialog -> {
                                                sweetAlertDialog.dismiss();
                                                dealIntent(null);
                                            }).show();
                                }
                            }

                            @Override
                            public boolean onError(Throwable e, int errorCode) {
                                // A network failure closes the activity without opening any
                                // screen.
                                dealIntent(null);
                                return false;
                            }
                        });
            }
        } catch (Exception e) {
            LUtils.e("推送内容数据不正确", e);
            // Malformed content never leaves the activity open; it closes without navigation.
            dealIntent(null);
        }
    }

    /**
     * 处理泰山推送（智慧建管），根据状态决定跳转
     */
    private void dealTaishanPush(boolean isInitContract, String businessKey, String businessId, String targetH5Url) {
        // The response state decides the route: "1" checks whether the record was moved or
        // deleted, "3" shows the message and closes, a null bean or failed call closes, and any
        // other state offers the info-completion screen.
        HZYBaseRequest.getInstance().get().nudeQuery("/api/huizhuyun-management/taisan-apitoken/getApiUrlToken",
                new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        if (responseBean.isSuccess()) {
                            IntelligentMenuBean bean = JSONObject.parseObject(responseBean.getDataJson(), IntelligentMenuBean.class);
                            if (bean != null && "1".equals(bean.getState())) {
                                //状态已变成已注册，校验推送单据是否被移动或者删除了
                                checkTaishanBusinessDelete(bean.getApp_url(), businessKey, businessId, targetH5Url, isInitContract);
                            } else if (bean != null && "3".equals(bean.getState())) {
                                //状态变成已拒绝，提示后关闭
                                TUtils.showShort(bean.getMsg());
                                dealIntent(null);
                            } else if (bean == null) {
                                dealIntent(null);
                            } else {
                                //其他状态，引导到信息补充界面
                                DialogUtils.warningDialog(PushActivity.this,
                                        bean.getMsg() + "，请补充信息后到智慧建管--消息中心查看。",
                                        getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                                        sweetAlertDialog -> {
                                            sweetAlertDialog.dismiss();
                                            Intent intent = new Intent(PushActivity.this, OaApplyActivity.class);
                                            // The menu bean carries only the
                                            // "/complete-info/index" route, which OaApplyActivity
                                            // opens.
                                            intent.putExtra("menu_bean", new MenuBean("", 0, "", "/complete-info/index"));
                                            dealIntent(intent);
                                        }).show();
                            }
                        } else {
                            dealIntent(null);
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int errorCode) {
                        dealIntent(null);
                        return false;
                    }
                });
    }

    /**
     * 智慧建管单据被删除校验
     */
    private void checkTaishanBusinessDelete(String baseUrl, String businessKey, String businessId, String targetUrl, boolean isNeedAwakenSDK) {
        String domain = getTaishanDomain(baseUrl);
        // Without a scheme and host from app_url there is no server to ask, so the activity
        // closes.
        if (TextUtils.isEmpty(domain)) {
            dealIntent(null);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("businessKey", TextUtils.isEmpty(businessKey) ? "" : businessKey);
        params.put("businessId", TextUtils.isEmpty(businessId) ? "" : businessId);
        params.put("hrefUrl", !TextUtils.isEmpty(targetUrl) ? targetUrl : "");

        // Uses a separate factory with the token check switched off, aimed at the domain taken
        // from app_url rather than the shared HZYBaseRequest host.
        RetrofitFactory factory = RetrofitFactory.newInstance();
        factory.setCheckOathorToken(false);
        // The call runs on a new thread and its result comes back on the main thread, where the
        // dialog and startActivity below must run.
        factory.createPostService(domain + "/")
                .json("/api/blade-support/push-message-record-info/messageCheckBusinessDelete", params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            try {
                                // The raw body is parsed with fastjson; a parse failure or missing
                                // data lands in the catch and closes the activity.
                                ResponseBean responseBean = JSONObject.parseObject(response.string()).toJavaObject(ResponseBean.class);
                                if (responseBean != null && responseBean.isSuccess() && (Boolean) responseBean.getData()) {
                                    //未被删除,执行跳转到智慧建管h5页面
                                    jumpToIntelligentManagement(baseUrl, targetUrl, isNeedAwakenSDK);
                                } else {
                                    DialogUtils.warningDialogNoCancel(PushActivity.this, responseBean == null ? "" : responseBean.getMsg(),
                                            getString(R.string.btn_confirm), sweetAlertDialog -> {
                                                sweetAlertDialog.dismiss();
                                                dealIntent(null);
                                            }).show();
                                }
                            } catch (Exception e) {
                                LUtils.e("泰山推送单据删除校验失败", e);
                                dealIntent(null);
                            }
                        }, e -> {
                            LUtils.e("泰山推送单据删除校验失败", e);
                            dealIntent(null);
                        });
    }

    /**
     * 打开泰山的h5页面
     */
    private void jumpToIntelligentManagement(String baseUrl, String targetUrl, boolean isNeedAwakenSDK) {
        // The joiner depends on an existing query. For example "base?x=1" with target "/a/b"
        // becomes "base?x=1&fromAPP=huizhuyun&messagePush=1&targetUrl=%2Fa%2Fb", while "base"
        // starts with "?fromAPP=".
        String url = baseUrl + (baseUrl.contains("?") ? "&" : "?") + "fromAPP=huizhuyun";
        //属于消息推送点击跳转的标志
        url += "&messagePush=1";
        //目标h5链接
        url = url + ("&targetUrl=" + Uri.encode(TextUtils.isEmpty(targetUrl) ? "" : targetUrl));

        // The menu bean carries the built URL and the target activity name for
        // IntelligentManagementH5Activity.
        MenuBean menuBean = new MenuBean("质量安全监督", 0, IntelligentManagementH5Activity.class.getName(), url);

        Intent intent;
        // This is the cold-start flag from createSendIntent, so such pushes also pass through
        // WelcomeActivity, with "activity_target" naming the final screen.
        if (isNeedAwakenSDK) {
            intent = new Intent(this, WelcomeActivity.class);
            intent.putExtra("activity_target", IntelligentManagementH5Activity.class.getName());
        } else {
            intent = new Intent(this, IntelligentManagementH5Activity.class);
        }
        intent.putExtra("menu_bean", menuBean);
        dealIntent(intent);
    }

    /**
     * 获取泰山域名
     */
    private String getTaishanDomain(String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return "";
        }
        Uri uri = Uri.parse(urlString);
        if (TextUtils.isEmpty(uri.getScheme()) || TextUtils.isEmpty(uri.getHost())) {
            return "";
        }
        String result = uri.getScheme() + "://" + uri.getHost();
        if (uri.getPort() != -1) {
            result += (":" + uri.getPort());
        }
        return result;
    }

    /**
     * The single exit for most routes: a null intent only finishes, while a real one starts the
     * screen, finishes and sets Constants.HAS_INIT_CONTRACT.
     */
    private void dealIntent(Intent intent) {
        if (intent == null) {
            finish();
        } else {
            startActivity(intent);
            finish();
            //标记推送内容已处理
            Constants.HAS_INIT_CONTRACT = true;
        }
    }

    /**
     * Static so it can be called without an instance. It removes a stored preference, unbinds push
     * info through MemberVM, resets the desktop badge count to 0, logs out through OauthHelper and
     * posts an EventBus event.
     */
    public static void logout() {
        SPUtils.getInstance().remove("share_release_permission ");

        new MemberVM().unbindPushInfo();
        PushUtil.sendDesktopSubscript(MyApplication.getContext(), 0);
        //登出，清除数据
        OauthHelper.getInstance().logout();
        EventBus.getDefault().post(new EventBusBean("instashot_short_cut_event", ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getIns().removeActivity(this);
    }

    private Map<String, String> getContent(String content) {
        // Parses a JSON object into a string map with JUtils.parseMap, as createSendIntent does.
        Map<String, String> objectMap = JUtils.parseMap(content, String.class);
        return objectMap;
    }

}
