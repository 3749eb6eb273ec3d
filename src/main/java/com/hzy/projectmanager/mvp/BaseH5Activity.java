/*
 * Hosts a web (H5) page inside an AgentWeb WebView and answers the page's requests with native
 * features: picking, taking and uploading photos, face capture for attendance, location with
 * optional weather, QR scanning, file and APK downloads, and runtime permission prompts. Each
 * request is sent back to JavaScript through quickCallJs. A request method first stores its state
 * in fields, such as the callback name, identification, ext, takePhotoType or a pending
 * BaseJsBean. The matching onActivityResult branch, result launcher or location listener later
 * reads that state, so each field serves one pending request at a time. onCreate must parse params
 * before theming, build the WebView before the JS channel, and register the result launchers while
 * the activity is being created.
 */
package com.hzy.projectmanager.mvp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.alibaba.fastjson.JSONObject;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.google.gson.JsonParseException;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.library.exception.HzyException;
import com.hzy.library.youtu.Youtu;
import com.hzy.module_network.helper.UploadHelper;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.chooseimage.BackToH5ResultBean;
import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.bean.homepage.AuditPermissionBean;
import com.hzy.modulebase.bean.location.LocationDetailBean;
import com.hzy.modulebase.bean.project.ProjectInfoPO;
import com.hzy.modulebase.bean.trigger.TriggerBean;
import com.hzy.modulebase.bean.watermark.LaborBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.info.helmetinfo.WeatherInfo;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GpsUtil;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.NetUtils;
import com.hzy.modulebase.utils.QMUITipDialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.StrUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.UIController;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.services.location.LocationService;
import com.hzy.projectmanager.common.utils.AndroidBugBaseWorkaround;
import com.hzy.projectmanager.common.utils.FileDownloadManager;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.common.utils.InstallUtils;
import com.hzy.projectmanager.common.utils.OfficeFileUtils;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.function.app.activity.PatrolScanQRCodeActivity;
import com.hzy.projectmanager.function.app.activity.SimpleScanQRCodeActivity;
import com.hzy.projectmanager.function.checking.activity.AttendanceContinuousRecordedActivity;
import com.hzy.projectmanager.function.checking.activity.AttendanceRecordedActivity;
import com.hzy.projectmanager.function.checking.utils.AliyunLiveDetectCompressor;
import com.hzy.projectmanager.function.instashot.activity.InstaShotActivity;
import com.hzy.projectmanager.function.instashot.activity.LaborRecordedActivity;
import com.hzy.projectmanager.function.instashot.activity.RecordedActivity;
import com.hzy.projectmanager.function.login.presenter.LoginPresenter;
import com.hzy.projectmanager.information.main.activity.WelcomeActivity;
import com.hzy.projectmanager.mvp.view.IDownloadView;
import com.hzy.projectmanager.webview.BaseJsBean;
import com.hzy.projectmanager.webview.PortraitBean;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yayandroid.locationmanager.helper.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @Description: H5界面公共父类
 */
