/*
 * Connects InstaShotHistoryActivity to its layout: the constructor looks up the required
 * history_rv RecyclerView under the given root (by default the window's decor view) and stores it
 * in mHistoryRv; unbind clears that field and may run only once, a second call throwing
 * IllegalStateException.
 */
package com.hzy.projectmanager.function.instashot.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class InstaShotHistoryActivity_ViewBinding implements Unbinder {

  private InstaShotHistoryActivity target;

  public InstaShotHistoryActivity_ViewBinding(InstaShotHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InstaShotHistoryActivity_ViewBinding(InstaShotHistoryActivity target, View source) {
    this.target = target;

    target.mHistoryRv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'mHistoryRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InstaShotHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistoryRv = null;
  }
}
