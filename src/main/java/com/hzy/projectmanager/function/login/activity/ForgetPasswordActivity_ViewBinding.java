/*
 * Wires ForgetPasswordActivity's views to its fields and routes clicks on the company spinner, the
 * code button and the next button to its single click method, each through a
 * DebouncingOnClickListener. Construction must happen after the layout is set, because every
 * lookup is required. unbind reverses the binding and may run only once.
 */
package com.hzy.projectmanager.function.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

/**
 * Binds ForgetPasswordActivity's four views and its three click targets, and clears them on unbind.
 */
public class ForgetPasswordActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * target is nulled on unbind and doubles as the already-cleared marker.
     */
    private ForgetPasswordActivity target;
    /**
     * The listener-bearing views are kept so unbind can detach their listeners after the
     * activity's fields are nulled.
     */
    private View viewVerificationCodeBtn;
    private View viewNextBtn;
    private View viewCompanySpinner;

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        // Binds against the window's decor view, so ids are looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        // The base binding runs first with the same target and source.
        super(target, source);

        this.target = target;
        View view;
        target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'phoneNumEt'", EditText.class);
        // Looked up as a plain View first because the same view needs both a typed field and a
        // click listener; the text names both for the failure message.
        view = Utils.findRequiredView(source, R.id.company_spinner, "field 'companySpinner' and method 'click'");
        target.companySpinner = Utils.castView(view, R.id.company_spinner, "field 'companySpinner'", MySpinner.class);
        viewCompanySpinner = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.verificationCodeEt = Utils.findRequiredViewAsType(source, R.id.verification_code_et, "field 'verificationCodeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.verification_code_btn, "field 'verificationCodeBtn' and method 'click'");
        target.verificationCodeBtn = Utils.castView(view, R.id.verification_code_btn, "field 'verificationCodeBtn'", Button.class);
        viewVerificationCodeBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // next_btn gets no field, only a listener, so all three clicks reach the same click
        // method, which must tell them apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.next_btn, "method 'click'");
        viewNextBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // A second unbind throws here instead of touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.phoneNumEt = null;
        target.companySpinner = null;
        target.verificationCodeEt = null;
        target.verificationCodeBtn = null;
        viewVerificationCodeBtn.setOnClickListener(null);
        viewVerificationCodeBtn = null;
        viewNextBtn.setOnClickListener(null);
        viewNextBtn = null;
        viewCompanySpinner.setOnClickListener(null);
        viewCompanySpinner = null;

        // The base unbind runs last, after this class has released its own views.
        super.unbind();
    }
}
