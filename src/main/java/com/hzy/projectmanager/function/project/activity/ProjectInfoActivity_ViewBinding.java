/*
 * Butter Knife binding for ProjectInfoActivity: it finds the search box and the project list in a
 * view and assigns them to the activity's fields, failing at bind time if either is missing or has
 * the wrong type. unbind nulls both fields and allows only one call.
 */
package com.hzy.projectmanager.function.project.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;

public class ProjectInfoActivity_ViewBinding implements Unbinder {
    private ProjectInfoActivity target;

    public ProjectInfoActivity_ViewBinding(ProjectInfoActivity target) {
        // Binds against the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectInfoActivity_ViewBinding(ProjectInfoActivity target, View source) {
        this.target = target;

        target.mSearchSet = Utils.findRequiredViewAsType(source, R.id.search_set, "field 'mSearchSet'", SearchEditText.class);
        target.mProjectRv = Utils.findRequiredViewAsType(source, R.id.project_rv, "field 'mProjectRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProjectInfoActivity target = this.target;
        // A second unbind call throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchSet = null;
        target.mProjectRv = null;
    }
}
