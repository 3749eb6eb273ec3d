/*
 * Binds the project RecyclerView of WholeProjectListActivity to mRvProjectManagement. unbind
 * clears it before the base binding releases its own views.
 */
package com.hzy.projectmanager.function.whole.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class WholeProjectListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private WholeProjectListActivity target;

  public WholeProjectListActivity_ViewBinding(WholeProjectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WholeProjectListActivity_ViewBinding(WholeProjectListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if rv_project_management is missing from the layout or is not a RecyclerView.
    target.mRvProjectManagement = Utils.findRequiredViewAsType(source, R.id.rv_project_management, "field 'mRvProjectManagement'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WholeProjectListActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvProjectManagement = null;

    super.unbind();
  }
}
