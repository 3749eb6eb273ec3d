/*
 * Binds the project picker's search field and project list to views found by id, failing at once
 * if either is missing or of the wrong type. unbind nulls the target first, so a second call
 * throws IllegalStateException, and then clears both fields before the base fields.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class LeaseProjectChooseActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private LeaseProjectChooseActivity target;

  public LeaseProjectChooseActivity_ViewBinding(LeaseProjectChooseActivity target) {
    // With no source given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseProjectChooseActivity_ViewBinding(LeaseProjectChooseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchSet = Utils.findRequiredViewAsType(source, R.id.search_set, "field 'mSearchSet'", SearchEditText.class);
    target.mProjectRv = Utils.findRequiredViewAsType(source, R.id.project_rv, "field 'mProjectRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeaseProjectChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchSet = null;
    target.mProjectRv = null;

    super.unbind();
  }
}
