/*
 * Lets a logged-in user change their password. On the confirm tap the three input fields are
 * validated, the presenter sends the old and new password, and a progress dialog stays up until
 * the presenter calls back through changedSucceed or changedFailure. As the user types, a watcher
 * on the new-password field recolours a strength label. Two check boxes switch the new and
 * repeated fields between masked and plain text. On success, stored login values are overwritten
 * and the login state is cleared, then a dialog that only its button can close sends the user to
 * the information screen.
 */
package com.hzy.projectmanager.function.login.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.utils.Check;
import com.hzy.projectmanager.common.utils.LoginManager;
import com.hzy.projectmanager.function.homepage.fragment.HomepageFragment;
import com.hzy.projectmanager.function.mine.contract.ChangedPasswordContract;
import com.hzy.projectmanager.function.mine.presenter.ChangedPasswordPresenter;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 修改密码Activity
 */
public class ChangedPasswordActivity extends BaseMvpActivity<ChangedPasswordPresenter> implements ChangedPasswordContract.View {
    @BindView(R.id.oldpassword_et)
    EditText oldPasswordEt;
    @BindView(R.id.newpassword_et)
    EditText newPasswordEt;
    @BindView(R.id.reEnterPassword_et)
    EditText reEnterPasswordEt;
    @BindView(R.id.tv_strength)
    TextView tvStrength;
    /**
     * Progress dialog created once in initView and shown on every submit; both presenter callbacks
     * dismiss it.
     */
    private SweetAlertDialog mChangedDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_changed_password;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here, before any click can reach onViewClick,
        // which calls it.
        mPresenter = new ChangedPasswordPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_title_changed_password);
        mBackBtn.setVisibility(View.VISIBLE);
        mChangedDialog = DialogUtils.progressDialog(this, getString(R.string.dialpg_prompt_password_changeing));

        initShowPlaintext();

        newPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strength is computed on the trimmed text, so leading or trailing spaces never
                // change the label. Levels 1 and 2 and the shared 3–4 band each get their own
                // colour; any other value updates the text but keeps the previous colour.
                int strength = Check.getPasswordStrength(s.toString().trim());
                String str = Check.getPasswordStrengthText(s.toString().trim());
                tvStrength.setText(str);
                switch (strength) {
                    case 1:
                        tvStrength.setTextColor(Color.parseColor("#E64340"));
                        break;
                    case 2:
                        tvStrength.setTextColor(Color.parseColor("#E6A23C"));
                        break;
                    case 3:
                    case 4:
                        tvStrength.setTextColor(Color.parseColor("#67C23A"));
                        break;
                }
            }
        });
    }

    @OnClick({R.id.confirm_btn, R.id.tvForgotPassword})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                // Checks run in a fixed order and stop at the first failure, which gets focus and
                // an inline error: old password present, new password present and 8–20 characters
                // after trimming, repeat present and 8–20 characters, new password strength at
                // least 3, and finally the two entries equal.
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

                if (newPasswordEt.getText().toString().trim().length() < 8 || newPasswordEt.getText().toString().trim().length() > 20) {
                    newPasswordEt.requestFocus();
                    newPasswordEt.setError(getString(R.string.prompt_check_password));
                    return;
                }

                if (TextUtils.isEmpty(reEnterPasswordEt.getText().toString())) {
                    reEnterPasswordEt.requestFocus();
                    reEnterPasswordEt.setError(getString(R.string.prompt_password_cannot_empty));
                    return;
                }

                if (reEnterPasswordEt.getText().toString().trim().length() < 8 || reEnterPasswordEt.getText().toString().trim().length() > 20) {
                    reEnterPasswordEt.requestFocus();
                    reEnterPasswordEt.setError(getString(R.string.prompt_check_password));
                    return;
                }

                if (Check.getPasswordStrength(newPasswordEt.getText().toString().trim()) < 3) {
                    newPasswordEt.requestFocus();
                    newPasswordEt.setError(getString(R.string.prompt_password_strength_low));
                    return;
                }

                // Equality uses the untrimmed text, so "Abcd1234 " and "Abcd1234" both pass the
                // trimmed length checks but fail here.
                if (!newPasswordEt.getText().toString().equals(reEnterPasswordEt.getText().toString())) {
                    reEnterPasswordEt.requestFocus();
                    reEnterPasswordEt.setError(getString(R.string.prompt_password_do_not_match));
                    return;
                }

                // The untrimmed old and new values are sent, and the dialog stays up until
                // changedSucceed or changedFailure dismisses it.
                mPresenter.changedPassword(oldPasswordEt.getText().toString(), newPasswordEt.getText().toString());
                mChangedDialog.show();
                break;
            case R.id.tvForgotPassword:
                // Going to password recovery closes this screen, so it does not stay on the back
                // stack.
                readyGo(ForgetPasswordActivity.class);
                finish();
                break;
        }
    }


    @Override
    public void changedSucceed() {
        onChangeFinish();
    }

    private void onChangeFinish() {
        mChangedDialog.dismiss();
        // Stored phone, password, uuid and the two information_ entries are overwritten with the
        // null_character resource, so the saved credentials no longer apply, and then the login
        // manager is marked as logged out.
        SPUtils.getInstance().put("phone_num", getString(R.string.null_character));
        SPUtils.getInstance().put("password", getString(R.string.null_character));
        SPUtils.getInstance().put("uuid", getString(R.string.null_character));
        SPUtils.getInstance().put("information_phone", getString(R.string.null_character));
        SPUtils.getInstance().put("information_password", getString(R.string.null_character));
        LoginManager.getInstance().setExitLogin();
        SweetAlertDialog successDialog = DialogUtils.successDialog(this,
                getString(R.string.prompt_changed_succeed),
                getString(R.string.btn_confirm),
                sweetAlertDialog -> {

                    sweetAlertDialog.dismiss();
                    //用户修改密码成功后，选择完成，首页重新请求待办数量
                    HomepageFragment.getBasicInfoFlag = true;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("to_tab_home", true);
                    MyApplication.getIns().skipToActivity(InformationActivity.class, bundle);
                }
        );
        // Back presses and outside touches are disabled, so the only way out is the confirm
        // button, which sets the home flag and navigates away.
        successDialog.setCancelable(false);
        successDialog.setCanceledOnTouchOutside(false);
        successDialog.show();
    }

    @Override
    public void changedFailure(String message) {
        mChangedDialog.dismiss();
        // The presenter's failure message is shown as is in an error dialog once the progress
        // dialog is closed.
        DialogUtils.errorDialog(this, message, getString(R.string.btn_confirm)).show();
    }


    /**
     * onError, showLoading and hideLoading do nothing here; progress is shown only through
     * mChangedDialog.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 初始化显示明文
     */
    private void initShowPlaintext() {
        CheckBox cbShowPlaintext1 = findViewById(R.id.cbShowPlaintext1);
        CheckBox cbShowPlaintext2 = findViewById(R.id.cbShowPlaintext2);
        // Each check box toggles only its own field between visible and masked text; the
        // old-password field has no toggle.
        cbShowPlaintext1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)//设置为明码显示
                newPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            else
                newPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Changing the input type can move the caret, so it is placed back after the current
            // text.
            newPasswordEt.setSelection(newPasswordEt.getText().length());//移动cursor到最后位置
        });

        cbShowPlaintext2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)//设置为明码显示
                reEnterPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            else
                reEnterPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            reEnterPasswordEt.setSelection(reEnterPasswordEt.getText().length());//移动cursor到最后位置
        });
    }
}
