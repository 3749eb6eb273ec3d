/*
 * Connects ActualCostDetailActivity's list and search-box fields to their layout views and
 * releases them on unbind, after which the base binding handles the views it owns.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ActualCostDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private ActualCostDetailActivity target;

    public ActualCostDetailActivity_ViewBinding(ActualCostDetailActivity target) {
        // Uses the window's decor view as the search root when no root is given, so the layout
        // must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    public ActualCostDetailActivity_ViewBinding(ActualCostDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'recyclerView'", RecyclerView.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEditText'", SearchEditText.class);
    }

    @Override
    public void unbind() {
        ActualCostDetailActivity target = this.target;
        // Unbinding twice throws, because the first call already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.searchEditText = null;

        super.unbind();
    }
}
