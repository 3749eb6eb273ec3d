/*
 * Connects the progress report activity's view fields to the views in its layout and clears them
 * again, following ButterKnife's Unbinder contract. The one-argument constructor searches the
 * activity's whole window. unbind releases every field exactly once.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ProgressReportTreeListActivity_ViewBinding implements Unbinder {
    private ProgressReportTreeListActivity target;

    public ProgressReportTreeListActivity_ViewBinding(ProgressReportTreeListActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the entire
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ProgressReportTreeListActivity_ViewBinding(ProgressReportTreeListActivity target, View source) {
        this.target = target;

        // Each lookup throws with the field name if the id is missing or the view has another
        // type, so the layout and the field types must agree.
        target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mUserIconImg = Utils.findRequiredViewAsType(source, R.id.userIcon_Img, "field 'mUserIconImg'", ImageView.class);
        target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.userName_tv, "field 'mUserNameTv'", TextView.class);
        target.mUserDepartmentTv = Utils.findRequiredViewAsType(source, R.id.userDepartment_tv, "field 'mUserDepartmentTv'", TextView.class);
        target.mRvProgress = Utils.findRequiredViewAsType(source, R.id.rv_progress, "field 'mRvProgress'", RecyclerView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll,"field 'mEmptyLl'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        ProgressReportTreeListActivity target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be released while the activity object may still be
        // referenced.
        target.mBackBtn = null;
        target.mTitleTv = null;
        target.mUserIconImg = null;
        target.mUserNameTv = null;
        target.mUserDepartmentTv = null;
        target.mRvProgress = null;
        target.mEmptyLl = null;

    }
}
