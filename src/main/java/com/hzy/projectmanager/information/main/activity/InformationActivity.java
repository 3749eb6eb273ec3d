/*
 * Runs the main screen: a four-tab bottom bar swaps home, management H5, contact-book and
 * user-center fragments into one container, and a draggable floating release button and a login
 * overlay are shown or hidden from the login state and the current tab. Setup registers for
 * EventBus, runs the version, notification and push-token checks, builds the tabs and then routes
 * the launch intent; later intents arrive through onNewIntent and take the same routing path.
 * Login screens are started for results, and loginResult re-selects the tab held in lastTabPos. An
 * update download that lacks storage permission keeps its dialog, version and cancel text in
 * fields until onStoragePermissionSuccess resumes it.
 */
package com.hzy.projectmanager.information.main.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.main.InformationBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.listener.DragTouchListener;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ScreenUtil;
import com.hzy.modulebase.utils.SingleSelectLayoutHelper;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulepush.hmspush.HmsUtil;
import com.hzy.modulepush.util.PushUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.interfaces.VersionCheckListener;
import com.hzy.projectmanager.common.utils.FragmentUtils;
import com.hzy.projectmanager.common.utils.InstallUtils;
import com.hzy.projectmanager.common.utils.LoginManager;
import com.hzy.projectmanager.common.utils.MenuManager;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.common.utils.UserUtils;
import com.hzy.projectmanager.common.utils.VersionUpUtils;
import com.hzy.projectmanager.fresh.login.SameLoginActivity;
import com.hzy.projectmanager.fresh.personal.bean.vo.MenuVO;
import com.hzy.projectmanager.fresh.personal.main.UserCenterFragment;
import com.hzy.projectmanager.fresh.personal.vm.MemberVM;
import com.hzy.projectmanager.function.app.activity.H5SimpleShareActivity;
import com.hzy.projectmanager.function.app.activity.SimpleScanQRCodeActivity;
import com.hzy.projectmanager.function.contact.fragment.ContactBookFragment;
import com.hzy.projectmanager.function.contact.presenter.ContactPresenter;
import com.hzy.projectmanager.function.homepage.fragment.HomeH5Fragment;
import com.hzy.projectmanager.function.instashot.activity.InstaShotActivity;
import com.hzy.projectmanager.function.push.activity.PushActivity;
import com.hzy.projectmanager.function.version.bean.VersionBean;
import com.hzy.projectmanager.function.version.presenter.VersionPresenter;
import com.hzy.projectmanager.information.main.contract.InformationContract;
import com.hzy.projectmanager.information.main.fragment.InformationHomeFragment;
import com.hzy.projectmanager.information.main.popwindow.ReleaseWindow;
import com.hzy.projectmanager.information.main.presenter.InformationPresenter;
import com.hzy.projectmanager.mvp.BaseH5Fragment;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InformationActivity extends BaseMvpActivity<InformationPresenter> implements InformationContract.View {

    @BindView(R.id.home)
    TextView mHome;
    @BindView(R.id.gly)
    TextView mGly;
    @BindView(R.id.mine)
    TextView mMine;
    @BindView(R.id.release)
    TextView mRelease;
    @BindView(R.id.bottomBarLayout)
    LinearLayout bottomBarLayout;
    @BindView(R.id.imgMainLogin)
    ImageView imgMainLogin;
    @BindView(R.id.message)
    TextView mMessage;
    @BindView(R.id.myFragment)
    FrameLayout mMyFragment;
    @BindView(R.id.floatingRelease)
    ImageView floatingRelease;
    /**
     * Set only when a downloaded package is ready to install; onResume and request code 4361 call
     * install again, and while it is non-null onResume skips onVisibleChange.
     */
    private InstallUtils mInstallUtil;
    /**
     * Created lazily on the first successful menu-authority reply in showMoreWindow and reused
     * afterwards, so the submit callback is attached only once.
     */
    ReleaseWindow mReleaseWindow;
    private SweetAlertDialog alertDialog;
    /**
     * This field and the next two are filled by befordDownload only when storage permission is
     * missing; onStoragePermissionSuccess resumes the download only when all three are non-null.
     */
    private SweetAlertDialog updateDialog;
    private SweetAlertDialog notificationDialog;
    private VersionBean updateVersionBean;
    private String updateCancelText;
    private UserCenterFragment userCenterFragment;
    private InformationHomeFragment mInformationHomeFragment;
    private HomeH5Fragment mHomepageFragment;//管理
    private ContactBookFragment mContactBookFragment;//消息
    private static final int POS_HOME = 0;
    private static final int POS_GLY = 1;
    private static final int POS_MESSAGE = 2;
    private static final int POS_MINE = 3;
    /**
     * Tab the user last reached, or -1 before any tab has been shown; loginResult re-selects it,
     * so a cancelled login returns to the tab that was open before.
     */
    private int lastTabPos = -1;
    /**
     * Position ids in the same order as the views passed to selectLayoutHelper.init, so index 0 is
     * home and index 3 is mine, matching the setSelectPosition(0) and setSelectPosition(3) calls
     * in doIntentData.
     */
    private static final Integer[] TABS = new Integer[]{POS_HOME, POS_GLY, POS_MESSAGE, POS_MINE};
    private SingleSelectLayoutHelper<Integer> selectLayoutHelper;
    protected ActivityResultLauncher<Intent> simpleQRCodeLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.information_activity_main;
    }

    /**
     * Callback object for both the server version check and VersionUpUtils; isForce carries state
     * from befordDownload to downloadCompleted within one update flow.
     */
    private final VersionCheckListener checkListener = new VersionCheckListener() {

        private boolean isForce;

        @Override
        public void onVersionCheckSuccess(VersionBean versionBean) {
            // Updates only when the server's version name differs from the installed one, for
            // example installed "2.1.0" against server "2.2.0"; a null bean or an equal name
            // clears the "version_fource" flag instead.
            if (versionBean != null && !Utils.getLocalVersionName(MyApplication.getContext()).equals(versionBean.getVersion())) {
                // The notification prompt is closed first so it does not stack under the update
                // dialog.
                hideNotificationDialog();
                VersionUpUtils.getInstance().needUpdateVersion(InformationActivity.this, versionBean, checkListener);
            } else {
                SPUtils.getInstance().put("version_fource", false);
            }
        }

        @Override
        public void onVersionCheckFailure() {

        }

        @Override
        public void befordDownload(SweetAlertDialog updateDialog, VersionBean updateVersionBean, String updateCancelText) {
            // A cancel label equal to "退出" marks a forced update, which makes downloadCompleted
            // log out before installing.
            isForce = "退出".equals(updateCancelText);
            // With permission the download starts at once; without it the request is parked in
            // activity fields, and the storage-permission callback picks it up later.
            if (doCheckPermission(PermissionUtil.getInstance().getSdcardPermission())) {
                updateDialog.dismiss();
                VersionUpUtils.getInstance().preDownload(InformationActivity.this, updateVersionBean, updateCancelText);
            } else {
                InformationActivity.this.updateDialog = updateDialog;
                InformationActivity.this.updateVersionBean = updateVersionBean;
                InformationActivity.this.updateCancelText = updateCancelText;
            }
        }

        @Override
        public void downloadCompleted(String filePath) {
            // Forced updates log out first, so the installed build starts without the old session.
            if (isForce) {
                OauthHelper.getInstance().logout();
            }

            // Kept in a field so onResume and request code 4361 can retry install after the user
            // returns from the install-permission screen.
            mInstallUtil = new InstallUtils(InformationActivity.this, filePath);
            mInstallUtil.install();
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The presenter is attached before anything below calls mPresenter, such as autoLogin and
        // updateToken in initAllOpt.
        mPresenter = new InformationPresenter();
        mPresenter.attachView(this);
        // Pairs with the unregister in onDestroy; both @Subscribe methods below take EventBusBean,
        // so every posted EventBusBean reaches both.
        EventBus.getDefault().register(this);
        PushUtil.showBackOffline(getApplicationContext());
        // mHeight must be measured before onClickHome, which passes it to the home fragment as the
        // "height" argument.
        getWindowHeight();
        setReportId();
        initAllOpt();
        deleteApk();
        // Runs after initAllOpt because the tab-switch branches of doIntentData use
        // selectLayoutHelper, which initTab creates. It is called with isIntent false, so a share
        // link is left to the checkShare call at the end of this method and opens only once.
        doIntentData(getIntent(), false);
        DragTouchListener listener = new DragTouchListener(floatingRelease);
        listener.setDelay(100);
        listener.setOnDragListener(new DragTouchListener.OnDragListener() {
            @Override
            public void onDragging(View v) {

            }

            @Override
            public void onDragFinish(View v) {
                // On release the button is clamped back inside the usable area, using its window
                // position as measured after the drag.
                int[] location = new int[2];
                v.getLocationInWindow(location);
                // A button within 24dp of the top snaps to y = 0.
                if (location[1] <= Utils.dp2px(ctx, 24)) {
                    v.setY(0);
                }
                // Bottom limit is screen height plus 24dp, minus the bottom bar and the button.
                // For example, with 24dp = 72px, a 2340px screen, a 150px bar and a 150px button,
                // maxY = 2340 + 72 - 150 - 150 = 2112, and a button at 2112 or lower is moved to y
                // = 2040.
                int maxY = ScreenUtil.getScreenHeight() + Utils.dp2px(ctx, 24) - bottomBarLayout.getHeight() - v.getHeight();
                if (location[1] >= maxY) {
                    v.setY(maxY - Utils.dp2px(ctx, 24));
                }
                if (location[0] <= 0) {
                    v.setX(0);
                }
                // Right limit keeps the whole button on screen; a 1080px-wide screen and a 150px
                // button give maxX = 930.
                int maxX = ScreenUtil.getScreenWidth() - v.getWidth();
                if (location[0] >= maxX) {
                    v.setX(maxX);
                }
            }
        });
        floatingRelease.setOnTouchListener(listener);
        // Demo accounts never see the release button; checkLoginBar also hides it for them.
        if (OauthHelper.getInstance().isDemo()) {
            floatingRelease.setVisibility(View.GONE);
        }
        checkShare(null);
    }

    private void checkShare(Intent intent) {
        // A null intent means the launch intent, which is how initView calls this; onNewIntent
        // passes the new intent through doIntentData.
        if (intent == null) {
            intent = getIntent();
        }
        if (intent.hasExtra("shareJumpUrl")) {
            Bundle bundle = new Bundle();
            // The share URL is forwarded to the H5 share screen with its navigation bar on.
            bundle.putString("h5_url", intent.getStringExtra("shareJumpUrl"));
            bundle.putBoolean("h5_has_nav", true);
            readyGo(H5SimpleShareActivity.class, bundle);
        }
    }

    private void initAllOpt() {
        checkNotificationOpen();
        setMineText();
        checkLoginBar();
        initTab();
        // The server version check goes to checkListener, while checkVersion below only compares
        // the stored version name with the installed one.
        new VersionPresenter(checkListener).checkVersion();
        checkVersion();
        checkHmsToken();
        Constants.HAS_INIT_CONTRACT = true;
        Constants.HAS_MODIFY_APP = true;
        // checkUserExist is evaluated only when logged in and has a side effect: with no stored
        // user info it shows the user-changed prompt and the contact, auto-login and token calls
        // are skipped.
        if (OauthHelper.getInstance().isLogin() && checkUserExist()) {
            new ContactPresenter().getContact();
            mPresenter.autoLogin();
            mPresenter.updateToken();
        }
        // The scan result is forwarded only while the management tab is selected, because only
        // mHomepageFragment receives it; a result with no data intent is ignored.
        simpleQRCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data != null) {
                String code = data.getStringExtra("code");
                String callback = data.getStringExtra("callback");
                if (selectLayoutHelper.getCurSelect() == POS_GLY) {
                    mHomepageFragment.onScanQRCodeResult(code, callback);
                }
            }
        });
    }

    private void checkHmsToken() {
        // The persisted flag makes this a one-time action: once the HMS token is deleted and the
        // flag stored, later launches skip the block.
        boolean hasDelToken = SPUtils.getInstance().getBoolean("zhj_temp_del_hms_token", false);
        if (PushUtil.isHmsUi() && !hasDelToken) {
            HmsUtil.getInstance().delToken(this);
            SPUtils.getInstance().put("zhj_temp_del_hms_token", true);
            hideNotificationDialog();
            // The dialog can be neither cancelled nor dismissed by touching outside, so its only
            // way out is the button, which exits the app.
            SweetAlertDialog dialog = DialogUtils.warningDialogNoCancel(this, getString(R.string.txt_version_restart), getString(R.string.dialog_ok), dialog1 -> {
                dialog1.dismiss();
                MyApplication.getIns().exitApp();
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    private void checkVersion() {
        String versionCode = SPUtils.getInstance().getString("version_code");
        String localVersion = Utils.getLocalVersionName(this);
        // An empty or differing stored version name, for example stored "2.1.0" with "2.2.0"
        // installed, sets "menu_check" and stores the new name; the next launch of the same build
        // finds them equal and changes nothing.
        if (TextUtils.isEmpty(versionCode) || !versionCode.equals(localVersion)) {
            SPUtils.getInstance().put("menu_check", true);
            SPUtils.getInstance().put("version_code", localVersion);
        }
    }

    private void deleteApk() {
        // Clears package files from the app folder at each start; a null listing is skipped, and
        // any file whose name contains ".apk" is deleted.
        List<File> files = FileUtils.listFilesInDir(Constants.FilePath.HZY_PATH);
        if (files != null) {
            for (File file : files) {
                if (file.getName().contains(".apk")) {
                    FileUtils.deleteFile(file);
                }
            }
        }
    }

    private void initTab() {
        initTabIcon();
        selectLayoutHelper = new SingleSelectLayoutHelper<>();
        selectLayoutHelper.init(new View[]{mHome, mGly, mMessage, mMine}, TABS, POS_HOME);
        // Each selection runs the matching tab handler and then refreshes the login overlay and
        // the release button for the new state.
        selectLayoutHelper.setSelectListener(integer -> {
            switch (integer) {
                case POS_HOME:
                    onClickHome();
                    break;
                case POS_GLY:
                    onClickManagement();
                    break;
                case POS_MESSAGE:
                    onClickMessage();
                    break;
                case POS_MINE:
                    onClickMine();
                    break;
            }
            checkLoginBar();
            return false;
        });
        // The first tab is management when logged in and home otherwise; setSelect presumably runs
        // the listener above, which shows the first fragment.
        selectLayoutHelper.setSelect(OauthHelper.getInstance().isLogin() ? POS_GLY : POS_HOME);
    }

    private void initTabIcon() {
        Drawable drawableHome = ContextCompat.getDrawable(ctx, R.drawable.btn_home_buyers_selector);
        Drawable drawableApp = ContextCompat.getDrawable(ctx, R.drawable.btn_app_buyers_selector);
        Drawable drawableMessage = ContextCompat.getDrawable(ctx, R.drawable.btn_message_buyers_selector);
        Drawable drawableMine = ContextCompat.getDrawable(ctx, R.drawable.btn_mine_buyers_selector);

        // setCompoundDrawables draws a drawable using its own bounds, so each one gets its minimum
        // size here; a missing drawable stays null and shows no icon.
        if (drawableHome != null)
            drawableHome.setBounds(0, 0, drawableHome.getMinimumWidth(), drawableHome.getMinimumHeight());
        if (drawableApp != null)
            drawableApp.setBounds(0, 0, drawableApp.getMinimumWidth(), drawableApp.getMinimumHeight());
        if (drawableMessage != null)
            drawableMessage.setBounds(0, 0, drawableMessage.getMinimumWidth(), drawableMessage.getMinimumHeight());
        if (drawableMine != null)
            drawableMine.setBounds(0, 0, drawableMine.getMinimumWidth(), drawableMine.getMinimumHeight());

        mHome.setCompoundDrawables(null, drawableHome, null, null);
        mGly.setCompoundDrawables(null, drawableApp, null, null);
        mMessage.setCompoundDrawables(null, drawableMessage, null, null);
        mMine.setCompoundDrawables(null, drawableMine, null, null);
    }

    /**
     * 返回主页
     */
    private void onClickHome() {
        aiButton.setVisibility(View.GONE);
        // The tag lookup reuses a fragment the fragment manager already holds, for example after
        // the activity is recreated, before a new one is made.
        String tag = InformationHomeFragment.class.getName();
        if (mInformationHomeFragment == null) {
            mInformationHomeFragment = (InformationHomeFragment) getSupportFragmentManager().findFragmentByTag(tag);
            if (mInformationHomeFragment == null) {
                mInformationHomeFragment = InformationHomeFragment.newInstance();
            }
        }
        Bundle bundle = new Bundle();
        // The home fragment receives the visible-frame bottom measured in getWindowHeight.
        bundle.putInt("height", mHeight);
        mInformationHomeFragment.setArguments(bundle);
        // lastTabPos is set before checkLoginBar, because the overlay and the release button
        // depend on the home tab being current.
        lastTabPos = POS_HOME;
        checkLoginBar();
        FragmentUtils.showFragment(this, mInformationHomeFragment, R.id.myFragment);
    }

    private int mHeight;

    private void getWindowHeight() {
        Rect rect = new Rect();
        Window win = getWindow();
        win.getDecorView().getWindowVisibleDisplayFrame(rect);
        // 包含顶栏
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕信息
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Only the bottom edge of the visible display frame is kept.
        mHeight = rect.bottom;
    }


    /**
     * 采购商/供应商
     */
    private void onClickManagement() {
        String tag = HomeH5Fragment.class.getName();
        if (mHomepageFragment == null) {
            mHomepageFragment = (HomeH5Fragment) getSupportFragmentManager().findFragmentByTag(tag);
            if (mHomepageFragment == null)
                mHomepageFragment = HomeH5Fragment.newInstance();
        }
        // When logged out, the tab does not switch and lastTabPos is left as it was; the login
        // screen is opened with request code 4371, whose result re-selects the earlier tab or
        // management.
        if (OauthHelper.getInstance().isLogin()) {
            aiButton.setVisibility(View.VISIBLE);
            aiButton.refreshPosition();
            lastTabPos = POS_GLY;
            FragmentUtils.showFragment(this, mHomepageFragment, R.id.myFragment);
        } else {
            aiButton.setVisibility(View.GONE);
            TUtils.showShort(R.string.txt_tip_login);
            onLoginManager();
        }
    }

    /**
     * 消息
     */
    private void onClickMessage() {
        aiButton.setVisibility(View.GONE);
        // Logged-out users are sent to login with request code 4371, the same path as the
        // management tab.
        if (OauthHelper.getInstance().isLogin()) {
            showContactBookFragment();
        } else {
            TUtils.showShort(R.string.txt_tip_login);
            onLoginManager();// 去往登录界面
        }
    }

    private void onClickMine() {
        aiButton.setVisibility(View.GONE);
        String tag = UserCenterFragment.class.getName();
        if (userCenterFragment == null) {
            userCenterFragment = (UserCenterFragment) getSupportFragmentManager().findFragmentByTag(tag);
            if (userCenterFragment == null) {
                userCenterFragment = UserCenterFragment.newInstance();
            }
        }
        // The mine tab opens whether or not the user is logged in; setMineText changes only its
        // label.
        lastTabPos = POS_MINE;
        checkLoginBar();
        FragmentUtils.showFragment(this, userCenterFragment, R.id.myFragment);
    }

    private void showContactBookFragment() {
        String tag = ContactBookFragment.class.getName();
        if (mContactBookFragment == null) {
            mContactBookFragment = (ContactBookFragment) getSupportFragmentManager().findFragmentByTag(tag);
            if (mContactBookFragment == null) {
                mContactBookFragment = ContactBookFragment.newInstance();
            }
        }
        // Same find-or-create pattern as the other tabs, with lastTabPos set before the bar
        // refresh.
        lastTabPos = POS_MESSAGE;
        checkLoginBar();
        FragmentUtils.showFragment(this, mContactBookFragment, R.id.myFragment);
    }

    @OnClick(R.id.imgMainLogin)
    public void userLoginClick() {
        toLoginActivity();
    }

    public void toLoginActivity() {
        // Request codes 4371 and 4372 both end in loginResult; this path sends no extras, while
        // onLoginManager adds "ready_go".
        readyGoForResult(SameLoginActivity.class, 4372);
    }

    public void onLoginManager() {
        Bundle bundle = new Bundle();
        bundle.putString("ready_go", "Manager");
        readyGoForResult(SameLoginActivity.class, 4371, bundle);
    }

    @Override
    public void onSubmit(InformationBean bean) {
        setDataForPopView(bean);
    }

    @Override
    public void showLoading() {
        // Any open progress dialog is closed first, so at most one is showing.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onSuccess() {

    }

    @OnClick({R.id.floatingRelease, R.id.release})
    public void releaseClick() {
        // When logged in, the release menu opens and the presenter is asked for the submit state,
        // whose answer comes back through onSubmit; otherwise the user goes to login.
        if (OauthHelper.getInstance().isLogin()) {
            showMoreWindow();
            mPresenter.isSubmit();
        } else {
            TUtils.showShort(R.string.txt_tip_login);
            userLoginClick();
        }
    }

    private void showMoreWindow() {
        if (OauthHelper.getInstance().isLogin()) {
            // The window opens only after the menu-authority request succeeds; the ReleaseWindow
            // is built on the first success and kept for later taps.
            new MemberVM().reqMenuAuthority(new MemberVM.IMenuSuccess() {
                @Override
                public void onSuccess() {
                    if (mReleaseWindow == null) {
                        mReleaseWindow = new ReleaseWindow(aty);
                        mReleaseWindow.init();
                        mReleaseWindow.setRequestCallBack(new ReleaseWindow.OnRequestCallBack() {
                            @Override
                            public void onRequestSigned() {
                                // When the window asks for a signed submission, the presenter is
                                // queried again and a progress dialog shows until hideLoading.
                                mPresenter.isSubmit();
                                showLoading();
                            }
                        });
                    }
                    mReleaseWindow.showMoreWindow(floatingRelease);
                }
            });
        }
    }

    private void setDataForPopView(InformationBean message) {
        // A submit result that arrives before the window exists is dropped.
        if (mReleaseWindow != null) {
            mReleaseWindow.submitInfo(message);
        }
    }

    //back
    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background, so this activity is not finished.
        moveTaskToBack(true);
    }

    @Override
    protected void onStoragePermissionSuccess() {
        super.onStoragePermissionSuccess();
        // All three stashed values must be present, so a permission grant outside an update flow
        // does nothing here.
        if (updateDialog != null && updateVersionBean != null && updateCancelText != null) {
            updateDialog.dismiss();
            VersionUpUtils.getInstance().preDownload(InformationActivity.this, updateVersionBean, updateCancelText);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4361 retries the install, 4371 and 4372 both go to loginResult, and 10000 with RESULT_OK
        // forwards the H5 callback id and its params to the management fragment.
        if (requestCode == 4361) {
            // 未安装应用的权限
            if (mInstallUtil != null)
                mInstallUtil.install();
        } else if (requestCode == 4371) {
            loginResult(resultCode);
        } else if (requestCode == 4372) {
            loginResult(resultCode);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 10000) {
            String funcNo2 = data.getStringExtra("callback");
            String data2 = data.getStringExtra("NativeParams");
            if (mHomepageFragment != null && mHomepageFragment instanceof BaseH5Fragment) {
                mHomepageFragment.callAndroidCloseBackWeb(funcNo2, data2);
            }
        }
    }

    private void loginResult(int resultCode) {
        // Re-arms the "logout_and_to_login" handler, which disarms itself after one use so
        // repeated events do not restart this activity many times.
        hasLogoutEventBus = true;
        // After a successful login the management tab is chosen; a cancelled login keeps
        // lastTabPos, so the previous tab is shown again.
        if (resultCode == Activity.RESULT_OK) {
            if (OauthHelper.getInstance().isLogin()) {
                lastTabPos = POS_GLY;
                new ContactPresenter().getContact();
            }
            setMineText();
        }
        // selectLayoutHelper can still be null if a result arrives before initTab has run.
        if (selectLayoutHelper != null) {
            selectLayoutHelper.setSelect(lastTabPos);
        }
    }

    private void setReportId() {
        // The crash-report user id falls back in order: the logged-in phone number, then the
        // stored login phone, then the guest label.
        if (OauthHelper.getInstance().isLogin()) {
            CrashReport.setUserId(this, SPUtils.getInstance().getString("phone_num"));
        } else {
            if (LoginManager.getInstance().hasLoginInformation()) {
                CrashReport.setUserId(this, SPUtils.getInstance().getString("information_phone"));
            } else {
                CrashReport.setUserId(this, getString(R.string.txt_youke));
            }
        }
    }

    private void checkLoginBar() {
        // The login overlay shows only on the home tab while logged out.
        if (!OauthHelper.getInstance().isLogin() && lastTabPos == POS_HOME) {
            // 如果没有登录则显示登录界面在WebView 上层
            imgMainLogin.setVisibility(View.VISIBLE);
        } else {
            imgMainLogin.setVisibility(View.GONE);
        }
        // The release button needs login, the home tab and a non-demo account; with a cached menu
        // list the check runs at once, and otherwise the menu authority is requested and the check
        // runs when menuLD emits.
        if (OauthHelper.getInstance().isLogin() && lastTabPos == POS_HOME && !OauthHelper.getInstance().isDemo()) {
            if (SPUtils.getInstance().contains("share_release_permission ")) {
                floatButtonSetting();
            } else {
                MemberVM vm = new MemberVM();
                vm.menuLD.observe(this, menuVOS -> {
                    floatButtonSetting();
                });
                vm.reqMenuAuthority(null);
            }
        } else {
            floatingRelease.setVisibility(View.GONE);
        }
    }

    private void floatButtonSetting() {
        // Reads the same cached key that checkLoginBar tests for; if parsing yields null the
        // method returns and the button keeps its current visibility.
        List<MenuVO> menus = GsonParse.toList(SPUtils.getInstance().getString("share_release_permission "), MenuVO.class);
        if (menus == null) return;
        boolean hasPermission = false;
        // Non-buyer accounts qualify through either listed zone menu, while buyer accounts qualify
        // only through the "采购商专区" children. Each break leaves only the inner loop, and a true
        // flag is never reset.
        if (!OauthHelper.getInstance().isBuyers()) {
            // 供应商
            for (MenuVO menu : menus) {
                if (menu.getAppMenu().equals("采购商专区")) {
                    // A zone with an empty child list grants nothing.
                    if (menu.getChildren().size() > 0) {
                        for (MenuVO child : menu.getChildren()) {
                            if ("我的询价".equals(child.getAppMenu())
                                    || "我的招标".equals(child.getAppMenu())
                                    || "设备需求".equals(child.getAppMenu())) {
                                hasPermission = true;
                                break;
                            }
                        }
                    }
                } else if (menu.getAppMenu().equals("供应商专区")) {
                    if (menu.getChildren().size() > 0) {
                        for (MenuVO child : menu.getChildren()) {
                            if ("设备供应".equals(child.getAppMenu())) {
                                hasPermission = true;
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            // 采购商  我的询价等
            for (MenuVO menu : menus) {
                if (menu.getAppMenu().equals("采购商专区")) {
                    if (menu.getChildren().size() > 0) {
                        for (MenuVO child : menu.getChildren()) {
                            if ("我的询价".equals(child.getAppMenu())
                                    || "我的招标".equals(child.getAppMenu())
                                    || "设备需求".equals(child.getAppMenu())) {
                                hasPermission = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // With no matching child menu, for example a supplier whose "供应商专区" lists only other
        // items, the button stays hidden.
        floatingRelease.setVisibility(hasPermission ? View.VISIBLE : View.GONE);
    }

    private void setMineText() {
        mMine.setText(OauthHelper.getInstance().isLogin() ? R.string.tab_mine : R.string.tab_not_login);
    }

    /**
     * Refreshes the tab label and the login bar after logout, and is used by doIntentData for the
     * "0" and "2" types.
     */
    public void onExit() {
        setMineText();
        checkLoginBar();
    }

    private boolean isVisible;

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 安装应用权限
        if (mInstallUtil != null) {
            mInstallUtil.install();
        } else {
            isVisible = true;
            onVisibleChange();
        }
        if (OauthHelper.getInstance().isLogin()) {
            setMineText();
        }
        // Icons are bound again on each resume, with the same sizing as in initTab.
        initTabIcon();
    }

    private void onVisibleChange() {
        //切回前台
        SPUtils.getInstance().put("web_default", true);
        checkLoginBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // isIntent true lets a share link open here, where initView handles it only for the launch
        // intent.
        doIntentData(intent, true);
    }

    private void doIntentData(Intent intent, boolean isIntent) {
        if (intent == null) return;
        // The branches are exclusive, and the order is push jump, quick shot, home tab, mine tab,
        // share link, forced re-login. Only the share branch returns early; the others still fall
        // through to the "type" check below.
        if (intent.hasExtra("activity_target")) {
            // 推送
            if (intent.hasExtra("business_key") && intent.hasExtra("business_id")) {
                // 自检
                Map<String, String> params = new HashMap<>();
                params.put("businessKey", intent.getStringExtra("business_key"));
                params.put("businessId", intent.getStringExtra("business_id"));
                params.put("hrefUrl", intent.getStringExtra("h5_url"));
                HZYBaseRequest.getInstance().post().json("api/huizhuyun-support/business-table/messageCheckBusinessDelete", params, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean res) {
                        if (res.isSuccess() && (boolean) res.getData()) {
                            jumpPushInfoActivity(intent);
                        } else {
                            DialogUtils.warningDialogNoCancel(aty, res.getMsg(), getString(R.string.btn_confirm), SweetAlertDialog::dismiss).show();
                        }
                    }

                    @Override
                    public boolean onError(Throwable throwable, int code) {
                        return false;
                    }
                });
            } else {
                jumpPushInfoActivity(intent);
            }
        } else if (intent.hasExtra("insta_shot_target")) {
            // The whole incoming intent, extras included, is copied and pointed at the quick-shot
            // screen.
            Intent startIntent = new Intent(intent);
            startIntent.setComponent(new ComponentName(this, InstaShotActivity.class));
            startActivity(startIntent);
        } else if (intent.hasExtra("to_tab_home")) {
            selectLayoutHelper.setSelectPosition(0);
        } else if (intent.hasExtra("to_tab_mine")) {
            selectLayoutHelper.setSelectPosition(3);
        } else if (intent.hasExtra("shareJumpUrl")) {
            if (isIntent) {
                checkShare(intent);
            }
            return;
        } else if (intent.hasExtra("logout_and_to_login")) {
            if (isIntent) {
                selectLayoutHelper.setSelectPosition(0);
            }
            Bundle bundle = new Bundle();
            bundle.putString("logout_and_to_login", intent.getStringExtra("logout_and_to_login"));
            readyGoForResult(SameLoginActivity.class, 4371, bundle);
        }
        // A missing or empty type ends processing. "0" and "2" refresh for logout and return to
        // the home tab if another tab was open, while "1" is handled only when logged in.
        String type = intent.getStringExtra("type");
        if (TextUtils.isEmpty(type)) return;
        if (TextUtils.equals("0", type) || TextUtils.equals("2", type)) {
            onExit();
            if (lastTabPos != POS_HOME) {
                lastTabPos = POS_HOME;
                if (selectLayoutHelper != null)
                    selectLayoutHelper.setSelect(lastTabPos);
            }
        } else if (TextUtils.equals("1", type)) {
            if (OauthHelper.getInstance().isLogin()) {
                doPushMessage(intent);
            }
        }
    }

    private void jumpPushInfoActivity(Intent intent) {
        // The target class name comes from the "activity_target" extra; a name that does not
        // resolve is logged and nothing is started.
        Intent startIntent = new Intent(intent);
        try {
            startIntent.setComponent(new ComponentName(this, Class.forName(startIntent.getStringExtra("activity_target"))));
            startActivity(startIntent);
        } catch (ClassNotFoundException e) {
            LUtils.e(getClass().getSimpleName() + "推送跳转失败", e);
        }
    }

    /**
     * One-shot guard for the forced-logout event, set back to true in loginResult.
     */
    private boolean hasLogoutEventBus = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChangeEvent(EventBusBean eventBusBean) {
        // Both the user-changed and offline prompts close the notification dialog first so they do
        // not stack.
        if ("user_changed_event".equals(eventBusBean.getId())) {
            hideNotificationDialog();
            PushUtil.showUserChanged(this);
        } else if ("user_offline_changed_event".equals(eventBusBean.getId())) {
            hideNotificationDialog();
            PushUtil.showOffline(this);
        } else if ("instashot_short_cut_event".equals(eventBusBean.getId())) {
            // The quick-shot shortcut follows the "instashot" menu permission: it is added when
            // the permission is present and removed when it is not.
            if (MenuManager.instance().hasPermission("instashot")) {
                addShortCut();
            } else {
                removeShortCut();
            }
        } else if ("share_release_permission_event".equals(eventBusBean.getId())) {
            checkLoginBar();
        } else if ("logout_and_to_login".equals(eventBusBean.getId())) {
            // Only the first event is acted on until loginResult re-arms the flag.
            if (!hasLogoutEventBus) return;
            hasLogoutEventBus = false;
            // The management fragment is removed so that the next session builds a new one.
            if (mHomepageFragment != null) {
                FragmentUtils.removeFragment(this, mHomepageFragment);
                mHomepageFragment = null;
            }
            PushActivity.logout();
            // Except on MIUI the current instance is finished, and a new one is started carrying
            // the event name, which doIntentData turns into a login screen.
            if (!PushUtil.isMiUi()) finish();
            try {
                Intent intent = new Intent(this, InformationActivity.class);
                intent.putExtra("logout_and_to_login", eventBusBean.getName());
                startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }

    private void addShortCut() {
        // Dynamic shortcuts need API 25 (N_MR1) or newer; on older versions nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            boolean hasPermission = MenuManager.instance().hasPermission("instashot");
            if (OauthHelper.getInstance().isLogin() && hasPermission) {
                ShortcutManager manager = getSystemService(ShortcutManager.class);
                if (manager == null) return;
                if (!hasShortCut(manager, "hzy_photo_picture_id")) {
                    LUtils.d("添加【随手拍】图标");
                    Intent intent = new Intent(this, InstaShotActivity.class);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.putExtra("name", "fast_in_shot_cut");
                    Intent home = new Intent(this, InformationActivity.class);
                    home.setAction(Intent.ACTION_VIEW);
                    home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The home intent comes before the quick-shot intent, so leaving the
                    // quick-shot screen opened from the shortcut lands on this activity.
                    Intent[] intents = new Intent[]{home, intent};
                    ShortcutInfo info = new ShortcutInfo
                            .Builder(this, "hzy_photo_picture_id")
                            .setShortLabel(getString(R.string.menu_instashot))
                            .setLongLabel(getString(R.string.menu_instashot))
                            .setIcon(Icon.createWithResource(this, R.drawable.ic_menu_instashot))
                            .setIntents(intents)
                            .build();
                    List<ShortcutInfo> list = new ArrayList<>();
                    list.add(info);
                    // setDynamicShortcuts replaces the app's whole dynamic shortcut list with this
                    // single entry.
                    manager.setDynamicShortcuts(list);
                }
            }
        }
    }

    private void removeShortCut() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager manager = getSystemService(ShortcutManager.class);
            if (manager == null) return;
            if (hasShortCut(manager, "hzy_photo_picture_id")) {
                LUtils.d("移除【随手拍】图标");
                List<String> shortCutIds = new ArrayList<>();
                shortCutIds.add("hzy_photo_picture_id");
                manager.removeDynamicShortcuts(shortCutIds);
            }
        }
    }

    private boolean hasShortCut(ShortcutManager manager, String shortCutId) {
        // Linear scan of the dynamic shortcuts; an empty list gives false.
        List<ShortcutInfo> shortcutInfos = manager.getDynamicShortcuts();
        boolean result = false;
        if (shortcutInfos.size() > 0)
            for (ShortcutInfo info : shortcutInfos) {
                if (shortCutId.equals(info.getId())) {
                    result = true;
                }
            }
        return result;
    }

    /**
     * 检查用户是否存在
     *
     * @return true 用户存在
     */
    private boolean checkUserExist() {
        // A logged-in session without stored user info counts as missing: the user-changed prompt
        // is shown and false is returned.
        if (OauthHelper.getInstance().isLogin() && !UserUtils.hasUserInfo()) {
            hideNotificationDialog();
            PushUtil.showUserChanged(this);
            return false;
        }
        return true;
    }

    private void checkNotificationOpen() {
        if (!PushUtil.isNotificationEnabled(this)) {
            // Kept in a field so hideNotificationDialog can close it before other prompts appear.
            notificationDialog = DialogUtils.warningDialog(this, getString(R.string.txt_dialog_msg_close), getString(R.string.txt_cancel_wait), getString(R.string.txt_haode), dialog -> {
                dialog.dismiss();
                PushUtil.openNotification(InformationActivity.this);
            });
            notificationDialog.show();
        }
    }

    private void hideNotificationDialog() {
        // Safe to call when the dialog was never created or is already closed.
        if (notificationDialog != null && notificationDialog.isShowing()) {
            notificationDialog.dismiss();
        }
    }

    public boolean checkLocationPermission() {
        // Public so code outside this class can run the location-permission check through the base
        // activity.
        return doCheckPermission(PermissionUtil.getInstance().getLocationPermission());
    }

    /**
     * 接收eventbus 处理退出登录、演示账号登录与退出等事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutAfter(EventBusBean event) {
        //1.判断一下事件的类型
        if (event.getId().equals("logout")) {
            // Logout drops the management fragment, and demo login or logout switch tabs by
            // clicking the tab views, which goes through the normal tab listener. The mine label
            // is refreshed for every event, including unrelated ones.
            if (mHomepageFragment != null) {
                FragmentUtils.removeFragment(this, mHomepageFragment);
                mHomepageFragment = null;
            }
        }
        if (event.getId().equals("demoLogin")) {
            mGly.performClick();
        }
        if (event.getId().equals("demoLogout")) {
            mHome.performClick();
        }
        setMineText();
    }


    // 采购商/供应商 H5方法扫一扫
    public boolean checkPermission(String[] permission) {
        // Public wrapper that lets callers outside this class use the base activity's permission
        // check.
        return doCheckPermission(permission);
    }

    public void goScanQRCode(String callback) {
        // The scan starts only with camera permission and a registered launcher; the callback id
        // travels with the scan screen and comes back in its result, which initAllOpt forwards to
        // the management fragment.
        if (checkPermission(PermissionUtil.getInstance().getCameraPermission()) && simpleQRCodeLauncher != null) {
            Intent intent = new Intent(aty, SimpleScanQRCodeActivity.class);
            intent.putExtra("callback", callback);
            simpleQRCodeLauncher.launch(intent);
        }
    }

    /**
     * Called from doIntentData only for the "1" type and only while logged in.
     */
    private void doPushMessage(Intent intent) {
    }
}
