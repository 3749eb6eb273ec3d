/*
 * Connects GetMoneyActivity's list field to the rcv_content view and clears it again in unbind,
 * then lets the base binding handle the shared views.
 */
package com.hzy.projectmanager.function.management.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class GetMoneyActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private GetMoneyActivity target;

    public GetMoneyActivity_ViewBinding(GetMoneyActivity target) {
        // Uses the window's decor view as the root in which rcv_content is looked up.
        this(target, target.getWindow().getDecorView());
    }

    public GetMoneyActivity_ViewBinding(GetMoneyActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GetMoneyActivity target = this.target;
        // A second unbind finds target already null and throws, so bindings can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvContent = null;

        super.unbind();
    }
}
