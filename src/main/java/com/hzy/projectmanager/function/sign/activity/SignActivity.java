/*
 * Lets the user draw a signature, upload it, and delete the stored one; the presenter reports each
 * result back through a callback. initView shows any "url" passed in, then asks the presenter for
 * the user's stored signature, and onSuccess swaps in the returned bean. Saving writes the drawing
 * to a new cache folder and uploads it. The result comes back through onSaveResult, or through
 * returnUrl, which ends the activity with the url. mSignBean carries the user id and the id used
 * for deletion.
 */
package com.hzy.projectmanager.function.sign.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.sign.SignBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.sign.contract.SignContract;
import com.hzy.projectmanager.function.sign.presenter.SignPresenter;
import com.hzy.projectmanager.function.sign.view.SignView;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.File;
import java.io.IOException;

/**
 * 电子签名：手写签名并上传保存，可删除已有签名；
 * "onlySign"为true时只上传签名，把签名地址以"url"返回给调用方
 */
public class SignActivity extends BaseMvpActivity<SignPresenter> implements SignContract.View {

    @BindView(R.id.iv_sign)
    ImageView mIvSign;
    @BindView(R.id.sign_view)
    SignView mSignView;
    @BindView(R.id.tv_del)
    TextView mTvDel;

    /**
     * Has only the user id set (in initView), so an upload sent before the stored signature loads
     * still names the user. onSuccess replaces this bean.
     */
    private SignBean mSignBean = new SignBean();
    private SweetAlertDialog mLoadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initView() {
        mPresenter = new SignPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("电子签名");

        // Must run before showSign, which reads isOnlySign to decide whether the delete button
        // shows.
        mPresenter.setOnlySign(getIntent().getBooleanExtra("onlySign", false));
        mSignBean.setUserId(OauthHelper.getInstance().getUserId());
        showSign(getIntent().getStringExtra("url"));
        mPresenter.getSign(OauthHelper.getInstance().getUserId());
    }

    /**
     * A null or empty path hides both the image and the delete button. Otherwise Glide loads the
     * path into the image, and the delete button shows except in sign-only mode.
     */
    private void showSign(String path) {
        if (TextUtils.isEmpty(path)) {
            mIvSign.setVisibility(View.GONE);
            mTvDel.setVisibility(View.GONE);
        } else {
            mIvSign.setVisibility(View.VISIBLE);
            mTvDel.setVisibility(mPresenter.isOnlySign() ? View.GONE : View.VISIBLE);
            Glide.with(this).load(path).into(mIvSign);
        }
    }

    @OnClick({R.id.tv_clean, R.id.tv_save, R.id.tv_del})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_clean) {
            mSignView.clean();
        } else if (id == R.id.tv_save) {
            // An untouched canvas is rejected before any file is written.
            if (!mSignView.isSigned()) {
                TUtils.showShort("请先签名");
                return;
            }
            // SignView saves into a folder of its own, as sign.png
            File dir = new File(getExternalCacheDir(), "sign_" + System.currentTimeMillis());
            // Each save uses a new timestamped folder, so a later save never overwrites an earlier
            // file. The full path is built here because save receives only the folder.
            String path = new File(dir, "sign.png").getAbsolutePath();
            try {
                mSignView.save(dir.getAbsolutePath());
            } catch (IOException e) {
                TUtils.showShort("签名保存失败");
                return;
            }
            // The loading dialog is closed later by onSaveResult, returnUrl or onError.
            showLoading();
            mPresenter.doUpload(true, path, mSignBean);
        } else if (id == R.id.tv_del) {
            // Uses the id from the loaded bean; onDelFinish reports the outcome.
            mPresenter.doDel(mSignBean.getId());
        }
    }

    @Override
    public void onSuccess(SignBean bean) {
        // A null result keeps the current bean and any image already shown from the "url" extra.
        if (bean != null) {
            mSignBean = bean;
            showSign(bean.getSign());
        }
    }

    @Override
    public void onSaveResult(boolean isSignSuccess, String path) {
        hideLoading();
        if (isSignSuccess) {
            TUtils.showShort("保存成功");
            // Clears the canvas so the same drawing is not saved twice, then shows the uploaded
            // path.
            mSignView.clean();
            showSign(path);
        } else {
            TUtils.showShort("保存失败");
        }
    }

    @Override
    public void onDelFinish(boolean isSuccess) {
        if (isSuccess) {
            // Clears the sign field in the bean too, so the bean matches the hidden image; the id
            // is kept.
            mSignBean.setSign(null);
            showSign(null);
        } else {
            TUtils.showShort("删除失败");
        }
    }

    @Override
    public void returnUrl(String url) {
        hideLoading();
        // Hands the uploaded url back to the caller and closes the screen.
        Intent intent = new Intent();
        intent.putExtra("url", url);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showLoading() {
        // Closing any open dialog first keeps only one dialog on screen when the call repeats.
        hideLoading();
        mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            // Nulling the field makes a second call do nothing.
            mLoadingDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only the dialog closes; no message is shown.
        hideLoading();
    }
}
