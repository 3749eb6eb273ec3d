/*
 * Binds AddGroupActivity's four view fields from a root view and wires the search-clear button to
 * onClickEvent. unbind reverses both and may run only once.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddGroupActivity_ViewBinding implements Unbinder {
  private AddGroupActivity target;

  private View searchClearView;

  public AddGroupActivity_ViewBinding(AddGroupActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public AddGroupActivity_ViewBinding(final AddGroupActivity target, View source) {
    this.target = target;

    target.mQuery = Utils.findRequiredViewAsType(source, R.id.query, "field 'mQuery'", EditText.class);
    View view;
    // The same view fills the field and receives the click, so it is kept in searchClearView for
    // unbind to detach.
    target.mSearchClear = Utils.castView(view = Utils.findRequiredView(source, R.id.search_clear, "field 'mSearchClear' and method 'onClickEvent'"), R.id.search_clear, "field 'mSearchClear'", ImageButton.class);
    searchClearView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddGroupActivity target = this.target;
    // A second unbind throws instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuery = null;
    target.mSearchClear = null;
    target.mRcvContent = null;
    target.mSrlayout = null;

    searchClearView.setOnClickListener(null);
    searchClearView = null;
  }
}
