/*
 * Binds the search box and the project list to the activity's fields by id when constructed and
 * clears both on unbind, on top of the base activity binding.
 */
package com.hzy.projectmanager.function.management.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ProjectChooseActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ProjectChooseActivity target;

  public ProjectChooseActivity_ViewBinding(ProjectChooseActivity target) {
    // With only the activity given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectChooseActivity_ViewBinding(ProjectChooseActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup fails immediately if the layout lacks the id or the view has a different type,
    // and the error message names the field.
    target.mSearchSet = Utils.findRequiredViewAsType(source, R.id.search_set, "field 'mSearchSet'", SearchEditText.class);
    target.mProjectRv = Utils.findRequiredViewAsType(source, R.id.project_rv, "field 'mProjectRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProjectChooseActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchSet = null;
    target.mProjectRv = null;

    super.unbind();
  }
}
