/*
 * Binds the contract picker's search box and result list to the activity's searchEt and rcvData
 * fields, then sets them to null on unbind before the parent binding clears its own. Both lookups
 * are required, so a layout missing search_et or rcv_content fails at bind time. A second unbind
 * throws, because the first call clears the stored target.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class SettlementContractActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private SettlementContractActivity target;

    public SettlementContractActivity_ViewBinding(SettlementContractActivity target) {
        // Binds against the window's decor view, so both ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SettlementContractActivity_ViewBinding(SettlementContractActivity target, View source) {
        super(target, source);

        this.target = target;

        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", SearchEditText.class);
        target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvData'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SettlementContractActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.searchEt = null;
        target.rcvData = null;

        super.unbind();
    }
}
