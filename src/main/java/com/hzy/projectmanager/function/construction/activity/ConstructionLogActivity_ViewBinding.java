/*
 * ButterKnife binding for ConstructionLogActivity: the constructor finds each annotated view by id
 * under the given root and assigns it to the activity's matching field, failing if a view is
 * missing or has the wrong type. unbind clears those fields and may run only once.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ConstructionLogActivity_ViewBinding implements Unbinder {
    private ConstructionLogActivity target;

    public ConstructionLogActivity_ViewBinding(ConstructionLogActivity target) {
        // By default the views are looked up under the window's decor view, so the layout must be
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public ConstructionLogActivity_ViewBinding(ConstructionLogActivity target, View source) {
        this.target = target;

        target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mRvProjectProgress = Utils.findRequiredViewAsType(source, R.id.rv_project_progress, "field 'mRvProjectProgress'", RecyclerView.class);
        target.mMultipleActions = Utils.findRequiredViewAsType(source, R.id.multiple_actions, "field 'mMultipleActions'", ImageButton.class);
        target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ConstructionLogActivity target = this.target;
        // A second unbind call throws, because the target reference has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackBtn = null;
        target.mTitleTv = null;
        target.mRvProjectProgress = null;
        target.mMultipleActions = null;
        target.mSrLayout = null;
    }
}
