/*
 * Fills the activity's search box and project list fields by view id after the base binding has
 * run. unbind nulls them and releases the activity.
 */
package com.hzy.projectmanager.function.project.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ChooseProjectActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private ChooseProjectActivity target;

    public ChooseProjectActivity_ViewBinding(ChooseProjectActivity target) {
        // Without an explicit root view, the views are looked up in the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseProjectActivity_ViewBinding(ChooseProjectActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mSearchSet = Utils.findRequiredViewAsType(source, R.id.search_set, "field 'mSearchSet'", SearchEditText.class);
        target.mProjectRv = Utils.findRequiredViewAsType(source, R.id.project_rv, "field 'mProjectRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChooseProjectActivity target = this.target;
        // Calling unbind a second time throws instead of clearing fields on an activity that is
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchSet = null;
        target.mProjectRv = null;

        super.unbind();
    }
}
