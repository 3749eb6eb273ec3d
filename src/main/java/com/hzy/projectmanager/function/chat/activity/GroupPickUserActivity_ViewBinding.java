/*
 * Binds GroupPickUserActivity's search box, list and waiting layout to views under the given root
 * and nulls those fields on unbind; a missing view fails the lookup, and a second unbind throws.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;

public class GroupPickUserActivity_ViewBinding implements Unbinder {
  private GroupPickUserActivity target;

  /**
   * Uses the decor view as the root, which requires the activity's content view to be set already.
   */
  public GroupPickUserActivity_ViewBinding(GroupPickUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupPickUserActivity_ViewBinding(final GroupPickUserActivity target, View source) {
    this.target = target;

    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", SearchEditText.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mLlWaiting = Utils.findRequiredViewAsType(source, R.id.ll_waiting, "field 'mLlWaiting'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupPickUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRcvContent = null;
    target.mLlWaiting = null;
  }
}
