/*
 * Reuses the change-password layout with the old-password box and the forgot link hidden, so only
 * the new and repeated passwords are entered. Typing updates a strength label; confirm checks
 * emptiness, length, strength and match in that order, stopping at the first failure with an error
 * on the offending box. A passing password goes to the server as a form post under a loading
 * dialog, and a rejection shows the server message in an error dialog.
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
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.Md5Utils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.Check;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 重置密码：忘记密码页校验验证码后进入，带公司id（"id"）与验证码（"code"），重置成功返回RESULT_OK
 */
public class ResetPasswordActivity extends BaseMvpActivity<BaseMvpPresenter> {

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
        mTitleTv.setText(R.string.txt_title_reset_password);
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
                // Strength is read from the trimmed text: 3 or more picks the first color, exactly
                // 2 the second, anything lower the third. So a strength-2 password shows the
                // middle color and is still refused on confirm.
                int strength = Check.getPasswordStrength(s.toString().trim());
                tvStrength.setText(Check.getPasswordStrengthText(s.toString().trim()));
                tvStrength.setTextColor(Color.parseColor(strength >= 3 ? "#67C23A" : strength == 2 ? "#E6A23C" : "#E64340"));
            }
        });
        findViewById(R.id.confirm_btn).setOnClickListener(v -> onConfirmClick());
    }

    private void onConfirmClick() {
        // Validation runs on the trimmed text, so for example '  abcd1234  ' counts as 8
        // characters for the length check.
        String password = newPasswordEt.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            newPasswordEt.requestFocus();
            newPasswordEt.setError(getString(R.string.prompt_password_cannot_empty));
            return;
        }
        // The accepted length is 8 to 20 characters inclusive; 7 or 21 is refused.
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
        // The match compares the raw, untrimmed text of both boxes, and the untrimmed new text is
        // what gets submitted.
        if (!newPasswordEt.getText().toString().equals(reEnterPasswordEt.getText().toString())) {
            reEnterPasswordEt.requestFocus();
            reEnterPasswordEt.setError(getString(R.string.prompt_password_do_not_match));
            return;
        }
        resetPassword(newPasswordEt.getText().toString());
    }

    private void resetPassword(String password) {
        Map<String, Object> params = new HashMap<>();
        // A missing extra yields null from getStringExtra, and that null goes into the map as is.
        params.put("tenantId", getIntent().getStringExtra("id"));
        params.put("code", getIntent().getStringExtra("code"));
        // Both password fields carry the same Md5Utils digest of the entered text; the plain
        // password is never put in params.
        params.put("newPassword", Md5Utils.getMD5(password));
        params.put("newPassword1", Md5Utils.getMD5(password));
        showLoading();
        HZYBaseRequest.getInstance().post(this, false)
                .form("api/blade-user/reset-password", params, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        hideLoading();
                        // A reply that arrives but is not isSuccess keeps the page open and shows
                        // the server's msg in an error dialog.
                        if (responseBean.isSuccess()) {
                            TUtils.showShort(R.string.prompt_changed_succeed);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            DialogUtils.errorDialog(ResetPasswordActivity.this, responseBean.getMsg(), getString(R.string.btn_confirm)).show();
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        hideLoading();
                        return false;
                    }
                });
    }

    @Override
    public void showLoading() {
        // Any earlier dialog is closed first, so repeated calls never stack dialogs.
        hideLoading();
        mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.dialpg_prompt_password_changeing));
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Nulling the field makes a second hideLoading a no-op.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
