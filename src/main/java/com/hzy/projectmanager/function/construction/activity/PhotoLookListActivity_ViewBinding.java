/*
 * Binds PhotoLookListActivity's single RecyclerView field to the rv_pay_list view through
 * ButterKnife and nulls it again on unbind. The one-argument constructor looks the view up in the
 * activity's decor view. A second unbind throws because the target reference has already been
 * cleared.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class PhotoLookListActivity_ViewBinding implements Unbinder {
  private PhotoLookListActivity target;

  public PhotoLookListActivity_ViewBinding(PhotoLookListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoLookListActivity_ViewBinding(PhotoLookListActivity target, View source) {
    this.target = target;

    target.mRvInvoice = Utils.findRequiredViewAsType(source, R.id.rv_pay_list, "field 'mRvInvoice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PhotoLookListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvInvoice = null;
  }
}
