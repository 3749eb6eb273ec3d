/*
 * Binds the contract list screen's views for ButterKnife. The base binding runs first, then the
 * RecyclerView and search box are looked up in the source view and cast into the activity's
 * fields. unbind nulls those fields and then lets the base class clear its own.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class NameOfTheContractActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private NameOfTheContractActivity target;

  public NameOfTheContractActivity_ViewBinding(NameOfTheContractActivity target) {
    // With no source given, the window's decor view is searched, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public NameOfTheContractActivity_ViewBinding(NameOfTheContractActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvInvoice = Utils.findRequiredViewAsType(source, R.id.rv_invoice, "field 'mRvInvoice'", RecyclerView.class);
    target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
  }

  @Override
  public void unbind() {
    NameOfTheContractActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvInvoice = null;
    target.mSetSearch = null;

    // The base class is unbound only after this class has cleared its own fields.
    super.unbind();
  }
}
