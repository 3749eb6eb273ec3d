/*
 * Binds ChooseNameActivity's list and search views into its fields and clears them on unbind. No
 * listeners are attached here; the search handler is set in the activity's own initView. A second
 * unbind throws IllegalStateException.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;

public class ChooseNameActivity_ViewBinding implements Unbinder {
  private ChooseNameActivity target;

  /**
   * Searches under the decor view, so the content view must already be set.
   */
  public ChooseNameActivity_ViewBinding(ChooseNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseNameActivity_ViewBinding(ChooseNameActivity target, View source) {
    this.target = target;

    target.mRosterListRv = Utils.findRequiredViewAsType(source, R.id.rosterList_rv, "field 'mRosterListRv'", RecyclerView.class);
    target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
  }

  @Override
  public void unbind() {
    ChooseNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRosterListRv = null;
    target.mSetSearch = null;
  }
}
