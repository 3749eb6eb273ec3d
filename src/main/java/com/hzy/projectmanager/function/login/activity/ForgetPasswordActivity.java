/*
 * Starts password recovery: the user types a phone number, picks the company for that number and
 * confirms a code sent to the phone, then moves on to ResetPasswordActivity. A valid number
 * triggers a company lookup through the presenter, and the reply fills the spinner. The send-code
 * button opens OaApplyActivity on a send-validate path; onActivityResult reads back its JSON
 * result and starts a 60-second resend countdown. The next button runs check, asks the presenter
 * to verify the code, and on success passes the company id and code on. companyList and companyId
 * are shared by the watcher, the spinner and check, and are cleared together when the number
 * becomes incomplete or a new company list arrives.
 */
package com.hzy.projectmanager.function.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.bean.login.CompanyInfoBean;
import com.hzy.modulebase.bean.verificationCode.VerificationCodeBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.Check;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.function.login.contract.ForgetPasswordContract;
import com.hzy.projectmanager.function.login.presenter.ForgetPasswordPresenter;
import com.hzy.projectmanager.function.oa_apply.activity.OaApplyActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名： ForgetPasswordActivity
 * 功能描述： 忘记密码Activity
 */
public class ForgetPasswordActivity extends BaseMvpActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.View {

    @BindView(R.id.phone_num_et)
    EditText phoneNumEt;
    @BindView(R.id.company_spinner)
    MySpinner companySpinner;
    @BindView(R.id.verification_code_et)
    EditText verificationCodeEt;
    @BindView(R.id.verification_code_btn)
    Button verificationCodeBtn;
    /**
     * At most one progress dialog is held here: showLoading replaces it and hideLoading dismisses
     * and clears it.
     */
    private SweetAlertDialog alertDialog;
    private CountDownTimer countDownTimer;
    /**
     * Countdown length in seconds for the resend button.
     */
    private int time = 60;
    /**
     * Id of the chosen company. It stays null until the user picks a company or a single one is
     * selected automatically, and check blocks progress while it is null.
     */
    private String companyId;

    private List<SpinnerBean> companyList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView() {
        mPresenter = new ForgetPasswordPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_title_reset_password);
        mBackBtn.setVisibility(View.VISIBLE);

        // With 60 seconds the timer runs 60300 ms and ticks each second. Remaining milliseconds
        // are divided by 1000 and truncated, so about 60300 ms left reads 60 and 59300 ms reads
        // 59.
        countDownTimer = new CountDownTimer(time * 1000 + 300, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String mLeftTime = String.valueOf((int) (millisUntilFinished / 1000));
                if (verificationCodeBtn != null) {
                    verificationCodeBtn.setText(mLeftTime + " 秒后重试");
                    verificationCodeBtn.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                if (verificationCodeBtn != null) {
                    verificationCodeBtn.setText(getResources().getString(R.string.send_verification_code));
                    verificationCodeBtn.setEnabled(true);
                }
            }
        };

        phoneNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String phone = s.toString().trim();
                // Each edit is classified. A valid mobile number fetches its companies and enables
                // the code button. An 11-character string that fails the check gets an error and
                // disables the button but keeps the current companies. Anything else clears the
                // company list and choice and disables the button.
                if (Check.isMobile(phone)) {
                    showLoading();
                    // A lookup starts on every edit that leaves a valid number; for example,
                    // adding a trailing space asks again, because the trimmed text is still valid.
                    mPresenter.requestCompanyList(phoneNumEt.getText().toString().trim());
                    verificationCodeBtn.setEnabled(true);
                } else if (phone.length() == 11) {
                    phoneNumEt.requestFocus();
                    phoneNumEt.setError(getString(R.string.prompt_check_phone_num));
                    verificationCodeBtn.setEnabled(false);
                } else {
                    companySpinner.clearSelect();
                    companyId = null;
                    companyList.clear();
                    companySpinner.setAdapter(companyList);
                    verificationCodeBtn.setEnabled(false);
                }
            }
        });

        companySpinner.setWordColor(R.color.black);
        companySpinner.setAdapter(companyList);
        // Picking an item stores its id in companyId and shows its label, clearing any error that
        // check left on the spinner.
        companySpinner.setOnItemClick(view -> {
            if (companyList != null) {
                companyId = companySpinner.getSelId();
                companySpinner.setText(companySpinner.getSelectedItem());
                companySpinner.setError(null);
            }
        });
    }

    @OnClick({R.id.verification_code_btn, R.id.next_btn, R.id.company_spinner})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.verification_code_btn:
                if (Check.isMobile(phoneNumEt.getText().toString().trim())) {
                    // The code is sent by OaApplyActivity loading the send-validate path with the
                    // trimmed phone as a query parameter; its result comes back under request code
                    // 0x2710.
                    MenuBean menuBean = new MenuBean("获取验证码", 0, "",
                            "/system/send-validate?phone=" + phoneNumEt.getText().toString().trim());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("menu_bean", menuBean);
                    bundle.putBoolean("hide_ai_button", true);
                    readyGoForResult(OaApplyActivity.class, 0x2710, bundle);
                } else {
                    phoneNumEt.requestFocus();
                    phoneNumEt.setError(getString(R.string.prompt_check_phone_num));
                }
                break;
            case R.id.next_btn:
                if (check()) {
                    showLoading();
                    mPresenter.checkVerificationCode(phoneNumEt.getText().toString().trim(), verificationCodeEt.getText().toString().trim());
                }
                break;
            case R.id.company_spinner:
                // The spinner opens only when companies are loaded. Otherwise the phone field gets
                // an error: prompt_check_phone when 11 characters are typed,
                // prompt_check_phone_num when not.
                if (companyList.size() > 0) {
                    companySpinner.onClick(view);
                } else {
                    if (phoneNumEt.getText().toString().length() == 11) {
                        phoneNumEt.requestFocus();
                        phoneNumEt.setError(getString(R.string.prompt_check_phone));
                    } else {
                        phoneNumEt.requestFocus();
                        phoneNumEt.setError(getString(R.string.prompt_check_phone_num));
                    }
                    companySpinner.setError(null);
                }
                break;
        }
    }

    /**
     * Validation stops at the first failure, in this order: phone present, valid mobile, companies
     * loaded, company chosen, code present. The failing field gets focus and an error; for a
     * missing company the text fields drop focus and the spinner takes the error.
     */
    private boolean check() {
        if (TextUtils.isEmpty(phoneNumEt.getText().toString())) {
            phoneNumEt.requestFocus();
            phoneNumEt.setError(getString(R.string.prompt_phone_num_cannot_empty));
            return false;
        }

        if (!Check.isMobile(phoneNumEt.getText().toString().trim())) {
            phoneNumEt.requestFocus();
            phoneNumEt.setError(getString(R.string.prompt_check_phone_num));
            return false;
        }

        if (companyList.size() == 0) {
            phoneNumEt.requestFocus();
            phoneNumEt.setError(getString(R.string.prompt_check_phone));
            return false;
        }

        if (companyId == null) {
            phoneNumEt.clearFocus();
            verificationCodeEt.clearFocus();
            companySpinner.requestFocus();
            companySpinner.setError(getString(R.string.prompt_check_company_name));
            return false;
        }

        if (TextUtils.isEmpty(verificationCodeEt.getText().toString().trim())) {
            verificationCodeEt.requestFocus();
            verificationCodeEt.setError(getString(R.string.prompt_verification_code_cannot_empty));
            return false;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the code request that carries data is parsed: its NativeParams
        // extra is JSON read into VerificationCodeBean. A true result starts the countdown, a
        // false one shows the bean's message, and a null bean is ignored.
        if (requestCode == 0x2710 && resultCode == RESULT_OK && data != null) {
            VerificationCodeBean bean = JUtils.parseObject(data.getStringExtra("NativeParams"), VerificationCodeBean.class);
            if (bean != null) {
                if (bean.isResult()) {
                    requestVerificationCodeSucceed();
                } else {
                    TUtils.showShort(bean.getMsg());
                }
            }
        } else if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void requestCompanyListSucceed(List<CompanyInfoBean> list) {
        // Companies replace the current list and choice, and a single company is selected
        // automatically.
        if (list != null) {
            companySpinner.clearSelect();
            companyId = null;
            companyList.clear();
            for (CompanyInfoBean bean : list) {
                companyList.add(new SpinnerBean(bean.getValue(), bean.getLabel()));
            }
            companySpinner.setAdapter(companyList);
            // Example: a single company with value "c1" sets companyId to "c1" and shows its label
            // without the user opening the spinner.
            if (list.size() == 1) {
                companyId = list.get(0).getValue();
                companySpinner.setText(list.get(0).getLabel());
                companySpinner.setError(null);
            }
        }
        // Loading is hidden even when the list is null, which leaves the previous companies in
        // place.
        hideLoading();
    }

    @Override
    public void requestVerificationCodeSucceed() {
        hideLoading();
        // Runs after OaApplyActivity reports a successful send: it starts the countdown that
        // disables the button, then focuses the code field and shows the keyboard.
        countDownTimer.start();
        verificationCodeEt.requestFocus();
        InputMethodUtil.show(verificationCodeEt);
    }

    @Override
    public void checkVerificationCodeSucceed() {
        hideLoading();
        Bundle bundle = new Bundle();
        bundle.putString("id", companyId);
        bundle.putString("code", verificationCodeEt.getText().toString().trim());
        // The company id and trimmed code go to ResetPasswordActivity under request code 0; when
        // it returns RESULT_OK, onActivityResult finishes this screen.
        readyGoForResult(ResetPasswordActivity.class, 0, bundle);
    }

    @Override
    public void requestFailure(String message) {
        hideLoading();
        DialogUtils.errorDialog(this, message, getString(R.string.btn_confirm)).show();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // Dismissing first means repeated calls, such as one per phone edit, replace the dialog
        // instead of stacking dialogs.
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
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the button after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
