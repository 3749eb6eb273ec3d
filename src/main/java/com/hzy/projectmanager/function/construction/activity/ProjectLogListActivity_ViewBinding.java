/*
 * Connects the construction log list activity's back button, title, list and refresh layout to
 * their views and clears them again, following ButterKnife's Unbinder contract.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProjectLogListActivity_ViewBinding implements Unbinder {
    private ProjectLogListActivity target;

    public ProjectLogListActivity_ViewBinding(ProjectLogListActivity target) {
        // The decor view is the root, so the lookups cover the activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectLogListActivity_ViewBinding(ProjectLogListActivity target, View source) {
        this.target = target;

        // Each lookup throws with the field name if the id is missing or the view is of another
        // type.
        target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mRvProjectManagement = Utils.findRequiredViewAsType(source, R.id.rv_project_management, "field 'mRvProjectManagement'", RecyclerView.class);
        target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ProjectLogListActivity target = this.target;
        // Guards against a second unbind, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackBtn = null;
        target.mTitleTv = null;
        target.mRvProjectManagement = null;
        target.mSrLayout = null;
    }
}
