/*
 * Assigns AllTaskFragment's two view fields from the views with ids rcv_content and srlayout in
 * the inflated root, in the style of ButterKnife bindings. The constructor fails if either view is
 * missing or has another type. unbind nulls those fields and its own target, so a second call
 * throws IllegalStateException.
 */
package com.hzy.projectmanager.function.task.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllTaskFragment_ViewBinding implements Unbinder {
    private AllTaskFragment target;

    public AllTaskFragment_ViewBinding(AllTaskFragment target, View source) {
        this.target = target;

        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AllTaskFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvContent = null;
        target.mSrlayout = null;
    }
}
