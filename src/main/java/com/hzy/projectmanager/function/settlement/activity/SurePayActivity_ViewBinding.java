/*
 * Binds and clears the payment activity's single list view, failing when the id is missing or is
 * not a RecyclerView.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class SurePayActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private SurePayActivity target;

    public SurePayActivity_ViewBinding(SurePayActivity target) {
        // The decor view serves as the root, so the id is searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public SurePayActivity_ViewBinding(SurePayActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SurePayActivity target = this.target;
        // Guards against a second unbind, which would otherwise clear fields of a released
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvContent = null;

        super.unbind();
    }
}
