/*
 * Connects the change-list activity's recycler view and three text views to their view IDs and
 * clears them on unbind. The one-argument constructor uses the window's decor view as the search
 * root.
 */
package com.hzy.projectmanager.function.projecthome.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ProjectChangeListActivity_ViewBinding implements Unbinder {
  private ProjectChangeListActivity target;

  @UiThread
  public ProjectChangeListActivity_ViewBinding(ProjectChangeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectChangeListActivity_ViewBinding(ProjectChangeListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the ID is missing or the view has a different type.
    target.mRvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'mRvPeople'", RecyclerView.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'mTitleTV'", TextView.class);
    target.mDateTV = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mDateTV'", TextView.class);
    target.mTypeTV = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTypeTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectChangeListActivity target = this.target;
    // Nulling target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPeople = null;
    target.mTitleTV = null;
    target.mDateTV = null;
    target.mTypeTV = null;
  }
}
