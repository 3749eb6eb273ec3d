/*
 * Binds AtUserActivity's search box, list and waiting panel from a root view, with no click
 * handlers. unbind nulls the three fields and may run only once.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;

public class AtUserActivity_ViewBinding implements Unbinder {
  private AtUserActivity target;

  public AtUserActivity_ViewBinding(AtUserActivity target) {
    // Uses the activity window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public AtUserActivity_ViewBinding(AtUserActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id or the type does not match the layout.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", SearchEditText.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mLlWaiting = Utils.findRequiredViewAsType(source, R.id.ll_waiting, "field 'mLlWaiting'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AtUserActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRcvContent = null;
    target.mLlWaiting = null;
  }
}
