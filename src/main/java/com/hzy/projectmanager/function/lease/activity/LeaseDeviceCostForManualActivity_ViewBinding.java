/*
 * Connects LeaseDeviceCostForManualActivity's view fields to the views in its layout by resource
 * id, and sets them back to null on unbind. The one-argument constructor uses the window's decor
 * view as the search root. Each lookup is required and type-checked, and the quoted field name is
 * used in the error message when a view is missing. unbind clears this class's fields before the
 * base class's, and a second call throws.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LeaseDeviceCostForManualActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind; null here means the bindings have already been
     * cleared.
     */
    private LeaseDeviceCostForManualActivity target;

    public LeaseDeviceCostForManualActivity_ViewBinding(LeaseDeviceCostForManualActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LeaseDeviceCostForManualActivity_ViewBinding(LeaseDeviceCostForManualActivity target, View source) {
        // The base class binding runs first, then the fields declared on this activity are looked
        // up.
        super(target, source);

        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvZu = Utils.findRequiredViewAsType(source, R.id.tv_zu, "field 'mTvZu'", TextView.class);
        target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
        target.mTvEnterTime = Utils.findRequiredViewAsType(source, R.id.tv_enter_time, "field 'mTvEnterTime'", TextView.class);
        target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
        target.mTvExitTime = Utils.findRequiredViewAsType(source, R.id.tv_exit_time, "field 'mTvExitTime'", TextView.class);
        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LeaseDeviceCostForManualActivity target = this.target;
        // Guards against a second unbind, which would otherwise clear the fields of an activity
        // that is already released.
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvZu = null;
        target.mTvProject = null;
        target.mTvType = null;
        target.mTvFrom = null;
        target.mTvEnterTime = null;
        target.mTvPayType = null;
        target.mTvExitTime = null;
        target.mTvTotalMoney = null;
        target.mRcvContent = null;
        target.mSrlayout = null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
