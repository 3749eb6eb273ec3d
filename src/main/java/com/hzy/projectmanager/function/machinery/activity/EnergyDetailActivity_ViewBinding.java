/*
 * Connects the views of a layout root to the fields of EnergyDetailActivity and clears them again
 * on unbind. The constructor lets the base class bind its shared views, then looks up each
 * required view by id. A missing id or wrong view type makes ButterKnife's required lookup throw
 * at bind time. No click listeners are attached here, so unbind only has to null fields before
 * handing off to the base class. It must be called at most once.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EnergyDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
     */
    private EnergyDetailActivity target;

    public EnergyDetailActivity_ViewBinding(EnergyDetailActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public EnergyDetailActivity_ViewBinding(final EnergyDetailActivity target, View source) {
        // The base class binds first, and unbind calls it last, in mirrored order.
        super(target, source);
        this.target = target;

        // Each lookup pairs an id with the expected type. The description string only appears in
        // the failure message.
        target.tvZu = Utils.findRequiredViewAsType(source, R.id.tv_zu, "field 'tvZu'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvEnterTime = Utils.findRequiredViewAsType(source, R.id.tv_enter_time, "field 'tvEnterTime'", TextView.class);
        target.tvLeaveTime = Utils.findRequiredViewAsType(source, R.id.tv_leave_time, "field 'tvLeaveTime'", TextView.class);
        target.mTvExitBase = Utils.findRequiredViewAsType(source, R.id.tv_exit_base, "field 'mTvExitBase'", TextView.class);
        target.llLeave = Utils.findRequiredViewAsType(source, R.id.ll_leave, "field 'llLeave'", LinearLayout.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
        target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
        target.mLlBase = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'mLlBase'", RelativeLayout.class);
        target.mTvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'mTvModel'", TextView.class);

        target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        EnergyDetailActivity target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the object counts as unbound from this point on.
        this.target = null;

        target.tvZu = null;
        target.tvNum = null;
        target.tvName = null;
        target.tvProject = null;
        target.tvType = null;
        target.tvEnterTime = null;
        target.tvLeaveTime = null;
        target.mTvExitBase = null;
        target.llLeave = null;
        target.tvTotalPrice = null;
        target.rcvContent = null;
        target.mLlTop = null;
        target.mLlBase = null;
        target.mTvModel = null;

        target.mSrlayout = null;

        // Base-class views are released after this class's own fields.
        super.unbind();
    }
}
