/*
 * Sets BarterFragment's RecyclerView field to the barter_rv view found under the given root;
 * unbind clears that field and the stored target.
 */
package com.hzy.projectmanager.information.materials.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class BarterFragment_ViewBinding implements Unbinder {
  private BarterFragment target;

  public BarterFragment_ViewBinding(BarterFragment target, View source) {
    this.target = target;

    target.mBarterRv = Utils.findRequiredViewAsType(source, R.id.barter_rv, "field 'mBarterRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BarterFragment target = this.target;
    // A second unbind call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarterRv = null;
  }
}
