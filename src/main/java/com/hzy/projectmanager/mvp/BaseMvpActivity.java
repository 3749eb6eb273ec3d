/*
 * Base activity for the app's MVP screens. onCreate colours the status bar by buyer or vendor
 * role, registers with the application, inflates the subclass layout, wires the optional title bar
 * and floating AI button, binds ButterKnife and then calls initView. onResume re-applies the role
 * colour, shows or hides a draggable demo bar, and re-runs a pending permission check unless one
 * was just started. Permission results come back through EasyPermissions into overridable hooks. A
 * download runs downloadFile, then the OSS callback, saveFile, replaceFile and copyFile, which
 * share mFileName, mFileDownloadUrl and mTimeNameFilePath.
 */
package com.hzy.projectmanager.mvp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.library.circleprogressbar.DpOrPxUtils;
import com.hzy.module_network.oss.OSSHelper;
import com.hzy.modulebase.application.BaseApplication;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.listener.DragTouchListener;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.modulebase.utils.ActivityNavigationUtils;
import com.hzy.modulebase.utils.DateUtils;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ScreenUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.utils.FileDownloadManager;
import com.hzy.projectmanager.common.utils.OfficeFileUtils;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.common.utils.PreviewFileUtil;
import com.hzy.projectmanager.common.widget.DraggableAIButton;
import com.hzy.projectmanager.function.app.activity.H5SimpleAIActivity;
import com.hzy.projectmanager.information.main.activity.WelcomeActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseMvpActivity<T extends BaseMvpPresenter> extends AppCompatActivity implements BaseMvpView, EasyPermissions.PermissionCallbacks {

    /**
     * Set to this in onCreate and onCreateBase; getContext and getActivity return these, so they
     * are null before either has run.
     */
    public Context ctx;
    protected AppCompatActivity aty;
    /**
     * Colour resource for the status bar and title bar; it is reassigned from OauthHelper's buyer
     * flag in onCreate, initStatusBar and onResume.
     */
    protected int baseBackground = R.color.buyers_base;
    /**
     * When true, the title back button hides the keyboard and finishes; when false it calls
     * onBackBtnClick instead.
     */
    protected boolean mControlBackBtn = true;
    /**
     * Mode handed to PermissionUtil for tips and denial handling; the single-argument
     * doCheckPermission resets it to "normal".
     */
    private String forceType = "normal";
    /**
     * Permissions still waiting to be granted; null means nothing is pending. It is cleared when
     * they are found granted or when PermissionUtil's callback fires.
     */
    private String[] mPermissions;
    /**
     * The most recent download URL after toUtf8String; download callbacks whose URL differs from
     * it are ignored, and its extension is stored as the preview format.
     */
    public String mFileDownloadUrl ;//文件下载url
    /**
     * Target name for the saved copy; replaceFile and getNoReplacePath rewrite it in place when
     * adding an extension, a number or slash replacements.
     */
    protected String mFileName;//文件名
    /**
     * Set by copyFile only when it falls back to a timestamp name; replaceFile then records this
     * path instead of the normal one.
     */
    private String mTimeNameFilePath;
    /**
     * 是否希望子类自己控制状态栏
     */
    protected boolean mChildControlBar = false;
    /**
     * 是否希望子类自己控制场景定向
     */
    protected boolean mChildControlSceneDirection = false;
    /**
     * When true, initStatusBar does nothing; as it runs at the end of onCreate, setting it in
     * initView is early enough.
     */
    protected boolean isFullScreen = false;
    /**
     * Inflated once by injectionDemoBar and afterwards only shown or hidden.
     */
    protected View demoView;
    //发起权限检查时填true，onResume中跳过一次默认权限检查后填false
    protected boolean hasRefustData;
    /**
     * Assigned by subclasses; onDestroy detaches its view only when it is non-null.
     */
    public T mPresenter;
    private Unbinder unbinder;

    private int titleTextClickCount = 1;
    private long clickLastTime = 0;

    /**
     * These stay null when the layout has no title_rl view, and each child can be null on its own,
     * so callers must check before use.
     */
    public ViewGroup mTitleRl;
    public ImageView mBackBtn;
    public TextView mTitleTv;
    public ImageView mFunctionBtn;
    public ImageView mFunction2Btn;
    public TextView mFunction3Btn;
    public TextView tvBalance;
    public DraggableAIButton aiButton; // AI悬浮按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: setContentView must come before initTitle and initAI, which look up
        // views, and ButterKnife must bind before initView so that subclass fields are filled.
        super.onCreate(savedInstanceState);
        ctx = this;
        aty = this;

        if (OauthHelper.getInstance().isBuyers()) {
            baseBackground = R.color.buyers_base;
        } else {
            baseBackground = R.color.vendor_base;
        }

        ImmersionBar.with(this).statusBarColor(baseBackground).fitsSystemWindows(true).init();
        // A restore with saved state starts WelcomeActivity in a cleared task, unless the subclass
        // set mChildControlSceneDirection before super.onCreate. This activity still runs the rest
        // of its setup afterwards.
        if (!mChildControlSceneDirection && savedInstanceState != null) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        MyApplication.getIns().addActivity(this);
        setContentView(getLayoutId());
        initTitle();
        initAI();
        unbinder = ButterKnife.bind(this);
        initView();

        initStatusBar();
    }

    /**
     * 与onCreate相同的初始化，但不预先设置状态栏颜色，也不在恢复时跳转到欢迎页
     */
    public void onCreateBase(Bundle savedInstanceState) {
        // Calls AppCompatActivity's onCreate directly, so a subclass that overrides onCreate can
        // use this instead of super.onCreate and skip the restore redirect and the early bar
        // colouring.
        super.onCreate(savedInstanceState);
        ctx = this;
        aty = this;
        MyApplication.getIns().addActivity(this);
        setContentView(getLayoutId());
        initTitle();
        initAI();
        unbinder = ButterKnife.bind(this);
        initView();
        initStatusBar();
    }

    /**
     * Only the first call inflates and adds the bar. Later calls, one per onResume in demo mode,
     * just make it visible again, so the view is never added twice.
     */
    private void injectionDemoBar() {
        if (demoView != null) {
            demoView.setVisibility(View.VISIBLE);
        } else {
            demoView = getLayoutInflater().inflate(R.layout.test_demo_bar, null);
            // 创建拖动监听
            DragTouchListener dragTouchListener = new DragTouchListener(demoView, 1);

            // 将触摸事件监听器应用于您的视图
            demoView.setOnTouchListener(dragTouchListener);

            // 设置拖动监听器，拖动结束时限制在屏幕范围内
            dragTouchListener.setOnDragListener(new DragTouchListener.OnDragListener() {
                @Override
                public void onDragging(View draggedView) {
                }

                @Override
                public void onDragFinish(View v) {
                    // maxY is the smallest allowed translation (the upper limit on screen) and
                    // minY the largest. Example at density 2 on a 2000px screen with a 100px bar:
                    // maxY = -80 and minY = 2000 - 100 - 80 - 70 = 1750, so translation is clamped
                    // to the range -80 to 1750.
                    int maxY = -DpOrPxUtils.dip2px(ctx, 40);
                    int minY = ScreenUtil.getScreenHeight() - v.getHeight() - Math.abs(maxY) - 70;
                    float translationY = v.getTranslationY();
                    // Both checks use the translation read before either clamp, so at most one of
                    // them applies for a sane range.
                    if (translationY <= maxY)
                        v.setTranslationY(maxY);
                    if (translationY >= minY)
                        v.setTranslationY(minY);
                }
            });

            LinearLayout.LayoutParams fab_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);  //设置布局的参数
            // The 40dp top margin places the bar below the top edge; it is added over the existing
            // content rather than inside the layout.
            fab_params.topMargin = ScreenUtil.dip2px(40);
            addContentView(demoView, fab_params); // 使用 LayoutParams 添加演示栏

            TextView demoCancel = demoView.findViewById(R.id.demoCancel);
            demoCancel.setOnClickListener(v -> {
                showLogoutDemoDialog();
            });
        }
    }

    public void showLogoutDemoDialog() {
        // The dialog cannot be cancelled, so the user must choose; only the exit action logs out
        // and hides the bar.
        new QMUIDialog.MessageDialogBuilder(ctx)
                .setMessage("是否退出演示系统")
                .setCancelable(false)
                .addAction("取消", ((dialog, index) -> {
                    dialog.dismiss();
                }))
                .addAction("退出演示", ((dialog, index) -> {
                    BaseApplication.logout();
                    hideDemoBar();
                    dialog.dismiss();
                })).show();
    }

    public void hideDemoBar() {
        if (demoView != null) {
            demoView.setVisibility(View.GONE);
        }
        // The "demoLogout" event is posted even when demoView was never created, so subscribers
        // elsewhere are notified in every case.
        EventBusBean bean = new EventBusBean();
        bean.setId("demoLogout");
        EventBus.getDefault().post(bean);
        TUtils.s("已退出系统演示");
    }

    protected void onBackBtnClick() {
        // The default used when mControlBackBtn is false: it only hides the keyboard and leaves
        // the activity open.
        InputMethodUtil.hide(this);
    }

    /**
     * AI按钮点击事件处理
     * 默认跳转到AI助手界面，子类可以重写此方法自定义行为
     */
    protected void onAIButtonClick() {
        // 默认跳转到AI助手界面
        jumpToAIAssistant("");
    }

    /**
     * 跳转到AI助手界面
     *
     * @param inputText 预填充在输入框中的文本内容
     */
    public void jumpToAIAssistant(String inputText) {
        Bundle bundle = new Bundle();
        
        // 构建H5 URL，如果有inputText参数则添加到URL中
        String url = "/system/ai-chat?inputText=" + (TextUtils.isEmpty(inputText) ? "" : Uri.encode(inputText));
        bundle.putString("h5_url", url);
        bundle.putBoolean("h5_has_nav", false); // 不显示导航栏
        // Opens the AI screen without its navigation bar, passing the relative H5 path in the
        // bundle.
        readyGo(H5SimpleAIActivity.class, bundle);
    }

    /**
     * Returning true makes initStatusBar use a white bar with dark icons and leave the title bar
     * background untouched.
     */
    protected boolean isWhiteTitleBar() {
        return false;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * 初始化Titlebar
     */
    protected void initTitle() {
        // Looks up views in the layout already set; function3_btn and tv_balance are found, but no
        // listener is attached to them here.
        mTitleRl = findViewById(R.id.title_rl);
        if (mTitleRl != null) {
            mBackBtn = findViewById(R.id.back_btn);
            mTitleTv = findViewById(R.id.title_tv);
            mFunctionBtn = findViewById(R.id.function_btn);
            mFunction2Btn = findViewById(R.id.function2_btn);
            mFunction3Btn = findViewById(R.id.function3_btn);
            tvBalance = findViewById(R.id.tv_balance);
            if (mBackBtn != null) {
                mBackBtn.setOnClickListener(v -> onBackClick());
            }
            if (mFunctionBtn != null) {
                mFunctionBtn.setOnClickListener(v -> functionClick());
            }
            if (mFunction2Btn != null) {
                mFunction2Btn.setOnClickListener(v -> function2Click());
            }
        }
    }

    /**
     * 初始化AI悬浮按钮
     */
    protected void initAI() {
        // Present only when the layout contains ai_button; every lifecycle method that uses it
        // checks for null first.
        aiButton = findViewById(R.id.ai_button);
        if (aiButton != null) {
            aiButton.setOnDragChangedListener(new DraggableAIButton.OnDragChangedListener() {
                @Override
                public void onDragStart() {
                    // 可以在这里添加拖动开始时的逻辑
                }

                @Override
                public void onDragEnd() {
                    // 可以在这里添加拖动结束时的逻辑
                }

                @Override
                public void onHideStart() {

                }

                @Override
                public void onHideEnd() {

                }

                @Override
                public void onSnapStart() {

                }

                @Override
                public void onSnapEnd() {

                }

                @Override
                public void onClick(View v) {
                    // Clicks are routed to onAIButtonClick, so subclasses change the behaviour by
                    // overriding that method, not this listener.
                    onAIButtonClick();
                }

                @Override
                public void onPositionChanged(float x, float y) {
                    // 位置变化时的回调，可以用于保存位置等
                }
            });
            
            // 边缘距离阈值设为屏幕边距
            aiButton.setEdgeDistanceThreshold(aiButton.getScreenMargin());
        }
    }

    private void initStatusBar() {
        // Runs last in onCreate and so replaces the colour set at its start; subclasses that
        // handle the bar themselves skip it.
        if (isFullScreen || mChildControlBar) {
            return;
        }
        if (isWhiteTitleBar()) {
            ImmersionBar.with(this).
                    statusBarColor(R.color.white).
                    statusBarDarkFont(true).
                    fitsSystemWindows(true).init();
        } else {
            if (OauthHelper.getInstance().isBuyers()) {
                baseBackground = R.color.buyers_base;
            } else {
                baseBackground = R.color.vendor_base;
            }
            // In the role-coloured case the title bar gets the same colour as the status bar, so
            // the two match.
            ImmersionBar.with(this).statusBarColor(baseBackground).fitsSystemWindows(true).init();
            if (mTitleRl != null) {
                mTitleRl.setBackgroundResource(baseBackground);
            }
        }

    }

    /**
     * 左上角返回键点击事件
     */
    public void onBackClick() {
        if (mControlBackBtn) {
            InputMethodUtil.hide(this);
            finish();
        } else {
            onBackBtnClick();
        }
    }

    /**
     * 右上角功能键点击事件
     */
    protected void functionClick() {

    }

    public void onFunctionClick() {
        // Public wrappers let code outside the class trigger the protected hooks the title buttons
        // call.
        functionClick();
    }

    protected void function2Click() {

    }

    public void onFunction2Click() {
        function2Click();
    }

    protected void function3Click() {

    }

    /**
     * 检查单个或多个权限，如果已获得权限则返回true，否则返回false
     */
    protected boolean doCheckPermission(String... permission) {
        // Marks a check as started so that the next onResume, which follows the system permission
        // dialog, skips its own default check once.
        forceType = "normal";
        hasRefustData = true;
        mPermissions = permission;
        return defaultCheckPermission();
    }

    /**
     * Same as the single-argument form, but the first argument is taken as the force mode and the
     * rest as the permissions to check.
     */
    protected boolean doCheckPermission(String forcePermission, String... permission) {
        forceType = forcePermission;
        hasRefustData = true;
        mPermissions = permission;
        return defaultCheckPermission();
    }

    private boolean defaultCheckPermission() {
        // Returns true when nothing is pending or everything is already granted, clearing the
        // pending list. Otherwise it shows PermissionUtil's tip and returns false. The list stays
        // set until the tip callback clears it, so later resumes check it again.
        if (mPermissions == null) {
            return true;
        }
        if (EasyPermissions.hasPermissions(this, mPermissions)) {
            mPermissions = null;
            return true;
        }
        PermissionUtil.getInstance()
                .showPermissionTip(this, forceType, v -> mPermissions = null, mPermissions);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //成功权限回调

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Each hook fires only when both permissions of its pair are in the granted list. CAMERA
        // alone triggers nothing, while CAMERA with both storage permissions triggers the camera
        // and the storage hooks.
        if ((perms.contains(Manifest.permission.CAMERA) && perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            onCameraPermissionSuccess();
        }
        if ((perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION) && perms.contains(Manifest.permission.ACCESS_FINE_LOCATION))) {
            onLocationPermissionSuccess();
        }
        if ((perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE))) {
            onStoragePermissionSuccess();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The boolean returned by PermissionUtil decides whether the next onResume skips the
        // default check.
        hasRefustData = PermissionUtil.getInstance()
                .showPermission(this, perms, forceType, v -> mPermissions = null);
    }


    protected void onCameraPermissionSuccess() {
        // Subclasses may override either this method or onCameraSuccess; by default both end up in
        // onCameraSuccess.
        onCameraSuccess();
    }

    protected void onCameraSuccess() {

    }

    protected void onLocationPermissionSuccess() {

    }

    protected void onStoragePermissionSuccess() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Unlike initStatusBar, this step ignores isFullScreen, mChildControlBar and
        // isWhiteTitleBar and always applies the role colour on resume.
        if (OauthHelper.getInstance().isBuyers()) {
            baseBackground = R.color.buyers_base;
        } else {
            baseBackground = R.color.vendor_base;
        }
        ImmersionBar.with(this).statusBarColor(baseBackground).fitsSystemWindows(true).init();


        // The demo bar follows OauthHelper's demo flag on every resume, so leaving demo mode
        // elsewhere hides it here too.
        if (OauthHelper.getInstance().isDemo()) {
            injectionDemoBar();
        } else {
            if (demoView != null) {
                demoView.setVisibility(View.GONE);
            }
        }

        // The flag is consumed once. A resume right after doCheckPermission skips the check; any
        // later resume re-checks the pending permissions, if there are any.
        if (hasRefustData) {
            hasRefustData = false;
        } else {
            defaultCheckPermission();
        }

        // 刷新AI悬浮按钮位置，确保布局正确（只在按钮可见时刷新）
        if (aiButton != null && aiButton.getVisibility() == View.VISIBLE) {
            // Refreshed only while visible, so that a hidden button is not moved.
            aiButton.refreshPosition();
        }
    }
    
    /**
     * 当屏幕配置发生变化时调用，如屏幕尺寸、方向等
     * 确保AI悬浮按钮在屏幕尺寸变化时重新适配边界（只在按钮可见时刷新）
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (aiButton != null && aiButton.getVisibility() == View.VISIBLE) {
            aiButton.refreshPosition();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 页面不可见时取消自动隐藏任务
        if (aiButton != null) {
            // Cancels the button's auto-hide task so it does not run while the page is not
            // visible.
            aiButton.cancelAutoHide();
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinds the views and detaches the presenter before the activity leaves the
        // application's list and is destroyed.
        unbinder.unbind();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        MyApplication.getIns().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public <R> AutoDisposeConverter<R> bindAutoDispose() {
        // Rx streams converted with this are disposed when the activity reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    public void titleTextMultipleClick() {

    }


    ///////////////////////////////////////////////////////////////////////////
    // 跳转
    ///////////////////////////////////////////////////////////////////////////

    protected void readyGo(Class<?> clazz) {
        ActivityNavigationUtils.readyGo(this, clazz);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        ActivityNavigationUtils.readyGo(this, clazz, bundle);
    }

    protected void readyGoThenKill(Class<?> clazz) {
        ActivityNavigationUtils.readyGoThenKill(this, clazz);
    }

    protected void readyGoThenKill(Class<?> clazz, Bundle bundle) {
        ActivityNavigationUtils.readyGoThenKill(this, clazz, bundle);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        ActivityNavigationUtils.readyGoForResult(this, clazz, requestCode);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        ActivityNavigationUtils.readyGoForResult(this, clazz, requestCode, bundle);
    }

    /////////////////////////////////////////////////////////////////////////////
// View Action
    @Override
    public void onFailure(String msg) {
        // Shows an error dialog with the message and a confirm button, then hides any loading
        // indicator.
        SweetAlertDialog exceptionDialog = DialogUtils.errorDialog(this, getString(R.string.loading_failed), msg, getString(R.string.btn_confirm), null);
        exceptionDialog.show();
        hideLoading();
    }

    @Override
    public Context getContext() {
        return ctx;
    }

    @Override
    public Activity getActivity() {
        return aty;
    }

    /**
     * 下载文件
     */
    public void downloadFile(String url, String fileName) {
        // Without storage permission this starts the permission flow and returns without
        // downloading; it does nothing to retry, so the caller has to call again after the grant.
        if (!doCheckPermission(PermissionUtil.getInstance().getSdcardPermission())) {
            return;
        }
        // The stored URL lets the callbacks ignore results from an earlier download when a newer
        // downloadFile call has replaced it.
        mFileDownloadUrl = OfficeFileUtils.toUtf8String(url);
        FileDownloadManager.getInstance().ossFileDownload(ctx, mFileDownloadUrl, new OSSHelper.OSSDownloadListener() {
            @Override
            public void onStart(Disposable d) {
                showLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
                System.out.println("下载进度：" + currentSize + "/" + totalSize);
            }

            @Override
            public void onSuccess(String url, String path) {
                // Only the latest download is saved; the downloaded path is handed to saveFile,
                // which reads mFileName, set below.
                if (url.equals(mFileDownloadUrl)) {
                    saveFile(path);
                }
            }

            @Override
            public void onFailure(String url, String path, Throwable throwable) {
                if (url.equals(mFileDownloadUrl)) {
                    if (throwable instanceof FileNotFoundException) {
                        // A FileNotFoundException shows its own message if it has one; every other
                        // failure shows the generic download error.
                        TUtils.showShort(throwable.getMessage() != null ? throwable.getMessage() : getString(R.string.download_file_error));
                    } else {
                        TUtils.showShort(getString(R.string.download_file_error));
                    }
                }
            }
        });
        // Set after the download has been started; saveFile reads it when onSuccess arrives.
        mFileName = fileName;
    }

    public void saveFile(String filePath) {
        // A name without a dot takes the downloaded file's extension. Example: "report" with a
        // path ending "x.pdf" targets DOWN_PATH/userId/report.pdf. If that file exists the user
        // chooses to replace it or to keep both.
        File file = new File(getCopyFilePath(mFileName) + (mFileName.contains(".") ? "" : filePath.substring(filePath.lastIndexOf("."))));
        if (file.exists()) {
            DialogUtils.warningDialog(getActivity(), "当前位置存在同名文件,是否替换？", getString(R.string.txt_yes), getString(R.string.txt_no),
                    sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        replaceFile(filePath, true);
                    }, sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        replaceFile(filePath, false);
                    }).show();
        } else {
            replaceFile(filePath, true);
        }
    }

    private void replaceFile(String path, boolean isReplace) {
        if (!isReplace) {
            // Keep-both path: it searches for a free numbered name. Example: "a.pdf" exists, index
            // 1 tries "a(1).pdf"; if that also exists, index 2 tries "a(2).pdf", which is free,
            // and index ends at 3.
            int index = 1;
            if (!mFileName.contains(".")) {
                mFileName = mFileName + path.substring(path.lastIndexOf("."));
            }
            File file = new File(getCopyFilePath(mFileName) + (mFileName.contains(".") ? "" : path.substring(path.lastIndexOf("."))));
            // Stops at the first free numbered name; a name without a dot is first given the
            // downloaded file's extension, so it enters the loop as well.
            while (file.exists() && mFileName.contains(".")) {
                file = new File(getNoReplacePath(index));
                index++;
            }
            // Inserts "(index - 1)" before the last dot, so in the example above mFileName becomes
            // "a(2).pdf", the name found free.
            mFileName = mFileName.replaceAll("\\.(?=[^.]*$)", "(" + (index - 1) + ").");
        }
        // On success it records the preview path, the URL, the name and a format taken from the
        // text after the URL's last dot, for example "xlsx" from a URL ending "doc.xlsx".
        if (copyFile(path, mFileName, isReplace)) {
            String preViewFilePath = mTimeNameFilePath != null ? mTimeNameFilePath : getCopyFilePath(mFileName);
            String format = mFileDownloadUrl.substring(mFileDownloadUrl.lastIndexOf(".") + 1);
            PreviewFileUtil.saveFileInfo(preViewFilePath, mFileDownloadUrl, mFileName, format);
            TUtils.showShort(getString(R.string.download_file_success));
        } else {
            TUtils.showShort(getString(R.string.download_file_error));
        }
    }

    private String getNoReplacePath(int index) {
        // Also changes mFileName itself, replacing slashes with dashes, before building the
        // numbered candidate in the user's download folder.
        mFileName = mFileName.replace("/", "-");
        // 放进目录  下载目录/UserId/mFileName
        final String filePath = Constants.FilePath.DOWN_PATH + "/" + OauthHelper.getInstance().getUserId();
        File folder = new File(filePath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The regex matches only the last dot, so "a.b.pdf" with index 1 becomes "a.b(1).pdf".
        return filePath + File.separator + mFileName.replaceAll("\\.(?=[^.]*$)", "(" + index + ").");
    }


    protected boolean copyFile(String path, String targetName, boolean isReplace) {
        // Resets mTimeNameFilePath first so that a timestamp path from an earlier copy is not
        // reported for this one.
        String newFilePath = getCopyFilePath(targetName) + (targetName.contains(".") ? "" : path.substring(path.lastIndexOf(".")));
        File newFile = new File(newFilePath);
        mTimeNameFilePath = null;
        /**
         * 本地文件名转byte 长度大于240就改用时间作为文件名
         */
        if (!isFileNameByteLengthSafe(newFile.getName())) {
            // A too-long name falls back to a timestamp name plus the source extension; the
            // replace choice then applies to that timestamp file, and the preview info written
            // afterwards records that timestamp path.
            newFilePath = DateUtils.getTodyYMDHMSString();
            newFilePath = getCopyFilePath(newFilePath);
            newFilePath = newFilePath + path.substring(path.lastIndexOf("."));
            newFile = new File(newFilePath);
            mTimeNameFilePath = newFilePath;
        }
        // With replace chosen, the existing file is deleted before the copy is written.
        if (newFile.exists() && isReplace) {
            newFile.delete();
        }
        try {
            int byteRead;
            File oldFile = new File(path);
            try (FileInputStream inputStream = new FileInputStream(path);
                 FileOutputStream outputStream = new FileOutputStream(newFile.getAbsolutePath())) {
                // Copies in 1 KB chunks. The source is then deleted, so the downloaded file is in
                // effect moved into the user's download folder.
                byte[] buffer = new byte[1024];
                while ((byteRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, byteRead);
                }
                inputStream.close();
                outputStream.flush();
                outputStream.close();
            }
            if (oldFile.exists()) {
                oldFile.delete();
            }
        } catch (Exception e) {
            // Any read or write error makes the method return false, and replaceFile shows the
            // download error.
            e.printStackTrace();
            return false;
        }
        try {
            // Asks the media scanner to index the new file so that other apps can see it; scan
            // errors are swallowed and do not change the result.
            String[] paths = new String[]{newFile.toString()};
            MediaScannerConnection.scanFile(aty, paths, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                }
            });
        } catch (Exception e) {
        }

        return true;
    }

    public boolean isFileNameByteLengthSafe(String fileName) {
        if (fileName == null) return false;
        // Counts UTF-8 bytes, not characters. A CJK character takes 3 bytes, so 80 of them (240
        // bytes) pass and 81 fail; a null name fails.
        int byteLength = fileName.getBytes(StandardCharsets.UTF_8).length;
        return byteLength <= 240;
    }

    protected String getCopyFilePath(String targetName) {
        // Slashes become dashes so a name cannot create subfolders: "a/b.pdf" gives
        // DOWN_PATH/userId/a-b.pdf, and the folder is created if it is missing.
        String fileName = targetName.replace("/", "-");
        // 放进目录  下载目录/UserId/fileName
        final String filePath = Constants.FilePath.DOWN_PATH + "/" + OauthHelper.getInstance().getUserId();
        File folder = new File(filePath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return filePath + File.separator + fileName;
    }
}
