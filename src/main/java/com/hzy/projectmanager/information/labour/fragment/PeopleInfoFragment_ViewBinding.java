/*
 * Links PeopleInfoFragment's list and refresh-layout fields to the views with ids class_rv and
 * srlayout in the root view, and sets them back to null on unbind.
 */
package com.hzy.projectmanager.information.labour.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PeopleInfoFragment_ViewBinding implements Unbinder {
  private PeopleInfoFragment target;

  public PeopleInfoFragment_ViewBinding(PeopleInfoFragment target, View source) {
    this.target = target;

    // Throws right away if either id is absent or the found view has a different type.
    target.mClassRv = Utils.findRequiredViewAsType(source, R.id.class_rv, "field 'mClassRv'", RecyclerView.class);
    target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PeopleInfoFragment target = this.target;
    // Calling unbind a second time throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClassRv = null;
    target.mSrLayout = null;
  }
}
