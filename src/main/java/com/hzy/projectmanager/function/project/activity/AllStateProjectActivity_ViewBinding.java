/*
 * Fills the activity's search box, project list and refresh layout fields by view id after the
 * base binding has run. unbind nulls those fields and releases the activity.
 */
package com.hzy.projectmanager.function.project.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllStateProjectActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private AllStateProjectActivity target;

    public AllStateProjectActivity_ViewBinding(AllStateProjectActivity target) {
        // Without an explicit root view, the views are looked up in the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public AllStateProjectActivity_ViewBinding(AllStateProjectActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or has another
        // type, so the layout must contain all three views.
        target.mSearchSet = Utils.findRequiredViewAsType(source, R.id.search_set, "field 'mSearchSet'", SearchEditText.class);
        target.mProjectRv = Utils.findRequiredViewAsType(source, R.id.project_rv, "field 'mProjectRv'", RecyclerView.class);
        target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AllStateProjectActivity target = this.target;
        // Calling unbind a second time throws instead of clearing an activity that is already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchSet = null;
        target.mProjectRv = null;
        target.mSrLayout = null;

        // The fields here are cleared before the base class clears its own.
        super.unbind();
    }
}
