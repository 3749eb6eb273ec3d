/*
 * Binds the activity's search box, list and refresh layout from its view tree, on top of the base
 * class bindings, and clears them again on unbind. Each lookup is required, so a missing view or
 * one of another type fails during binding, and a second unbind throws.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ContractSettlementActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private ContractSettlementActivity target;

    public ContractSettlementActivity_ViewBinding(ContractSettlementActivity target) {
        // Searches from the window's decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    public ContractSettlementActivity_ViewBinding(ContractSettlementActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ContractSettlementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before clearing so a repeated unbind is caught by the check above.
        this.target = null;

        target.mSearchEt = null;
        target.mRcvContent = null;
        target.mSrlayout = null;

        super.unbind();
    }
}
