/*
 * Connects a WebView page to native Android: each @JavascriptInterface method here can be called
 * by page scripts. A call either opens a native screen, hands the work to the hosting
 * BaseH5Activity or BaseH5Fragment, or answers by calling a named JavaScript function through
 * AgentWeb's quickCallJs. Large messages arrive through callAndroidHandler as chunks; these are
 * collected in jsMap by identity, joined in index order, and routed by function name in
 * commonCallHandler. Replies to those messages go back out in NUM_SECTION-sized chunks via
 * commonReCallHandler. Many methods act only when the host is a BaseH5Activity: they hide the soft
 * keyboard, post their work 200 ms later, and give the host the JS callback name so it can answer
 * once a picker returns.
 */
package com.hzy.projectmanager.mvp;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.library.youtu.Youtu;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.chooseimage.AttachmentBean;
import com.hzy.modulebase.bean.homepage.AuditPermissionBean;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.bean.login.OauthInfoBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.Base64Util;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.StrUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.utils.WXMiniProgramUtil;
import com.hzy.modulebase.utils.WXUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.chooseimage.activity.ChooseImageActivity;
import com.hzy.projectmanager.common.utils.FileUntil;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.fresh.login.SameLoginActivity;
import com.hzy.projectmanager.fresh.personal.address.AddressManageActivity;
import com.hzy.projectmanager.fresh.personal.auth.AuthEnterpriseActivity;
import com.hzy.projectmanager.fresh.personal.auth.AuthPersonalActivity;
import com.hzy.projectmanager.fresh.personal.auth.AuthingActivity;
import com.hzy.projectmanager.fresh.personal.main.MemberActivity;
import com.hzy.projectmanager.fresh.personal.pay.card.CardManageActivity;
import com.hzy.projectmanager.function.app.activity.H5FullScreenActivity;
import com.hzy.projectmanager.function.app.activity.H5SimpleAIActivity;
import com.hzy.projectmanager.function.app.activity.H5SimpleActivity;
import com.hzy.projectmanager.function.app.activity.H5SimpleShareActivity;
import com.hzy.projectmanager.function.archives.activity.IntelligentManagementH5Activity;
import com.hzy.projectmanager.function.checking.activity.AttendanceActivity;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.function.contact.activity.ChooseCurrentCompanyDeptActivity;
import com.hzy.projectmanager.function.contact.activity.ChooseCurrentCompanyPersonActivity;
import com.hzy.projectmanager.function.contact.activity.ChooseOrganPersonActivity;
import com.hzy.projectmanager.function.homepage.activity.AllAppActivity;
import com.hzy.projectmanager.function.instashot.activity.InstaShotDetailActivity;
import com.hzy.projectmanager.function.instashot.activity.InstashotListActivity;
import com.hzy.projectmanager.function.instashot.activity.RecordedActivity;
import com.hzy.projectmanager.function.project.activity.ProjectInfoActivity;
import com.hzy.projectmanager.function.project.presenter.ProjectPresenter;
import com.hzy.projectmanager.function.qualityinspection.activity.QualityAddOneCheckActivity;
import com.hzy.projectmanager.function.safetymanager.activity.HazardTemplateActivity;
import com.hzy.projectmanager.function.safetymanager.activity.SafeAddActivity;
import com.hzy.projectmanager.function.safetymanager.bean.SafetyAddListBean;
import com.hzy.projectmanager.function.sign.activity.SignActivity;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.smartsite.discharge.activity.DischargeMonitorActivity;
import com.hzy.projectmanager.smartsite.elevator.activity.ElevatorMainActivity;
import com.hzy.projectmanager.smartsite.helmet.activity.HelmetActivity;
import com.hzy.projectmanager.smartsite.tower.activity.TowerCraneActivity;
import com.hzy.projectmanager.webview.BaseJsBean;
import com.hzy.projectmanager.webview.RefreshBean;
import com.just.agentweb.AgentWeb;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;


public abstract class BaseJsCallAndroidMethod {
    /**
     * Host screen that every bridge call uses to start activities, read folders, set results or
     * finish; it is cast to BaseH5Activity, BaseMvpActivity or InformationActivity depending on
     * the call.
     */
    public Activity mActivity;
    /**
     * Chunk size in characters for replies built by commonReCallHandler; for example, a
     * 25000-character reply goes out as chunks of 10000, 10000 and 5000.
     */
    public static final int NUM_SECTION = 10000;
    /**
     * Screen class that the navigation calls open when the host is a BaseH5Activity other than
     * H5SimpleAIActivity; any other host gets H5SimpleActivity instead.
     */
    protected Class mClazz;
    /**
     * Optional host fragment set through setFragment; the unread and company triggers fall back to
     * it only when the host activity is not a BaseH5Activity.
     */
    protected Fragment fragment;
    protected AuditPermissionBean mTempAuditPermissionBean;
    /**
     * Attachment list JSON last given by the page, or "[]" after a clear; it is passed unchanged
     * to ChooseImageActivity.
     */
    protected String mAttachmentList;
    /**
     * Every answer to the page goes through this instance's JS access entry, so methods that call
     * it without a null check expect it to be set.
     */
    protected AgentWeb mAgentWeb;
    /**
     * Partial chunk lists keyed by message identity, held until every chunk of that identity has
     * arrived; access is guarded by locking on this map.
     */
    protected Map<String, List<BaseJsBean>> jsMap;

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Leaves every field unset, including jsMap and the address launcher; only the other
     * constructor creates them.
     */
    public BaseJsCallAndroidMethod() {
    }

    /**
     * Stores the host, the navigation target class and the AgentWeb instance, then creates the
     * chunk map before trying to register the address launcher.
     */
    protected BaseJsCallAndroidMethod(Activity activity, Class<?> clazz, AgentWeb agentWeb) {
        this.mActivity = activity;
        this.mClazz = clazz;
        this.mAgentWeb = agentWeb;
        this.jsMap = new HashMap<>();
        // Registration errors are swallowed; addressSelectLauncher then stays null and
        // selectPersonAddress does nothing.
        try {
            initLauncher();
        }catch (Exception e){}
    }

    /**
     * Launcher for the address picker; it exists only when the host is a BaseH5Activity and
     * registration succeeded.
     */
    private ActivityResultLauncher<Intent> addressSelectLauncher;

