/*
 * Profile tab that shows the signed-in user, changes the avatar, checks for updates and signs out.
 * initView attaches MinePresenter and loads the user from the local database, and the answer
 * arrives in getUserBeanSuccess. An avatar change goes from the camera or gallery into
 * onActivityResult, then UCrop, then handleCropResult and the presenter upload, and ends in
 * uploadIconSucceed or uploadIconFailure; mImageUri and mUploadDialog are shared across those
 * steps. Sign-out and cache cleaning both call presenter onExit, and its success clears local
 * data, logs out of the chat server and opens InformationActivity. Version checks go through
 * VersionPresenter and VersionUpUtils, and a finished download is installed with InstallUtils.
 */
package com.hzy.projectmanager.function.mine.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.hzy.projectmanager.function.chat.utils.ChatUserManager;
import com.hzy.projectmanager.function.login.activity.LoginActivity;
import com.hzy.modulebase.bean.login.UserBean;
import com.hzy.projectmanager.function.main.activity.MainActivity;
import com.hzy.projectmanager.function.mine.activity.AboutActivity;
import com.hzy.projectmanager.function.mine.activity.ChangedPasswordActivity;
import com.hzy.projectmanager.function.mine.activity.FeedBackActivity;
import com.hzy.projectmanager.function.mine.activity.HelpHomeActivity;
import com.hzy.projectmanager.function.mine.activity.MineFileActivity;
import com.hzy.projectmanager.function.mine.bean.MineBean;
import com.hzy.projectmanager.function.mine.contract.MineContract;
import com.hzy.projectmanager.function.mine.presenter.MinePresenter;
import com.hzy.projectmanager.function.version.bean.VersionBean;
import com.hzy.projectmanager.function.version.presenter.VersionPresenter;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.projectmanager.common.utils.InstallUtils;
import com.hzy.projectmanager.utils.VersionUpUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.UCropFragmentCallback;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View, UCropFragmentCallback, VersionCheckListener {

    @BindView(R.id.userIcon_Img)
    ImageView mUserIconImg;
    @BindView(R.id.userName_tv)
    TextView mUserNameTv;
    @BindView(R.id.userDepartment_tv)
    TextView mUserDepartmentTv;
    @BindView(R.id.userPosition_tv)
    TextView mUserPositionTv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.version_tv)
    TextView mVersionTv;
    @BindView(R.id.cache_tv)
    TextView mCacheTv;

    /**
     * alertDialog is rebuilt on every showLoading and nulled on hideLoading. mUploadDialog and
     * mCheckDialog are created lazily once and then reused.
     */
    private SweetAlertDialog alertDialog, mUploadDialog, mCheckDialog;
    /**
     * Output Uri of the camera capture. It is set when the capture starts and read back when
     * request code 2 returns.
     */
    private Uri mImageUri;
    /**
     * Kept after a download completes so that onResume and request code 4361 can call install
     * again.
     */
    private InstallUtils mInstallUtil;

    /**
     * Request code 2 here pairs with case 2 in onActivityResult, which crops the photo at
     * mImageUri.
     */
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        mImageUri = Utils.takePhoto(MineFragment.this, 2);
        sweetAlertDialog.dismiss();
    };
    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        Utils.choosePhoto(this);
        sweetAlertDialog.dismiss();
    };

    /**
     * Arguments are an empty Bundle; nothing is read from them in this class.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initView(View view) {
        mTitleTv.setText(R.string.tab_mine);
        mPresenter = new MinePresenter();
        mPresenter.attachView(this);
        // Loads the cached user; the result arrives in getUserBeanSuccess or getUserBeanFailure.
        mPresenter.getUserInfoFromDb();
    }

    @Override
    public void loadingProgress(boolean isShow) {

    }

    @Override
    public void showLoading() {
        // Any dialog already showing is dismissed first, so at most one loading dialog is tracked
        // in alertDialog.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(getContext(), getString(R.string.prompt_selecting));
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
    public void onSuccess(MineBean result) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void getUserBeanSuccess(UserBean result) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.icon_default_icon).centerCrop().transform(new GlideCircleTransform());
        // An icon value that is not an existing local file is treated as a server-relative path
        // and prefixed with a fixed file-server base. A local file, such as a just-cropped image,
        // is loaded from disk directly.
        if (!FileUtils.isFileExists(result.getIcon())) {
            Glide.with(this).load("http://file-server.example/" + result.getIcon()).apply(requestOptions).into(mUserIconImg);
        } else {
            Glide.with(this).load(result.getIcon()).apply(requestOptions).into(mUserIconImg);
        }

        mUserNameTv.setText(result.getName());
        mUserDepartmentTv.setText(result.getDepartment());
        mUserPositionTv.setText(result.getPosition());
        // requireNonNull throws if the fragment is no longer attached to an activity.
        mVersionTv.setText(Utils.getLocalVersionName(Objects.requireNonNull(getActivity())));

        // If the cache size can't be read, the error is only printed and the cache label keeps its
        // previous text.
        try {
            String cacheSize = DataCleanManager.getCacheSize(getActivity().getExternalFilesDir(null));
            mCacheTv.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getUserBeanFailure() {

    }

    @Override
    public void uploadIconSucceed(String url) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.img_default_icon).centerCrop().transform(new GlideCircleTransform());
        // The placeholder here is a drawable, while getUserBeanSuccess uses a mipmap icon.
        Glide.with(this).load(url).apply(requestOptions).into(mUserIconImg);
        mUploadDialog.dismiss();
        // 修改头像后，重置chatUserManager
        ChatUserManager.getInstance().reset();
        DialogUtils.successDialog(getActivity(), getString(R.string.prompt_upload_succeed),
                getString(R.string.btn_confirm), null).show();
    }

    @Override
    public void uploadIconFailure(String error) {
        mUploadDialog.dismiss();
        DialogUtils.errorDialog(getActivity(), getString(R.string.prompt_upload_failure),
                getString(R.string.btn_confirm)).show();
    }

    @Override
    public void onExitSuccess(boolean isClean) {
        // isClean is true only from cleanCacheClick; the logout button passes false. Cleaning
        // deletes the app cache directory and the db, audio and image folders under external
        // files, then shows the recomputed size. Both paths end in logout, so clearing the cache
        // also signs the user out.
        if (isClean) {
            try {
                DataCleanManager.cleanApplicationData(getActivity(), Objects.requireNonNull(getActivity()).getCacheDir().getPath(),
                        Objects.requireNonNull(getActivity().getExternalFilesDir(null)).getPath() + "/db", Objects.requireNonNull(getActivity().getExternalFilesDir(null)).getPath() + Constants.FilePath.AUDIO_PATH, Objects.requireNonNull(getActivity().getExternalFilesDir(null)).getPath() + Constants.FilePath.IMAGE_PATH);
                String cacheSize = DataCleanManager.getCacheSize(getActivity().getExternalFilesDir(null));
                mCacheTv.setText(cacheSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        logout(isClean);
    }

    @Override
    public void onExitFail(String error) {
        // Dismisses any loading dialog and shows the presenter's error text, leaving the user
        // signed in.
        hideLoading();
        ToastUtils.showShort(error);
    }

    /**
     * 按钮监听
     */
    @OnClick({R.id.userIcon_Img, R.id.logout_btn, R.id.clear_lay, R.id.about_lay, R.id.help_lay, R.id.version_lay
            , R.id.feedback_lay, R.id.changedPassword_ll, R.id.toggle_lay, R.id.mine_file_ll})
    public void onViewClicked(View view) {
        // Each entry opens a screen, a dialog or a presenter call; only the icon, logout, cache,
        // version and password entries do more than readyGo.
        switch (view.getId()) {
            case R.id.userIcon_Img:
                // 上传头像
                if (!((MainActivity) Objects.requireNonNull(getActivity())).checkCameraPermission()) {
                    return;
                }
                DialogUtils.chooseDialog(getActivity(), getString(R.string.txt_choose_img),
                        mShootingClickListener, mCameraClickListener).show();
                break;
            case R.id.logout_btn:
                // 退出登录
                DialogUtils.warningDialog(getActivity(), getString(R.string.prompt_logout), getString(R.string.btn_cancel),
                        getString(R.string.btn_confirm), sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            // false means a plain sign-out with no data cleaning.
                            mPresenter.onExit(false);
                        }).show();
                break;
            case R.id.clear_lay:
                // 清理缓存
                cleanCacheClick();
                break;
            case R.id.about_lay:
                // 关于
                readyGo(AboutActivity.class);
                break;
            case R.id.help_lay:
                // 帮助
                readyGo(HelpHomeActivity.class);
                break;
            case R.id.version_lay:
                // 版本检测
                versionCheckClick();
                break;
            case R.id.feedback_lay:
                // 反馈
                readyGo(FeedBackActivity.class);
                break;
            case R.id.changedPassword_ll:
                // 修改密码
                startActivityForResult(new Intent(getActivity(), ChangedPasswordActivity.class), 2029);
                break;
            case R.id.toggle_lay:
                // 切换账号
                Bundle bundle = new Bundle();
                // "Information" is passed as the ready_go target here, while a successful password
                // change passes "Manager" instead.
                bundle.putString("ready_go", "Information");
                readyGo(LoginActivity.class, bundle);
                break;
            case R.id.mine_file_ll:
                // 我的文件
                readyGo(MineFileActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 设置聊天
     */
    @OnClick(R.id.chat_settings)
    public void onClickChatSet() {
        readyGo(ChatSettingActivity.class);
    }


    /**
     * 清理缓存
     */
    private void cleanCacheClick() {
        DialogUtils.warningDialog(getActivity(), getString(R.string.prompt_clean_cache)
                , getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    mPresenter.onExit(true);
                }).show();
    }

    /**
     * 版本检测
     */
    private void versionCheckClick() {
        // The progress dialog is created on the first check and reused on later ones.
        if (mCheckDialog == null) {
            mCheckDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_version_check));
        }
        mCheckDialog.show();
        // A new VersionPresenter is made per click, with this fragment as the listener for
        // onVersionCheckSuccess and onVersionCheckFailure.
        VersionPresenter presenter = new VersionPresenter(this);
        presenter.checkVersion();
    }

    @Override
    public void onVersionCheckSuccess(VersionBean data) {
        if (mCheckDialog != null) {
            mCheckDialog.dismiss();
        }
        // The comparison is exact string equality. Local "1.2.0" against server "1.2.0" shows the
        // newest-version dialog and resets version_fource to false, while "1.2.0" against "1.2.1"
        // (or any other difference) goes to needUpdateVersion.
        if (Utils.getLocalVersionName(MyApplication.getContext()).equals(data.getVersion())) {
            SPUtils.getInstance().put("version_fource", false);
            DialogUtils.titleDialog(getActivity(), getString(R.string.prompt_newest_version)).show();
        } else {
            // 版本更新
            VersionUpUtils.getInstance().needUpdateVersion(getActivity(), data, this);
        }
    }

    @Override
    public void onVersionCheckFailure() {
        if (mCheckDialog != null) {
            mCheckDialog.dismiss();
        }
    }

    @Override
    public void downloadCompleted(String savePath) {
        // 下载完成
        mInstallUtil = new InstallUtils(getActivity(), savePath);
        mInstallUtil.install();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mInstallUtil is only assigned in downloadCompleted and is never cleared here, so once a
        // download has finished, every later resume calls install again.
        if (mInstallUtil != null) {
            mInstallUtil.install();
        }
    }

    /**
     * 退出
     *
     * @param isClean 是否清理缓存
     */
    private void logout(boolean isClean) {
        // Steps run in order: reset the database instance, clear stored preferences, then log out
        // of chat. Navigation happens only inside the chat logout callbacks.
        if (isClean) {
            SPUtils.getInstance().put("web_default", true);
        }
        // 退出前重置数据库实例
        GreenDaoManager.resetInstance();
        // 清除保存的登录信息
        SPUtils.getInstance().clear();

        logoutChatServer();
    }

    /**
     * 退出环信服务器
     */
    private void logoutChatServer() {
        // onSuccess and onError do the same thing, so the user leaves this screen even when the
        // chat server logout fails.
        EMClient.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                // getActivity() may be null here if the fragment has detached before the callback
                // arrives; the callback is then skipped.
                final Activity activity = MineFragment.this.getActivity();
                if (activity == null) {
                    return;
                }
                // hideLoading, navigation and finish run on the UI thread, and the captured
                // activity is finished after InformationActivity is started.
                activity.runOnUiThread(() -> {
                    hideLoading();
                    readyGo(InformationActivity.class);
                    activity.finish();
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                final Activity activity = MineFragment.this.getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    hideLoading();
                    readyGo(InformationActivity.class);
                    activity.finish();
                });
            }
        });
    }

    /**
     * 页面返回结果处理
     *
     * @param requestCode request code
     * @param resultCode  result code
     * @param data        data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Calls install again if a download has already produced mInstallUtil.
        if (requestCode == 4361) {
            if (mInstallUtil != null) {
                mInstallUtil.install();
            }

        } else if (requestCode == 2029) {
            // 如果修改密码成功，需要跳到manager页，关闭信息页
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = new Bundle();
                bundle.putString("ready_go", "Manager");
                readyGo(LoginActivity.class, bundle);
                Objects.requireNonNull(getActivity()).finish();
            }
        } else {
            // The upload dialog is created before the crop cases run, because handleCropResult
            // shows it as soon as the upload starts.
            if (mUploadDialog == null) {
                mUploadDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_user_icon_uploading));
            }
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    handleCropResult(data);
                    break;
                case UCrop.RESULT_ERROR:
                    handleCropError(data);
                    break;
                case 3:
                    if (resultCode == Activity.RESULT_OK) {
                        // Every non-null selected Uri is resolved to a file path and starts its
                        // own crop.
                        List<Uri> mSelectImgUri = Matisse.obtainResult(data);
                        if (mSelectImgUri != null && mSelectImgUri.size() > 0) {
                            for (Uri uri : mSelectImgUri) {
                                if (uri != null) {
                                    String imgPath = Utils.getRealPathFromURI(uri, Objects.requireNonNull(getActivity()));
                                    startCrop(uri, imgPath);
                                }
                            }
                        }
                    }
                    break;
                case 2:
                    if (resultCode == Activity.RESULT_OK) {
                        // Crops the camera output; this relies on mImageUri surviving
                        // since the capture was started.
                        startCrop(mImageUri, mImageUri.getPath());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 头像裁剪
     *
     * @param uri     uri
     * @param imgPath imgPath
     */
    private void startCrop(Uri uri, String imgPath) {
        // The crop output is written to a new file in the app cache, leaving the source file intact.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(Objects.requireNonNull(getActivity()).getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg")));
        // The options below are applied to the builder before the crop screen is started.
        uCrop = advancedConfig(uCrop);
        // Passing this fragment as the starter makes the crop result come back through this
        // fragment's onActivityResult under UCrop.REQUEST_CROP.
        uCrop.start((Context) Objects.requireNonNull(getActivity()), this);
    }

    /**
     * Crops are saved as JPEG at quality 90, with the bottom controls visible and a freely
     * resizable crop frame.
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
     * Handles results from a fragment-hosted crop with the same handlers as onActivityResult,
     * mapping RESULT_OK to the crop result and RESULT_ERROR to the error toast.
     */
    @Override
    public void onCropFinish(UCropFragment.UCropResult result) {
        switch (result.mResultCode) {
            case Activity.RESULT_OK:
                handleCropResult(result.mResultData);
                break;
            case UCrop.RESULT_ERROR:
                handleCropError(result.mResultData);
                break;
            default:
                break;
        }
    }

    /**
     * 裁剪finish
     *
     * @param result 裁剪后的数据
     */
    private void handleCropResult(Intent result) {
        // A null Intent is ignored with no message. A result that has no output Uri shows the
        // crop-failure toast and starts no upload.
        if (result != null) {
            final Uri resultUri = UCrop.getOutput(result);
            if (resultUri != null) {
                // 获得存储路径
                mPresenter.setUserIcon(resultUri.getPath());
                // The dialog stays up until uploadIconSucceed or uploadIconFailure dismisses it.
                mUploadDialog.show();
            } else {
                Toast.makeText(getActivity(), R.string.prompt_crop_failure, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 裁剪失败
     *
     * @param result result
     */
    private void handleCropError(Intent result) {
        if (result != null) {
            // Shows the crop library's own error message when it gives one; otherwise the generic
            // crop-failure text.
            final Throwable cropError = UCrop.getError(result);
            if (cropError != null) {
                Toast.makeText(getActivity(), cropError.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), R.string.prompt_crop_failure, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 显示选择图片的弹窗
     */
    public void showSelectPic() {
        // Opens the same camera or gallery chooser as tapping the icon, but without the
        // MainActivity permission check.
        DialogUtils.chooseDialog(getActivity(), getString(R.string.txt_choose_img),
                mShootingClickListener, mCameraClickListener).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

}
