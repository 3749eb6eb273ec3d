/*
 * Binds the supplies-list activity's RecyclerView field to its view in the layout and clears it
 * again on unbind. The views shared with the base MVP activity are handled by the parent binding,
 * which runs first on bind and last on unbind.
 */
package com.hzy.projectmanager.function.supplier.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class SuppliesListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private SuppliesListActivity target;

  public SuppliesListActivity_ViewBinding(SuppliesListActivity target) {
    // With no source view given, the window's decor view is the root searched for the list view.
    this(target, target.getWindow().getDecorView());
  }

  public SuppliesListActivity_ViewBinding(SuppliesListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvPayPlam = Utils.findRequiredViewAsType(source, R.id.rv_pay_plam, "field 'mRvPayPlam'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SuppliesListActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPayPlam = null;

    super.unbind();
  }
}
