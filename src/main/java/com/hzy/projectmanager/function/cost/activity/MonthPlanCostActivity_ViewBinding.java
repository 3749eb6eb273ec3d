/*
 * Attaches the eight views of MonthPlanCostActivity to its fields and detaches them again. The
 * one-argument constructor uses the window's decor view as the root to search. Each lookup finds a
 * view by id, casts it to the field's type and uses the quoted field name in the error raised when
 * that view is absent. unbind may run once: it reads the target, clears the reference so a later
 * call throws, nulls every field so the activity no longer holds its views, then lets the base
 * class release its own bindings.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class MonthPlanCostActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private MonthPlanCostActivity target;

    public MonthPlanCostActivity_ViewBinding(MonthPlanCostActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MonthPlanCostActivity_ViewBinding(MonthPlanCostActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'",
                TextView.class);
        target.mTvProjectStatus = Utils.findRequiredViewAsType(source, R.id.tv_project_status, "field " +
                "'mTvProjectStatus'", TextView.class);
        target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'mTvStartDate'",
                TextView.class);
        target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndDate'",
                TextView.class);
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'",
                TextView.class);
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'",
                RecyclerView.class);
        target.mLlBase = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'mLlBase'", LinearLayout.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MonthPlanCostActivity target = this.target;
        // Without this check a second call would fail with a NullPointerException on the field
        // assignments below instead of a clear message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvProjectName = null;
        target.mTvProjectStatus = null;
        target.mTvStartDate = null;
        target.mTvEndDate = null;
        target.mTvTotalPrice = null;
        target.mRcvContent = null;
        target.mLlBase = null;
        target.mEmptyLl = null;

        super.unbind();
    }
}
