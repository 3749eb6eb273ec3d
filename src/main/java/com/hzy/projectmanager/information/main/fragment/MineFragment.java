/*
 * Drives a personal-center screen whose header shows the signed-in user and whose rows lead to
 * password change, sign-in, feedback, about, version check, cache clearing, files and a demo
 * system. Login state is read from OauthHelper each time the screen resumes or becomes visible
 * again, and initLoginStatus either asks MineNewPresenter for the user from the database or fills
 * the header from SPUtils values. An avatar change goes from the camera or a photo picker through
 * onActivityResult to a UCrop crop and then to the presenter upload, whose success or failure
 * callbacks close the shared upload dialog. Logging out unbinds push, resets the desktop badge and
 * calls OauthHelper, and an EventBus "logout" event resets the header and web storage.
 */
package com.hzy.projectmanager.information.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.login.OauthInfoBean;
import com.hzy.modulebase.bean.login.TenantType;
import com.hzy.modulebase.bean.main.MineNewBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.DataCleanManager;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GetImagePathUtils;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulepush.util.PushUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.interfaces.VersionCheckListener;
import com.hzy.projectmanager.common.utils.InstallUtils;
import com.hzy.projectmanager.common.utils.LoginManager;
import com.hzy.projectmanager.common.utils.VersionUpUtils;
import com.hzy.projectmanager.function.chat.ChatMsgUtil;
import com.hzy.projectmanager.function.login.activity.ChangedPasswordActivity;
import com.hzy.projectmanager.function.login.activity.DemoLoginActivity;
import com.hzy.projectmanager.fresh.login.SameLoginActivity;
import com.hzy.projectmanager.function.login.contract.LoginContract;
import com.hzy.projectmanager.function.mine.activity.AboutActivity;
import com.hzy.projectmanager.function.mine.activity.FeedBackActivity;
import com.hzy.projectmanager.function.mine.activity.MineFileActivity;
import com.hzy.projectmanager.function.sign.activity.SignActivity;
import com.hzy.projectmanager.function.version.bean.VersionBean;
import com.hzy.projectmanager.function.version.presenter.VersionPresenter;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.information.main.contract.MineNewContract;
import com.hzy.projectmanager.information.main.presenter.MineNewPresenter;
import com.hzy.projectmanager.information.shopping.activity.AddressManageActivity;
import com.hzy.projectmanager.information.shopping.activity.MineOrderActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.smtt.sdk.WebStorage;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */
@Deprecated
public class MineFragment extends BaseMvpFragment<MineNewPresenter> implements MineNewContract.View, LoginContract.View {


    /**
     * 标题
     */
    @BindView(R.id.title_tv)
    TextView mTitleTv;

    /**
     * 退出按钮
     */
    @BindView(R.id.function_btn)
    ImageView mFunctionBtn;

    /**
     * 返回按钮
     */
    @BindView(R.id.back_btn)
    ImageView mBackBtn;


    /**
     * 用户图标
     */
    @BindView(R.id.userIcon_Img)
    ImageView mUserIconImg;
    /**
     * 用户姓名
     */
    @BindView(R.id.userName_tv)
    TextView mUserNameTv;
    /**
     * 用户部门
     */
    @BindView(R.id.userDepartment_tv)
    TextView mUserDepartmentTv;
    /**
     * 用户职位
     */
    @BindView(R.id.userPosition_tv)
    TextView mUserPositionTv;
    /**
     * 用户信息区域
     */
    @BindView(R.id.userInfo_ll)
    LinearLayout mUserInfoLl;

    /**
     * 版本号
     */
    @BindView(R.id.tv_version)
    TextView mTvVersion;

    /**
     * 演示系统入口
     */
    @BindView(R.id.ll_demo)
    LinearLayout demoLayout;

