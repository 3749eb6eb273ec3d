/*
 * Binds the approval screen's single list view to the activity field and sets it to null on
 * unbind; views declared in the base activity are left to the parent binding. The lookup is
 * required, so a layout without rcv_content fails at bind time. Unbinding twice throws, because
 * the first call clears the stored target.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class SettlementApprovalActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private SettlementApprovalActivity target;

    public SettlementApprovalActivity_ViewBinding(SettlementApprovalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettlementApprovalActivity_ViewBinding(SettlementApprovalActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SettlementApprovalActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRcvContent = null;

        super.unbind();
    }
}
