/*
 * Looks up the activity's RecyclerView by id and assigns it to the activity's field, then clears
 * that field again on unbind.
 */
package com.hzy.projectmanager.function.environment.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class EquipmentNoListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private EquipmentNoListActivity target;

  public EquipmentNoListActivity_ViewBinding(EquipmentNoListActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentNoListActivity_ViewBinding(EquipmentNoListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if rv_invoice is missing from the layout or is not a RecyclerView.
    target.mRvInvoice = Utils.findRequiredViewAsType(source, R.id.rv_invoice, "field 'mRvInvoice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EquipmentNoListActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvInvoice = null;

    super.unbind();
  }
}
