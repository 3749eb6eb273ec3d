/*
 * Wires ChangedPasswordActivity to its layout with ButterKnife. The constructor looks up the three
 * password fields and the strength label by id and stores them in the activity's fields. It also
 * routes clicks on the confirm button and the forgot-password link to onViewClick through
 * debouncing listeners. unbind must be called only once; it clears those fields and listeners so
 * the activity no longer holds the views.
 */
package com.hzy.projectmanager.function.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ChangedPasswordActivity_ViewBinding implements Unbinder {
    private ChangedPasswordActivity target;
    private View viewConfirmBtn;
    private View viewForgotPassword;

    public ChangedPasswordActivity_ViewBinding(ChangedPasswordActivity target) {
        // With no explicit root, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ChangedPasswordActivity_ViewBinding(final ChangedPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.oldPasswordEt = Utils.findRequiredViewAsType(source, R.id.oldpassword_et, "field 'oldPasswordEt'", EditText.class);
        target.newPasswordEt = Utils.findRequiredViewAsType(source, R.id.newpassword_et, "field 'newPasswordEt'", EditText.class);
        target.reEnterPasswordEt = Utils.findRequiredViewAsType(source, R.id.reEnterPassword_et, "field 'reEnterPasswordEt'", EditText.class);
        target.tvStrength = Utils.findRequiredViewAsType(source, R.id.tv_strength, "field 'tvStrength'", TextView.class);
        view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onViewClick'");
        viewConfirmBtn = view;
        // The debouncing listener ignores further clicks until the current one is handled, so a
        // quick double tap does not call onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvForgotPassword, "method 'onViewClick'");
        viewForgotPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ChangedPasswordActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.oldPasswordEt = null;
        target.newPasswordEt = null;
        target.reEnterPasswordEt = null;
        target.tvStrength = null;

        viewConfirmBtn.setOnClickListener(null);
        viewConfirmBtn = null;
        viewForgotPassword.setOnClickListener(null);
        viewForgotPassword = null;
    }
}
