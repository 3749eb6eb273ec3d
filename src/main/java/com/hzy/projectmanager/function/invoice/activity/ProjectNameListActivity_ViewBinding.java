/*
 * Binds the project list screen's views for ButterKnife. After the base binding runs, the back
 * button, title text and RecyclerView are looked up by id in the source view and cast into the
 * activity's fields. unbind clears those three fields and then calls the base unbind.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ProjectNameListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ProjectNameListActivity target;

  public ProjectNameListActivity_ViewBinding(ProjectNameListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectNameListActivity_ViewBinding(ProjectNameListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class; the
    // string names the field in that error.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mRvProjectName = Utils.findRequiredViewAsType(source, R.id.rv_project_name, "field 'mRvProjectName'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProjectNameListActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtn = null;
    target.mTitleTv = null;
    target.mRvProjectName = null;

    // The base binding is released after this class's fields are cleared.
    super.unbind();
  }
}
