/*
 * Connects LeaseChooseSupplierActivity's search box and supplier list fields to the views with ids
 * search_set and supplier_rv, after the parent binding class has bound its own views.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class LeaseChooseSupplierActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private LeaseChooseSupplierActivity target;

  public LeaseChooseSupplierActivity_ViewBinding(LeaseChooseSupplierActivity target) {
    // Uses the activity's window decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseChooseSupplierActivity_ViewBinding(LeaseChooseSupplierActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchSet = Utils.findRequiredViewAsType(source, R.id.search_set, "field 'mSearchSet'", SearchEditText.class);
    target.mSupplierRv = Utils.findRequiredViewAsType(source, R.id.supplier_rv, "field 'mSupplierRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeaseChooseSupplierActivity target = this.target;
    // Unbinding twice throws because the first call clears target; the fields are then nulled
    // before the parent unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchSet = null;
    target.mSupplierRv = null;

    super.unbind();
  }
}
