/*
 * Connects ActualCostEachActivity's list and total-text fields to layout views and nulls them on
 * unbind before the base binding releases the rest.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ActualCostEachActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private ActualCostEachActivity target;

    public ActualCostEachActivity_ViewBinding(ActualCostEachActivity target) {
        // Searches the window's decor view when no root is given, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public ActualCostEachActivity_ViewBinding(ActualCostEachActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'recyclerView'", RecyclerView.class);
        // The type check fails if tv_total_money is not a TextView, and the error names the field.
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        ActualCostEachActivity target = this.target;
        // This guard makes a second unbind throw instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvTotalMoney = null;

        super.unbind();
    }
}
