/*
 * Binds the history screen's RecyclerView to the activity's field when the screen opens and clears
 * that field on unbind.
 */
package com.hzy.projectmanager.function.environment.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class LookHistoryListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private LookHistoryListActivity target;

  public LookHistoryListActivity_ViewBinding(LookHistoryListActivity target) {
    // Searches the whole window's decor view for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  public LookHistoryListActivity_ViewBinding(LookHistoryListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if recycler_view is missing from the layout or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LookHistoryListActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
