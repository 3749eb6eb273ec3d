/*
 * Binds UnionPurchaseAddActivity's six view fields to views found by id under a root view, and
 * routes taps on the confirm button to its no-argument onViewClicked through a debouncing
 * listener. Only the confirm view is kept, so unbind can remove its listener after nulling the
 * activity's fields; unbind may run only once.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class UnionPurchaseAddActivity_ViewBinding implements Unbinder {
    private UnionPurchaseAddActivity target;

    private View confirmView;

    /**
     * Searches the window's decor view, so the content view must already be set; a missing or
     * mistyped view throws.
     */
    public UnionPurchaseAddActivity_ViewBinding(UnionPurchaseAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UnionPurchaseAddActivity_ViewBinding(final UnionPurchaseAddActivity target, View source) {
        this.target = target;

        View view;
        target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
        target.mCountEt = Utils.findRequiredViewAsType(source, R.id.count_et, "field 'mCountEt'", EditText.class);
        target.mMoneyEt = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'mMoneyEt'", EditText.class);
        target.mNoteEt = Utils.findRequiredViewAsType(source, R.id.note_et, "field 'mNoteEt'", EditText.class);
        target.mContactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'mContactTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onViewClicked'");
        target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the no-argument handler, since confirm is the only click target here and
                // no view is needed to tell sources apart.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UnionPurchaseAddActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTypeTv = null;
        target.mCountEt = null;
        target.mMoneyEt = null;
        target.mNoteEt = null;
        target.mContactTv = null;
        target.mConfirmBtn = null;

        // Removing the listener drops its reference to the activity before the saved view is
        // released.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
