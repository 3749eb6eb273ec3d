/*
 * Butterknife binding for WholeProcessConstructionFragment. The constructor fills the fragment's
 * three view fields from the inflated layout, and unbind sets them back to null. A binding can be
 * unbound only once.
 */
package com.hzy.projectmanager.function.whole.fragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class WholeProcessConstructionFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which marks the bindings as cleared.
   */
  private WholeProcessConstructionFragment target;

  public WholeProcessConstructionFragment_ViewBinding(WholeProcessConstructionFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing from source or the view is not of the given type.
    target.mMultipleActions = Utils.findRequiredViewAsType(source, R.id.multiple_actions, "field 'mMultipleActions'", ImageButton.class);
    target.mRvProjectStatus = Utils.findRequiredViewAsType(source, R.id.rv_project_status, "field 'mRvProjectStatus'", RecyclerView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WholeProcessConstructionFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the layout's views.
    target.mMultipleActions = null;
    target.mRvProjectStatus = null;
    target.mRvList = null;
  }
}
