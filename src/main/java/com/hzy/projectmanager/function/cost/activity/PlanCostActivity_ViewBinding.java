/*
 * Assigns PlanCostActivity's list and search box from the layout and clears them again. The
 * one-argument constructor uses the activity window's decor view as the source.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class PlanCostActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private PlanCostActivity target;

    public PlanCostActivity_ViewBinding(PlanCostActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlanCostActivity_ViewBinding(PlanCostActivity target, View source) {
        super(target, source);
        this.target = target;

        // Throws if the id is missing or the view has another type, naming the field in the
        // message.
        target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEditText'", SearchEditText.class);
    }

    @Override
    public void unbind() {
        PlanCostActivity target = this.target;
        // A second unbind fails here instead of clearing the fields again. The child fields are
        // cleared before the parent's bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvContent = null;
        target.searchEditText = null;

        super.unbind();
    }
}
