/*
 * Base activity for screens that host a WebView page under a title bar. It picks a buyer or vendor
 * status-bar color from OauthHelper, binds the title-bar views with ButterKnife and routes their
 * clicks to hooks that subclasses can override. Its WebChromeClient shows a loading dialog on the
 * first progress update and answers the page's file inputs through selChoose. selChoose asks for
 * camera permission and offers shooting or album choice, and onActivityResult then hands the
 * chosen Uris back to the page; mFilePathCallback, mImageUri and hasSelType carry that state
 * across the dialog and the result. The permission flow, teardown and navigation helpers wrap
 * EasyPermissions, PermissionUtil and ActivityNavigationUtils.
 */
package com.hzy.projectmanager.mvp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.modulebase.utils.ActivityNavigationUtils;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.utils.AndroidBugBaseWorkaround;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.information.main.activity.WelcomeActivity;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Description:所有MVP Activity基类
 */
public abstract class BaseMvpH5Activity<T extends BaseMvpPresenter> extends AppCompatActivity implements BaseMvpView, EasyPermissions.PermissionCallbacks {

    protected T mPresenter;
    /**
     * Replaced in onCreate and in every onResume by the buyer or vendor color, so this initial
     * value lasts only until then.
     */
    protected @ColorRes
    int baseBackground = R.color.buyers_base;
    /**
     * When true, the back button hides the keyboard and finishes the activity; set it false to
     * route the click to onBackBtnClick instead.
     */
    protected boolean mControlBackBtn = true;
    /**
     * The WebView's pending file-chooser callback, held from onShowFileChooser until
     * onActivityResult or a cancel path answers it.
     */
    protected ValueCallback<Uri[]> mFilePathCallback;
    /**
     * One-shot flag, so the loading dialog appears only for the first progress update below 100.
     */
    protected boolean isFirst = true;
    /**
     * Must be non-null before the page first reports progress below 100, because mWebChromeClient
     * shows it then.
     */
    protected SweetAlertDialog mLoadingDialog;
    @BindView(R.id.title_rl)
    public LinearLayout mTitleRl;
    @BindView(R.id.back_btn)
    public ImageView mBackBtn;
    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    @BindView(R.id.function_btn)
    public ImageView mFunctionBtn;
    @BindView(R.id.function2_btn)
    public ImageView mFunction2Btn;
    /**
     * Set to this in onCreate; getContext returns it, so it is null before onCreate runs.
     */
    protected Context ctx;
    private Unbinder unbinder;
    private String[] mPermissions;
    private boolean hasRefustData;
    private String forceType = "normal";
    /**
     * Uri returned by Utils.takePhoto and handed to the page when request 2 comes back with
     * RESULT_OK.
     */
    private Uri mImageUri;
    /**
     * Set true when the user picks shooting or album, so the dialog's dismiss listener does not
     * answer the chooser with null.
     */
    private boolean hasSelType;
    /**
     * Limit passed to Utils.choosePhoto, changed through PhotoCount.
     */
    private int mPhotoCount = 200;
    /**
     * One-shot flag read by doUpdateVisitedHistory; set it before loading a page whose history
     * should be wiped.
     */
    protected boolean needClearHistory = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        if (OauthHelper.getInstance().isBuyers()) {
            baseBackground = R.color.buyers_base;
        } else {
            baseBackground = R.color.vendor_base;
        }
        // When recreated from saved state, the task is cleared and WelcomeActivity started, while
        // this instance still finishes onCreate.
        if (savedInstanceState != null) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // The theme is set before setContentView so the layout inflates with it.
        setTheme(R.style.DefaultCityPickerTheme);
        ImmersionBar.with(this)
                .statusBarColor(baseBackground)
                .fitsSystemWindows(true)
                .init();
        MyApplication.getIns().addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initView();
        // After initView, the title bar gets the same color as the status bar.
        if (mTitleRl != null) {
            mTitleRl.setBackgroundResource(baseBackground);
        }
        AndroidBugBaseWorkaround.assistActivity(this);
    }

    /**
     * Switches the status bar and the title bar to appThemeColor_h5; the next onResume sets the
     * status bar back to baseBackground, but the title bar keeps this color.
     */
    protected void showNewBarColor() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.appThemeColor_h5)
                .fitsSystemWindows(true)
                .init();
        if (mTitleRl != null) {
            mTitleRl.setBackgroundResource(R.color.appThemeColor_h5);
        }
    }

    /**
     * The callback is always answered unless a choice is made: it gets null at once without
     * permission, or from the dismiss listener if the dialog closes with no choice.
     */
    protected void selChoose(ValueCallback<Uri[]> filePathCallback) {
        mFilePathCallback = filePathCallback;
        hasSelType = false;
        // doCheckPermission also sets hasRefustData, so the first onResume after the request skips
        // the check.
        if (doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
            SweetAlertDialog dialog = DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener);
            // The click listeners set hasSelType before they dismiss, so this listener sees the
            // choice and leaves the callback for onActivityResult.
            dialog.setOnDismissListener(dialog1 -> {
                if (!hasSelType && null != mFilePathCallback) {
                    mFilePathCallback.onReceiveValue(null);
                }
            });
            dialog.show();
        } else {
            if (!hasSelType && null != mFilePathCallback) {
                mFilePathCallback.onReceiveValue(null);
            }
        }

    }

    @OnClick(R.id.back_btn)
    public void onBackClick() {
        // When false, only onBackBtnClick runs; the keyboard is not hidden and the activity stays
        // open unless the subclass closes it.
        if (mControlBackBtn) {
            InputMethodUtil.hide(this);
            finish();
        } else {
            onBackBtnClick();
        }
    }

    /**
     * Empty by default; subclasses override it to handle back when mControlBackBtn is false.
     */
    protected void onBackBtnClick() {

    }

    @OnClick(R.id.function_btn)
    public void onFunctionClick() {
        functionClick();
    }

    /**
     * Empty hooks for the two function buttons, called through the bound click handlers.
     */
    protected void functionClick() {
    }

    @OnClick(R.id.function2_btn)
    public void onFunction2Click() {
        function2Click();
    }

    protected void function2Click() {
    }

    protected WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the dialog is dismissed if it is showing; a lower value shows it only the
            // first time, since isFirst is then cleared, so later page loads show no dialog.
            if (newProgress == 100) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            } else {
                if (isFirst) {
                    mLoadingDialog.show();
                    isFirst = false;
                }
            }

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that the app handles the chooser and will call
            // filePathCallback itself.
            selChoose(filePathCallback);
            return true;
        }

    };

    /**
     * Stores the request and returns true if every permission is held; otherwise it shows the tip
     * and returns false, leaving mPermissions pending for onResume.
     */
    protected boolean doCheckPermission(String... permissions) {
        forceType = "normal";
        hasRefustData = true;
        mPermissions = permissions;
        return defaultCheckPermission();
    }

    protected boolean doCheckPermission(String type, String... permissions) {
        forceType = type;
        hasRefustData = true;
        mPermissions = permissions;
        return defaultCheckPermission();
    }

    private boolean defaultCheckPermission() {
        // Null means nothing is pending, so the check passes.
        if (mPermissions == null) return true;
        if (EasyPermissions.hasPermissions(this, mPermissions)) {
            mPermissions = null;
            return true;
        } else {
            // When PermissionUtil invokes the lambda, it clears the pending request, so onResume
            // stops checking.
            PermissionUtil.getInstance().showPermissionTip(this, forceType, v -> mPermissions = null, mPermissions);
            return false;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, BaseMvpH5Activity.this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Fires only when CAMERA and WRITE_EXTERNAL_STORAGE are granted in the same callback.
        if (perms.contains(Manifest.permission.CAMERA) && perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            onCameraSuccess();
        }
    }

    protected void onCameraSuccess() {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A true result makes the next onResume skip the check; false lets it ask again.
        hasRefustData = PermissionUtil.getInstance().showPermission(this, perms, forceType, v -> mPermissions = null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on each resume so the status bar follows OauthHelper's current answer, which
        // also overrides the color set by showNewBarColor.
        if (OauthHelper.getInstance().isBuyers()) {
            baseBackground = R.color.buyers_base;
        } else {
            baseBackground = R.color.vendor_base;
        }
        ImmersionBar.with(this)
                .statusBarColor(baseBackground)
                .fitsSystemWindows(true)
                .init();
        // The first resume after doCheckPermission only clears the flag; later resumes check again
        // while mPermissions is still set.
        if (hasRefustData) {
            hasRefustData = false;
        } else {
            defaultCheckPermission();
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy; unbinder is set in onCreate, so onCreate must have
        // completed.
        unbinder.unbind();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
        MyApplication.getIns().removeActivity(this);
    }

    @Override
    public <t> AutoDisposeConverter<t> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 获取布局文件
     *
     * @return 布局layout
     */
    protected abstract int getLayoutId();

    /**
     * 失败回调
     *
     * @param msg 消息体
     */
    @Override
    public void onFailure(String msg) {
        DialogUtils.errorDialog(this, getString(R.string.prompt), msg, getString(R.string.btn_confirm), null).show();

    }

    @Override
    public Context getContext() {
        return ctx;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    //界面跳转
    protected void readyGo(Class<?> clz) {
        ActivityNavigationUtils.readyGo(this, clz);
    }

    protected void readyGo(Class<?> clz, Bundle bundle) {
        ActivityNavigationUtils.readyGo(this, clz, bundle);
    }

    protected void readyGoThenKill(Class<?> clz) {
        ActivityNavigationUtils.readyGoThenKill(this, clz);
    }

    protected void readyGoThenKill(Class<?> clz, Bundle bundle) {
        ActivityNavigationUtils.readyGoThenKill(this, clz, bundle);
    }

    protected void readyGoForResult(Class<?> clz, int requestCode) {
        ActivityNavigationUtils.readyGoForResult(this, clz, requestCode);
    }

    protected void readyGoForResult(Class<?> clz, int requestCode, Bundle bundle) {
        ActivityNavigationUtils.readyGoForResult(this, clz, requestCode, bundle);
    }

    /**
     * Sets mPhotoCount, the limit passed to Utils.choosePhoto when the user picks the album.
     */
    protected void PhotoCount(int photoCount) {
        this.mPhotoCount = photoCount;
    }

    protected WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Returning false lets the WebView load every URL itself, including those reaching the
            // overload that takes a request.
            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Turns the request's Uri into a string and reuses the string overload, so both
            // callback forms behave the same.
            return shouldOverrideUrlLoading(view, request.getUrl() + "");
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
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
            // The flag is cleared first, so one setting wipes history once; clearHistory keeps
            // only the current entry, so back cannot return to earlier pages.
            if (needClearHistory) {
                needClearHistory = false;
                view.clearHistory();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2 为拍照返回，3 为相册选择返回
        if (requestCode == 2) {
            if (null != mFilePathCallback) {
                // -1 is Activity.RESULT_OK; the page receives the single Uri saved by takePhoto,
                // and any other result gives it null.
                if (resultCode == -1) {
                    mFilePathCallback.onReceiveValue(new Uri[]{mImageUri});
                    mFilePathCallback = null;
                } else {
                    mFilePathCallback.onReceiveValue(null);
                }
            }

        } else if (requestCode == 3) {
            if (null != mFilePathCallback) {
                if (resultCode == -1) {
                    // Each non-null Photo puts its uri at the same index, so a null entry leaves a
                    // null slot; for example, three photos with the second null give [uri0, null,
                    // uri2].
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    // If the extra is absent, nothing is delivered and mFilePathCallback stays
                    // set.
                    if (null != resultPhotos) {
                        Uri[] uris = new Uri[resultPhotos.size()];
                        for (int i = 0; i < resultPhotos.size(); i++) {
                            if (null != resultPhotos.get(i)) {
                                uris[i] = resultPhotos.get(i).uri;
                            }
                        }
                        mFilePathCallback.onReceiveValue(uris);
                        mFilePathCallback = null;
                    }
                } else {
                    mFilePathCallback.onReceiveValue(null);
                }
            }
        }
    }

    private final SweetAlertDialog.OnSweetClickListener mShootingClickListener = dialog -> {
        // Request code 2 ties this capture to the first branch of onActivityResult; hasSelType is
        // set before dismiss, so the dismiss listener skips the null answer.
        mImageUri = Utils.takePhoto(this, 2);
        hasSelType = true;
        dialog.dismiss();
    };

    private final SweetAlertDialog.OnSweetClickListener mCameraClickListener = dialog -> {
        // Opens the album with mPhotoCount as its limit and marks that a choice was made before
        // the dialog is dismissed.
        Utils.choosePhoto(this, mPhotoCount);
        hasSelType = true;
        dialog.dismiss();
    };

}
