/*
 * Connects ActualCostActivity's three annotated view fields to views in its layout and clears them
 * again. Binding looks each id up under the given root and casts it. unbind nulls the fields, then
 * lets the base binding release its own views.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ActualCostActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private ActualCostActivity target;

    public ActualCostActivity_ViewBinding(ActualCostActivity target) {
        // Without an explicit root, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ActualCostActivity_ViewBinding(ActualCostActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type.
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEditText'", SearchEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'recyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ActualCostActivity target = this.target;
        // A second unbind fails fast instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEditText = null;
        target.recyclerView = null;
        target.llEmpty = null;

        super.unbind();
    }
}
