/*
 * Butterknife binding for WholeProcessFinshingFragment. The constructor looks up the fragment's
 * three views in the inflated layout and assigns them, and unbind nulls them. unbind may be called
 * only once.
 */
package com.hzy.projectmanager.function.whole.fragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class WholeProcessFinshingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private WholeProcessFinshingFragment target;

  public WholeProcessFinshingFragment_ViewBinding(WholeProcessFinshingFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // or the view has another type.
    target.mMultipleActions = Utils.findRequiredViewAsType(source, R.id.multiple_actions, "field 'mMultipleActions'", ImageButton.class);
    target.mRvProjectStatus = Utils.findRequiredViewAsType(source, R.id.rv_project_status, "field 'mRvProjectStatus'", RecyclerView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WholeProcessFinshingFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment keeps no references to the layout's views after this.
    target.mMultipleActions = null;
    target.mRvProjectStatus = null;
    target.mRvList = null;
  }
}
