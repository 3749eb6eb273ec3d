/*
 * Binds three views of SearchProjectActivity from a root view into the activity's fields and
 * clears them on unbind. The one-argument constructor uses the window's decor view as that root,
 * so the activity's layout must already be set when it runs.
 */
package com.hzy.projectmanager.information.search.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchProjectActivity_ViewBinding implements Unbinder {
  private SearchProjectActivity target;

  public SearchProjectActivity_ViewBinding(SearchProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchProjectActivity_ViewBinding(SearchProjectActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, and the message
    // names the field.
    target.mContentRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'mContentRv'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
  }

  @Override
  public void unbind() {
    SearchProjectActivity target = this.target;
    // A second unbind throws instead of clearing again, because the first call has already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentRv = null;
    target.mSrlayout = null;
    target.mSearchEt = null;
  }
}
