/*
 * Binds the list and refresh-layout views of an OrderWaitSendFragment from its inflated layout,
 * and clears them again on unbind.
 */
package com.hzy.projectmanager.information.shopping.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderWaitSendFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields get filled; it is null after unbind.
     */
    private OrderWaitSendFragment target;

    @UiThread
    public OrderWaitSendFragment_ViewBinding(OrderWaitSendFragment target, View source) {
        this.target = target;

        // Throws if either id is missing from source or is bound to another view type.
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRvContent'", RecyclerView.class);
        target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderWaitSendFragment target = this.target;
        if (target == null) {
            // A second unbind fails here instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvContent = null;
        // Nulling the fields lets the fragment drop its view references.
        target.mSrlayout = null;
    }
}
