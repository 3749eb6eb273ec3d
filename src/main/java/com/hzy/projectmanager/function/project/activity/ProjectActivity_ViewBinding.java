/*
 * Looks up ProjectActivity's search box and project list in a root view and assigns them to its
 * fields, after the base binding has bound its own views. unbind clears those fields and may run
 * only once.
 */
package com.hzy.projectmanager.function.project.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ProjectActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ProjectActivity target;

  public ProjectActivity_ViewBinding(ProjectActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectActivity_ViewBinding(ProjectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchSet = Utils.findRequiredViewAsType(source, R.id.search_set, "field 'mSearchSet'", SearchEditText.class);
    target.mProjectRv = Utils.findRequiredViewAsType(source, R.id.project_rv, "field 'mProjectRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProjectActivity target = this.target;
    // target is nulled below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchSet = null;
    target.mProjectRv = null;

    super.unbind();
  }
}
