/*
 * Binds the cost detail activity's views. It looks up each required view under a root view, stores
 * it in the activity's package-visible fields, and wires the plan-record text to the activity's
 * onViewClicked through a debounced listener. unbind undoes this and may run only once per
 * binding, because it clears the target first and throws on a second call.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LeaseDeviceCostDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Set in the constructor and cleared at the start of unbind, so null here means the bindings
     * were already released.
     */
    private LeaseDeviceCostDetailActivity target;
    /**
     * Kept only so unbind can detach the click listener from the same view it was set on.
     */
    private View planRecordView;

    public LeaseDeviceCostDetailActivity_ViewBinding(LeaseDeviceCostDetailActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public LeaseDeviceCostDetailActivity_ViewBinding(final LeaseDeviceCostDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; the quoted string
        // names the field for that error message.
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
        View view = Utils.findRequiredView(source, R.id.tv_plan_record, "method 'onViewClicked'");
        planRecordView = view;
        // The debouncing listener ignores clicks that follow too closely on one another, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LeaseDeviceCostDetailActivity target = this.target;
        // Copying target to a local and nulling the field before anything else makes a repeated
        // unbind fail fast instead of touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

        // Removing the listener drops the anonymous class's reference to the activity.
        planRecordView.setOnClickListener(null);
        planRecordView = null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
