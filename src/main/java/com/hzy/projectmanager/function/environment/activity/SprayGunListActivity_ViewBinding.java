/*
 * Binds the spray gun list's RecyclerView to the activity's field when the screen opens and clears
 * that field on unbind.
 */
package com.hzy.projectmanager.function.environment.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class SprayGunListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private SprayGunListActivity target;

  public SprayGunListActivity_ViewBinding(SprayGunListActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SprayGunListActivity_ViewBinding(SprayGunListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if rv_invoice is missing from the layout or is not a RecyclerView.
    target.mRvInvoice = Utils.findRequiredViewAsType(source, R.id.rv_invoice, "field 'mRvInvoice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SprayGunListActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvInvoice = null;

    super.unbind();
  }
}
