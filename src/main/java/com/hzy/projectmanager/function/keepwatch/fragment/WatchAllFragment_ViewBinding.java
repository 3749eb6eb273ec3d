/*
 * Binds WatchAllFragment's list view and refresh layout by id when constructed, and clears both
 * fields again in unbind.
 */
package com.hzy.projectmanager.function.keepwatch.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WatchAllFragment_ViewBinding implements Unbinder {
    private WatchAllFragment target;

    public WatchAllFragment_ViewBinding(WatchAllFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if no view has this id or the view is not of the given
        // type.
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WatchAllFragment target = this.target;
        // unbind may run once per binding; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvContent = null;
        target.mSrlayout = null;
    }
}
