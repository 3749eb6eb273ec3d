/*
 * Binds the recycler view of ConditionListActivity by id under the activity's window and clears it
 * in unbind; unbind works only once, because a second call throws.
 */
package com.hzy.projectmanager.function.tower.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ConditionListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private ConditionListActivity target;

    public ConditionListActivity_ViewBinding(ConditionListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConditionListActivity_ViewBinding(ConditionListActivity target, View source) {
        super(target, source);

        this.target = target;

        // The lookup throws if the id is missing or the view is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ConditionListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        super.unbind();
    }
}
