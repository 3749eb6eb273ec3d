/*
 * Shows the current user's face portrait and lets them replace it with a new front-camera photo.
 * On start it does one of two things: if the intent carries "onlySign", it shows the URL passed
 * in; otherwise it asks SignPresenter for the user's record, which comes back through onSuccess.
 * An upload goes through a camera permission check, then AttendanceRecordedActivity, and the
 * returned photo path goes to the presenter's doUpload along with the last fetched SignBean. The
 * presenter reports back through onSaveResult or returnUrl. mDefaultPath holds the shown portrait
 * URL, and tapping the image opens that URL full screen.
 */
package com.hzy.projectmanager.function.checking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.sign.SignBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.StrUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.LoadImageView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.function.plan.activity.TochPhotoActivity;
import com.hzy.projectmanager.function.sign.contract.SignContract;
import com.hzy.projectmanager.function.sign.presenter.SignPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class AttendancePhotoActivity extends BaseMvpActivity<SignPresenter> implements SignContract.View {

    @BindView(R.id.img_sign)
    LoadImageView mImgSign;
    @BindView(R.id.ll_no_sign)
    LinearLayout mLlNoSign;

    /**
     * An empty value means no portrait is shown, so tapping the image does nothing.
     */
    private String mDefaultPath = "";
    /**
     * Set only by onSuccess and passed unchanged to doUpload.
     */
    private SignBean mSignBean;
    private SweetAlertDialog alertDialog;
    /**
     * One-shot text for the next progress dialog; showLoading uses it and then clears it, so only
     * the load started by an upload shows the uploading prompt.
     */
    private String tipMsg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attendance_photo;
    }

    @Override
    protected void initView() {
        mPresenter = new SignPresenter();
        mPresenter.attachView(this);
        // Only the extra's presence counts, not its value, and the presenter gets the same flag
        // before any request is made.
        boolean onlySign = getIntent().hasExtra("onlySign");
        mPresenter.setOnlySign(onlySign);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.menu_checking_in_photo_management);
        mImgSign.setScaleType(ImageView.ScaleType.FIT_CENTER);

        if (onlySign) {
            String url = getIntent().getStringExtra("url");
            visibilityImg(url);
        } else {
            // The fetched record arrives in onSuccess.
            mPresenter.getSign(OauthHelper.getInstance().getUserId());
        }
    }

    @OnClick({R.id.img_sign, R.id.tv_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_sign: // 点击图片
                // Without a portrait there is nothing to preview, so the viewer is not opened.
                if (TextUtils.isEmpty(mDefaultPath))
                    return;

                Bundle bundle1 = new Bundle();
                List<String> lis = new ArrayList<>();
                lis.add(mDefaultPath);
                // The viewer takes a list and a start index, so the single portrait goes in as a
                // one-element list at position 0.
                bundle1.putSerializable("photoPathList", (Serializable) lis);
                bundle1.putInt("photoListPosition", 0);
                readyGo(TochPhotoActivity.class, bundle1);
                break;
            case R.id.tv_upload:
                // When permission is not yet granted, showDialog is reached later through
                // onCameraPermissionSuccess.
                if (doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                    showDialog();
                }
                break;
        }
    }

    @Override
    protected void onCameraPermissionSuccess() {
        showDialog();
    }


    /**
     * Despite its name, this opens the capture screen with the front camera, face type and no
     * watermark, using request code 4386, which onActivityResult matches.
     */
    private void showDialog() {
        Bundle bundle = new Bundle();
        //不需要水印相机
        bundle.putBoolean(AttendanceRecordedActivity.EXTRA_KEY_WATERMARK, false);
        bundle.putString("attendance_type", AttendanceRecordedActivity.ATTENDANCE_TYPE_FACE);
        bundle.putString("attendance_type_tip", "上传人脸照片。");
        bundle.putString("take_flag", "take_photo");
        bundle.putString("camera_type", "front");
        readyGoForResult(AttendanceRecordedActivity.class, 4386, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the capture launched by showDialog with result code 8 triggers an upload; any other
        // request or result code is ignored.
        if (requestCode == 4386 && resultCode == 8) {
            if (data == null)
                return;
            // Set before doUpload so the loading dialog that the upload opens shows the uploading
            // prompt.
            tipMsg = getString(R.string.prompt_insta_shot_uploading);
            mPresenter.doUpload(false, data.getStringExtra("photo_path"), mSignBean);
        }
    }

    @Override
    public void showLoading() {
        // Dismisses any open dialog first so repeated calls never stack two dialogs.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, (TextUtils.isEmpty(tipMsg)) ? getString(R.string.prompt_selecting) : tipMsg);
        alertDialog.show();
        tipMsg = "";
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onSuccess(SignBean bean) {
        this.mSignBean = bean;
        // An empty portrait shows the placeholder and leaves mDefaultPath unchanged.
        if (!TextUtils.isEmpty(bean.getPortrait())) {
            mDefaultPath = bean.getPortrait();
            // Both caches are skipped so a portrait replaced under the same URL is fetched again
            // instead of served stale.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            mImgSign.setLoadUrl(mDefaultPath, options);
            mImgSign.setVisibility(View.VISIBLE);
            mLlNoSign.setVisibility(View.GONE);
        } else {
            mImgSign.setVisibility(View.GONE);
            mLlNoSign.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveResult(boolean success, String s) {
        if (success) {
            // On success s is taken as the new image URL; on failure s is an error message, and
            // the generic failure text is used when it is empty.
            visibilityImg(s);
            TUtils.showShort(getString(R.string.prompt_upload_succeed));
        } else {
            TUtils.showShort(TextUtils.isEmpty(s) ? getString(R.string.prompt_upload_failure) : s);
        }
    }

    /**
     * Shows the image or the placeholder depending on whether url is empty, then loads url with
     * both caches off, as onSuccess does.
     */
    private void visibilityImg(String url) {
        mDefaultPath = url;
        if (StrUtils.notEmpty(mDefaultPath)) {
            mImgSign.setVisibility(View.VISIBLE);
            mLlNoSign.setVisibility(View.GONE);
        } else {
            mImgSign.setVisibility(View.GONE);
            mLlNoSign.setVisibility(View.VISIBLE);
        }

        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        mImgSign.setLoadUrl(mDefaultPath, options);
    }

    @Override
    public void onDelFinish(boolean flag) {

    }

    @Override
    public void returnUrl(String s) {
        // Shows the new portrait, then closes the screen and returns the URL under "url" with
        // RESULT_OK.
        mDefaultPath = s;
        mImgSign.setVisibility(View.VISIBLE);
        mLlNoSign.setVisibility(View.GONE);
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        mImgSign.setLoadUrl(mDefaultPath, options);
        TUtils.showShort(getString(R.string.prompt_upload_succeed));

        Intent intent = new Intent();
        intent.putExtra("url", mDefaultPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onError(Throwable e) {
        // The error detail is not shown; the user sees a generic service message.
        TUtils.showShort(R.string.prompt_service_exception);
    }
}