    /**
     * AndroidX requires registerForActivityResult to run before the host reaches STARTED, which is
     * why this runs from the constructor rather than at pick time.
     */
    private void initLauncher() {
        if(mActivity instanceof BaseH5Activity){
            addressSelectLauncher = ((BaseH5Activity)mActivity).registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    (ActivityResult result) -> {
                        // The returned intent's "callback" extra names the JS function and
                        // "resultData" becomes its argument; a result with no data intent is
                        // dropped without answering the page.
                        Intent data = result.getData();
                        if (data != null) {
                            String callback = data.getStringExtra("callback");
                            String resultData = data.getStringExtra("resultData");
                            mAgentWeb.getJsAccessEntrace().quickCallJs(callback, resultData);
                        }
                    });
        }


    }


    /**
     * Receives one chunk of a message as JSON. When the last chunk of an identity arrives, it
     * rebuilds the full message and dispatches it; until then it only stores the chunk.
     */
    @JavascriptInterface
    public void callAndroidHandler(String value) {
        // Bridge calls can come from a WebView thread while others are still in progress, so the
        // read, add and remove on jsMap run as one locked step.
        synchronized (jsMap) {
            if (value != null && value.length() > 0) {
                BaseJsBean jsBean = JUtils.parseObject(value, BaseJsBean.class);

                // Only messages of type "communication" are handled; anything else returns before
                // being stored, so it never counts toward a chunk total.
                if (!"communication".equals(jsBean.getType())) {
                    return;
                }

                // The web side sends large payloads in chunks; collect them per identity until all have arrived
                List<BaseJsBean> jsBeans = jsMap.containsKey(jsBean.getIdentity()) ? jsMap.get(jsBean.getIdentity()) : new ArrayList<>();
                jsBeans.add(jsBean);

                // Completion is judged by how many chunks have arrived: with paramsCount 3, the
                // first two arrivals are stored and the third triggers assembly.
                if (jsBeans.size() == jsBean.getParamsCount()) {
                    // The entry is removed before dispatch so the same identity can start a new
                    // message afterwards.
                    jsMap.remove(jsBean.getIdentity());

                    // Chunks may arrive out of order; sorting by paramsCurrentIndex turns an
                    // arrival order of 2, 0, 1 back into 0, 1, 2 before joining.
                    Collections.sort(jsBeans, new Comparator<BaseJsBean>() {
                        @Override
                        public int compare(BaseJsBean o1, BaseJsBean o2) {
                            return o1.getParamsCurrentIndex().compareTo(o2.getParamsCurrentIndex());
                        }
                    });

                    // A fresh bean carries the shared metadata of the last chunk, including its
                    // callback name, which getRequestHeader later reuses for the reply; no current
                    // index is set on it.
                    BaseJsBean endJsBean = new BaseJsBean();
                    endJsBean.setType(jsBean.getType());
                    endJsBean.setFuncName(jsBean.getFuncName());
                    endJsBean.setIdentity(jsBean.getIdentity());
                    endJsBean.setCallbackName(jsBean.getCallbackName());
                    endJsBean.setParamsCount(jsBean.getParamsCount());

                    // Params are concatenated in sorted order, so chunks "{\"a\":" and "1}"
                    // rebuild to "{\"a\":1}" before parsing by the handler.
                    String params = "";
                    for (BaseJsBean item : jsBeans) {
                        params += item.getParams();
                    }


                    endJsBean.setParams(params);

                    commonCallHandler(endJsBean);
                } else {
                    // Stores the list back so the next chunk with this identity finds it; for the
                    // first chunk this is where the new list enters the map.
                    jsMap.put(jsBean.getIdentity(), jsBeans);
                }
            }


        }
    }

    /**
     * Routes a fully assembled message by its function name. Most cases forward the bean to the
     * host activity or fragment; one answers the page with request headers. Function names with no
     * matching case fall into default and are ignored.
     */
    private void commonCallHandler(BaseJsBean data) {

        if (data == null) return;

        switch (data.getFuncName()) {
            // Trigger forwarding prefers a BaseH5Activity host and falls back to a BaseH5Fragment;
            // with neither, the trigger is dropped.
            case "refreshApprovalCenterUnreadTrigger":
                if (mActivity instanceof BaseH5Activity) {
                    ((BaseH5Activity) mActivity).refreshApprovalCenterUnreadTrigger(data);
                } else if(fragment!=null&&fragment instanceof BaseH5Fragment){
                    ((BaseH5Fragment) fragment).refreshApprovalCenterUnreadTrigger(data);
                }
                break;
            // Params are a JSON object whose "inputText" value is handed to the assistant screen;
            // only BaseMvpActivity hosts react.
            case "wakeUpAIAssistant":
                if (mActivity instanceof BaseMvpActivity) {
                    Map<String, String> map = JUtils.parseMap(data.getParams(), String.class);
                    ((BaseMvpActivity) mActivity).jumpToAIAssistant(map.get("inputText"));
                }
                break;
            case "blackListAIAssistant":
                // The "blackList" value is itself a JSON array string, for example
                // "[\"a\",\"b\"]", parsed into a set of strings; an empty value or a null parse
                // leaves the stored set as it was.
                String blackListStr = JUtils.parseMap(data.getParams(), String.class).get("blackList");
                if (!TextUtils.isEmpty(blackListStr)) {
                    Set<String> blackList = JUtils.parseCustomType(blackListStr, new TypeToken<Set<String>>() {
                    }.getType());
                    if (blackList != null) {
                        SPUtils.getInstance().put("ai_button_black_list", blackList);
                    }
                }
                break;
            // The photo-capture cases act only under a BaseH5Activity host and pass the whole bean
            // on, so the host gets the callback name with it.
            case "uploadPortraitPic":
                if (mActivity instanceof BaseH5Activity) {
                    ((BaseH5Activity) mActivity).toAttendancePhotoRecorded(data);
                }
                break;
            case "uploadBuddyPunchingPic":
                if (mActivity instanceof BaseH5Activity) {
                    ((BaseH5Activity) mActivity).toAttendanceContinuousPhotoRecorded(data);
                }
                break;
            case "refreshMessageCenterUnreadTrigger":
                if (mActivity instanceof BaseH5Activity) {
                    ((BaseH5Activity) mActivity).refreshMessageCenterUnreadTrigger(data);
                } else if(fragment!=null&&fragment instanceof BaseH5Fragment){
                    ((BaseH5Fragment) fragment).refreshMessageCenterUnreadTrigger(data);
                }
                break;

            // Params carry the refresh flag; the header reply goes back through the chunked path
            // under this bean's callback name.
            case "getRequestHeader":
                RefreshBean refreshBean = JUtils.parseObject(data.getParams(), RefreshBean.class);
                callAndroidGetHTTPHeader(data, refreshBean.isRefresh());
                break;
            case "refreshTaskManagerUnreadTrigger":
                if (mActivity instanceof BaseH5Activity) {
                    ((BaseH5Activity) mActivity).refreshTaskManagerUnreadTrigger(data);
                } else if(fragment!=null&&fragment instanceof BaseH5Fragment){
                    ((BaseH5Fragment) fragment).refreshTaskManagerUnreadTrigger(data);
                }
                break;
            case "refreshEarlyWarnUnreadTrigger":
                if (mActivity instanceof BaseH5Activity) {
                    ((BaseH5Activity) mActivity).refreshEarlyWarnUnreadTrigger(data);
                } else if(fragment!=null&&fragment instanceof BaseH5Fragment){
                    ((BaseH5Fragment) fragment).refreshEarlyWarnUnreadTrigger(data);
                }
                break;
            case "refreshCurrentAuditCompanyTrigger":
                if (mActivity instanceof BaseH5Activity) {
                    ((BaseH5Activity) mActivity).refreshCurrentAuditCompanyTrigger(data);
                } else if(fragment!=null&&fragment instanceof BaseH5Fragment){
                    ((BaseH5Fragment) fragment).refreshCurrentAuditCompanyTrigger(data);
                }
                break;

            // Forwarded only when the host is a BaseH5Activity; any other host ignores the
            // request.
            case "businessCreateInstashot":
                if (mActivity instanceof BaseH5Activity) {
                    ((BaseH5Activity) mActivity).businessCreateInstashot(data);
                }
                break;
            // The "path" from params becomes the page path inside the MenuBean passed as
            // "menu_bean" to the intelligent management screen; null params start nothing.
            case "navigationToIntelligentManagement":
                if (data.getParams() != null) {
                    JSONObject jsonObject = JSONObject.parseObject(data.getParams());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("menu_bean", new MenuBean("质量安全监督", 0, IntelligentManagementH5Activity.class.getName(), jsonObject.getString("path")));
                    Intent intent = new Intent(mActivity, IntelligentManagementH5Activity.class);
                    intent.putExtras(bundle);
                    mActivity.startActivity(intent);
                }
                break;

            default:
                break;
        }
    }


    // Sends the params back to the web side split into chunks of NUM_SECTION characters
    private void commonReCallHandler(BaseJsBean data) {
        String json = data.getParams();
        // Ceiling division: length 20000 gives 2 chunks and 25000 gives 2 + 1 = 3; empty params
        // give 0 chunks, so no call reaches the page.
        int count = json.length() % NUM_SECTION == 0 ? json.length() / NUM_SECTION : json.length() / NUM_SECTION + 1;
        data.setParamsCount(count);

        // The same bean is updated and serialized on each pass, so each call carries its own index
        // and slice together with the shared count and callback name.
        for (int i = 0; i < count; i++) {
            data.setParamsCurrentIndex(i);
            // The end index is clamped to the length; for 25000 characters the last slice runs
            // from 20000 to 25000 rather than to 30000.
            data.setParams(json.substring(i * NUM_SECTION, (i + 1) * NUM_SECTION > json.length() ? json.length() : (i + 1) * NUM_SECTION));

            mAgentWeb.getJsAccessEntrace().quickCallJs(data.getCallbackName(), JUtils.toJson(data));
        }
    }

    /**
     * Opens the given URL in the host's target class, with offSite controlling whether a
     * navigation bar is shown.
     */
    @JavascriptInterface
    public void callAndroidNavigationTo(String value, boolean offSite) {
        navigationTo(value, offSite, mClazz);
    }

    /**
     * Same as the plain navigation call but targets H5SimpleShareActivity, except under hosts that
     * always get H5SimpleActivity.
     */
    @JavascriptInterface
    public void callAndroidNavigationToShare(String value, boolean offSite) {
        navigationTo(value, offSite, H5SimpleShareActivity.class);
    }

    /**
     * Shared body of both navigation entry points; clazz is used only when the host is a
     * BaseH5Activity and not an H5SimpleAIActivity.
     */
    private void navigationTo(String value, boolean offSite, Class clazz) {
        InputMethodUtil.hide(mActivity);


        // The screen start is posted 200 ms after the keyboard hide request, so the keyboard is
        // gone before the next screen opens.
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(mActivity, (mActivity instanceof BaseH5Activity) && !(mActivity instanceof H5SimpleAIActivity) ? clazz : H5SimpleActivity.class);
            intent.putExtra("h5_url", value);
            intent.putExtra("h5_has_nav", offSite);
            // Request code 10000 lets the host tell results from pages it opened apart from its
            // other requests.
            mActivity.startActivityForResult(intent, 10000);
        }, 200);
    }


    /**
     * JSON variant: "path", "hasNav" and "params" are read from one object, and the screen class
     * is chosen the same way as in navigationTo.
     */
    @JavascriptInterface
    public void callAndroidNavigationTo(String value) {
        JSONObject jsonObject = JSONObject.parseObject(value);

        InputMethodUtil.hide(mActivity);

        new Handler().postDelayed(() -> {
            Intent intent = new Intent(mActivity, (mActivity instanceof BaseH5Activity) && !(mActivity instanceof H5SimpleAIActivity) ? mClazz : H5SimpleActivity.class);
            String url=jsonObject.getString("path");
            // Only URLs that have a query get '#' escaped, so "p?x=1#y" becomes "p?x=1%23y", while
            // "p#y" is left unchanged.
            if(url.contains("?")){
                url=url.replaceAll("#","%23");
            }
            intent.putExtra("h5_url", url);
            intent.putExtra("h5_has_nav", jsonObject.getBoolean("hasNav"));
            intent.putExtra("h5_params", jsonObject.getString("params"));
            mActivity.startActivityForResult(intent, 10000);
        }, 200);
    }

    /**
     * Always opens H5SimpleActivity with offSite forced on and an empty title; the offSite
     * argument only decides whether a navigation bar is shown.
     */
    @JavascriptInterface
    public void callAndroidNavigationToWithoutBaseURL(String value, boolean offSite) {
        InputMethodUtil.hide(mActivity);
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(mActivity, H5SimpleActivity.class);
            intent.putExtra("h5_url", value);
            intent.putExtra("offSite", true);
            intent.putExtra("title", "");
            intent.putExtra("h5_has_nav", offSite);
            mActivity.startActivityForResult(intent, 10000);
        }, 200);
    }

    /**
     * Sets the screen title; hosts that are not BaseH5Activity ignore it.
     */
    @JavascriptInterface
    public void callAndroidNavigationTitle(String value) {
        if (mActivity instanceof BaseH5Activity) {
            ((BaseH5Activity) mActivity).setMyActivityTitle(value);
        }
    }

    /**
     * Sends the stored personalized config JSON to the JS function named by value, after logging
     * it; without an AgentWeb instance nothing is sent.
     */
    @JavascriptInterface
    public void callAndroidGetPersonalizedConfig(String value) {
        String json = OauthHelper.getInstance().getPersonalized();
        LUtils.i("权限信息：" + json);
        if (mAgentWeb != null)
            mAgentWeb.getJsAccessEntrace().quickCallJs(value, json);
    }

    /**
     * The host's requestPermissionData gets the callback name after the delay and answers the page
     * itself.
     */
    @JavascriptInterface
    public void callAndroidChooseCompany(String callback) {
        InputMethodUtil.hide(mActivity);

        if (mActivity instanceof BaseH5Activity) {
            new Handler().postDelayed(() -> ((BaseH5Activity) mActivity).requestPermissionData(callback), 200);
        }
    }

    /**
     * The callback name is handed to the host before the project picker starts for request code
     * 1008, limited to choosing and scoped by member and company id.
     */
    @JavascriptInterface
    public void callAndroidChooseProject(String memberId, String companyId, String value) {
        InputMethodUtil.hide(mActivity);

        if (mActivity instanceof BaseH5Activity) {
            new Handler().postDelayed(() -> {
                ((BaseH5Activity) mActivity).setCallbackMethod(value);
                Intent intent = new Intent(mActivity, ProjectInfoActivity.class);
                intent.putExtra("only_choose_project", true);
                intent.putExtra("memberId", memberId);
                intent.putExtra("companyId", companyId);
                mActivity.startActivityForResult(intent, 1008);
            }, 200);
        }
    }

    /**
     * Opens the organization person picker for request code 1009 with preselected and hidden ids,
     * after giving the callback name to the host.
     */
    @JavascriptInterface
    public void callAndroidChooseUser(boolean isSingle, String[] data, String title, String[] hiddenData, String callback) {
        InputMethodUtil.hide(mActivity);
        if (mActivity instanceof BaseH5Activity) {
            new Handler().postDelayed(() -> {
                ((BaseH5Activity) mActivity).setCallbackMethod(callback);
                Intent intent = new Intent(mActivity, ChooseOrganPersonActivity.class);
                // An empty title or the literal text "undefined" falls back to the default picker
                // title.
                intent.putExtra("title", TextUtils.isEmpty(title) || title.equals("undefined") ? "选择人员" : title);
                intent.putExtra("isSingleChoose", isSingle);
                intent.putExtra("selectedIds", data);
                intent.putExtra("hiddenIds", hiddenData);
                mActivity.startActivityForResult(intent, 1009);
            }, 200);
        }
    }

    /**
     * Reuses the person picker in department mode under request code 1009; isSingleChoose is
     * always true here, and only title and callback come from the arguments.
     */
    @JavascriptInterface
    public void callAndroidChooseDepartment(boolean isSingle, String[] data, String title, String[] hiddenData, String callback) {
        InputMethodUtil.hide(mActivity);
        if (mActivity instanceof BaseH5Activity) {
            new Handler().postDelayed(() -> {
                ((BaseH5Activity) mActivity).setCallbackMethod(callback);
                Intent intent = new Intent(mActivity, ChooseOrganPersonActivity.class);
                intent.putExtra("title", TextUtils.isEmpty(title) || title.equals("undefined") ? "选择部门" : title);
                intent.putExtra("isSingleChoose", true);
                intent.putExtra("isChooseDept", true);
                mActivity.startActivityForResult(intent, 1009);
            }, 200);
        }
    }

    /**
     * Replies to the fixed JS function "getUserInfo" with the stored login info serialized by
     * fastjson.
     */
    @JavascriptInterface
    public void callAndroidGetUserInfo() {
        OauthInfoBean oauthInfoBean = OauthHelper.getInstance().loadOauthInfo();
        mAgentWeb.getJsAccessEntrace().quickCallJs("getUserInfo", JSON.toJSONString(oauthInfoBean));
    }

    /**
     * Same as callAndroidGetUserInfo but replies to "getSCUserInfo", and returns early when the
     * serialized text is empty.
     */
    @JavascriptInterface
    public void callAndroidGetSharedCloudUserInfo() {
        OauthInfoBean oauthInfoBean = OauthHelper.getInstance().loadOauthInfo();
        String userTest = JSON.toJSONString(oauthInfoBean);
        if (TextUtils.isEmpty(userTest)) return;
        mAgentWeb.getJsAccessEntrace().quickCallJs("getSCUserInfo", userTest);
    }

    /**
     * Reached from the "getRequestHeader" case rather than from page scripts; the headers are
     * serialized into the bean's params and returned in chunks.
     */
    public void callAndroidGetHTTPHeader(BaseJsBean data, boolean needRefresh) {
        if (needRefresh) {
            try {
                HZYBaseRequest.refreshToken();
                data.setParams(JSON.toJSONString(getHttpHeader()));
                commonReCallHandler(data);
            } catch (Exception e) {
                e.printStackTrace();
                // A failed token refresh still produces an answer, built from whatever tokens are
                // stored at that moment.
                data.setParams(JSON.toJSONString(getHttpHeader()));
                commonReCallHandler(data);
            }
        } else {
            data.setParams(JSON.toJSONString(getHttpHeader()));
            commonReCallHandler(data);
        }
    }

    /**
     * Script-callable variant that replies in a single call to the fixed function "getHTTPHeader"
     * without chunking, and also falls back to the stored tokens if refresh throws.
     */
    @JavascriptInterface
    public void callAndroidGetHTTPHeader(boolean needRefresh) {
        if (needRefresh) {
            try {
                HZYBaseRequest.refreshToken();
                String json = JSON.toJSONString(getHttpHeader());
                mAgentWeb.getJsAccessEntrace().quickCallJs("getHTTPHeader", json);
            } catch (Exception e) {
                e.printStackTrace();
                mAgentWeb.getJsAccessEntrace().quickCallJs("getHTTPHeader", JSON.toJSONString(getHttpHeader()));
            }
        } else {
            String json = JSON.toJSONString(getHttpHeader());
            mAgentWeb.getJsAccessEntrace().quickCallJs("getHTTPHeader", json);
        }
    }

    /**
     * Builds the header map the page should send with its own requests. Authorization, the bearer
     * header, charset, identity code and request source are always present; the token, tenant and
     * company headers appear only when a value is stored.
     */
    private Map<String, String> getHttpHeader() {
        OauthHelper oauthHelper = OauthHelper.getInstance();

        String token = oauthHelper.getAccountToken();
        String tenantId = oauthHelper.getTenantId();
        // Basic scheme built from a fixed client pair encoded in Base64 over its UTF-8 bytes.
        String auth = "Basic " + Base64Util.encode("CLIENT_ID:CLIENT_SECRET".getBytes(StandardCharsets.UTF_8));
        AuditPermissionBean defaultAuditPermissionBean = OauthHelper.getInstance().loadDefaultAuditPermission();
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Authorization", auth);
        // Bearer value read from SPUtils under "hzy_token"; this header is added whether or not
        // the stored token is present.
        headMap.put("Huizhuyun-Auth", "bearer " + SPUtils.getInstance().getString("hzy_token"));
        // Each of these optional headers is left out entirely, rather than sent empty, when its
        // stored value is empty.
        if (!TextUtils.isEmpty(token)) {
            headMap.put("blade-auth", token == null || TextUtils.isEmpty(token) ? "" : token);
        }
        if (!TextUtils.isEmpty(tenantId)) {
            headMap.put("Tenant-Id", tenantId == null || TextUtils.isEmpty(tenantId) ? "" : tenantId);
        }
        if (defaultAuditPermissionBean != null && !TextUtils.isEmpty(defaultAuditPermissionBean.getCompanyId())) {
            headMap.put("SwitchToCompanyId", defaultAuditPermissionBean == null ? "" : defaultAuditPermissionBean.getCompanyId());
        }

        headMap.put("Accept-Charset", "utf-8");
        // The identity code is sent as its decimal text form.
        headMap.put("identityCode", String.valueOf(OauthHelper.getInstance().getIdentityCode()));
        headMap.put("RequestSource", "HUIZHUYUN");
        return headMap;
    }


    /**
     * Keeps the page's attachment JSON for the next image pick and gives the same JSON to a
     * BaseH5Activity host.
     */
    @JavascriptInterface
    public void callAndroidInitAttachmentList(String json) {
        mAttachmentList = json;
        if (mActivity instanceof BaseH5Activity) {
            ((BaseH5Activity) mActivity).cleanH5ResultBeanJson(json);
        }
    }

    /**
     * Resets both copies of the attachment list to an empty JSON array.
     */
    @JavascriptInterface
    public void callAndroidClearAttachmentList() {
        mAttachmentList = "[]";
        if (mActivity instanceof BaseH5Activity) {
            ((BaseH5Activity) mActivity).cleanH5ResultBeanJson("[]");
        }
    }

    /**
     * After the keyboard delay, opens ChooseImageActivity through the host's launcher with the
     * current attachment list, limit, callback and attachment type.
     */
    @JavascriptInterface
    public void callAndroidChooseImage(String number, String title, String callback, String type) {
        InputMethodUtil.hide(mActivity);
        if (mActivity instanceof BaseH5Activity) {
            new Handler().postDelayed(() -> {
                Intent intent = new Intent(mActivity, ChooseImageActivity.class);
                intent.putExtra("attachmentList", mAttachmentList);
                intent.putExtra("title", TextUtils.isEmpty(title) || title.equals("undefined") ? "请选取上传图片" : title);
                intent.putExtra("maxCount", number);
                intent.putExtra("callback", callback);
                try {
                    // A type that is not a whole number, such as "abc" or null, becomes attachment
                    // type 0.
                    intent.putExtra("attachmentType", Integer.parseInt(type));
                } catch (Exception e) {
                    intent.putExtra("attachmentType", 0);
                }

                // The host's pending result JSON is passed along so the picker can include it in
                // what goes back to the page.
                intent.putExtra("BackToH5ResultBean", ((BaseH5Activity) mActivity).getBackToH5ResultBeanJson());

                ((BaseH5Activity) mActivity).chooseImageLauncher(intent);
            }, 200);
        }
    }

    /**
     * Same as the TaiShan picker with "{}" as its extra data; its argument order is number, type,
     * title, callback.
     */
    @JavascriptInterface
    public void callAndroidMultipleEntryImagePicker(String number, String type, String title, String callback) {
        callAndroidChooseTaiShanImage(number, type, title, callback,"{}");
    }

    /**
     * Routes an image request by the type string once the delay ends; repeated taps within the
     * fast-click window return immediately.
     */
    @JavascriptInterface
    public void callAndroidChooseTaiShanImage(String number, String type, String title, String callback,String taiShanData) {
        InputMethodUtil.hide(mActivity);
        if (BaseClickApp.isFastClick()) return;
        if (mActivity instanceof BaseH5Activity) {
            new Handler().postDelayed(() -> {
                // Type "3" or "6" picks and uploads; "5" or "7" takes a watermarked photo with
                // taiShanData; "1", "2" or "4" opens the camera recorder; any other type does
                // nothing.
                if ("3".equals(type) || "6".equals(type)) {
                    ((BaseH5Activity) mActivity).chooseAndUploadImage(callback, title, number, type);
                } else if ("5".equals(type)||"7".equals(type)) {
                    ((BaseH5Activity) mActivity).takePhotoWithWatermark(type, callback, title, taiShanData);
                } else if ("1".equals(type) || "2".equals(type) || "4".equals(type)) {
                    Intent intent = new Intent(mActivity, RecordedActivity.class);
                    intent.putExtra(RecordedActivity.EXTRA_KEY_WATERMARK, false);
                    intent.putExtra("take_flag", "take_photo");
                    // Type "2" selects the front camera, while "1" and "4" select the back camera;
                    // the recorder is always opened without a watermark.
                    if ("2".equals(type)) {
                        intent.putExtra("camera_type", "front");
                    } else if ("1".equals(type) || "4".equals(type)) {
                        intent.putExtra("camera_type", "back");
                    }
                    ((BaseH5Activity) mActivity).takeAndUploadImageLauncher(intent, callback, type, title);
                }
            }, 200);
        }
    }

    /**
     * Delegates camera selection to the host with fixed numeric arguments and the page's callback
     * name.
     */
    @JavascriptInterface
    public void callAndroidSelImage(String callback) {
        if (mActivity instanceof BaseH5Activity) {
            ((BaseH5Activity) mActivity).choosePhotoWithCamera(callback, 1, 33);
        }
    }

    /**
     * Hands the image data and callback to the host's upload routine with its flag off and no
     * extra argument.
     */
    @JavascriptInterface
    public void callAndroidUploadImage(String data, String callback) {
        if (mActivity instanceof BaseH5Activity) {
            ((BaseH5Activity) mActivity).uploadImage(data, callback, false, null);
        }
    }

    /**
     * Invoice images use the host's separate upload routine.
     */
    @JavascriptInterface
    public void callAndroidInvoiceUploadImage(String data, String callback) {
        if (mActivity instanceof BaseH5Activity) {
            ((BaseH5Activity) mActivity).uploadInvoiceImage(data, callback);
        }
    }

    /**
     * Closes the page's screen with RESULT_OK and the page's data under "NativeParams" for the
     * screen that opened it.
     */
    @JavascriptInterface
    public void callAndroidCloseBackNative(String data) {
        Intent intent = new Intent();
        intent.putExtra("NativeParams", data);
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    /**
     * Like callAndroidCloseBackNative but also returns the callback name so the opener can hand
     * the data to a script.
     */
    @JavascriptInterface
    public void callAndroidCloseBackWeb(String callback, String data) {

        // In an InformationActivity host this call does nothing and the screen stays open.
        if(mActivity instanceof InformationActivity)
        {
            return;
        }


        Intent intent = new Intent();
        intent.putExtra("callback", callback);
        intent.putExtra("NativeParams", data);
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    /**
     * Posts a key/value pair on the default EventBus under a fixed tag; delivery depends on
     * subscribers registered for that bean type.
     */
    @JavascriptInterface
    public void callAndroidTransmitInfoToPreviousView(String key, String value) {
        EventBus.getDefault().post(new EventBusBean("call_android_transmit_info_to_previous_view", key, value));
    }

    /**
     * The type argument holds the attachment list JSON and index selects one entry. Preview shows
     * the chosen file with every listed path; otherwise a BaseH5Activity host downloads it.
     */
    @JavascriptInterface
    public void callAndroidOperateAttachment(String type, int index, boolean isLookImage) {
        if (type != null) {
            List<AttachmentBean> beanList = JSONObject.parseArray(type, AttachmentBean.class);
            // The index must lie within the parsed list, or get throws before any action is taken.
            AttachmentBean attachmentBean = beanList.get(index);
            if (isLookImage) {
                List<String> pathList = new ArrayList<>();
                for (AttachmentBean item : beanList) {
                    pathList.add(item.getFilePath());
                }
                // The preview receives every attachment path, not only images, along with the
                // chosen index.
                FileUntil.IntentFile(attachmentBean.getFilePath(),
                        attachmentBean.getFileName(),
                        mActivity,
                        index,
                        pathList);
            } else {
                if (mActivity instanceof BaseH5Activity) {
                    ((BaseH5Activity) mActivity).h5ClickDownloadFile(attachmentBean.getFilePath(), attachmentBean.getFileName());
                }
            }
        }
    }

    /**
     * Hands base64 image data to a BaseH5Activity host to save into the album.
     */
    @JavascriptInterface
    public void callAndroidSaveBase64(String data) {
        if (mActivity instanceof BaseH5Activity) {
            ((BaseH5Activity) mActivity).saveToAlbum(data);
        }
    }


    /**
     * Returns the file paths of the given attachments that Utils.checkIsPic accepts, keeping their
     * order.
     */
    private List<String> getPhotoPathList(List<AttachmentBean> attachmentBeanList) {
        List<String> photoPathList = new ArrayList<>();
        for (AttachmentBean item : attachmentBeanList) {
            String filePath = item.getFilePath();
            if (Utils.checkIsPic(filePath)) {
                photoPathList.add(filePath);
            }
        }
        return photoPathList;
    }

    /**
     * Sends the default audit permission, serialized by fastjson, to the JS function named by
     * value.
     */
    @JavascriptInterface
    public void callAndroidGetCurrentCompany(String value) {
        if (mAgentWeb != null) {
            AuditPermissionBean defaultAuditPermissionBean = OauthHelper.getInstance().loadDefaultAuditPermission();
            mAgentWeb.getJsAccessEntrace().quickCallJs(value, JSON.toJSONString(defaultAuditPermissionBean));
        }
    }

    /**
     * Opens the current-company department picker through the host's launcher, passing the
     * callback name along with the title.
     */
    @JavascriptInterface
    public void callAndroidDepartmentSelector(String data, String callback) {
        InputMethodUtil.hide(mActivity);
        if (mActivity instanceof BaseH5Activity) {
            new Handler().postDelayed(() -> {
                String title = "选择部门";
                if (data != null) {
                    Map<String, String> paramsMap = JUtils.parseCustomType(data, new TypeToken<Map<String, String>>() {
                    }.getType());
                    if (paramsMap != null) {
                        // The default title applies only when data is null or does not parse; once
                        // a map is parsed, its "titleStr" value is used.
                        title = paramsMap.get("titleStr");
                    }
                }
                Intent intent = new Intent(mActivity, ChooseCurrentCompanyDeptActivity.class);
                intent.putExtra("callback", callback);
                intent.putExtra("title", title);
                ((BaseH5Activity) mActivity).chooseDeptLauncher(intent);
            }, 200);
        }
    }

    /**
     * Opens the current-company person picker configured from a JSON map in data, through the
     * host's launcher.
     */
    @JavascriptInterface
    public void callAndroidUserSelector(String data, String callback) {
        InputMethodUtil.hide(mActivity);
        if (mActivity instanceof BaseH5Activity) {
            new Handler().postDelayed(() -> {
                String title = "选择人员";
                String checkItemIds = "";
                String projectId = "";
                boolean isSingleCheckBoolean = false;
                if (data != null) {
                    Map<String, String> paramsMap = JUtils.parseCustomType(data, new TypeToken<Map<String, String>>() {
                    }.getType());
                    if (paramsMap != null) {
                        title = paramsMap.get("titleStr");
                        // Only "true", in any letter case, turns on single choice; a missing or
                        // other value leaves multiple choice.
                        isSingleCheckBoolean = Boolean.parseBoolean(paramsMap.get("isSingleCheck"));
                        projectId = paramsMap.get("projectId");
                        checkItemIds = paramsMap.get("checkItemIds");
                    }
                }
                Intent intent = new Intent(mActivity, ChooseCurrentCompanyPersonActivity.class);
                intent.putExtra("isSingleChoose", isSingleCheckBoolean);
                if (!TextUtils.isEmpty(projectId)) {
                    intent.putExtra("project_id", projectId);
                }
                intent.putExtra("callback", callback);
                intent.putExtra("title", title);

                // "checkItemIds" must be a JSON string array, for example "[\"1\",\"2\"]"; text
                // that Gson can't parse is skipped and no preselection is sent.
                if (!TextUtils.isEmpty(checkItemIds)) {
                    try {
                        intent.putExtra("selectedIds", new Gson().fromJson(checkItemIds, String[].class));
                    } catch (Exception e) {

                    }
                }
                ((BaseH5Activity) mActivity).chooseUserLauncher(intent);
            }, 200);
        }
    }

    /**
     * Opens the detail screen for the given id right away, without the 200 ms delay used
     * elsewhere.
     */
    @JavascriptInterface
    public void InstanshotDetail(String id) {
        InputMethodUtil.hide(mActivity);
        Intent intent = new Intent(mActivity, InstaShotDetailActivity.class);
        intent.putExtra("id", id);
        mActivity.startActivity(intent);
    }

    /**
     * The host starts a location lookup and answers the page through the given callback; this
     * needs both an AgentWeb instance and a BaseH5Activity host.
     */
    @JavascriptInterface
    public void getCurrentCityName(String callback) {
        if (mAgentWeb != null) {
            if (mActivity instanceof BaseH5Activity) {
                ((BaseH5Activity) mActivity).startBaiduLocation(callback);
            }
        }
    }

    /**
     * Same requirements as getCurrentCityName, but the host's detailed location lookup is used.
     */
    @JavascriptInterface
    public void getCurrentLocation(String callback) {
        if (mAgentWeb != null) {
            if (mActivity instanceof BaseH5Activity) {
                ((BaseH5Activity) mActivity).startBaiduLocationDetail(callback);
            }
        }
    }

    /**
     * Dispatches a named native action, with data as a JSON object and callbackMethodCode as the
     * JS function for the answer. Unknown action codes do nothing.
     */
    @JavascriptInterface
    public void callAndroidNavigationToInstance(String actionCode, String data, String callbackMethodCode) {
        // The data is parsed before the null check on actionCode, and every case reads from the
        // resulting map.
        Map<String, Object> dataMap = JUtils.parseMap(data);
        String pointId;
        String patrolTaskId;
        String patrolTaskResultId;
        if (actionCode == null) {
            return;
        }
        switch (actionCode) {
            case "innerOuterStockScan":
                innerOuterStockScan(callbackMethodCode);
                break;
            case "InstanshotDetail":
                InstanshotDetail(String.valueOf(dataMap.get("id")));
                break;
            case "patrolScan":
                // Missing keys become empty strings, so the scanner always gets three non-null
                // ids.
                pointId = dataMap.containsKey("pointId") ? String.valueOf(dataMap.get("pointId")) : "";
                patrolTaskId = dataMap.containsKey("patrolTaskId") ? String.valueOf(dataMap.get("patrolTaskId")) : "";
                patrolTaskResultId = dataMap.containsKey("patrolTaskResultId") ? String.valueOf(dataMap.get("patrolTaskResultId")) : "";
                if (mActivity instanceof BaseH5Activity) {
                    InputMethodUtil.hide(mActivity);
                    ((BaseH5Activity) mActivity).goPatrolScanQRCode(pointId, patrolTaskId, patrolTaskResultId, callbackMethodCode);
                }
                break;
            // This case and the plain screen cases below cast the host to BaseMvpActivity, so they
            // require such a host.
            case "toPersonalCertificate":
                Bundle bundle = new Bundle();
                try {
                    // A missing or non-numeric status leaves "authStatus" out of the bundle and
                    // the screen still opens.
                    bundle.putInt("authStatus", Integer.parseInt(String.valueOf(dataMap.get("status"))));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                ((BaseMvpActivity) mActivity).readyGo(AuthPersonalActivity.class, bundle);
                break;
            case "toCertificating":
                ((BaseMvpActivity) mActivity).readyGo(AuthingActivity.class);
                break;
            case "toEnterpriseCertificate":
                bundle = new Bundle();

                try {
                    bundle.putInt("authStatus", Integer.parseInt(String.valueOf(dataMap.get("status"))));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                ((BaseMvpActivity) mActivity).readyGo(AuthEnterpriseActivity.class, bundle);
                break;
            case "toPersonInfoVC":
                ((BaseMvpActivity) mActivity).readyGo(MemberActivity.class);
                break;
            case "toAllapplication":
                ((BaseMvpActivity) mActivity).readyGo(AllAppActivity.class);
                break;
            case "toInstashotList":
                ((BaseMvpActivity) mActivity).readyGo(InstashotListActivity.class);
                break;
            case "toAttendanceClock":
                ((BaseMvpActivity) mActivity).readyGo(AttendanceActivity.class);
                break;
            case "toHelmet":
                ((BaseMvpActivity) mActivity).readyGo(HelmetActivity.class);
                break;
            case "toTowerCraneMonitoring":
                ((BaseMvpActivity) mActivity).readyGo(TowerCraneActivity.class);
                break;
            case "toLifterMonitoring":
                ((BaseMvpActivity) mActivity).readyGo(ElevatorMainActivity.class);
                break;
            case "toUnloadingPlatform":
                ((BaseMvpActivity) mActivity).readyGo(DischargeMonitorActivity.class);
                break;

            // Opens the safety check form for request code 2038, with the page's data parsed as
            // the form's initial content.
            case "createSecurity":
                Intent intent = new Intent(mActivity, SafeAddActivity.class);
                // Data that is exactly "{}" (length 2) is treated as empty, so no form content is
                // attached.
                if (StrUtils.notEmpty(data) && !(data.length() == 2 && data.contains("{}")))
                    intent.putExtra("data", JUtils.parseObject(data, SafetyAddListBean.class));
                intent.putExtra("menu_bean", new MenuBean(mActivity.getString(R.string.menu_xzjc), R.drawable.ic_safe_check_add, SafeAddActivity.class.getName()));
                mActivity.startActivityForResult(intent, 2038);

                break;

            // Answers with the safety-side project after the project list loads; see
            // getCurrentProject.
            case "getSecurityCurrentProject":
                getCurrentProject(callbackMethodCode, "function_Safety");
                break;

            // Opens the hazard template screen for request code 4357 with a MenuBean built from
            // app resources.
            case "hazardManagement":
                MenuBean menuBean = new MenuBean(mActivity.getString(R.string.hazard_template), R.drawable.ic_safe_check_qyjxmjcb, HazardTemplateActivity.class.getName());
                intent = new Intent(mActivity, HazardTemplateActivity.class);
                intent.putExtra("menu_bean", menuBean);
                mActivity.startActivityForResult(intent, 4357);
                break;
        }
    }


    /**
     * Starts a QR scan for both host types that support it and passes the callback name on; other
     * hosts do nothing.
     */
    public void innerOuterStockScan(String callbackMethodCode) {
        InputMethodUtil.hide(mActivity);
        if (mActivity instanceof BaseH5Activity) {
            ((BaseH5Activity) mActivity).goScanQRCode(callbackMethodCode);
        } else if (mActivity instanceof InformationActivity) {
            ((InformationActivity) mActivity).goScanQRCode(callbackMethodCode);
        }
    }

    /**
     * Opens the URL in the full-screen activity with the given params.
     */
    @JavascriptInterface
    public void callAndroidHorizontalScreen(String url, String params) {
        // Called from inside the full-screen activity, the call closes it instead, so the same
        // call both enters and leaves full screen.
        if (mActivity instanceof H5FullScreenActivity) {
            mActivity.finish();
            return;
        }
        Intent intent = new Intent(mActivity, H5FullScreenActivity.class);
        intent.putExtra("h5_url", url);
        intent.putExtra("params", params);
        mActivity.startActivity(intent);
    }

    /**
     * One-argument form that passes empty params.
     */
    @JavascriptInterface
    public void callAndroidHorizontalScreen(String url) {
        callAndroidHorizontalScreen(url, "");
    }

    /**
     * Empty or null numbers are ignored; otherwise Utils.call handles the call.
     */
    @JavascriptInterface
    public void callAndroidCallNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) return;
        Utils.call(mActivity, phoneNumber);
    }


    /**
     * Replies with the stored project info JSON for the given project side, without reloading the
     * project list.
     */
    @JavascriptInterface
    public void callAndroidGetCurrentProject(String projectSide, String value) {
        String json = FunctionProjectUtil.getFunctionProjectInfoJson(projectSide);
        mAgentWeb.getJsAccessEntrace().quickCallJs(value, json);
    }

    /**
     * Replies with {"isDemonstrate":1} for a demo account and {"isDemonstrate":0} otherwise.
     */
    @JavascriptInterface
    public void callAndroidIsDemoAccount(String value) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("isDemonstrate", OauthHelper.getInstance().isDemo() ? 1 : 0);
        mAgentWeb.getJsAccessEntrace().quickCallJs(value, jsonObject.toJSONString());
    }

    /**
     * Writes the page's message to the app log.
     */
    @JavascriptInterface
    public void callAndroidPrintLog(String value) {
        LUtils.i(value);
    }

    /**
     * Opens address management for a result; the answer returns through the launcher's callback
     * set up in initLauncher, which calls the function named by value.
     */
    @JavascriptInterface
    public void selectPersonAddress(String value) {
        if (addressSelectLauncher != null) {
            Intent intent = new Intent(mActivity, AddressManageActivity.class);
            intent.putExtra("callback", value);
            intent.putExtra("needResult", true);
            addressSelectLauncher.launch(intent);
        }
    }

    /**
     * Moves or copies a file and replies "true" or "false" to the callback; the call never throws
     * back to the page for paths outside the app folders.
     */
    @JavascriptInterface
    public void callAndroidRemoveOrCopyFile(String callback, String sourceFile, String targetFile, boolean move) {
        boolean success;

        // Both paths must pass inAppFolders; if either fails, no file operation runs and the reply
        // is "false".
        if (!inAppFolders(sourceFile) || !inAppFolders(targetFile)) {
            success = false;
        } else if (move) {
            success = FileUtils.moveFile(sourceFile, targetFile);
        } else {
            success = FileUtils.copyFile(sourceFile, targetFile);
        }
        mAgentWeb.getJsAccessEntrace().quickCallJs(callback, String.valueOf(success));
    }

    // Pages copy and move files only inside the app's own files, cache and external files folders
    private boolean inAppFolders(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        try {
            // The canonical form resolves ".." and links first, so "<files>/../cache/x" is checked
            // as "<cache>/x".
            String canonical = new File(path).getCanonicalPath();
            for (File dir : new File[]{mActivity.getFilesDir(), mActivity.getCacheDir(), mActivity.getExternalFilesDir(null)}) {
                // Adding the separator stops a sibling such as "files2/x" from matching "files",
                // and the folder path itself never matches; a null external folder is skipped.
                if (dir != null && canonical.startsWith(dir.getCanonicalPath() + File.separator)) {
                    return true;
                }
            }
        } catch (IOException e) {
            // a path that can't be resolved is refused
        }
        return false;
    }

    /**
     * Opens a fixed mini-program page, doing nothing when WXUtil.isWXInstall reports false.
     */
    @JavascriptInterface
    public void openMiniProgram() {
        if (!WXUtil.isWXInstall())
            return;
        WXMiniProgramUtil.readyGo(mActivity, "pages/main/loading/loading");
    }


    /**
     * Asks the host to show a right-bar add button (kind 1) that calls the JS function named by
     * value; errors are only logged.
     */
    @JavascriptInterface
    public void callAndroidCreateRightBarAddBtn(String value) {
        try {
            if (mActivity instanceof BaseH5Activity) {
                ((BaseH5Activity) mActivity).setRightButton(1, "", value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks the host to show a right-bar text button (kind 2) labelled label that calls method.
     */
    @JavascriptInterface
    public void callAndroidCreateRightBarTitleBtn(String label, String method) {
        try {
            if (mActivity instanceof BaseH5Activity) {
                ((BaseH5Activity) mActivity).setRightButton(2, label, method);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens SameLoginActivity for request code 2100 under a BaseH5Activity host.
     */
    @JavascriptInterface
    public void callAndroidLogin(String value) {
        try {
            if (mActivity instanceof BaseH5Activity) {
                ((BaseH5Activity) mActivity).readyGoForResult(SameLoginActivity.class, 2100);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the callback name to the host, then opens card management with a plain start rather
     * than for a result.
     */
    @JavascriptInterface
    public void addBankCard(String value) {
        InputMethodUtil.hide(mActivity);
        if (mActivity instanceof BaseH5Activity) {
            new Handler().postDelayed(() -> {
                ((BaseH5Activity) mActivity).setCallbackMethod(value);
                Intent intent = new Intent(mActivity, CardManageActivity.class);
                mActivity.startActivity(intent);
            }, 200);
        }
    }


    /**
     * Replies to "getCustomAccuracy" with the stored accuracy JSON, or "{}" when none is stored or
     * it is empty.
     */
    @JavascriptInterface
    public void callAndroidGetCustomAccuracy() {
        String customAccuracy = OauthHelper.getInstance().loadCustomAccuracy();
        mAgentWeb.getJsAccessEntrace().quickCallJs("getCustomAccuracy", customAccuracy == null || "".equals(customAccuracy) ? "{}" : customAccuracy);
    }

    /**
     * Opens the URI with ACTION_VIEW; startActivity throws ActivityNotFoundException if no app
     * handles it.
     */
    @JavascriptInterface
    public void callAndroidOpenBrowser(String data) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
        mActivity.startActivity(intent);
    }

    /**
     * Decodes base64 image data into a bitmap, saves it as a PNG under the public Pictures folder
     * and replies "true" or "false" to the function named by value.
     */
    @JavascriptInterface
    public void callAndroidSaveImageToAlbum(String data, String value) {

        // Everything up to the first comma is removed, so "data:image/png;base64,AAA" yields
        // "AAA"; with no comma, indexOf gives -1 and the whole string is kept.
        String base64Data = data.substring(data.indexOf(",") + 1);
        Bitmap bitmap = Youtu.base64ToBitmap(base64Data);

        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        // The file name is the current time in milliseconds, so saves made at different times get
        // different names.
        String path = file.getAbsolutePath()
                + File.separator + "huizhuyun" + File.separator
                + System.currentTimeMillis() + ".png";
        boolean bool = Utils.saveToPath(bitmap, path);

        mAgentWeb.getJsAccessEntrace().quickCallJs(value, bool + "");
    }

    /**
     * Gives the host a JS function to call when the user presses back.
     */
    @JavascriptInterface
    public void callAndroidResetBackBtn(String data) {
        if (mActivity instanceof BaseH5Activity) {
            ((BaseH5Activity) mActivity).setAndroidCloseCallback(data);
        }
    }

    /**
     * Same as the safety case but for the quality project side.
     */
    @JavascriptInterface
    public void callAndroidGetQualityCurrentProject(String value) {
        getCurrentProject(value, "function_Quality");
    }


    /**
     * Reloads the project list, then replies to value with the project info for projectSide. If
     * loading fails, a dialog offers a retry or closing the screen, and no reply is sent.
     */
    final void getCurrentProject(String value, String projectSide) {
        new ProjectPresenter().getProjectList(success -> {
            if (!success) {
                try {
                    DialogUtils.showCheckProjectFailedDialog(mActivity, new DialogUtils.CheckProjectFailedListener() {
                        @Override
                        public void onRefresh() {
                            // Retry runs the whole request again with the same arguments, so each
                            // press starts a new load.
                            getCurrentProject(value, projectSide);
                        }

                        @Override
                        public void onFinish() {
                            // Choosing to finish closes the host screen without answering the
                            // page.
                            mActivity.finish();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                // Reads the project info only after a successful load, so the reply reflects the
                // refreshed list.
                mAgentWeb.getJsAccessEntrace().quickCallJs(value, FunctionProjectUtil.getFunctionProjectInfoJson(projectSide));
            }
        }, "", "", "", "", false);
    }

    /**
     * Opens the quality check form directly; the data argument is not passed on.
     */
    @JavascriptInterface
    public void callAndroidCreateQuality(String data) {
        Intent intent = new Intent(mActivity, QualityAddOneCheckActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * Opens the signature screen in sign-only mode for request code 2102 after giving the callback
     * name to the host.
     */
    @JavascriptInterface
    public void callAndroidUserSignature(String url, String callback) {
        InputMethodUtil.hide(mActivity);
        if (mActivity instanceof BaseH5Activity) {
            new Handler().postDelayed(() -> {
                ((BaseH5Activity) mActivity).setCallbackMethod(callback);
                Intent intent = new Intent(mActivity, SignActivity.class);
                intent.putExtra("onlySign", true);
                intent.putExtra("url", url);
                mActivity.startActivityForResult(intent, 2102);
            }, 200);
        }
    }

    /**
     * Puts the value on the system clipboard as plain text with the label "Label", replacing the
     * current clip.
     */
    @JavascriptInterface
    public void callAndroidCopyToClipboard(String value) {
        ClipboardManager clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", value);
        clipboardManager.setPrimaryClip(clipData);
    }


}
