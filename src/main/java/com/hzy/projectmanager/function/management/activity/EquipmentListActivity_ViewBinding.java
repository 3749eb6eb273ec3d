/*
 * ButterKnife binding for the equipment list. It binds the RecyclerView from the given root, which
 * defaults to the window's decor view, and sets it back to null on unbind. Calling unbind a second
 * time throws IllegalStateException.
 */
package com.hzy.projectmanager.function.management.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class EquipmentListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private EquipmentListActivity target;

  public EquipmentListActivity_ViewBinding(EquipmentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentListActivity_ViewBinding(EquipmentListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no rcv_content view or that view is not a RecyclerView.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EquipmentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;

    super.unbind();
  }
}
