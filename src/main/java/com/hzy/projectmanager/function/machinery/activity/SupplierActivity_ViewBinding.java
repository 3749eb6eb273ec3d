/*
 * Binds the supplier screen's search box and list to a SupplierActivity, after the base binding
 * has handled the inherited views. Both fields are nulled on unbind, which is allowed only once.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class SupplierActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private SupplierActivity target;

  public SupplierActivity_ViewBinding(SupplierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplierActivity_ViewBinding(SupplierActivity target, View source) {
    super(target, source);

    this.target = target;

    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", SearchEditText.class);
    // rcvData is filled from the rcv_content id, so the layout must keep that id on a
    // RecyclerView.
    target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SupplierActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.rcvData = null;

    super.unbind();
  }
}
