/*
 * Wires AllHistoryFragment's two annotated view fields to views found by id in the inflated
 * layout, and clears them on unbind.
 */
package com.hzy.projectmanager.function.instashot.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllHistoryFragment_ViewBinding implements Unbinder {
    private AllHistoryFragment target;

    public AllHistoryFragment_ViewBinding(AllHistoryFragment target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with that id and type; the quoted field name is
        // used in the error when it does not.
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AllHistoryFragment target = this.target;
        // Unbinding twice throws, because the target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvContent = null;
        target.refreshLayout = null;
    }
}
