/*
 * Uses the same layout and checks as the reset page, but submits through ChangedPasswordPresenter,
 * which it creates and attaches itself in initView. Confirm validates emptiness, a length of 8 to
 * 20, a strength of at least 3 and a match between the two boxes, then opens a loading dialog and
 * calls the presenter. The presenter answers through changedSucceed or changedFailure, and each of
 * them closes the loading dialog before showing its own result dialog.
 */
package com.hzy.projectmanager.function.login.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.Check;
import com.hzy.projectmanager.function.mine.contract.ChangedPasswordContract;
import com.hzy.projectmanager.function.mine.presenter.ChangedPasswordPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 设置密码：账号尚未设置密码时（首页提示）设置新密码，原密码按空提交
 */
public class SetPasswordActivity extends BaseMvpActivity<ChangedPasswordPresenter> implements ChangedPasswordContract.View {

    private EditText newPasswordEt;
    private EditText reEnterPasswordEt;
    private TextView tvStrength;
    private SweetAlertDialog mLoadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_changed_password;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before any confirm click, since onConfirmClick calls it
        // directly.
        mPresenter = new ChangedPasswordPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("设置密码");
        mBackBtn.setVisibility(View.VISIBLE);
        findViewById(R.id.oldpassword_et).setVisibility(View.GONE);
        findViewById(R.id.tvForgotPassword).setVisibility(View.GONE);
        newPasswordEt = findViewById(R.id.newpassword_et);
        reEnterPasswordEt = findViewById(R.id.reEnterPassword_et);
        tvStrength = findViewById(R.id.tv_strength);
        newPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The thresholds match the reset page: strength 3 or more takes the first color, 2
                // the second, anything else the third.
                int strength = Check.getPasswordStrength(s.toString().trim());
                tvStrength.setText(Check.getPasswordStrengthText(s.toString().trim()));
                tvStrength.setTextColor(Color.parseColor(strength >= 3 ? "#67C23A" : strength == 2 ? "#E6A23C" : "#E64340"));
            }
        });
        findViewById(R.id.confirm_btn).setOnClickListener(v -> onConfirmClick());
    }

    private void onConfirmClick() {
        // Checks run on the trimmed text in a fixed order, and the first failure returns with an
        // error on that box. For example, a 6-character password stops at the length check before
        // strength is computed.
        String password = newPasswordEt.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            newPasswordEt.requestFocus();
            newPasswordEt.setError(getString(R.string.prompt_password_cannot_empty));
            return;
        }
        if (password.length() < 8 || password.length() > 20) {
            newPasswordEt.requestFocus();
            newPasswordEt.setError(getString(R.string.prompt_check_password));
            return;
        }
        if (Check.getPasswordStrength(password) < 3) {
            newPasswordEt.requestFocus();
            newPasswordEt.setError(getString(R.string.prompt_password_strength_low));
            return;
        }
        // The match uses untrimmed text, and that untrimmed new text is what the presenter
        // receives.
        if (!newPasswordEt.getText().toString().equals(reEnterPasswordEt.getText().toString())) {
            reEnterPasswordEt.requestFocus();
            reEnterPasswordEt.setError(getString(R.string.prompt_password_do_not_match));
            return;
        }
        // The loading dialog opens before the call so the presenter callbacks have one to close.
        showLoading();
        mPresenter.changedPassword("", newPasswordEt.getText().toString());
    }

    @Override
    public void changedSucceed() {
        hideLoading();
        // Finishing waits for the user to dismiss the success dialog; the page stays open until
        // then.
        DialogUtils.successDialog(this, "密码设置成功", getString(R.string.btn_confirm), sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            finish();
        }).show();
    }

    @Override
    public void changedFailure(String message) {
        hideLoading();
        // On failure the page stays open with the message shown, so the user can try again.
        DialogUtils.errorDialog(this, message, getString(R.string.btn_confirm)).show();
    }

    @Override
    public void showLoading() {
        // Any dialog already showing is closed first, so only one exists.
        hideLoading();
        mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.dialpg_prompt_password_changeing));
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
