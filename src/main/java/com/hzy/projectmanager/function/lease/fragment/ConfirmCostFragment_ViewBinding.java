/*
 * Binds the three view fields of ConfirmCostFragment from its root view and clears them again on
 * unbind.
 */
package com.hzy.projectmanager.function.lease.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ConfirmCostFragment_ViewBinding implements Unbinder {
    private ConfirmCostFragment target;

    /**
     * Each lookup throws if the id is missing from the layout or if the view has a different type.
     */
    public ConfirmCostFragment_ViewBinding(ConfirmCostFragment target, View source) {
        this.target = target;

        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
        target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ConfirmCostFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvContent = null;
        target.mConfirmBtn = null;
        target.mSrlayout = null;
    }
}