    @BindView(R.id.tv_person)
    TextView mTvPerson;
    @BindView(R.id.tv_device)
    TextView mTvDevice;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_material)
    TextView mTvMaterial;
    @BindView(R.id.tv_project)
    TextView mTvProject;

    /**
     * 登陆弹框
     */
    private SweetAlertDialog alertDialog;

    /**
     * Read by onExitFinish to decide whether doCleanCache runs before logout; the logout button
     * and the demo entry both set it to false.
     */
    private boolean cleanCache;
    /**
     * 上传头像
     */
    private SweetAlertDialog mUploadDialog;

    /**
     * 检查版本
     */
    private SweetAlertDialog mCheckDialog;

    /**
     * Holds the installer for a downloaded package from downloadCompleted until a later install
     * attempt in onActivityResult or onResume; onResume sets it back to null after one attempt.
     */
    private InstallUtils mInstallUtil;

    /**
     * 拍照图片地址
     */
    private Uri mImageUri;

    /**
     * Registered in initView, so a password-change click before initView has run would find it
     * null.
     */
    private ActivityResultLauncher<Intent> mChangedPwdLauncher;

    /**
     * Attaches an empty argument Bundle, so getArguments() returns a Bundle with no keys rather
     * than null.
     */
    public static MineFragment newInstance() {
        MineFragment homeNewFragment = new MineFragment();
        Bundle args = new Bundle();
        homeNewFragment.setArguments(args);
        return homeNewFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.information_fragment_mine_new;
    }

    @Override
    protected void initView(View root) {
        // Registration lets logoutAfter receive EventBusBean posts on the main thread.
        EventBus.getDefault().register(this);
        // The presenter is created here rather than supplied from outside, so mPresenter is null
        // until initView runs and every presenter call below depends on that.
        mPresenter = new MineNewPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.tab_mine);
        mBackBtn.setVisibility(View.INVISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_exit);

        //设置版本号
        mTvVersion.setText(String.format("V %s", Utils.getLocalVersionName(requireActivity())));

        // When the password screen returns RESULT_OK the user is logged out, the header is
        // refreshed and SameLoginActivity is opened with ready_go set to Manager.
        mChangedPwdLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A null result or any code other than RESULT_OK, such as the user backing
                    // out, leaves the session untouched.
                    if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                        logout();
                        // Runs after logout, so the header and exit button are refreshed against
                        // whatever login state logout leaves behind.
                        initLoginStatus();
                        Bundle bundle = new Bundle();
                        bundle.putString("ready_go", "Manager");
                        readyGo(SameLoginActivity.class, bundle);
                    }
                });


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Chooses the header source: when logged in with a manager login the presenter loads the user
     * from the database and answers through getOauthInfoBeanSuccess, otherwise setInformation
     * fills it from preferences. A logged-out user only gets the exit button hidden; the header
     * text is left as it was.
     */
    private void initLoginStatus() {
        if (OauthHelper.getInstance().isLogin()) {
            if (LoginManager.getInstance().hasLoginManager()) {
                mPresenter.getUserInfoFromDb();
            } else {
                setInformation();
            }
            mFunctionBtn.setVisibility(View.VISIBLE);
        } else {
            mFunctionBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置头像及信息
     */
    private void setInformation() {
        // The name text receives the information_alias value and the department text receives
        // information_userName, exactly as stored.
        String nickName = SPUtils.getInstance().getString("information_userName");
        String userName = SPUtils.getInstance().getString("information_alias");
        SPUtils.getInstance().getInt("information_sex");
        mUserNameTv.setText(userName);
        mUserDepartmentTv.setText(nickName);
        // The default avatar is always shown here, without the circle transform used when a real
        // avatar is loaded.
        int resId = R.drawable.ic_user_def;
        Glide.with(this)
                .load(resId)
                .into(mUserIconImg);
    }

    /**
     * 获取用户信息成功
     */
    @Override
    public void getOauthInfoBeanSuccess(OauthInfoBean bean) {
        // A null bean ends the update with a toast and keeps the current header.
        if (bean == null) {
            TUtils.showShort("获取用户信息失败");
            return;
        }
        int errorId = R.drawable.ic_user_def;
        // The placeholder covers the load time; centerCrop followed by GlideCircleTransform gives
        // a round avatar.
        RequestOptions options = new RequestOptions()
                .placeholder(errorId)
                .centerCrop()
                .transform(new GlideCircleTransform());
        Glide.with(this)
                .load(bean.getAvatar())
                .apply(options)
                .into(mUserIconImg);

        mUserNameTv.setText(bean.getRealName());

        // loadOauthInfo is called twice, once for the null check and once for the value; a null
        // result shows an empty department.
        mUserDepartmentTv.setText(OauthHelper.getInstance().loadOauthInfo() == null ? "" : OauthHelper.getInstance().loadOauthInfo().getDeptName());
    }


    /**
     * 导航按钮事件
     */
    @OnClick({R.id.userInfo_ll,
            R.id.function_btn,
            R.id.ll_changed_password,
            2131298517,
            R.id.ll_sign,
            R.id.ll_feedback,
            R.id.ll_about,
            R.id.ll_update,
            R.id.ll_clean,
            R.id.ll_file,
            R.id.ll_demo})
    void onClick(View v) {

        // Tapping the header only acts when logged out, opening the login manager; a tap while
        // logged in does nothing.
        if (v.getId() == R.id.userInfo_ll) {
            if (!OauthHelper.getInstance().isLogin()) {
                TUtils.showShort(R.string.txt_tip_login);
                doLoginManager();
            }
        } else if (v.getId() == R.id.function_btn) {
            // Reset before the logout prompt so a later onExitFinish does not also wipe local
            // files.
            cleanCache = false;
            logoutBtnClick();
        } else if (v.getId() == R.id.ll_changed_password) {
            //修改密码
            if (OauthHelper.getInstance().isLogin()) {
                // The launcher is used instead of a plain start so the RESULT_OK callback set up
                // in initView can force a fresh login.
                Intent intent = new Intent(requireActivity(), ChangedPasswordActivity.class);
                mChangedPwdLauncher.launch(intent);
            } else {
                TUtils.showShort(R.string.txt_tip_login);
                doLoginManager();
            }
        } else if (v.getId() == R.id.ll_sign) {
            //跳转签到
            if (OauthHelper.getInstance().isLogin()) {
                readyGo(SignActivity.class);
            } else {
                TUtils.showShort(R.string.txt_tip_login);
                doLoginManager();
            }

        } else if (v.getId() == R.id.ll_feedback) {
            // Feedback, about, update, clean, file and demo rows open without any login check.
            readyGo(FeedBackActivity.class);
        } else if (v.getId() == R.id.ll_about) {
            readyGo(AboutActivity.class);
        } else if (v.getId() == R.id.ll_update) {
            versionCheckClick();
        } else if (v.getId() == R.id.ll_clean) {
            cleanCacheClick();
        } else if (v.getId() == R.id.ll_file) {
            readyGo(MineFileActivity.class);
        } else if (v.getId() == R.id.ll_demo) {
            startDemo();
        }
    }

    @Override
    public void onSuccess(MineNewBean mineNewBean) {
    }

    @Override
    public void onSuccess(boolean b) {
    }

    @Override
    public void onError(Throwable throwable) {
        // Closes any progress dialog opened by showLoading before the generic service error toast.
        hideLoading();
        TUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * 开始演示系统
     */
    private void startDemo() {
        // When already in demo mode only a toast is shown; otherwise a dialog that cannot be
        // cancelled by tapping outside asks whether to enter.
        if (OauthHelper.getInstance().isDemo()) {
            TUtils.l("当前正处于演示系统中");
        } else {
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(ctx);
            builder.setMessage("是否进入演示系统");
            builder.setCancelable(false);
            builder.addAction("取消", (dialog, index) -> {
                dialog.dismiss();
            });
            builder.addAction("进入演示", (dialog, index) -> {
                cleanCache = false;
                // Entering logs out first, then opens DemoLoginActivity with request code 86,
                // whose return onActivityResult turns into a demoLogin EventBus post whatever the
                // result code is.
                logout();
                readyGoForResult(DemoLoginActivity.class, 86);
                // Replaces the default activity transition with a fade in and out.
                requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                dialog.dismiss();
            });
            builder.show();
        }

    }

    /**
     * 清理缓存点击事件
     */
    private void cleanCacheClick() {

        // Login state is read once, when the dialog is built, to pick its message; the confirm
        // action reads demo state again at the moment it is tapped.
        boolean isLogin = OauthHelper.getInstance().isLogin();
        DialogUtils.warningDialog(getActivity(),
                        isLogin ? getString(R.string.prompt_clean_cache) : getString(R.string.prompt_clean_cache_nologin), getString(R.string.btn_cancel),
                        getString(R.string.btn_confirm),
                        warningDialog -> {
                            // In demo mode the host's demo bar is hidden first, but only when the
                            // host is a BaseMvpActivity.
                            if (OauthHelper.getInstance().isDemo()) {
                                FragmentActivity activity = requireActivity();
                                if (activity instanceof BaseMvpActivity) {
                                    ((BaseMvpActivity) activity).hideDemoBar();
                                }

                            }
                            warningDialog.dismiss();
                            //注销，清理本地账户缓存
                            OauthHelper.getInstance().cleanCurrentOauthInfo();
                            // The confirm action clears the stored account before logout and does
                            // not call doCleanCache, so local files and the database are left in
                            // place.
                            logout();

                        })
                .show();
    }

    private void doCleanCache() {
        try {
            FragmentActivity fragmentActivity = requireActivity();
            // Passes the app cache directory plus the audio, office, image and video paths from
            // Constants.FilePath to DataCleanManager.
            DataCleanManager.cleanApplicationData(fragmentActivity, fragmentActivity.getCacheDir().getPath(),
                    Constants.FilePath.AUDIO_PATH,
                    Constants.FilePath.OFFICE_PATH,
                    Constants.FilePath.IMAGE_PATH,
                    Constants.FilePath.VIDEO_PATH
            );
            //需要恢复默认值界面
            SPUtils.getInstance().put("web_default", true);
            //删除GreenDao缓存数据
            GreenDaoManager.getInstance(OauthHelper.getInstance().getUserId()).deleteSQL();
        } catch (Exception exception) {
            // Any failure while cleaning is only printed, so onExitFinish still goes on to
            // hideLoading and logout.
            exception.printStackTrace();
        }

    }


    /**
     * 已登录时跳转对应界面，否则跳转至登录界面
     */
    private void checkLogin(int code) {
        // Code 1 opens address management and code 2 opens orders; any other code does nothing
        // while logged in, and a logged-out user is sent to the login action instead.
        if (OauthHelper.getInstance().isLogin()) {
            if (1 == code) {
                readyGo(AddressManageActivity.class);
            } else if (2 == code) {
                readyGo(MineOrderActivity.class);
            }
        } else {
            TUtils.showShort(R.string.txt_tip_login);
            doLogin();
        }
    }

    /**
     * 执行登陆操作
     */
    private void doLogin() {
        ((InformationActivity) requireActivity()).userLoginClick();
    }

    /**
     * Both login helpers cast the host to InformationActivity, so this fragment must live in that
     * activity or the cast throws ClassCastException.
     */
    private void doLoginManager() {
        ((InformationActivity) requireActivity()).onLoginManager();
    }


    /**
     * 发出注销提示
     */
    private void logoutBtnClick() {
        // Demo sessions leave the confirmation to the host's showLogoutDemoDialog, and nothing
        // happens if the host is not a BaseMvpActivity.
        if (OauthHelper.getInstance().isDemo()) {
            FragmentActivity fragmentActivity = requireActivity();
            if (fragmentActivity instanceof BaseMvpActivity) {
                ((BaseMvpActivity) fragmentActivity).showLogoutDemoDialog();
            }
        } else {
            DialogUtils.warningDialog(getActivity(), getString(R.string.prompt_logout), getString(R.string.btn_cancel),
                    getString(R.string.btn_confirm),
                    warningDialog -> {
                        warningDialog.dismiss();
                        logout();
                    })
                    .show();
        }
    }

    /**
     * Shared by the logout button, password change, cache clearing, demo entry and onExitFinish;
     * the order is push unbinding through the presenter, the desktop badge set to 0, then
     * OauthHelper.logout.
     */
    private void logout() {
        mPresenter.unbindPushInfo();
        //清理首页消息数量
        PushUtil.sendDesktopSubscript(ctx, 0);
        OauthHelper.getInstance().logout();
    }

    private void versionCheckClick() {
        // The progress dialog is built on the first check and reused on later ones.
        if (mCheckDialog == null) {
            mCheckDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_version_check));
        }
        mCheckDialog.show();
        //版本检测
        VersionPresenter presenter = new VersionPresenter(checkListener);
        // A new VersionPresenter is built on each tap and reports back through checkListener.
        presenter.checkVersion();
    }

    private final VersionCheckListener checkListener = new VersionCheckListener() {
        @Override
        public void onVersionCheckSuccess(VersionBean versionBean) {

            if (mCheckDialog != null) {
                mCheckDialog.dismiss();
            }
            // An update is offered whenever the server version string differs from the local
            // version name, higher or lower; a null bean or equal strings count as current. For
            // example local 2.1.0 against server 2.1.0 shows the newest-version dialog, while
            // server 2.1.1 hands off to VersionUpUtils.
            if (versionBean != null && !Utils.getLocalVersionName(MyApplication.getContext()).equals(versionBean.getVersion())) {
                // checkListener is passed on so that a finished download comes back to
                // downloadCompleted here.
                VersionUpUtils.getInstance().needUpdateVersion(getActivity(), versionBean, checkListener);
            } else {
                // Clears the version_fource preference when no update is needed.
                SPUtils.getInstance().put("version_fource", false);
                DialogUtils.titleDialog(getActivity(), getString(R.string.prompt_newest_version)).show();
            }
        }

        @Override
        public void onVersionCheckFailure() {
            if (mCheckDialog != null) {
                mCheckDialog.dismiss();
            }
            DialogUtils.titleDialog(getActivity(), "版本检查失败，请稍后重试").show();
        }

        @Override
        public void befordDownload(SweetAlertDialog sweetAlertDialog, VersionBean versionBean, String appName) {

        }

        @Override
        public void downloadCompleted(String path) {
            // The installer is kept in the field so a result with request code 4361 or the next
            // onResume can call install again.
            mInstallUtil = new InstallUtils(getActivity(), path);
            mInstallUtil.install();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 4361) {
            //安装APP
            if (mInstallUtil != null) {
                mInstallUtil.install();
            }
        } else if (requestCode == 2029) {
            // With RESULT_OK this refreshes the header and opens SameLoginActivity with ready_go
            // set to Manager, the same path as the password launcher but without logging out
            // first.
            if (resultCode == Activity.RESULT_OK) {
                initLoginStatus();
                Bundle bundle = new Bundle();
                bundle.putString("ready_go", "Manager");
                readyGo(SameLoginActivity.class, bundle);
            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // Request code 2 is the camera path started by mShootingClickListener, so the URI
                // saved there in mImageUri is what gets cropped.
                startCrop(mImageUri, GetImagePathUtils.getPath(aty, mImageUri));
            }
        } else if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                // Each returned photo that has both a uri and a path gets its own crop, so
                // choosing two photos starts two crops.
                ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (photos != null && photos.size() > 0) {
                    for (Photo photo : photos) {
                        if (photo != null && photo.uri != null && photo.path != null) {
                            startCrop(photo.uri, photo.path);
                        }
                    }
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode != UCrop.RESULT_ERROR) {
            // A UCrop.REQUEST_CROP result without UCrop.RESULT_ERROR is passed to handleCropResult,
            // and handleCropResult shows the failure toast when no output Uri comes back.
            handleCropResult(data);
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // Reached only for a crop result whose code is UCrop.RESULT_ERROR.
            handleCropError(data);
        } else if (requestCode == 86) {
            // Request code 86 comes from startDemo; the demoLogin event is posted whatever
            // resultCode is.
            EventBus.getDefault().post(new EventBusBean("demoLogin"));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending install is retried once on resume, and the user header is always refreshed.
        if (mInstallUtil != null) {
            mInstallUtil.install();
            mInstallUtil = null;
        }
        initLoginStatus();
        // Recomputes whether the demo entry is visible after the login state may have changed
        // elsewhere.
        checkLoginState();
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Fragments switched by show and hide do not get onResume, so the same refresh is repeated
        // when the fragment becomes visible.
        if (!isHidden) {
            initLoginStatus();
            checkLoginState();
        }
    }

    /**
     * 开始裁剪图片
     *
     * @param uri  源图片
     * @param path 源图片路径
     */
    private void startCrop(Uri uri, String path) {
        // For a source path ending in a.jpg the output is crop_a.jpg inside the cache directory,
        // so two sources with the same file name share one output file.
        String destinationFileName = new File(requireActivity().getCacheDir(), "crop_" + new File(path).getName()).getPath();
        // The crop is written to a copy in the cache directory, so the source file stays as it was.
        UCrop uCrop = UCrop.of(uri, FileUtils.getUriForFile(new File(destinationFileName)));
        uCrop = advancedConfig(uCrop);
        // Passing this fragment routes the crop result to this fragment's onActivityResult under
        // UCrop.REQUEST_CROP.
        uCrop.start(requireActivity(), this);
    }

    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        // The caller must use the UCrop returned by withOptions, since that is the instance
        // carrying these settings.
        UCrop.Options options = new UCrop.Options();
        //设置图片压缩格式
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        //图片压缩质量
        options.setCompressionQuality(90);
        //是否隐藏底部控件
        options.setHideBottomControls(false);
        //是否可自由裁剪
        options.setFreeStyleCropEnabled(true);
        //配置具体的参数
        return uCrop.withOptions(options);
    }

    private void handleCropResult(Intent result) {
        if (result != null) {
            // The path part of the output URI is what the presenter uploads.
            final Uri resultUri = UCrop.getOutput(result);
            if (resultUri != null) {
                // The upload dialog is created lazily and set back to null by both upload
                // callbacks, so each upload builds a fresh dialog.
                if (mUploadDialog == null) {
                    mUploadDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_user_icon_uploading));
                }
                mUploadDialog.show();
                mPresenter.setUserIcon(resultUri.getPath());
            } else {
                //TODO:提示用户从新选择提示
                TUtils.showShort(R.string.prompt_crop_failure);
            }
        }
    }

    private void handleCropError(Intent result) {

        // A null intent shows nothing; an error without a message falls back to the generic crop
        // failure text.
        if (result != null) {
            final Throwable cropError = UCrop.getError(result);
            if (cropError != null && !TextUtils.isEmpty(cropError.getMessage())) {
                TUtils.showShort(cropError.getMessage());
            } else {
                TUtils.showShort(R.string.prompt_crop_failure);
            }
        }
    }


    private final SweetAlertDialog.OnSweetClickListener mShootingClickListener = new SweetAlertDialog.OnSweetClickListener() {
        @Override
        public void onClick(SweetAlertDialog sweetAlertDialog) {
            // Request code 2 ties the camera result to the crop step, and the URI is kept because
            // onActivityResult reads it back from mImageUri.
            mImageUri = Utils.takePhoto(MineFragment.this, 2);
            sweetAlertDialog.dismiss();
        }
    };

    private final SweetAlertDialog.OnSweetClickListener mCameraClickListener = new SweetAlertDialog.OnSweetClickListener() {
        @Override
        public void onClick(SweetAlertDialog sweetAlertDialog) {
            // The gallery choice closes the dialog after the picker has been started.
            Utils.choosePhoto(MineFragment.this);
            sweetAlertDialog.dismiss();
        }
    };

    /**
     * 上传头像失败
     */
    @Override
    public void uploadIconFailure() {
        // Dismisses and drops the upload dialog before the failure dialog, so a retry builds a new
        // one.
        if (mUploadDialog != null) {
            mUploadDialog.dismiss();
            mUploadDialog = null;
        }
        DialogUtils.errorDialog(getActivity(), getString(R.string.prompt_upload_failure), getString(R.string.btn_confirm)).show();
    }

    /**
     * 上传成功
     */
    @Override
    public void uploadIconSucceed(String path) {
        // Shows the uploaded path at once with the same round styling used when the profile is
        // loaded.
        int error = R.drawable.ic_user_def;
        RequestOptions options = new RequestOptions()
                .placeholder(error)
                .centerCrop()
                .transform(new com.hzy.modulebase.utils.GlideCircleTransform());
        Glide.with(this)
                .load(path)
                .apply(options)
                .into(mUserIconImg);
        if (mUploadDialog != null) {
            mUploadDialog.dismiss();
            mUploadDialog = null;
        }
        DialogUtils.successDialog(getActivity(), getString(R.string.prompt_upload_succeed), getString(R.string.btn_confirm),
                        SweetAlertDialog::dismiss)
                .show();
    }

    /**
     * Starts an avatar change: the first listener takes a photo, the second opens the gallery.
     */
    public void showSelectPic() {
        SweetAlertDialog dialog = DialogUtils.chooseDialog(getActivity(), getString(R.string.txt_choose_img),
                mShootingClickListener,
                mCameraClickListener);

        dialog.show();

    }

    /**
     * Delivered on the main thread, so the header views below can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutAfter(EventBusBean bean) {
        // Only the logout id resets the screen and bean.getId() must not be null; every event,
        // whatever its id, still refreshes the demo entry at the end.
        if (bean.getId().equals("logout")) {
            //清理X5缓存
            WebStorage.getInstance().deleteAllData();
            //清理浏览器缓存
            android.webkit.WebStorage.getInstance().deleteAllData();
            // Placeholder texts for the logged-out header, with the default avatar loaded below.
            mUserNameTv.setText("未登录");
            mUserDepartmentTv.setText("点击登录");

            int resId = R.drawable.ic_user_def;
            Glide.with(this)
                    .load(resId)
                    .into(mUserIconImg);

            //清空消息界面数据
            ChatMsgUtil.getInstance().resetInstance();

            // Hides the exit button and tells the host through onExit, which again requires an
            // InformationActivity host.
            mFunctionBtn.setVisibility(View.INVISIBLE);
            ((InformationActivity) requireActivity()).onExit();
        }
        checkLoginState();
    }

    /**
     * The demo entry is visible only while logged in and removed from layout otherwise.
     */
    private void checkLoginState() {
        //获取当前登录状态
        if (OauthHelper.getInstance().isLogin()) {
            demoLayout.setVisibility(View.VISIBLE);
        } else {
            demoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        // Any earlier dialog is closed first, so repeated calls never stack two progress dialogs.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(getContext(), getString(R.string.prompt_selecting));
        alertDialog.show();

    }


    @Override
    public void showTenantType(String userName, String password, List<TenantType> tenantTypes, boolean result) {
    }

    @Override
    public void onExitFinish(boolean success, String msg) {
        // On success doCleanCache runs only when cleanCache is set, before hideLoading and logout;
        // on failure the loading dialog stays open and msg is shown as a toast.
        if (success) {
            if (cleanCache) {
                doCleanCache();
            }
            hideLoading();
            logout();
        } else {
            TUtils.showShort(msg);
        }
    }


    @Override
    public void hideLoading() {
        // Setting the field to null makes repeated calls from showLoading and onError harmless.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }
}
