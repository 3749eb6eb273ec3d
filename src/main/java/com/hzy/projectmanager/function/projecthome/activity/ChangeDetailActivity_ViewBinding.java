/*
 * Binds the RecyclerView of ChangeDetailActivity to its field by id and sets it back to null on
 * unbind.
 */
package com.hzy.projectmanager.function.projecthome.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ChangeDetailActivity_ViewBinding implements Unbinder {
  private ChangeDetailActivity target;

  public ChangeDetailActivity_ViewBinding(ChangeDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeDetailActivity_ViewBinding(ChangeDetailActivity target, View source) {
    this.target = target;

    // The lookup fails with an error naming mRView if the id is missing or the view is not a
    // RecyclerView.
    target.mRView = Utils.findRequiredViewAsType(source, R.id.rv_project_change_lists, "field 'mRView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChangeDetailActivity target = this.target;
    // A second call throws because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRView = null;
  }
}
