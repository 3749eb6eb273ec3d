/*
 * Binds the activity's search box, list and refresh layout by view id and clears them again on
 * unbind. The one-argument constructor looks the views up in the window's decor view. Calling
 * unbind a second time throws, because the target reference is already cleared.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BidApprovalActivity_ViewBinding extends BaseMvpActivity_ViewBinding{
    private BidApprovalActivity target;

    public BidApprovalActivity_ViewBinding(BidApprovalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BidApprovalActivity_ViewBinding(BidApprovalActivity target, View source) {
        super(target, source);

        this.target = target;
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BidApprovalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSearchEt = null;
        target.mRcvContent = null;
        target.mSrlayout = null;

        super.unbind();
    }
}