public class BaseH5Activity extends BaseMvpActivity<LoginPresenter> implements IDownloadView, EasyPermissions.PermissionCallbacks,
        DownloadTaskListener, LocationService.ILocationListener {

    /**
     * Error image shown by onReceivedError for connection, timeout and host lookup failures.
     * onErrorLayoutClick hides it and rebuilds the whole WebView.
     */
    @BindView(R.id.iv_error)
    protected ImageView ivError;
    /**
     * Container the AgentWeb WebView is attached to. It is emptied and refilled whenever
     * onErrorLayoutClick rebuilds the page.
     */
    @BindView(R.id.h5WebView_ll)
    protected LinearLayout mH5WebviewLl;

    /**
     * Page loading dialog; mWebChromeClient dismisses it when progress reaches 100, if it is
     * showing.
     */
    protected SweetAlertDialog mLoadingDialog;
    /**
     * Download progress dialog, replaced on each showDownloadDialog. Dismissing it can stop an APK
     * download, through the listener added in downloadApk.
     */
    protected SweetAlertDialog mDownloadDialog;
    /**
     * Built by createAgentWeb and briefly null inside onErrorLayoutClick. The EventBus handler and
     * commonReCallHandler check it for null before calling JavaScript.
     */
    protected AgentWeb mAgentWeb;
    protected Context ctx;
    /**
     * Page URL the activity was opened for. getWebUrl derives the loaded address from it, the 1008
     * result branch matches path fragments in it, and checkAIButtonBlackList compares it with the
     * stored black list.
     */
    protected String mLoadUrl;
    protected String mNeedLoadUrl;
    protected boolean isFirst = true;
    protected boolean mHasNav;
    private final String DEFAULT_STRING = "-";
    /**
     * 拍摄监听
     */
    private final SweetAlertDialog.OnSweetClickListener mShootingClickListener = dialog -> {
        // Takes a photo under request code 2, and onActivityResult hands mImageUri to the pending
        // file chooser callback. hasSelType is set before dismiss() so the dismiss listener in
        // selChoose does not also answer the callback with null.
        mImageUri = Utils.takePhoto(this, 2);
        hasSelType = true;
        dialog.dismiss();
    };
    /**
     * 相册拍摄监听
     */
    private final SweetAlertDialog.OnSweetClickListener mCameraClickListener = dialog -> {
        // Opens the album picker limited to mPhotoCount items, which is 200 unless photoCount
        // changed it. hasSelType must be true before dismiss() for the same reason as in the
        // shooting listener.
        Utils.choosePhoto(this, this.mPhotoCount);
        hasSelType = true;
        dialog.dismiss();
    };
    /**
     * JSON of attachments picked on a separate screen, stored from the 1010 result and from
     * mChooseImageLauncher. uploadImage and uploadInvoiceImage parse it later, and
     * cleanH5ResultBeanJson clears it.
     */
    private String mBackToH5ResultBeanJson;
    protected String userAgentAppendStr;
    /**
     * JavaScript function that receives the next asynchronous result. Each setCallbackMethod call
     * overwrites it, so only the latest pending request is answered through it.
     */
    protected String mCallbackMethod = "";
    /**
     * Rebuilt by every uploadImage call and then read and filled by that call's upload listener
     * when the upload finishes.
     */
    private BackToH5ResultBean backToH5ResultBean;
    /**
     * Attachment list JSON set by cleanH5ResultBeanJson. uploadImage resends it with modifyStatus
     * "0" when no picked-attachment JSON exists.
     */
    private String mAttachmentList = "";

    /**
     * 上传图片dialog
     */
    private SweetAlertDialog mUploadDialog;

    /**
     * 本地地址
     */
    private List<BackToH5ResultBean.ImageBean> loaclResults;

    /**
     * 拍照图片Uri
     */
    private Uri mImageUri;
    /**
     * 文件路径监听
     */
    protected ValueCallback<Uri[]> mFilePathCallback;
    /**
     * 是否需要清除WebView历史标记
     */
    protected boolean needClearHistory = false;

    /**
     * Created when an APK download completes. onResume calls install() again on every resume while
     * it is non-null.
     */
    private InstallUtils mInstallUtil; // 升级功能需要的类


    /**
     * 可接收最大照片数量
     */
    private int mPhotoCount = 200;
    /**
     * 是否执行选择
     */
    private boolean hasSelType;
    private Unbinder unbinder;

    public BaseH5Activity() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_common;
    }


    @Override
    protected void initView() {

    }

    /**
     * Empty here. onBackClick and onKeyDown fall back to it only when no JavaScript back callback
     * is set and mControlBackBtn is false.
     */
    @Override
    protected void onBackBtnClick() {

    }

    @Override
    protected void function2Click() {

    }

    @Override
    protected void function3Click() {

    }

    /**
     * Empty here; onFunctionClick falls back to it only while rightButtonCallback is null.
     */
    @Override
    protected void functionClick() {

    }

    @Override
    public void onTaskPre(DownloadTask task) {

    }

    @Override
    public void onTaskResume(DownloadTask task) {

    }

    @Override
    public void onTaskStart(DownloadTask task) {

    }

    @Override
    public void onTaskStop(DownloadTask task) {

    }

    @Override
    public void onTaskCancel(DownloadTask task) {

    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        // The dialog is hidden before the state checks, so it never stays open after a failure,
        // even when the activity is finishing.
        hideDownloadDialog();
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        if (task == null) {
            return;
        }
        // Only a failure of the file download started by h5ClickDownloadFile shows the toast. Aria
        // keys tasks by URL, so other tasks are ignored here.
        if (task.getKey().equals(mFileDownloadUrl)) {
            hideLoading();
            TUtils.showShort(getString(R.string.download_file_error));
        }
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        // Either a completed file download is saved through saveFile, or a completed APK is
        // installed. In the APK case the flag is cleared and the InstallUtils instance is kept, so
        // onResume can retry install() after the user returns from system settings.
        hideDownloadDialog();
        if (!this.isFinishing() && !this.isDestroyed() && task != null && task.getKey().equals(mFileDownloadUrl)) {
            hideLoading();
            saveFile(task.getFilePath());
        } else if (task != null && task.getKey().equals(apkUrl)) {
            downloadApkFlag = false;
            hideLoading();
            mInstallUtil = new InstallUtils(getActivity(), task.getFilePath());
            mInstallUtil.install(); // 下载完毕后开始安装
        }
    }

    @Override
    public void onTaskRunning(DownloadTask task) {

    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPre(DownloadTask task) {

    }

    @Override
    public void onWait(DownloadTask task) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onReceiveVdrLocation(LocationDetailBean location) {
        // Any location fix first closes the "locating" dialog opened by takePhotoWithWatermark.
        // Nothing else happens when the location or its adCode is null.
        if (locationingDialog != null && locationingDialog.isShowing()) {
            locationingDialog.dismiss();
        }
        if (location != null) {
            if (location.getAdCode() != null) {
                // Branches are tried in order: watermark type "5", labor type "7", then
                // locationCallback, then locationDetailCallback. Neither callback field is cleared
                // here, so every later fix calls the same JavaScript function again.
                if ("5".equals(takePhotoType)) {
                    ((TextView) mLlWater.findViewById(R.id.tv_location)).setText(location.getFormattedAddress());
                    ((TextView) mLlWater.findViewById(R.id.tv_time)).setText(StrUtils.getNowFullTime());
                    goRecordedActivity();
                } else if ("7".equals(takePhotoType)) {
                    String address = TextUtils.isEmpty(location.getFormattedAddress()) ? "-" : location.getFormattedAddress();
                    // Inside the non-null adCode branch this catches an empty adCode. The labor
                    // screen then opens with "-" as the weather and no weather request is made.
                    if (TextUtils.isEmpty(location.getAdCode())) {
                        goLaborRecordedActivity(address, "-");
                    } else {
                        Map<String, Object> requestParams = new HashMap<>();
                        requestParams.put("districtId", location.getAdCode());
                        // Asks the weather endpoint for the district code, then opens the labor
                        // camera from the success or error path. Every outcome that is not a
                        // usable forecast gives weather "-".
                        HZYBaseRequest.getInstance().get().query("/api/blade-resource/weather/getWeather", requestParams, new BaseResultListener() {
                            @Override
                            public void onSuccess(ResponseBean bean) {
                                if (bean.isSuccess()) {
                                    List<WeatherInfo> data = JUtils.parseArray(bean.getDataJson(), WeatherInfo.class);
                                    if (data != null && data.size() > 0) {
                                        // Only the first forecast entry is used. For example low
                                        // 12 and high 20 produce "12~20℃", and the final text
                                        // joins day weather, temperature, wind direction and wind
                                        // class with single spaces.
                                        WeatherInfo w = data.get(0);
                                        String weather = w.getTextDay();
                                        String temperature = w.getLow() + "~" + w.getHigh() + "℃";
                                        String wdDay = w.getWdDay();
                                        String wcDay = w.getWcDay();
                                        goLaborRecordedActivity(address, weather + " " + temperature + " " + wdDay + " " + wcDay);
                                        return;
                                    }
                                }
                                goLaborRecordedActivity(address, "-");
                            }

                            @Override
                            public boolean onError(Throwable e, int retryCount) {
                                goLaborRecordedActivity(address, "-");
                                return false;
                            }
                        });
                    }
                } else if (!TextUtils.isEmpty(locationCallback)) {
                    // Payload for the plain location callback, for example
                    // {"address":…,"currentCity":…,"latitude":…,"longitude":…}. The coordinates
                    // come from the BD09 getters.
                    Map<String, Object> map = new HashMap<>();
                    map.put("address", location.getFormattedAddress());
                    map.put("currentCity", location.getCityName());
                    map.put("latitude", location.getBd09Lat());
                    map.put("longitude", location.getBd09Lng());
                    mAgentWeb.getJsAccessEntrace().quickCallJs(locationCallback, JUtils.toJson(map));
                } else if (!TextUtils.isEmpty(locationDetailCallback)) {
                    // The detail callback gets only the city name and the same BD09 coordinates,
                    // without the formatted address.
                    Map<String, Object> map = new HashMap<>();
                    map.put("cityName", location.getCityName());
                    map.put("latitude", location.getBd09Lat());
                    map.put("longitude", location.getBd09Lng());
                    mAgentWeb.getJsAccessEntrace().quickCallJs(locationDetailCallback, JUtils.toJson(map));
                }
            }
        }
    }

    private String cachedLaborAddress;
    private String cachedLaborWeather;

    private void goLaborRecordedActivity(String address, String weather) {
        // Address and weather are cached so that takePhotoWithWatermark can skip locating next
        // time, but only when neither value is "-".
        cachedLaborAddress = address;
        cachedLaborWeather = weather;
        Intent intent = new Intent(aty, LaborRecordedActivity.class);
        intent.putExtra(RecordedActivity.EXTRA_KEY_WATERMARK, true);
        intent.putExtra("take_flag", "take_photo");
        // mExt carries a LaborBean JSON with the project and person names for the watermark. It is
        // cleared right after use, so a later call without ext shows no stale names.
        if (mExt != null && !"".equals(mExt)) {
            LaborBean bean = JUtils.parseObject(mExt, LaborBean.class);
            intent.putExtra("projectNameStr", TextUtils.isEmpty(bean.getProjectName()) ? "-" : bean.getProjectName());
            intent.putExtra("nameStr", TextUtils.isEmpty(bean.getName()) ? "-" : bean.getName());
        }
        mExt = "";
        intent.putExtra("locationStr", address);
        intent.putExtra("weatherStr", weather);
        mTakeAndUploadImageLauncher.launch(intent);
        // takePhotoType is reset before the camera returns, so mTakeAndUploadImageLauncher takes
        // its plain upload branch for labor photos rather than the QR branch of type "4".
        takePhotoType = "";
    }

    /**
     * 百度地图
     */
    protected LocationService locationService;
    /**
     * 签到H5拍照水印
     */
    protected String takePhotoType = "";
    /**
     * Watermark view inflated for takePhotoType "5". onReceiveVdrLocation fills in the address and
     * time, and goRecordedActivity renders the view to an image. takePhotoType uses "4" for QR
     * photos, "5" for the H5 watermark and "7" for labor, and is reset to "" after each launch.
     */
    private LinearLayout mLlWater;
    private SweetAlertDialog locationingDialog;

    /**
     * 注册百度定位
     */
    private void registerLocation() {
        // The service is taken from the application only when GPS is on at creation time. If GPS
        // is off then, locationService stays null and every later start() request does nothing.
        // The null check also keeps the listener from being registered twice.
        if (GpsUtil.checkGpsIsOpen(ctx) && locationService == null) {
            locationService = MyApplication.getIns().locationService;
            if (locationService != null) {
                locationService.registerListener(this);
            }
        }
    }

    /**
     * JavaScript function that receives each plain location fix; see onReceiveVdrLocation.
     */
    protected String locationCallback;

    public void startBaiduLocation(String callback) {
        // The callback is stored before the permission check. If the permission is granted later,
        // onLocationPermissionSuccess starts locating and the fix still reaches this callback.
        locationCallback = callback;
        if (!doCheckPermission(PermissionUtil.getInstance().getLocationPermission())) {
            return;
        }
        if (locationService != null) {
            locationService.start();
        }
    }

    protected String locationDetailCallback;

    public void startBaiduLocationDetail(String callback) {
        // Same flow as startBaiduLocation, but the fix goes to the detail callback. It is used
        // only while locationCallback is empty, because that field is checked first.
        locationDetailCallback = callback;
        if (!doCheckPermission(PermissionUtil.getInstance().getLocationPermission())) {
            return;
        }
        if (locationService != null) {
            locationService.start();
        }
    }

    @Override
    protected void onLocationPermissionSuccess() {
        // Resumes any location request that stopped at the permission prompt.
        if (locationService != null) {
            locationService.start();
        }
    }

    /**
     * 取消注册百度定位
     */
    private void unRegisterLocation() {
        // Stops updates and detaches this listener. The field itself is left set.
        if (locationService != null) {
            locationService.stop();
            locationService.unregisterListener(this);
        }
    }

    /**
     * 下载相关
     */
    private boolean downloadApkFlag;
    /**
     * Id returned by FileDownloadManager; -1 until a download starts. APK and file downloads share
     * it. downloadApkFlag stays true while an APK download runs, so dismissing the download dialog
     * during that time stops that id.
     */
    private long mDownloadId = -1;
    private String apkUrl = "";

    /**
     * 升级下载
     */
    private void downloadApk() {
        // Only http(s) URLs ending in ".apk" are downloaded. shouldOverrideUrlLoading matches URLs
        // ending in "apk" without the dot, so a URL ending in "getapk" shows the dialog but is
        // ignored here.
        if (apkUrl != null && apkUrl.startsWith("http") && apkUrl.endsWith(".apk")) {
            if (NetUtils.hasNetwork(this)) {
                showLoading();
                downloadApkFlag = true;
                mDownloadId = FileDownloadManager.getInstance().downloadApk(this, apkUrl);
                mDownloadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (downloadApkFlag) {
                            FileDownloadManager.getInstance().stopDownload(BaseH5Activity.this, mDownloadId);
                        }
                    }
                });
            } else {
                TUtils.showShort(getString(R.string.network_unavailable));
            }
        }
    }

    /**
     * Serves the WebView file chooser. The WebView expects its ValueCallback to be answered, so
     * every path ends in either a choice or onReceiveValue(null). hasSelType is reset so the
     * dismiss listener can tell whether the user picked an option.
     */
    protected void selChoose(ValueCallback<Uri[]> filePathCallback) {
        mFilePathCallback = filePathCallback;
        hasSelType = false;
        if (doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
            SweetAlertDialog dialog = DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener);
            dialog.setOnDismissListener(dialog1 -> {
                if (!hasSelType && mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
            });
            dialog.show();
        } else {
            // Without camera permission the chooser is answered with null at once, so the page is
            // not left waiting on a chooser that never opened.
            if (!hasSelType && mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
        }
    }

    @Override
    @OnClick(2131296393)
    public void onBackClick() {
        // Order of precedence: close any download dialog, then let a JavaScript back callback
        // handle everything. Otherwise, with mControlBackBtn, step back through WebView history
        // and finish when there is none left; else use onBackBtnClick.
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
        if (!TextUtils.isEmpty(backCallback)) {
            mAgentWeb.getJsAccessEntrace().quickCallJs(backCallback);
        } else if (mControlBackBtn) {
            // The keyboard is hidden first so it does not stay open over the previous page or the
            // closing activity.
            InputMethodUtil.hide(this);
            WebView webView = mAgentWeb.getWebCreator().getWebView();
            if (webView.canGoBack()) {
                mAgentWeb.back();
            } else {
                finish();
            }
        } else {
            onBackBtnClick();
        }
    }

    @OnClick(R.id.iv_function)
    public void onFunctionClick() {
        // All three function buttons share one rightButtonCallback. When it is set, each of them
        // calls the same JavaScript function instead of its own hook.
        if (rightButtonCallback != null) {
            mAgentWeb.getJsAccessEntrace().quickCallJs(rightButtonCallback);
        } else {
            functionClick();
        }
    }

    @OnClick(R.id.iv_function2)
    public void onFunction2Click() {
        if (rightButtonCallback != null) {
            mAgentWeb.getJsAccessEntrace().quickCallJs(rightButtonCallback);
        } else {
            function2Click();
        }
    }

    @OnClick(R.id.iv_function3)
    public void onFunction3Click() {
        if (rightButtonCallback != null) {
            mAgentWeb.getJsAccessEntrace().quickCallJs(rightButtonCallback);
        } else {
            function3Click();
        }
    }

    public void onErrorLayoutClick(View view) {
        // Retry after a load error: the old AgentWeb is destroyed before the container is cleared,
        // then a new one is built from getWebUrl(). The JS channel is created again afterwards
        // because it belongs to the new instance.
        if (ivError != null) {
            ivError.setVisibility(View.GONE);
            if (mAgentWeb != null) {
                mAgentWeb.getWebLifeCycle().onDestroy();
                mAgentWeb = null;
            }
            mH5WebviewLl.removeAllViews();
            createAgentWeb(getWebUrl());
            createJsAndroidChannel();
        }
    }

    /**
     * 权限相关
     */
    private String[] mPermissions;

    /**
     * 处理权限
     */
    @Override
    protected boolean doCheckPermission(String... permissions) {
        // Shortcut with forceMain 0 and the "normal" tip style.
        return doCheckPermission(0,permissions);
    }

    /**
     * 处理权限
     */
    protected boolean doCheckPermission(int forceMain,String... permissions) {
        // hasRefustData is set so that the onResume right after the permission prompt does not
        // check again; the next resume re-checks while mPermissions is still pending.
        forceType = "normal";
        hasRefustData = true;
        mPermissions = permissions;
        return defaultCheckPermission(forceMain);
    }

    /**
     * 处理权限
     */
    @Override
    protected boolean doCheckPermission(String forceType, String... permissions) {
        // Same as the forceMain overload but with a caller-chosen tip style. That style stays in
        // forceType until the next check resets it.
        this.forceType = forceType;
        hasRefustData = true;
        mPermissions = permissions;
        return defaultCheckPermission();
    }

    private boolean defaultCheckPermission() {
        // Used by onResume, where no forceMain is known, so it passes 0.
        return defaultCheckPermission(0);
    }

    private boolean defaultCheckPermission(int forceMain) {
        // A null list means nothing is pending, so the check passes. On success the list is
        // cleared so onResume stops re-checking. On failure the tip is shown and false tells the
        // caller to abort; the caller must be invoked again after a grant, and the tip's listener
        // clears the pending list.
        if (mPermissions == null) {
            return true;
        }
        if (EasyPermissions.hasPermissions(this, mPermissions)) {
            mPermissions = null;
            return true;
        } else {
            PermissionUtil.getInstance().showPermissionTip(this, forceType, view -> mPermissions = null,forceMain, mPermissions);
            return false;
        }
    }

    protected void photoCount(int count) {
        // Upper limit passed to the album picker by mCameraClickListener.
        mPhotoCount = count;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera (2) or album (3) result must still answer the WebView chooser, here
        // with null.
        if (resultCode != RESULT_OK && mFilePathCallback != null && (requestCode == 2 || requestCode == 3)) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
        if (resultCode == RESULT_OK) {
            // While a chooser callback is pending, an OK result goes only to this branch. Codes
            // other than 2 and 3 are then not dispatched to the branches below.
            if (mFilePathCallback != null) {  //5.0及以上手机选择图片完毕返回
                if (requestCode == 2) {// 拍照
                    mFilePathCallback.onReceiveValue(new Uri[]{mImageUri});
                    mFilePathCallback = null;
                } else if (requestCode == 3) {// 相册选择
                    // Each picked Photo becomes one Uri. A null entry leaves a null slot at that
                    // index, so the array length always equals the result list size.
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    if(resultPhotos != null){
                        Uri[] uris = new Uri[resultPhotos.size()];
                        for (int i = 0; i < resultPhotos.size(); i++) {
                            if(resultPhotos.get(i) != null){
                                uris[i] = resultPhotos.get(i).uri;
                            }
                        }
                        mFilePathCallback.onReceiveValue(uris);
                        mFilePathCallback = null;
                    }
                }

            } else if (requestCode == 1008) {// 选择项目
                // Project picker result. For the quality and safety pages the project id is saved
                // first, and the page is told only when that save succeeds.
                if (!TextUtils.isEmpty(mCallbackMethod)) {
                    // 返回的项目数据
                    String projectJson = data.getStringExtra("projectJson");
                    if (mLoadUrl.contains("quality/inspection-analysis/view")) {
                        String id = GsonParse.parseJson(projectJson, ProjectInfoPO.class).getId();
                        if (FunctionProjectUtil.saveFunctionProjectName("function_Quality", id)) {
                            mAgentWeb.getJsAccessEntrace().quickCallJs(mCallbackMethod, projectJson);
                        } else {
                            TUtils.l("项目更换失败，请重新选择");
                        }
                    } else if (mLoadUrl.contains("security/index")) {
                        String id = GsonParse.parseJson(projectJson, ProjectInfoPO.class).getId();
                        if (FunctionProjectUtil.saveFunctionProjectName("function_Safety", id)) {
                            mAgentWeb.getJsAccessEntrace().quickCallJs(mCallbackMethod, projectJson);
                        } else {
                            TUtils.l("项目更换失败，请重新选择");
                        }
                    } else {
                        mAgentWeb.getJsAccessEntrace().quickCallJs(mCallbackMethod, projectJson);
                    }
                }
            } else if (requestCode == 1009) {//选择个人

                // Person picker result, passed to mCallbackMethod unchanged.
                if (!TextUtils.isEmpty(mCallbackMethod)) {
                    String personJson = data.getStringExtra("personJson");
                    mAgentWeb.getJsAccessEntrace().quickCallJs(mCallbackMethod, personJson);
                }

            } else if (requestCode == 10000) {// 回传H5参数
                // Generic pass-through: the child screen returns both the JavaScript function name
                // and its argument.
                String callback = data.getStringExtra("callback");
                String result = data.getStringExtra("NativeParams");
                mAgentWeb.getJsAccessEntrace().quickCallJs(callback, result);
            } else if (requestCode == 1010) {//新闭环流程选择图片
                // The attachment count is sent at once, while the full attachment JSON is kept for
                // a later uploadImage or uploadInvoiceImage call.
                String callback = data.getStringExtra("callback");
                String result = data.getStringExtra("attachmentCount");
                mAgentWeb.getJsAccessEntrace().quickCallJs(callback, result);
                mBackToH5ResultBeanJson = data.getStringExtra("BackToH5ResultBean");
            } else if (requestCode == 1100) {// 刷新首页
                String callback = data.getStringExtra("callback");
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("reloadType", "index");
                mAgentWeb.getJsAccessEntrace().quickCallJs(callback, jsonObject.toJSONString());
            } else if (requestCode == 1101) {// 刷新单项
                // Item refresh payload, for example {"reloadType":"item","number":"3"}; the home
                // refresh sends only {"reloadType":"index"}.
                String callback = data.getStringExtra("callback");
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("reloadType", "item");
                jsonObject.put("number", data.getStringExtra("number"));
                mAgentWeb.getJsAccessEntrace().quickCallJs(callback, jsonObject.toJSONString());
            } else if (requestCode == 33) {// 选择图片并转为base64
                // Only the first selected photo is used. Originals are encoded directly and others
                // are compressed first. Spaces and line breaks are stripped, and the data URL
                // always claims image/png whatever the real format is.
                if (!TextUtils.isEmpty(mCallbackMethod)) {
                    ArrayList<Photo> selectedPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    if (selectedPhotos != null && selectedPhotos.size() > 0) {
                        boolean original = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                        if (original) {
                            String base64String = Youtu.imageToBase64(selectedPhotos.get(0).path).replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "");
                            mAgentWeb.getJsAccessEntrace().quickCallJs(mCallbackMethod, "data:image/png;base64," + base64String);
                        } else {
                            Utils.zoomWithLuBan(getApplicationContext(), selectedPhotos.get(0).uri, new Utils.ZoomLubanInterface() {
                                @Override
                                public void zoomSuccess(String uri) {
                                    if (uri != null) {
                                        String base64String = Youtu.imageToBase64(uri).replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "");
                                        mAgentWeb.getJsAccessEntrace().quickCallJs(mCallbackMethod, "data:image/png;base64," + base64String);
                                    }
                                }

                                @Override
                                public void zoomFail() {
                                    TUtils.showShort("设置图片失败，请重试！");
                                }
                            });
                        }
                    }

                }
            } else if (requestCode == 2100) {//刷新界面
                mAgentWeb.getUrlLoader().reload();
            } else if (requestCode == 34) {//选择多个文件
                // Mixed file upload. Non-images are inserted at index 0, originals are appended,
                // and compressed images are appended in their callbacks. With compression, the
                // upload starts when the list size reaches photos.size(): for two images and one
                // PDF, the PDF gives size 1, then the callbacks give 2 and 3, and 3 equals 3, so
                // the upload runs.
                ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (photos == null || photos.size() <= 0) {
                    return;
                }
                BackToH5ResultBean backToH5ResultBean = new BackToH5ResultBean();
                backToH5ResultBean.setSuccess(1);
                final List<BackToH5ResultBean.ImageBean> imageBeans = new ArrayList<>();
                boolean isOriginal = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                // 有图片需要压缩时，由压缩回调负责上传
                boolean isImage = false;
                for (Photo p : photos) {
                    if (Utils.checkIsPic(p.path)) {
                        if (isOriginal) {
                            BackToH5ResultBean.ImageBean imageBean = new BackToH5ResultBean.ImageBean();
                            imageBean.setModifyStatus("1");
                            imageBean.setFilePath(p.path);
                            imageBeans.add(imageBean);
                        } else {
                            Utils.zoomWithLuBan(getApplicationContext(), p.uri, new Utils.ZoomLubanInterface() {
                                @Override
                                public void zoomSuccess(String uri) {
                                    if (uri != null) {
                                        BackToH5ResultBean.ImageBean imageBean = new BackToH5ResultBean.ImageBean();
                                        imageBean.setModifyStatus("1");
                                        imageBean.setFilePath(uri);
                                        imageBeans.add(imageBean);
                                        if (imageBeans.size() == photos.size()) {
                                            backToH5ResultBean.setResults(imageBeans);
                                            uploadImage("", mCallbackMethod, true, JUtils.toJson(backToH5ResultBean));
                                        }
                                    }
                                }

                                @Override
                                public void zoomFail() {
                                    TUtils.showShort("设置图片失败，请重试！");
                                }
                            });
                            isImage = true;
                        }
                    } else {
                        BackToH5ResultBean.ImageBean imageBean = new BackToH5ResultBean.ImageBean();
                        imageBean.setFilePath(p.path);
                        imageBean.setModifyStatus("1");
                        imageBeans.add(0, imageBean);
                    }
                }
                // When no image went through compression, every entry is already in the list and
                // the upload starts here.
                if (!isImage) {
                    backToH5ResultBean.setResults(imageBeans);
                    uploadImage("", mCallbackMethod, true, JUtils.toJson(backToH5ResultBean));
                }
            } else if (requestCode == 2102) {//扫描二维码返回
                // Simple scanner result: the scanned text in extra "url" goes to mCallbackMethod.
                if (!TextUtils.isEmpty(mCallbackMethod) && data != null && data.hasExtra("url")) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs(mCallbackMethod, data.getStringExtra("url"));
                }
            } else if (requestCode == 2103) {// 巡检扫描二维码返回
                if (data != null) {
                    // The scanner's JSON is enriched with the patrol ids stored by
                    // goPatrolScanQRCode before being sent to the callback the scanner returned.
                    String json = data.getStringExtra("json");
                    String callback = data.getStringExtra("callback");
                    JSONObject jsonObject = JSONObject.parseObject(json);
                    jsonObject.put("pointId", patrolPointId);
                    jsonObject.put("patrolTaskId", patrolTaskId);
                    jsonObject.put("patrolTaskResultId", patrolTaskResultId);
                    mAgentWeb.getJsAccessEntrace().quickCallJs(callback, jsonObject.toJSONString());
                }
            } else if (requestCode == 4388) {// 创建随手拍返回
                // Sends the created record back through the bean stored by
                // businessCreateInstashot, split into chunks by commonReCallHandler.
                if (data != null && businessCreateInstashotTriggerHandlerBean != null) {
                    businessCreateInstashotTriggerHandlerBean.setParams(data.getStringExtra("data"));
                    commonReCallHandler(businessCreateInstashotTriggerHandlerBean);
                }
            }
        } else if (resultCode == 8) {// 拍照结果
            // Result code 8 carries photos from the attendance cameras. A single face photo is
            // uploaded with an empty callback, which sends the upload listener into the
            // commonCallHandlerBean path and then onAttendancePhotoSuccess.
            if (requestCode == 4386) {//人脸拍照
                if (commonCallHandlerBean != null && data != null) {
                    String path = data.getStringExtra("photo_path");
                    if (StringUtils.isNotEmpty(path)) {
                        uploadImage("", "", "", true, path, true, null);
                    } else {
                        onAttendancePhotoFailed();
                    }
                }
            } else if (requestCode == 4390 && commonCallHandlerBean != null && data != null) {// 多图连拍
                // Continuous capture must return exactly three paths, otherwise it counts as a
                // failure. Encoding runs off the main thread and each file is deleted once
                // encoded. On any failure all three files are deleted, and the result is reported
                // back on the UI thread.
                List<String> pathList = data.getStringArrayListExtra("photo_path_list");
                if (pathList != null && pathList.size() == 3) {
                    new Thread(() -> {
                        String[] base64Array = new String[pathList.size()];
                        boolean success = true;
                        for (int i = 0; i < pathList.size(); i++) {
                            String path = pathList.get(i);
                            byte[] data1 = AliyunLiveDetectCompressor.readFileBytes(path);
                            String base64 = AliyunLiveDetectCompressor.toBase64(data1);
                            if (base64 == null) {
                                success = false;
                                break;
                            }
                            base64Array[i] = base64;
                            new File(path).delete(); // 成功后立即删除
                        }
                        if (!success) {
                            // 失败时删除全部照片文件
                            for (String p : pathList) {
                                new File(p).delete();
                            }
                            runOnUiThread(this::onAttendancePhotoFailed);
                        } else {
                            final String[] finalArray = base64Array;
                            runOnUiThread(() -> onAttendanceContinuousPhotoSuccess(finalArray));
                        }
                    }).start();
                } else {
                    onAttendancePhotoFailed();
                }
            }
        } else if (requestCode == 4386 || requestCode == 4390) {
            // Any other result code for the two attendance cameras, such as a cancel, is reported
            // to the page as isCancel 1.
            onAttendancePhotoFailed();
        }
    }

    @Override
    public void onFailure(String msg) {
        // Shows the presenter's failure message in an error dialog.
        DialogUtils.errorDialog(this, getString(R.string.prompt), msg, getString(R.string.btn_confirm), null).show();
    }

    /**
     * 加载网页
     */
    protected String getWebUrl() {
        // 分享页面补充 platformSource 参数
        return mLoadUrl.contains("/shareclient/#")
                ? mLoadUrl + (mLoadUrl.contains("?") ? "&" : "?") + "platformSource=1"
                : mLoadUrl;
    }

    /**
     * 构建 AgentWeb
     */
    protected void createAgentWeb(String url) {
        // Builds the WebView with a full-size parent and strict security checks, opening of other
        // apps disallowed and unknown schemes intercepted. The custom settings turn caching off.
        // userAgentAppendStr is appended only if the agent does not already contain it, so
        // applying the settings again does not duplicate it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, 0);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mH5WebviewLl, layoutParams)
                .useDefaultIndicator(ContextCompat.getColor(getContext(), baseBackground))
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebUIController(new UIController(this, permissionInterface))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {

                    }

                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        IAgentWebSettings iAgentWebSettings = super.toSetting(webView);
                        WebSettings webSettings = iAgentWebSettings.getWebSettings();
                        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                        if (!TextUtils.isEmpty(userAgentAppendStr)) {
                            if (!webSettings.getUserAgentString().contains(userAgentAppendStr)) {
                                String localUserAgent = webSettings.getUserAgentString().concat(userAgentAppendStr);
                                webSettings.setUserAgentString(localUserAgent);
                            }
                        }
                        return iAgentWebSettings;
                    }
                })
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);
        // Hardware layer rendering is enabled on API 19 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mAgentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    /**
     * 创建JS与Android交互通道
     */
    protected void createJsAndroidChannel() {

    }

    protected WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The loading dialog is dismissed only at 100 percent, not at any earlier progress.
            if (newProgress == 100) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        // For Android 5.0
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true tells the WebView the app will answer filePathCallback, which
            // selChoose does on every path.
            selChoose(filePathCallback);
            return true;
        }
    };

    protected WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (ivError == null) {
                return;
            }
            // Error images are shown only on API 23 and above. Failures of image resources or
            // .ashx requests are ignored, so one broken picture does not cover the whole page;
            // connect, timeout and host lookup errors show the error view.
            if (Build.VERSION.SDK_INT >= 23) {
                String urlString = request.getUrl().toString();
                urlString = urlString.toLowerCase();
                boolean imageFlag = (urlString.contains(".jpg") || urlString.contains(".jpeg") || urlString.contains(".png") || urlString.contains(".gif") || urlString.contains(".webp")
                        || urlString.contains(".bmp"));
                boolean loadFlag = urlString.contains(".ashx");
                if (!imageFlag && !loadFlag) {
                    if (error.getErrorCode() == ERROR_CONNECT || error.getErrorCode() == ERROR_TIMEOUT) {
                        ivError.setImageResource(R.drawable.img_webview_load_error);
                        ivError.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        ivError.setVisibility(View.VISIBLE);
                    } else if (error.getErrorCode() == ERROR_HOST_LOOKUP) {
                        ivError.setImageResource(R.drawable.img_webview_load_error);
                        ivError.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        ivError.setVisibility(View.VISIBLE);
                    }

                }
            }
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Converts the request URL to a String and reuses the String overload, so both WebView
            // callbacks behave the same.
            String url = "" + request.getUrl();
            return shouldOverrideUrlLoading(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The download starts only after the storage permission is granted; without it the
            // dialog stays open. The .apk branch still returns false at the end.
            if (url.endsWith("apk")) {// 如果拦截到.apk的文件，直接访问本地方法下载apk
                DialogUtils.warningDialog(getActivity(), "是否下载安装包？", getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
                    if (doCheckPermission(PermissionUtil.getInstance().getSdcardPermission())) {
                        sweetAlertDialog.dismiss();
                        apkUrl = url;
                        downloadApk();
                    }
                }).show();
            } else if (url.startsWith("bankabc")) {// bankabc 协议跳转到对应app
                // A bankabc link opens only if some installed activity can handle it. It returns
                // true either way, so the WebView never tries to load the scheme itself.
                PackageManager packageManager = getPackageManager();
                Intent t = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                List list = packageManager.queryIntentActivities(t, 0);
                if (!list.isEmpty()) {
                    startActivity(t);
                }
                return true;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LUtils.w("URL=【" + url + "】");
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);

            // Clears history once, after the next history update, so a page loaded with the flag
            // set becomes the first entry and back cannot return past it.
            if (needClearHistory) {
                needClearHistory = false;
                view.clearHistory();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the request.
            super.onReceivedSslError(view, handler, error);
            handler.cancel();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // When the activity is restored from saved state, the app is restarted at the welcome
        // screen with a fresh task; setup below still runs. initParams must precede themeConfig,
        // which reads pageParams. createAgentWeb must precede createJsAndroidChannel. initLauncher
        // must run here because AndroidX requires registerForActivityResult before the activity
        // starts. EventBus and Aria registrations are undone in onDestroy.
        super.onCreate(savedInstanceState);
        ctx = this;
        if (savedInstanceState != null) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        Aria.download(this).register();
        initParams();
        themeConfig();
        AndroidBugBaseWorkaround.assistActivity(this);
        createAgentWeb(getWebUrl());
        createJsAndroidChannel();
        initLauncher();
        checkAIButtonBlackList();
        registerLocation();
        EventBus.getDefault().register(this);
    }

    private void checkAIButtonBlackList() {
        // Reads the black list off the main thread and copies it into a new HashSet, since
        // SharedPreferences sets must not be modified. The AI button is hidden when mLoadUrl
        // contains any entry; for example an entry "/report" matches every URL with that segment.
        // Errors are swallowed, and AutoDispose ends the stream with the lifecycle.
        Observable.fromCallable(() -> {
                    Set<String> blackList = new HashSet<>(SPUtils.getInstance().getStringSet("ai_button_black_list", new HashSet<>()));
                    if (mLoadUrl != null && !blackList.isEmpty()) {
                        for (String blackUrl : blackList) {
                            if (blackUrl != null && mLoadUrl.contains(blackUrl)) {
                                return true;
                            }
                        }
                    }
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(hasBlack -> {
                    if (hasBlack) {
                        aiButton.setVisibility(View.GONE);
                    }
                }, e -> {
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void h5MessageEvent(EventBusBean eventBusBean) {
        // Forwarding event: name is the JavaScript function and code its argument. The other ids
        // replay a trigger bean the page registered earlier, with params "{}", and do nothing if
        // no bean was registered or the WebView is gone.
        if ("call_android_transmit_info_to_previous_view".equals(eventBusBean.getId())) {
            if (mAgentWeb != null) {
                mAgentWeb.getJsAccessEntrace().quickCallJs(eventBusBean.getName(), eventBusBean.getCode());
            }
        } else if ("call_android_transmit_info_to_approval_center".equals(eventBusBean.getId())) {
            if (refreshApprovalCenterUnreadTriggerHandlerBean != null) {
                if (mAgentWeb == null) {
                    return;
                }
                refreshApprovalCenterUnreadTriggerHandlerBean.setParams("{}");
                commonReCallHandler(refreshApprovalCenterUnreadTriggerHandlerBean);
            }
        } else if ("call_android_transmit_info_to_message_center".equals(eventBusBean.getId())) {
            if (refreshMessageCenterUnreadTriggerHandlerBean != null) {
                if (mAgentWeb == null) {
                    return;
                }
                refreshMessageCenterUnreadTriggerHandlerBean.setParams("{}");
                commonReCallHandler(refreshMessageCenterUnreadTriggerHandlerBean);
            }
        } else if ("call_android_transmit_info_to_early_warn".equals(eventBusBean.getId())) {
            if (refreshEarlyWarnUnreadTriggerHandlerBean != null) {
                if (mAgentWeb == null) {
                    return;
                }
                refreshEarlyWarnUnreadTriggerHandlerBean.setParams("{}");
                commonReCallHandler(refreshEarlyWarnUnreadTriggerHandlerBean);
            }
        } else if ("call_android_transmit_info_to_task_manager".equals(eventBusBean.getId())) {
            if (refreshTaskManagerUnreadTriggerHandlerBean != null) {
                if (mAgentWeb == null) {
                    return;
                }
                refreshTaskManagerUnreadTriggerHandlerBean.setParams("{}");
                commonReCallHandler(refreshTaskManagerUnreadTriggerHandlerBean);
            }
        } else if ("call_android_transmit_company_info_to_h5".equals(eventBusBean.getId())) {
            if (refreshCurrentAuditCompanyTriggerHandlerBean != null) {
                if (mAgentWeb == null) {
                    return;
                }
                // The company event sends {"name":"<department name>"} built from the default
                // audit permission. Nothing is sent when there is none.
                AuditPermissionBean current = OauthHelper.getInstance().loadDefaultAuditPermission();
                if (current != null) {
                    refreshCurrentAuditCompanyTriggerHandlerBean.setParams("{\"name\":\"" + current.getDeptName() + "\"}");
                } else {
                    return;
                }
                commonReCallHandler(refreshCurrentAuditCompanyTriggerHandlerBean);
            }
        }
    }


    protected JSONObject pageParams = null;

    /**
     * 初始化参数
     */
    private void initParams() {
        // Optional JSON page options come from the "h5_params" extra; pageParams stays null when
        // the extra is missing or empty.
        String paramsJson = getIntent().getStringExtra("h5_params");
        if (TextUtils.isEmpty(paramsJson)) {
            return;
        }
        try {
            pageParams = JSONObject.parseObject(paramsJson);
        } catch (JsonParseException e) {
            LUtils.e("H5页面参解析错误！！", e);
        }
    }

    /**
     * 状态栏主题化
     */
    private void themeConfig() {
        // Full-screen pages hide the system bars. Otherwise only a theme value equal to "white",
        // in any letter case, changes the bars.
        if (isFullScreen) {
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        } else if (pageParams != null && pageParams.containsKey("theme")) {
            String theme = pageParams.getString("theme");
            if (theme.equalsIgnoreCase("white")) {
                configWhiteTheme();
            }
        }
    }

    private void configWhiteTheme() {
        // White title bar with dark status bar icons, a dark back arrow and dark title text.
        int colorWhite = ContextCompat.getColor(ctx, R.color.white);
        configStatusBar(R.color.white, true);

        if (mTitleRl != null) mTitleRl.setBackgroundResource(R.color.white);
        mBackBtn.setImageResource(R.drawable.ic_arrow_left);
        mBackBtn.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.text_color)));
        mTitleTv.setBackgroundResource(R.color.white);
        mTitleTv.setTextColor(ContextCompat.getColor(ctx, R.color.text_color));
        mFunctionBtn.setImageTintList(ColorStateList.valueOf(colorWhite));
        mFunction2Btn.setImageTintList(ColorStateList.valueOf(colorWhite));
    }

    private void configStatusBar(int white, boolean setStatusBarDarkFont) {
        // The parameter named white holds a color resource id. fitsSystemWindows keeps content
        // below the status bar. On API 23 and above the light-status-bar flag gives dark icons,
        // and otherwise the layout-stable flag is used.
        ImmersionBar.with(this)
                .statusBarColor(white)  // 设置状态栏颜色
                .fitsSystemWindows(true)  // 设置内容不在状态栏上方
                .init();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = this.getWindow().getDecorView();
            if (setStatusBarDarkFont) {
                // 设置状态栏的图标和字体颜色
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }

        }
    }

    protected ActivityResultLauncher<Intent> mChooseDeptLauncher;
    protected ActivityResultLauncher<Intent> mChooseUserLauncher;
    protected ActivityResultLauncher<Intent> mChooseImageLauncher;
    protected ActivityResultLauncher<Intent> mTakeAndUploadImageLauncher;
    protected ActivityResultLauncher<Intent> simpleQRCodeLauncher;

    private void initLauncher() {
        //新闭环流程 选择图片
        mChooseImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data != null) {
                String callback = data.getStringExtra("callback");
                String attachmentCount = data.getStringExtra("attachmentCount");
                mAgentWeb.getJsAccessEntrace().quickCallJs(callback, attachmentCount);
                mBackToH5ResultBeanJson = data.getStringExtra("BackToH5ResultBean");
            }
        });

        //签到H5页面拍摄水印
        mTakeAndUploadImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Type "4" decodes a QR code from the photo. An empty or failed decode sends success 0
            // with a retry reason; otherwise the photo is uploaded with the code as qrCodeResult.
            // Other types upload the photo with an empty QR result.
            Intent data = result.getData();
            if (data != null) {
                String path = data.getStringExtra("photo_path");
                if ("4".equals(takePhotoType)) {
                    String code = QRCodeDecoder.syncDecodeQRCode(path);
                    if (code == null || ("".equals(code.trim()))) {
                        BackToH5ResultBean backToH5ResultBean = new BackToH5ResultBean();
                        backToH5ResultBean.setIdentification(mIdentification);
                        backToH5ResultBean.setReason("二维码识别失败，请重试");
                        backToH5ResultBean.setSuccess(0);
                        mAgentWeb.getJsAccessEntrace().quickCallJs(mCallbackMethod, JUtils.toJson(backToH5ResultBean));
                    } else {
                        uploadImage("", mCallbackMethod, code, true, path, true, null);
                    }
                } else {
                    uploadImage("", mCallbackMethod, "", true, path, true, null);
                }
            }
        });

        //选择部门
        mChooseDeptLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data != null) {
                String callback = data.getStringExtra("callback");
                String result1 = data.getStringExtra("selectedDept");
                mAgentWeb.getJsAccessEntrace().quickCallJs(callback, result1);
            }
        });

        //选择人员
        mChooseUserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data != null) {
                String callback = data.getStringExtra("callback");
                String result1 = data.getStringExtra("selectedUser");
                mAgentWeb.getJsAccessEntrace().quickCallJs(callback, result1);
            }
        });

        //扫描二维码
        simpleQRCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data != null) {
                String result1 = data.getStringExtra("code");
                String callback = data.getStringExtra("callback");
                mAgentWeb.getJsAccessEntrace().quickCallJs(callback, result1);
            }
        });
    }

    /**
     * 新闭环流程选择图片
     */
    public void chooseImageLauncher(Intent intent) {
        // The result comes back through mChooseImageLauncher, which keeps the attachment JSON for
        // a later upload.
        mChooseImageLauncher.launch(intent);
    }

    /**
     * 图片选择并上传
     *
     * @param callback callback
     * @param ext      标识
     * @param maxCount 最多选择
     * @param type     类型:3-拍照，6-正常选择相册图片
     */
    public void chooseAndUploadImage(String callback, String ext, String maxCount, String type) {
        // maxCount must be numeric because Integer.parseInt throws otherwise. Results arrive under
        // request code 34. Types other than "3" and "6" open nothing but still overwrite the
        // callback and identification.
        if (checkPermissions()) {
            setCallbackMethod(callback);
            setIdentification(ext);
            if ("3".equals(type)) {
                Utils.choosePhotoWithCamera(this, Integer.parseInt(maxCount), 34);
            } else if ("6".equals(type)) {
                Utils.choosePhoto(this, true, Integer.parseInt(maxCount), 34);
            }
        }
    }

    /**
     * The caller's requestCode chooses the onActivityResult branch, for example 33 for the base64
     * reply.
     */
    public void choosePhotoWithCamera(String callback, int maxCount, int requestCode) {
        if (checkPermissions()) {
            setCallbackMethod(callback);
            Utils.choosePhotoWithCamera(this, maxCount, requestCode);
        }
    }

    /**
     * 拍照水印
     *
     * @param type     类型:5-h5拍照水印，7-劳务拍照水印
     * @param callback 回调方法
     * @param name     项目名称
     * @param ext      扩展字段
     */
    public void takePhotoWithWatermark(String type, String callback, String name, String ext) {
        // Stores the request state, then runs the rest on the UI thread; the Thread object is only
        // used as a Runnable, so no new thread starts. Type "5" inflates the watermark layout,
        // type "7" reuses a cached location when possible, and otherwise a locating dialog opens
        // while onReceiveVdrLocation waits for the fix. With a null locationService nothing opens.
        if (!doCheckPermission(PermissionUtil.getInstance().getChatPermission())) {
            return;
        }
        setCallbackMethod(callback);
        setIdentification("");
        setExt(ext);
        takePhotoType = type;
        runOnUiThread(new Thread() {
            @Override
            public void run() {
                super.run();
                if ("5".equals(takePhotoType)) {
                    mLlWater = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_taishan_watermark, null);
                    ((TextView) mLlWater.findViewById(R.id.tv_project_name)).setText(name);

                } else if ("7".equals(takePhotoType)) {
                    // Labor photos skip locating only when both cached values are real, not "-".
                    if (cachedLaborAddress != null && !"-".equals(cachedLaborAddress)
                            && cachedLaborWeather != null && !"-".equals(cachedLaborWeather)) {
                        goLaborRecordedActivity(cachedLaborAddress, cachedLaborWeather);
                        return;
                    }
                }
                if (locationService != null) {
                    locationingDialog = DialogUtils.progressDialog(ctx, getString(R.string.prompt_locationing));
                    if (locationingDialog != null) {
                        locationingDialog.show();
                    }
                    locationService.start();
                }
            }
        });
    }

    /**
     * 进入拍摄水印界面
     */
    private void goRecordedActivity() {
        // For type "5" the watermark view is rendered to shooting.jpg at a fixed path, replacing
        // the previous image each time. The back camera is requested and the result arrives in
        // mTakeAndUploadImageLauncher.
        String realFilePath = Constants.FilePath.HZY_PATH + "/shooting.jpg";
        if ("5".equals(takePhotoType)) {
            Utils.textToPictureNew(realFilePath, mLlWater);
        }
        Intent intent = new Intent(aty, RecordedActivity.class);
        intent.putExtra(RecordedActivity.EXTRA_KEY_WATERMARK, true);
        intent.putExtra("take_flag", "take_photo");
        intent.putExtra("camera_type", "back");
        mTakeAndUploadImageLauncher.launch(intent);
        takePhotoType = "";
    }

    /**
     * 调用手机相机拍照
     *
     * @param callback       回调方法
     * @param type           类型
     * @param identification 标识
     */
    public void takeAndUploadImageLauncher(Intent intent, String callback, String type, String identification) {
        // State is stored only after the camera permission check passes. The given type chooses
        // the launcher's QR or plain upload branch.
        if (checkPermissions()) {
            setCallbackMethod(callback);
            setIdentification(identification);
            takePhotoType = type;
            mTakeAndUploadImageLauncher.launch(intent);
        }
    }

    /**
     * 选择部门
     */
    public void chooseDeptLauncher(Intent intent) {
        mChooseDeptLauncher.launch(intent);
    }

    /**
     * 选择人员
     */
    public void chooseUserLauncher(Intent intent) {
        mChooseUserLauncher.launch(intent);
    }

    /**
     * H5选择公司
     */
    public void requestPermissionData(String callback) {
        // Loads the companies the current user can switch to and lets the user pick one. A failed
        // request shows a toast and never calls the callback.
        Map<String, Object> param = new HashMap<>();
        param.put("userId", OauthHelper.getInstance().getUserId());
        HZYBaseRequest.getInstance().get(null).query("api/platform-support/audit-permission/switch", param, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean bean) {
                if (bean.isSuccess()) {
                    List<AuditPermissionBean> beans = JUtils.parseArray(String.valueOf(bean.getData()), AuditPermissionBean.class);
                    showDialog(beans, callback);
                }
            }

            @Override
            public boolean onError(Throwable e, int retryCount) {
                TUtils.l("未能获取公司信息");
                return false;
            }
        });
    }

    /**
     * 公司列表
     */
    private void showDialog(List<AuditPermissionBean> permissionBeans, String callback) {
        // The tapped company is kept in mTempCompanyBean. Confirm without a choice shows a tip and
        // leaves the dialog open. Confirm with a choice sends the company JSON and clears the
        // selection.
        List<CharSequence> mList = new ArrayList<>();
        for (AuditPermissionBean recordDTO : permissionBeans) {
            mList.add(recordDTO.getDeptName());
        }
        new QMUIDialog.CheckableDialogBuilder(ctx)
                .setTitle(getString(R.string.prompt_check_company_name))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setCheckedIndex(-1)
                .addItems(mList.toArray(new CharSequence[0]), (dialog, which) -> mTempCompanyBean = permissionBeans.get(which))
                .addAction(getString(R.string.btn_cancel), (dialog, index) -> dialog.cancel())
                .addAction(getString(R.string.btn_confirm), (dialog, index) -> {
                    if (mTempCompanyBean == null) {
                        QMUITipDialogUtils.showTipDialog(aty, getString(R.string.prompt_check_company_name));//请选择公司名称
                        return;
                    }
                    mAgentWeb.getJsAccessEntrace().quickCallJs(callback, JUtils.toJson(mTempCompanyBean));
                    mTempCompanyBean = null;
                    dialog.cancel();
                })
                .create().show();
    }

    private AuditPermissionBean mTempCompanyBean;

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy(). The location listener, Aria and
        // EventBus registrations made in onCreate are all released here.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        unRegisterLocation();//取消百度定位
        Aria.download(this).unRegister();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void setCallbackMethod(String callbackMethod) {
        mCallbackMethod = callbackMethod;

    }

    private void setIdentification(String identification) {
        // Identification is copied into every BackToH5ResultBean so the page can match replies to
        // its requests.
        mIdentification = identification;
    }

    private void setExt(String ext) {
        mExt = ext;
    }

    public String getBackToH5ResultBeanJson() {
        return mBackToH5ResultBeanJson;
    }

    public void cleanH5ResultBeanJson(String attachmentList) {
        // Drops the picked-attachment JSON and records the current list. A following uploadImage
        // with no JSON then resends this list unchanged.
        mBackToH5ResultBeanJson = null;
        mAttachmentList = attachmentList;
    }

    public void uploadImage(String resultCode, String callback, boolean flag, String backToH5ResultBeanJson) {
        // Attachment-list mode: the JSON argument, or the stored one when it is null, decides what
        // is uploaded.
        uploadImage(resultCode, callback, "", false, "", flag, backToH5ResultBeanJson);
    }

    public void uploadImage(String resultCode, String callback, String result, boolean flag, String path, boolean showUploading, String backToH5ResultBeanJson) {
        // Two modes. With flag true a single new file at path is uploaded. With flag false the
        // attachment JSON is parsed and every entry whose file exists locally is uploaded, while
        // remote entries are kept as they are.
        if (showUploading) {
            mUploadDialog = DialogUtils.progressDialog(this, "文件上传中，请稍候...");
            if (mUploadDialog != null) {
                mUploadDialog.show();
            }
        }
        final List<String> localPaths = new ArrayList<>();
        if (flag) {
            backToH5ResultBean = new BackToH5ResultBean();
            loaclResults = new ArrayList<>();
            localPaths.add(path);
        } else {
            backToH5ResultBean = JSONObject.parseObject(backToH5ResultBeanJson == null ? mBackToH5ResultBeanJson : backToH5ResultBeanJson, BackToH5ResultBean.class);
            // No attachment JSON means images were removed. The page gets the current list marked
            // "0", or an empty list, with success 1, and no upload runs.
            if (backToH5ResultBean == null) {//去掉图片的情况
                BackToH5ResultBean backToH5ResultBean = new BackToH5ResultBean();
                if (mAttachmentList != null && !"".equals((mAttachmentList))) {
                    List<BackToH5ResultBean.ImageBean> imageBeans = JUtils.parseArray(mAttachmentList, BackToH5ResultBean.ImageBean.class);
                    if (imageBeans != null) {
                        for (BackToH5ResultBean.ImageBean imageBean : imageBeans) {
                            imageBean.setModifyStatus("0");
                        }
                        backToH5ResultBean.setResults(imageBeans);
                    }
                } else {
                    backToH5ResultBean.setResults(new ArrayList<>());
                }
                backToH5ResultBean.setIdentification(mIdentification);
                backToH5ResultBean.setQrCodeResult(result);
                backToH5ResultBean.setSuccess(1);
                mAgentWeb.getJsAccessEntrace().quickCallJs(callback, JSONObject.toJSONString(backToH5ResultBean));
                return;
            }
            loaclResults = backToH5ResultBean.getResults();
            for (BackToH5ResultBean.ImageBean imageBean : loaclResults) {
                String path1 = imageBean.getFilePath();
                if (FileUtils.isFileExists(path1)) {
                    localPaths.add(path1);
                }
            }
        }
        if (localPaths.size() > 0) {
            UploadHelper.getInstance().ossUpload(null, localPaths, true, new UploadHelper.OSSUploadResultListener() {
                @Override
                public void onSuccess(List<AttachmentsDTO> listsList) {
                    if (StringUtils.isNotEmpty(callback)) {
                        backToH5ResultBean.setIdentification(mIdentification);
                        backToH5ResultBean.setQrCodeResult(result);
                        backToH5ResultBean.setSuccess(1);
                        final List<BackToH5ResultBean.ImageBean> imageBeans = new ArrayList<>();
                        for (BackToH5ResultBean.ImageBean imageBean : loaclResults) {
                            String path = imageBean.getFilePath();
                            if (!FileUtils.isFileExists(path)) {
                                imageBeans.add(imageBean);
                            }
                        }
                        for (AttachmentsDTO attachmentsDTO : listsList) {
                            BackToH5ResultBean.ImageBean imageBean = new BackToH5ResultBean.ImageBean();
                            imageBean.setModifyStatus("1");
                            imageBean.setFilePath(attachmentsDTO.getLink());
                            imageBean.setDomain(attachmentsDTO.getDomain());
                            imageBean.setFileName(attachmentsDTO.getFileName());
                            imageBean.setFileExt(attachmentsDTO.getFileExt());
                            imageBean.setFileSize(attachmentsDTO.getFileSize());
                            if(attachmentsDTO.getIncrementInvoice() != null){
                                imageBean.setIncrementInvoice(attachmentsDTO.getIncrementInvoice());
                            }
                            imageBeans.add(imageBean);
                        }
                        backToH5ResultBean.setResults(imageBeans);
                        mAgentWeb.getJsAccessEntrace().quickCallJs(callback, JUtils.toJson(backToH5ResultBean));
                    } else if (commonCallHandlerBean != null) {
                        if (listsList != null && listsList.size() > 0 && StringUtils.isNotEmpty(listsList.get(0).getLink())) {
                            onAttendancePhotoSuccess(listsList.get(0).getLink(), path);
                        } else {
                            onAttendancePhotoFailed();
                        }
                    }
                    if (showUploading && mUploadDialog != null) {
                        mUploadDialog.dismiss();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Any upload error reports success 0 to the callback. An HzyException also
                    // shows its message, and attendance requests are told the capture failed.
                    if (showUploading && mUploadDialog != null) {
                        mUploadDialog.dismiss();
                    }
                    if (StringUtils.isNotEmpty(callback)) {
                        if (e instanceof HzyException) {
                            DialogUtils.errorDialog(ctx, getString(R.string.loading_failed), e.getMessage(), getString(R.string.btn_confirm), null).show();
                        }
                        backToH5ResultBean.setIdentification(mIdentification);
                        backToH5ResultBean.setQrCodeResult(result);
                        backToH5ResultBean.setSuccess(0);
                        mAgentWeb.getJsAccessEntrace().quickCallJs(callback, JUtils.toJson(backToH5ResultBean));
                    } else if (commonCallHandlerBean != null) {
                        onAttendancePhotoFailed();
                    }
                }
            });
        } else {
            // Nothing was local, so the JSON is sent back unchanged and the dialog closed.
            mAgentWeb.getJsAccessEntrace().quickCallJs(callback, backToH5ResultBeanJson == null ? mBackToH5ResultBeanJson : backToH5ResultBeanJson);
            if (showUploading && mUploadDialog != null) {
                mUploadDialog.dismiss();
            }
        }
    }


    /**
     * 上传发票
     */
    public void uploadInvoiceImage(String loaderType, String callback) {
        // Like uploadImage in attachment mode but through uploadFiles with a loader type and
        // without a progress dialog. Results arrive in onSuccessListResult; the file name comes
        // from the original name and the extension from the link.
        final List<String> localPths = new ArrayList<>();
        BackToH5ResultBean backToH5ResultBean = JSONObject.parseObject(mBackToH5ResultBeanJson, BackToH5ResultBean.class);
        if (backToH5ResultBean == null) { //去掉图片的情况
            BackToH5ResultBean backToH5ResultBean1 = new BackToH5ResultBean();
            backToH5ResultBean1.setSuccess(1);
            mAgentWeb.getJsAccessEntrace().quickCallJs(callback, JSONObject.toJSONString(backToH5ResultBean1));
            return;
        }
        final List<BackToH5ResultBean.ImageBean> loaclResults = backToH5ResultBean.getResults();
        for (BackToH5ResultBean.ImageBean imageBean : loaclResults) {
            String path = imageBean.getFilePath();
            if (FileUtils.isFileExists(path)) {
                localPths.add(path);
            }
        }
        if (localPths.size() > 0) {

            UploadHelper.getInstance().uploadFiles(loaderType, null, localPths, new UploadHelper.UploadFileResultListListener() {
                @Override
                public void onSuccessListResult(List<AttachmentsDTO> listsList) {
                    backToH5ResultBean.setSuccess(1);
                    List<BackToH5ResultBean.ImageBean> imageBeans = new ArrayList<>();
                    for (BackToH5ResultBean.ImageBean imageBean : loaclResults) {
                        String path = imageBean.getFilePath();
                        if (!FileUtils.isFileExists(path)) {
                            imageBeans.add(imageBean);
                        }
                    }
                    for (AttachmentsDTO attachmentsDTO : listsList) {
                        BackToH5ResultBean.ImageBean imageBean = new BackToH5ResultBean.ImageBean();
                        imageBean.setModifyStatus("1");
                        imageBean.setFilePath(attachmentsDTO.getLink());
                        imageBean.setDomain(attachmentsDTO.getDomain());
                        imageBean.setFileName(attachmentsDTO.getOriginalName());
                        imageBean.setFileExt(FileUtils.getFileExtension(attachmentsDTO.getLink()));
                        if(attachmentsDTO.getIncrementInvoice() != null){
                            imageBean.setIncrementInvoice(attachmentsDTO.getIncrementInvoice());
                        }
                        imageBeans.add(imageBean);
                    }
                    backToH5ResultBean.setResults(imageBeans);
                    mAgentWeb.getJsAccessEntrace().quickCallJs(callback, JUtils.toJson(backToH5ResultBean));
                }

                @Override
                public void onError(Throwable e) {
                    if (e instanceof HzyException) {
                        DialogUtils.errorDialog(ctx, getString(R.string.loading_failed), e.getMessage(), getString(R.string.btn_confirm), null).show();
                    }
                    backToH5ResultBean.setSuccess(0);
                    mAgentWeb.getJsAccessEntrace().quickCallJs(callback, JSONObject.toJSONString(backToH5ResultBean));
                }

                @Override
                public void onSuccess(List<AttachmentsDTO> list) {


                }
            });

        } else {
            mAgentWeb.getJsAccessEntrace().quickCallJs(callback, mBackToH5ResultBeanJson);
        }
    }

    /**
     * H5下载文件
     */
    public void h5ClickDownloadFile(String url, String fileName) {
        // The URL is converted with toUtf8String before use. The same converted string is matched
        // against the Aria task key in onTaskComplete and onTaskFail. The dialog gets no
        // Disposable, so closing it does not cancel this download.
        if (!doCheckPermission(PermissionUtil.getInstance().getSdcardPermission())) {
            return;
        }
        mFileDownloadUrl = OfficeFileUtils.toUtf8String(url);
        mFileName = fileName;
        showDownloadDialog(null);
        mDownloadId = FileDownloadManager.getInstance().downloadFile(this, mFileDownloadUrl);
    }

    /**
     * 保存base64图片到相册
     */
    public void saveToAlbum(String base64) {
        if (!doCheckPermission(PermissionUtil.getInstance().getSdcardPermission())) {
            return;
        }
        // Drops everything up to the first comma, which strips a data URL prefix. Without a comma
        // indexOf gives -1, and -1 + 1 = 0 keeps the whole string. The file goes to
        // Downloads/hzy/<current millis>.jpeg and is then passed to the media scanner.
        byte[] bytes = Base64.decode(base64.substring(base64.indexOf(",") + 1), Base64.DEFAULT);
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                + File.separator + "hzy" + File.separator + System.currentTimeMillis() + ".jpeg";
        File file = new File(filePath);
        file.getParentFile().mkdirs();
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                TUtils.showShort("图片保存失败！");
                return;
            }
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            stream.write(bytes);
            stream.flush();
            MediaScannerConnection.scanFile(aty, new String[]{file.toString()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
            stream.close();
            TUtils.showShort("图片保存成功！");
        } catch (IOException e) {
            e.printStackTrace();
            TUtils.showShort("图片保存失败！");
        }
    }



    /**
     * Tip style for the current permission check; "normal" unless the String overload of
     * doCheckPermission sets another.
     */
    private String forceType = "normal";
    protected String mIdentification = "";
    protected String mExt = "";

    public void setAndroidCloseCallback(String callback) {
        // When this is non-empty the back key and back button call this JavaScript function
        // instead of navigating. Passing null or an empty string restores the default behavior.
        backCallback = callback;
    }

    protected String backCallback;

    public void setMyActivityTitle(String title) {
        // The title is set on the UI thread, and a "titleChange" event is posted for other
        // listeners.
        new Thread(() -> runOnUiThread(() -> mTitleTv.setText(title))).start();
        EventBus.getDefault().post(new EventBusBean("titleChange", title));
    }

    public void toAttendancePhotoRecorded(BaseJsBean bean) {
        // Stores the request and opens the face camera under 4386, using the front camera when
        // PortraitBean.isSelf() is true. The reply is built in onActivityResult.
        if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
            return;
        }
        commonCallHandlerBean = bean;
        PortraitBean portraitBean = JUtils.parseObject(bean.getParams(), PortraitBean.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(AttendanceRecordedActivity.EXTRA_KEY_WATERMARK, false);
        bundle.putBoolean(AttendanceRecordedActivity.EXTRA_KEY_NEED_CONFIRM, true);
        bundle.putString("attendance_type", AttendanceRecordedActivity.ATTENDANCE_TYPE_FACE);
        bundle.putString("attendance_type_tip", "上传人脸照片。");
        bundle.putString("take_flag", "take_photo");
        bundle.putString("camera_type", portraitBean.isSelf() ? "front" : "back");
        readyGoForResult(AttendanceRecordedActivity.class, 4386, bundle);
    }

    /**
     * Pending attendance request. It is answered once by a success or failure method and then set
     * to null.
     */
    private BaseJsBean commonCallHandlerBean;
    private BaseJsBean businessCreateInstashotTriggerHandlerBean;

    public void toAttendanceContinuousPhotoRecorded(BaseJsBean bean) {
        // Continuous face capture under 4390; it needs three photos, see onActivityResult.
        if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
            return;
        }
        commonCallHandlerBean = bean;
        PortraitBean portraitBean = JUtils.parseObject(bean.getParams(), PortraitBean.class);
        Bundle bundle = new Bundle();
        bundle.putString("attendance_type", AttendanceRecordedActivity.ATTENDANCE_TYPE_FACE);
        bundle.putString("attendance_type_tip", "进行人脸比对。");
        bundle.putString("camera_type", portraitBean.isSelf() ? "front" : "back");
        readyGoForResult(AttendanceContinuousRecordedActivity.class, 4390, bundle);
    }

    /**
     * Trigger beans registered by the page. The matching EventBus ids replay them whenever the
     * count they refer to needs refreshing.
     */
    private BaseJsBean refreshApprovalCenterUnreadTriggerHandlerBean;
    private BaseJsBean refreshMessageCenterUnreadTriggerHandlerBean;
    private BaseJsBean refreshEarlyWarnUnreadTriggerHandlerBean;
    private BaseJsBean refreshTaskManagerUnreadTriggerHandlerBean;
    private BaseJsBean refreshCurrentAuditCompanyTriggerHandlerBean;

    public void refreshApprovalCenterUnreadTrigger(BaseJsBean bean) {
        // Empty params are parsed as "{}". When immediate is set, the event handler is called
        // directly, without going through EventBus.
        refreshApprovalCenterUnreadTriggerHandlerBean = bean;
        TriggerBean triggerBean = JUtils.parseObject(
                TextUtils.isEmpty(refreshApprovalCenterUnreadTriggerHandlerBean.getParams()) ? "{}" : refreshApprovalCenterUnreadTriggerHandlerBean.getParams(), TriggerBean.class);
        if (triggerBean.isImmediate()) {
            h5MessageEvent(new EventBusBean("call_android_transmit_info_to_approval_center", ""));
        }
    }

    public void refreshMessageCenterUnreadTrigger(BaseJsBean bean) {
        refreshMessageCenterUnreadTriggerHandlerBean = bean;
        TriggerBean triggerBean = JUtils.parseObject(
                TextUtils.isEmpty(refreshMessageCenterUnreadTriggerHandlerBean.getParams()) ? "{}" : refreshMessageCenterUnreadTriggerHandlerBean.getParams(), TriggerBean.class);
        if (triggerBean.isImmediate()) {
            h5MessageEvent(new EventBusBean("call_android_transmit_info_to_message_center", ""));
        }
    }

    public void refreshEarlyWarnUnreadTrigger(BaseJsBean bean) {
        refreshEarlyWarnUnreadTriggerHandlerBean = bean;
        TriggerBean triggerBean = JUtils.parseObject(
                TextUtils.isEmpty(refreshEarlyWarnUnreadTriggerHandlerBean.getParams()) ? "{}" : refreshEarlyWarnUnreadTriggerHandlerBean.getParams(), TriggerBean.class);
        if (triggerBean.isImmediate()) {
            h5MessageEvent(new EventBusBean("call_android_transmit_info_to_early_warn", ""));
        }
    }

    public void refreshTaskManagerUnreadTrigger(BaseJsBean bean) {
        refreshTaskManagerUnreadTriggerHandlerBean = bean;
        TriggerBean triggerBean = JUtils.parseObject(
                TextUtils.isEmpty(refreshTaskManagerUnreadTriggerHandlerBean.getParams()) ? "{}" : refreshTaskManagerUnreadTriggerHandlerBean.getParams(), TriggerBean.class);
        if (triggerBean.isImmediate()) {
            h5MessageEvent(new EventBusBean("call_android_transmit_info_to_task_manager", ""));
        }
    }

    public void refreshCurrentAuditCompanyTrigger(BaseJsBean bean) {
        refreshCurrentAuditCompanyTriggerHandlerBean = bean;
        TriggerBean triggerBean = JUtils.parseObject(
                TextUtils.isEmpty(refreshCurrentAuditCompanyTriggerHandlerBean.getParams()) ? "{}" : refreshCurrentAuditCompanyTriggerHandlerBean.getParams(), TriggerBean.class);
        if (triggerBean.isImmediate()) {
            h5MessageEvent(new EventBusBean("call_android_transmit_company_info_to_h5", ""));
        }
    }

    public void businessCreateInstashot(BaseJsBean bean){
        // The page's params go to the capture screen as "data", and the result returns under 4388.
        businessCreateInstashotTriggerHandlerBean = bean;
        Bundle bundle = new Bundle();
        bundle.putString("data", bean.getParams());
        readyGoForResult(InstaShotActivity.class, 4388, bundle);
    }

    private void onAttendancePhotoSuccess(String url, String localPath) {
        // Reply JSON is built by concatenation: isCancel 0, the uploaded URL, and the local photo
        // as a data URL with whitespace removed.
        if (commonCallHandlerBean != null) {
            String result = Youtu.imageToBase64(localPath).replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "");
            commonCallHandlerBean.setParams("{"
                    + "\"isCancel\":" + 0 + ","
                    + "\"portrait\":\"" + url + "\","
                    + "\"portraitBase64String\":\"" + "data:image/png;base64," + result + "\""
                    + "}");
            commonReCallHandler(commonCallHandlerBean);
            commonCallHandlerBean = null;
        }
    }

    private void onAttendanceContinuousPhotoSuccess(String[] base64Array) {
        if (commonCallHandlerBean != null) {
            // Reply with isCancel 0 and the three base64 strings as an array.
            Map<String, Object> map = new HashMap<>();
            map.put("isCancel", 0);
            map.put("portraitBase64List", base64Array);
            commonCallHandlerBean.setParams(JUtils.toJson(map));
            commonReCallHandler(commonCallHandlerBean);
            commonCallHandlerBean = null;
        }
    }

    private void onAttendancePhotoFailed() {
        if (commonCallHandlerBean != null) {
            // Reply carrying only isCancel 1.
            commonCallHandlerBean.setParams("{" + "\"isCancel\":" + 1 + "}");
            commonReCallHandler(commonCallHandlerBean);
            commonCallHandlerBean = null;
        }
    }

    private void commonReCallHandler(BaseJsBean commonCallHandlerBean) {
        // Sends params in chunks of 10000 characters, each with its count and index. For example
        // 25000 characters give 3 calls (0–10000, 10000–20000, 20000–25000), 20000 give exactly 2,
        // and an empty string gives none. Afterwards the bean's params hold only the last chunk.
        if (mAgentWeb == null) {
            return;
        }
        String param = commonCallHandlerBean.getParams();
        int size = 10000;
        int callCount = 0;
        if (param.length() % size == 0) {
            callCount = param.length() / size;
        } else {
            callCount = param.length() / size + 1;
        }
        commonCallHandlerBean.setParamsCount(callCount);
        for (int i = 0; i < callCount; i++) {
            commonCallHandlerBean.setParamsCurrentIndex(i);
            commonCallHandlerBean.setParams(param.substring(i * size, (i + 1) * size > param.length() ? param.length() : (i + 1) * size));
            mAgentWeb.getJsAccessEntrace().quickCallJs(commonCallHandlerBean.getCallbackName(), JUtils.toJson(commonCallHandlerBean));
        }
    }

    @Override
    protected void onPause() {
        // Transitions are disabled. The page gets "viewPause" while the WebView is still active,
        // and only then is the WebView paused.
        overridePendingTransition(0, 0);
        if (mAgentWeb != null) {
            mAgentWeb.getJsAccessEntrace().quickCallJs("viewPause");
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The WebView resumes before "viewResume" is called so the page can react. The first
        // resume after a permission prompt skips the re-check, later ones re-check pending
        // permissions. A kept installer retries installation.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
            mAgentWeb.getJsAccessEntrace().quickCallJs("viewResume");
        }
        if (hasRefustData) {
            hasRefustData = false;
        } else {
            defaultCheckPermission();
        }
        super.onResume();
        if (mInstallUtil != null) {
            mInstallUtil.install();
        }
    }

    /**
     * Lets UIController ask for the camera permission when the web page needs the camera.
     */
    private final UIController.CheckCameraPermissionInterface permissionInterface = () -> doCheckPermission(PermissionUtil.getInstance().getCameraPermission());

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. With mControlBackBtn it goes through onBackClick, which
        // repeats the callback check and also dismisses the download dialog.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (!TextUtils.isEmpty(backCallback)) {
                mAgentWeb.getJsAccessEntrace().quickCallJs(backCallback);
            } else if (mControlBackBtn) {
                onBackClick();
            } else {
                onBackBtnClick();
            }
            return true;
        }
        return false;
    }

    /**
     * JavaScript function for the function buttons; while null each button uses its own hook.
     */
    public String rightButtonCallback = null;

    public void setRightButton(int key, String value, String callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Key 1 shows the icon button, and key 2 shows the text button and the balance
                // text with value. The callback is stored for any key, so a null callback restores
                // the default button hooks.
                if (key == 1) {
                    mFunctionBtn.setVisibility(View.VISIBLE);
                } else if (key == 2) {
                    mFunction3Btn.setText(value);
                    mFunction3Btn.setVisibility(View.VISIBLE);
                    if (tvBalance != null) {
                        tvBalance.setText(value);
                    }
                }
                rightButtonCallback = callback;
            }
        });

    }

    private String patrolPointId = "";
    private String patrolTaskId = "";
    private String patrolTaskResultId = "";

    /**
     * 巡检扫描二维码
     */
    public void goPatrolScanQRCode(String patrolPointId, String patrolTaskId, String patrolTaskResultId, String callback) {
        // The ids are stored even when the permission check fails. The scanner returns under 2103,
        // where they are merged into its JSON.
        this.patrolPointId = patrolPointId;
        this.patrolTaskId = patrolTaskId;
        this.patrolTaskResultId = patrolTaskResultId;
        if (checkPermissions()) {
            Intent intent = new Intent(aty, PatrolScanQRCodeActivity.class);
            intent.putExtra("pointId", patrolPointId);
            intent.putExtra("callback", callback);
            startActivityForResult(intent, 2103);
        }
    }

    public void goScanQRCode(String callback) {
        // The scanner returns both the code and the callback name to simpleQRCodeLauncher.
        if (checkPermissions()) {
            Intent intent = new Intent(aty, SimpleScanQRCodeActivity.class);
            intent.putExtra("callback", callback);
            simpleQRCodeLauncher.launch(intent);
        }
    }

    /**
     * 检查权限
     */
    protected boolean checkPermissions() {
        // Camera permission gates scanning, photo picking and capture requests.
        return doCheckPermission(PermissionUtil.getInstance().getCameraPermission());
    }

    @Override
    public Context getContext() {
        // Returns the context set in onCreate; it is null before then.
        return ctx;
    }

    @Override
    public AppCompatActivity getActivity() {
        return aty;
    }

    @Override
    public void showDownloadDialog(Disposable disposable) {
        // An existing dialog is closed first. Dismissing the new one disposes the given
        // Disposable, when there is one.
        hideDownloadDialog();
        mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        mDownloadDialog.setOnDismissListener(dialog -> {
            if (disposable != null) {
                disposable.dispose();
            }
        });
        mDownloadDialog.show();
    }

    @Override
    public void hideDownloadDialog() {
        // Dismisses but keeps the reference, so a later dismiss-triggered listener can still fire
        // on this same object.
        if (mDownloadDialog == null) {
            return;
        }
        mDownloadDialog.dismiss();
    }
}
