/*
 * Wires the four view fields of a roster row holder to the views in its inflated layout, and later
 * clears them. The constructor looks each view up by id and fails if one is missing or has the
 * wrong type. unbind nulls the fields and can run only once per binding.
 */
package com.hzy.projectmanager.function.realname.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class RosterRecyclerViewAdapter$RosterHolder_ViewBinding implements Unbinder {
  private RosterRecyclerViewAdapter.RosterHolder target;

  public RosterRecyclerViewAdapter$RosterHolder_ViewBinding(RosterRecyclerViewAdapter.RosterHolder target, View source) {
    this.target = target;

    target.contactIconImg = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'contactIconImg'", ImageView.class);
    target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contactName_tv, "field 'contactNameTv'", TextView.class);
    target.contactDepartmentTv = Utils.findRequiredViewAsType(source, R.id.contactDepartment_tv, "field 'contactDepartmentTv'", TextView.class);
    target.bindHelmetImg = Utils.findRequiredViewAsType(source, R.id.bind_helmet_Img, "field 'bindHelmetImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    RosterRecyclerViewAdapter.RosterHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactIconImg = null;
    target.contactNameTv = null;
    target.contactDepartmentTv = null;
    target.bindHelmetImg = null;
  }
}
