/*
 * Validates an old password and a new password typed twice, then passes the pair to
 * ChangedPasswordPresenter and shows a progress dialog while it runs. The presenter answers
 * through changedSucceed or changedFailure. On success the activity first logs out of the EMClient
 * chat server, then wipes the saved login keys and marks the session as exited. Confirming the
 * final dialog returns RESULT_OK, which MineFragment reads under request code 2029 to send the
 * user back to login.
 */
package com.hzy.projectmanager.function.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.mine.contract.ChangedPasswordContract;
import com.hzy.projectmanager.function.mine.presenter.ChangedPasswordPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.LoginManager;

public class ChangedPasswordActivity extends BaseMvpActivity<ChangedPasswordPresenter> implements ChangedPasswordContract.View {

    private EditText oldPasswordEt, newPasswordEt, reEnterPasswordEt;
    /**
     * Built once in initView and reused: shown after a submit passes validation, and dismissed by
     * onChangeFinish or changedFailure.
     */
    private SweetAlertDialog mChangedDialog;

    @Override
    protected void initView() {
        // The presenter is attached before the confirm listener is wired in initFindView, because
        // confirmBtnClick calls it directly.
        mPresenter = new ChangedPasswordPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_title_changed_password);
        mBackBtn.setVisibility(View.VISIBLE);
        mChangedDialog = DialogUtils.progressDialog(this, getString(R.string.dialpg_prompt_password_changeing));
        initFindView();
    }

    private void initFindView() {
        oldPasswordEt = findViewById(R.id.oldpassword_et);
        newPasswordEt = findViewById(R.id.newpassword_et);
        reEnterPasswordEt = findViewById(R.id.reEnterPassword_et);

        findViewById(R.id.confirm_btn).setOnClickListener((View view) -> confirmBtnClick());
    }
    
    /**
     * Checks run in a fixed order and stop at the first failure, which focuses that field and puts
     * the error on it. The new and repeated passwords must each be 6 to 16 characters inclusive.
     * For example, a 5-character new password fails the length check before the repeat field is
     * looked at, while "abc123" against "abc124" passes both length checks and fails only the
     * match check on the repeat field.
     */
    public void confirmBtnClick() {
        if (TextUtils.isEmpty(oldPasswordEt.getText().toString())) {
            oldPasswordEt.requestFocus();
            oldPasswordEt.setError(getString(R.string.prompt_password_cannot_empty));
            return;
        }
        if (TextUtils.isEmpty(newPasswordEt.getText().toString())) {
            newPasswordEt.requestFocus();
            newPasswordEt.setError(getString(R.string.prompt_password_cannot_empty));
            return;
        }
        if (newPasswordEt.getText().toString().length() < 6 || newPasswordEt.getText().toString().length() > 16) {
            newPasswordEt.requestFocus();
            newPasswordEt.setError(getString(R.string.prompt_password_length_error));
            return;
        }
        if (TextUtils.isEmpty(reEnterPasswordEt.getText().toString())) {
            reEnterPasswordEt.requestFocus();
            reEnterPasswordEt.setError(getString(R.string.prompt_password_cannot_empty));
            return;
        }
        if (reEnterPasswordEt.getText().toString().length() < 6 || reEnterPasswordEt.getText().toString().length() > 16) {
            reEnterPasswordEt.requestFocus();
            reEnterPasswordEt.setError(getString(R.string.prompt_password_length_error));
            return;
        }
        if (!newPasswordEt.getText().toString().equals(reEnterPasswordEt.getText().toString())) {
            reEnterPasswordEt.requestFocus();
            reEnterPasswordEt.setError(getString(R.string.prompt_password_do_not_match));
            return;
        }
        // The old password is only checked for emptiness here; whether it is correct depends on
        // the presenter's answer.
        mPresenter.changedPassword(oldPasswordEt.getText().toString(), newPasswordEt.getText().toString());
        mChangedDialog.show();
    }

    /**
     * Left empty because this screen drives mChangedDialog itself from confirmBtnClick and the
     * result callbacks.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void changedSucceed() {
        // The local cleanup in onChangeFinish waits until the chat logout reports back.
        logoutChatServer();
    }

    /**
     * 退出环信服务器
     */
    private void logoutChatServer() {
        // Both onSuccess and onError lead to onChangeFinish, so a failed chat logout still
        // completes the password change locally. The callbacks post to runOnUiThread because they
        // touch dialogs and views.
        EMClient.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                ChangedPasswordActivity.this.runOnUiThread(() -> ChangedPasswordActivity.this.onChangeFinish());
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                ChangedPasswordActivity.this.runOnUiThread(() -> ChangedPasswordActivity.this.onChangeFinish());
            }
        });
    }

    private void onChangeFinish() {
        mChangedDialog.dismiss();
        // Each saved credential key is overwritten with the null_character string resource, so the
        // old phone, password and uuid values are no longer kept.
        SPUtils.getInstance().put("phone_num", getString(R.string.null_character));
        SPUtils.getInstance().put("password", getString(R.string.null_character));
        SPUtils.getInstance().put("uuid", getString(R.string.null_character));
        SPUtils.getInstance().put("information_phone", getString(R.string.null_character));
        SPUtils.getInstance().put("information_password", getString(R.string.null_character));
        LoginManager.getInstance().setExitLogin();

        // Back and outside touches are disabled on this dialog, so the only way out is the confirm
        // button, which sets RESULT_OK before finish().
        SweetAlertDialog dialog = DialogUtils.successDialog(this, getString(R.string.prompt_changed_succeed),
                getString(R.string.btn_confirm), (SweetAlertDialog sweetAlertDialog) -> {
            sweetAlertDialog.dismiss();
            setResult(RESULT_OK);
            finish();
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void changedFailure(String error) {
        // The error text from the presenter is appended directly after the failure prompt.
        mChangedDialog.dismiss();
        DialogUtils.errorDialog(this, getString(R.string.prompt_changed_failure) + error,
                getString(R.string.btn_confirm)).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changed_password;
    }

}
