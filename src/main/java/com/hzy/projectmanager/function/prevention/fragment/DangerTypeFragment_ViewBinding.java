/*
 * Fills and clears the fragment's RecyclerView field: the constructor looks the view up by id and
 * stores it in the target, and unbind nulls both references.
 */
package com.hzy.projectmanager.function.prevention.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class DangerTypeFragment_ViewBinding implements Unbinder {
  private DangerTypeFragment target;

  public DangerTypeFragment_ViewBinding(DangerTypeFragment target, View source) {
    this.target = target;

    target.mDangerTreeListRv = Utils.findRequiredViewAsType(source, R.id.dangerTreeList_rv, "field 'mDangerTreeListRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DangerTypeFragment target = this.target;
    // A second unbind call throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDangerTreeListRv = null;
  }
}
