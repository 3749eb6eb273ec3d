/*
 * Runs the "mine" tab. It shows either the signed-in user's name, department and avatar or a login
 * prompt, and sends taps to address, order, sign, chat, password, help, about, feedback, file,
 * cache and version actions. Login state from LoginManager picks the view, and it is re-read on
 * resume and whenever the fragment is shown again. Logout and cache cleaning call the presenter's
 * onExit when a session exists; onExitFinish then logs out of the chat client and clears local
 * stores, with cleanCache carrying the choice across that round trip. An avatar change goes from a
 * camera or gallery result, through UCrop, to presenter.setUserIcon and back into the upload
 * callbacks.
 */
package com.hzy.projectmanager.information.main.fragment;

import static android.app.Activity.RESULT_OK;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DataCleanManager;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.interfaces.VersionCheckListener;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.chat.activity.ChatSettingActivity;
import com.hzy.projectmanager.function.chat.util.ChatMsgUtil;
import com.hzy.projectmanager.function.chat.util.ChatUserManager;
import com.hzy.projectmanager.function.login.activity.LoginActivity;
import com.hzy.projectmanager.function.login.bean.UserBean;
import com.hzy.projectmanager.function.mine.activity.AboutActivity;
import com.hzy.projectmanager.function.mine.activity.ChangedPasswordActivity;
import com.hzy.projectmanager.function.mine.activity.FeedBackActivity;
import com.hzy.projectmanager.function.mine.activity.HelpHomeActivity;
import com.hzy.projectmanager.function.mine.activity.MineFileActivity;
import com.hzy.projectmanager.function.sign.activity.SignActivity;
import com.hzy.projectmanager.function.version.bean.VersionBean;
import com.hzy.projectmanager.function.version.presenter.VersionPresenter;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.information.main.bean.MineNewBean;
import com.hzy.projectmanager.information.main.contract.MineNewContract;
import com.hzy.projectmanager.information.main.presenter.MineNewPresenter;
import com.hzy.projectmanager.information.shopping.activity.AddressManageActivity;
import com.hzy.projectmanager.information.shopping.activity.MineOrderActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.projectmanager.common.utils.InstallUtils;
import com.hzy.projectmanager.utils.LoginManager;
import com.hzy.projectmanager.utils.VersionUpUtils;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class MineNewFragment extends BaseMvpFragment<MineNewPresenter>
        implements MineNewContract.View{

    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.function_btn)
    ImageView mFunctionBtn;
    @BindView(R.id.login_tv)
    TextView mLoginTv;
    @BindView(R.id.userIcon_Img)
    ImageView mUserIconImg;
    @BindView(R.id.userName_tv)
    TextView mUserNameTv;
    @BindView(R.id.userDepartment_tv)
    TextView mUserDepartmentTv;
    @BindView(R.id.userPosition_tv)
    TextView mUserPositionTv;
    @BindView(R.id.userInfo_ll)
    LinearLayout mUserInfoLl;
    @BindView(R.id.tv_sign)
    TextView mTvSign;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_material)
    TextView mTvMaterial;
    @BindView(R.id.tv_device)
    TextView mTvDevice;
    @BindView(R.id.tv_project)
    TextView mTvProject;
    @BindView(R.id.tv_person)
    TextView mTvPerson;

    /**
     * Progress dialog owned by showLoading and hideLoading; it is null whenever nothing is
     * showing.
     */
    private SweetAlertDialog alertDialog;
    /**
     * Camera capture target set by the shooting listener; the code-2 result uses it as both crop
     * source and crop destination.
     */
    private Uri mImageUri;
    /**
     * Created lazily in handleCropResult and reused; both upload callbacks dismiss it and set it
     * to null.
     */
    private SweetAlertDialog mUploadDialog;
    /**
     * Set true only by the cache-clean path just before onExit, and reset to false by the logout
     * button. onExitFinish reads it to decide whether to wipe data before the chat logout.
     */
    private boolean cleanCache;
    /**
     * Installer for a downloaded package. It is set when a download completes and installed again
     * on the 4361 result, and onResume runs one more install and then clears it.
     */
    private InstallUtils mInstallUtil;
    /**
     * Created on the first version check and reused on later ones.
     */
    private SweetAlertDialog mCheckDialog;

    public static MineNewFragment newInstance() {
        Bundle args = new Bundle();
        MineNewFragment fragment = new MineNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The presenter is created and attached here, before any click handler or initLoginStatus can
     * call it.
     */
    @Override
    protected void initView(View rootView) {
        mPresenter = new MineNewPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.tab_mine);
        mBackBtn.setVisibility(View.INVISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_exit);
    }

    /**
     * When logged in with a manager session, details arrive later through getUserBeanSuccess from
     * the presenter's database read. Any other logged-in state fills them at once from saved
     * preferences. With no login, only the login prompt is shown.
     */
    private void initLoginStatus(){
        if (LoginManager.getInstance().hasLogin()){
            if (LoginManager.getInstance().hasLoginManager()){
                mPresenter.getUserInfoFromDb();
            } else {
                setInformation();
            }

            mLoginTv.setVisibility(View.GONE);
            mUserInfoLl.setVisibility(View.VISIBLE);
            mFunctionBtn.setVisibility(View.VISIBLE);
        } else {
            mFunctionBtn.setVisibility(View.INVISIBLE);
            mLoginTv.setVisibility(View.VISIBLE);
            mUserInfoLl.setVisibility(View.GONE);
        }
    }

    /**
     * The alias goes into the name field and the user name into the department field; the position
     * field is left as it was. A saved sex of 1 picks the woman icon and any other value picks the
     * man icon.
     */
    private void setInformation(){
        String userName = SPUtils.getInstance().getString("information_userName");
        String alias = SPUtils.getInstance().getString("information_alias");
        int sex = SPUtils.getInstance().getInt("information_sex");
        mUserNameTv.setText(alias);
        mUserDepartmentTv.setText(userName);
        Glide.with(this).load(1 == sex ? R.drawable.ic_user_woman : R.drawable.ic_user_man).into(mUserIconImg);
    }

    /**
     * Dismisses any open dialog first, so repeated calls never stack two progress dialogs.
     */
    @Override
    public void showLoading() {
        hideLoading();
        alertDialog = DialogUtils.progressDialog(getContext(), getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != alertDialog){
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    /**
     * On success, cache data is wiped before the chat logout starts, because the later logout step
     * clears the preferences that hold the database uuid. On failure, only the message is shown
     * and local state is kept.
     */
    @Override
    public void onExitFinish(boolean succeed, String msg) {
        if (succeed){
            if (cleanCache) {
                doCleanCache();
            }
            logoutChatServer();
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Avatar source: an empty icon gives the default drawable without the circle crop. A path that
     * exists on the device loads as a local file. Anything else is appended to the file server
     * base, so "a/b.png" loads base + "a/b.png".
     */
    @Override
    public void getUserBeanSuccess(UserBean userBean) {
        if (null == userBean) {
            ToastUtils.showShort("获取用户信息失败");
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_user_man)
                .centerCrop()
                .transform(new GlideCircleTransform());
        if (TextUtils.isEmpty(userBean.getIcon())) {
            Glide.with(this).load(R.drawable.ic_user_man).into(mUserIconImg);
        } else {
            if (FileUtils.isFileExists(userBean.getIcon())) {
                Glide.with(this).load(userBean.getIcon()).apply(options).into(mUserIconImg);
            } else {
                Glide.with(this).load("http://files.example/" + userBean.getIcon()).apply(options).into(mUserIconImg);
            }
        }
        mUserNameTv.setText(userBean.getName());
        mUserDepartmentTv.setText(userBean.getDepartment());
        mUserPositionTv.setText(userBean.getPosition());
    }

    @Override
    public void uploadIconFailure() {
        if (null != mUploadDialog) {
            mUploadDialog.dismiss();
            mUploadDialog = null;
        }
        DialogUtils.errorDialog(getActivity(),
                                getString(R.string.prompt_upload_failure),
                                getString(R.string.btn_confirm))
                .show();
    }

    /**
     * Shows the cropped local file at once instead of downloading it again, closes the upload
     * dialog, and resets the chat user manager after the change.
     */
    @Override
    public void uploadIconSucceed(String localImage) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_user_man)
                .centerCrop()
                .transform(new GlideCircleTransform());
        Glide.with(this).load(localImage).apply(options).into(mUserIconImg);
        if (null != mUploadDialog) {
            mUploadDialog.dismiss();
            mUploadDialog = null;
        }
        ChatUserManager.getInstance().reset();
        DialogUtils.successDialog(getActivity(),
                                  getString(R.string.prompt_upload_succeed),
                                  getString(R.string.btn_confirm),
                                  SweetAlertDialog::dismiss)
                .show();
    }

    @Override
    public void onSuccess(MineNewBean bean) {

    }

    /**
     * Closes the loading dialog and shows a generic service error toast.
     */
    @Override
    public void onError(Throwable e) {
        hideLoading();
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * Project, order, material, device and person taps all go through checkLogin(2), which opens
     * the order list once there is an information login. The function button starts logout with
     * cache cleaning turned off.
     */
    @OnClick({R.id.function_btn, R.id.tv_project, R.id.tv_order, R.id.tv_material, R.id.tv_device, R.id.tv_person})
    void onClickOne(View v){
        switch (v.getId()){
            case R.id.tv_project:
                checkLogin(2);
                break;
            case R.id.tv_order:
                checkLogin(2);
                break;
            case R.id.tv_material:
                checkLogin(2);
                break;
            case R.id.tv_device:
                checkLogin(2);
                break;
            case R.id.tv_person:
                checkLogin(2);
                break;
            case R.id.function_btn:
                cleanCache = false;
                logoutBtnClick();
                break;
            default:
                break;
        }
    }

    @OnClick({2131299307, 2131299264, 2131299640, 2131299002, 2131299571, 2131297870, 2131299905, 2131299666})
    void onClickTwo(View v){
        // Handles the login, avatar, sign, chat setting and password taps; any other bound id
        // reaches default and does nothing.
        switch (v.getId()) {
            case R.id.login_tv:
                doLogin();
                break;
            case R.id.userIcon_Img:
                // The avatar can change only with a manager login, and the tap stops silently if
                // the host activity's camera permission check returns false.
                if (LoginManager.getInstance().hasLoginManager()) {
                    if (!((InformationActivity)Objects.requireNonNull(getActivity())).checkCameraPermission())
                        break;
                    DialogUtils.chooseDialog(getActivity(),
                                             getString(R.string.txt_choose_img),
                                             mShootingClickListener, mCameraClickListener)
                            .show();
                }
                break;
            case R.id.tv_sign:
                if (LoginManager.getInstance().hasLoginManager()) {
                    readyGo(SignActivity.class);
                } else {
                    ToastUtils.showShort(R.string.txt_tip_login_manager);
                    doLoginManager();
                }
                break;
            case R.id.tv_chat:
                if (LoginManager.getInstance().hasLoginManager()) {
                    readyGo(ChatSettingActivity.class);
                } else {
                    ToastUtils.showShort(R.string.txt_tip_login_manager);
                    doLoginManager();
                }
                break;
            case R.id.tv_pwd:
                if (LoginManager.getInstance().hasLoginManager()) {
                    // Request code 2029 is matched in onActivityResult, where a successful change
                    // refreshes the view and reopens login in manager mode.
                    readyGoForResult(ChangedPasswordActivity.class,2029);
                } else {
                    ToastUtils.showShort(R.string.txt_tip_login_manager);
                    doLoginManager();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only the address tap checks login; help, about, feedback and file open directly, and clean
     * and version run their own flows.
     */
    @OnClick({R.id.tv_address, R.id.tv_help, R.id.tv_about, R.id.tv_feedback, R.id.tv_file, R.id.tv_clean,
            R.id.tv_version})
    void onClickThree(View v){
        switch (v.getId()) {
            case R.id.tv_address:
                checkLogin(1);
                break;
            case R.id.tv_help:
                readyGo(HelpHomeActivity.class);
                break;
            case R.id.tv_about:
                readyGo(AboutActivity.class);
                break;
            case R.id.tv_feedback:
                readyGo(FeedBackActivity.class);
                break;
            case R.id.tv_file:
                readyGo(MineFileActivity.class);
                break;
            case R.id.tv_clean:
                cleanCacheClick();
                break;
            case R.id.tv_version:
                versionCheckClick();
                break;
            default:
                break;
        }
    }

    /**
     * The chat SDK calls back off the main thread, so both outcomes hop to the UI thread. Success
     * and error run the same local logout, so local state is cleared even when the chat server
     * logout fails.
     */
    private void logoutChatServer(){
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                getActivity().runOnUiThread(() -> {
                    hideLoading();
                    logout();
                });
            }

            @Override
            public void onError(int i, String s) {
                getActivity().runOnUiThread(() -> {
                    hideLoading();
                    logout();
                });
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * hasUser is captured when the dialog is built. On confirm there are three outcomes. With a
     * full or manager-only login, the remote exit runs and cleaning happens in onExitFinish. With
     * another logged-in state, cleaning and local logout run at once. With no login, cleaning runs
     * alone.
     */
    private void cleanCacheClick() {
        boolean hasUser = LoginManager.getInstance().hasLogin();
        DialogUtils.warningDialog(getActivity(),
                                  hasUser ? getString(R.string.prompt_clean_cache) : getString(R.string.prompt_clean_cache_nologin),
                                  getString(R.string.btn_cancel),
                                  getString(R.string.btn_confirm),
                                  dialog -> {
                                      dialog.dismiss();
                                      if (hasUser){
                                          boolean infoLogin = LoginManager.getInstance().isAllLogin();
                                          boolean loginLogin = LoginManager.getInstance().isOnlyManager();
                                          if (infoLogin || loginLogin) {
                                              cleanCache = true;
                                              mPresenter.onExit();
                                          } else {
                                              doCleanCache();
                                              logout();
                                          }
                                      } else {
                                          doCleanCache();
                                      }
                                  })
                .show();
    }

    /**
     * Deletes the cache directory and the four media folders, sets web_default to true, and drops
     * the database keyed by the saved uuid. Any exception is printed and swallowed, so steps after
     * a failing one are skipped.
     */
    private void doCleanCache(){
        try {
            DataCleanManager.cleanApplicationData(getActivity(),
                    Objects.requireNonNull(getActivity()).getCacheDir().getPath(),
                    Constants.FilePath.AUDIO_PATH, Constants.FilePath.OFFICE_PATH,
                    Constants.FilePath.IMAGE_PATH, Constants.FilePath.VIDEO_PATH);
            SPUtils.getInstance().put("web_default", true);
            GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).deleteSQL();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Type 1 opens address management and type 2 opens orders; other types do nothing when logged
     * in. Without an information login, a toast is shown and information login starts.
     */
    private void checkLogin(int type){
        if (LoginManager.getInstance().hasLoginInformation()){
            if (1 == type) {
                readyGo(AddressManageActivity.class);
            } else if (2 == type){
                readyGo(MineOrderActivity.class);
            }
        } else {
            ToastUtils.showShort(R.string.txt_tip_login_info);
            doLogin();
        }
    }
    
    /**
     * Assumes the host activity is InformationActivity; any other host throws on the cast.
     */
    private void doLogin(){
        ((InformationActivity) Objects.requireNonNull(getActivity())).userLoginClick();
    }

    private void doLoginManager(){
        ((InformationActivity) Objects.requireNonNull(getActivity())).onLoginManager();
    }

    /**
     * A full or manager-only login needs the remote exit, whose callback finishes the logout; any
     * other state logs out locally at once.
     */
    private void logoutBtnClick() {
        DialogUtils.warningDialog(getActivity(),
                                  getString(R.string.prompt_logout),
                                  getString(R.string.btn_cancel),
                                  getString(R.string.btn_confirm),
                                  dialog -> {
                                      dialog.dismiss();
                                      boolean infoLogin = LoginManager.getInstance().isAllLogin();
                                      boolean loginLogin = LoginManager.getInstance().isOnlyManager();
                                      if (infoLogin || loginLogin){
                                          mPresenter.onExit();
                                      } else {
                                          logout();
                                      }
                                  })
                .show();
    }

    /**
     * Clears every SPUtils preference, so anything that needs saved values such as the uuid must
     * run before this. It then resets the database and chat helpers, cancels all notifications,
     * switches to the logged-out view and notifies the host activity.
     */
    private void logout() {
        GreenDaoManager.resetInstance();
        SPUtils.getInstance().clear();
        ChatMsgUtil.getInstance().resetInstance();
        NotificationManager notificationManager = (NotificationManager)  Objects.requireNonNull(getContext())
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (null != notificationManager) {
            notificationManager.cancelAll();
        }
        mFunctionBtn.setVisibility(View.INVISIBLE);
        mLoginTv.setVisibility(View.VISIBLE);
        mUserInfoLl.setVisibility(View.GONE);
        ((InformationActivity) Objects.requireNonNull(getActivity())).onExit();
    }

    /**
     * Any server version string that differs from the local one starts the update flow; it is an
     * equality test, so server "1.1.9" against local "1.2.0" still updates. A null bean or an
     * equal string clears the forced flag and reports the newest version. The listener passes
     * itself on, so downloadCompleted arrives here.
     */
    private VersionCheckListener checkListener = new VersionCheckListener() {
        @Override
        public void onVersionCheckSuccess(VersionBean bean) {
            if (mCheckDialog != null)
                mCheckDialog.dismiss();
            if (bean != null
                    && !Utils.getLocalVersionName(MyApplication.getContext()).equals(bean.getVersion())) {
                VersionUpUtils.getInstance().needUpdateVersion(getActivity(), bean, checkListener);
            } else {
                SPUtils.getInstance().put("version_fource", false);
                DialogUtils.titleDialog(getActivity(), getString(R.string.prompt_newest_version)).show();
            }
        }

        @Override
        public void onVersionCheckFailure() {
            // Only closes the progress dialog; no message is shown.
            if (mCheckDialog != null)
                mCheckDialog.dismiss();
        }

        @Override
        public void downloadCompleted(String filePath) {
            // Kept in the field so the install can be retried from onActivityResult and onResume.
            mInstallUtil = new InstallUtils(getActivity(), filePath);
            mInstallUtil.install();
        }
    };

    private void versionCheckClick() {
        if (mCheckDialog == null)
            mCheckDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_version_check));
        mCheckDialog.show();
        // A new presenter is made for each check, all sharing this fragment's listener.
        VersionPresenter presenter = new VersionPresenter(checkListener);
        presenter.checkVersion();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes handled: 4361 retries the install, 2029 follows a password change, 2 is the camera
        // capture started by takePhoto, 3 is the multi-image pick, and UCrop's code carries crop
        // results and errors.
        if (requestCode == 4361) {
            if (mInstallUtil != null)
                mInstallUtil.install();
        } else if (requestCode == 2029){
            if (resultCode == RESULT_OK){
                initLoginStatus();
                Bundle bundle = new Bundle();
                bundle.putString("ready_go", "Manager");
                readyGo(LoginActivity.class, bundle);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // Source and destination are the same file, so the crop output overwrites the
                // captured photo.
                startCrop(mImageUri, mImageUri.getPath());
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                // Gallery result: each picked image is cropped and the crop output is written to a
                // new file in the cache folder, leaving the picked file untouched.
                List<Uri> images = Matisse.obtainResult(data);
                if (images != null && images.size() > 0) {
                    for (Uri uri : images) {
                        if (uri != null) {
                            // Each image starts its own crop activity, and each result comes back
                            // separately. For example, the second picked image is written to
                            // crop_<millis>_1.jpg.
                            startCrop(uri, new File(Objects.requireNonNull(getActivity()).getCacheDir(),
                                    "crop_" + System.currentTimeMillis() + "_" + images.indexOf(uri) + ".jpg").getPath());
                        }
                    }
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode != UCrop.RESULT_ERROR) {
            handleCropResult(data);
        } else if (requestCode == UCrop.REQUEST_CROP) {
            handleCropError(data);
        }
    }

    /**
     * Stores the Uri from takePhoto for the request-code-2 result.
     */
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = dialog -> {
        mImageUri = Utils.takePhoto(this, 2);
        dialog.dismiss();
    };

    /**
     * Starts picking an image through Utils.choosePhoto, then closes the chooser.
     */
    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = dialog -> {
        Utils.choosePhoto(this);
        dialog.dismiss();
    };

    @Override
    public void onResume() {
        super.onResume();
        // A pending install is retried once on return so the update can go on after the permission
        // screen; the login view is always refreshed.
        if (mInstallUtil != null) {
            mInstallUtil.install();
            mInstallUtil = null;
        }
        initLoginStatus();
    }

    /**
     * Hide and show switching does not call onResume, so the login view is refreshed here when the
     * fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initLoginStatus();
        }
    }

    private void startCrop(Uri uri, String path) {
        advancedConfig(UCrop.of(uri, Uri.fromFile(new File(path))))
                .start(Objects.requireNonNull(getActivity()), this);
    }

    /**
     * Crops are saved as JPEG at quality 90, with free-style crop and the bottom controls shown.
     */
    private UCrop advancedConfig(UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(90);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(true);
        return uCrop.withOptions(options);
    }

    /**
     * A null intent is ignored silently; a result without an output Uri shows a crop failure
     * toast. Otherwise the upload dialog is reused and the cropped file path goes to the
     * presenter.
     */
    private void handleCropResult(Intent result) {
        if (result != null) {
            Uri resultUri = UCrop.getOutput(result);
            if (resultUri != null) {
                if (null == mUploadDialog) {
                    mUploadDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_user_icon_uploading));
                }
                mUploadDialog.show();
                mPresenter.setUserIcon(resultUri.getPath());
            } else {
                ToastUtils.showShort(R.string.prompt_crop_failure);
            }
        }
    }

    /**
     * Shows the crop error's own message when it has one, else the generic crop failure text.
     */
    private void handleCropError(Intent result) {
        if (result != null) {
            Throwable cropError = UCrop.getError(result);
            if (cropError != null && !TextUtils.isEmpty(cropError.getMessage())) {
                ToastUtils.showShort(cropError.getMessage());
            } else {
                ToastUtils.showShort(R.string.prompt_crop_failure);
            }
        }
    }

    /**
     * Opens the same image chooser as the avatar tap, without that tap's login and permission
     * checks.
     */
    public void showSelectPic() {
        DialogUtils.chooseDialog(getActivity(),
                                 getString(R.string.txt_choose_img),
                                 mShootingClickListener,
                                 mCameraClickListener)
                   .show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_minenew;
    }
}
