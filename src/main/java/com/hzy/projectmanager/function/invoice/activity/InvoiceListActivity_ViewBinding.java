/*
 * Binds InvoiceListActivity's title-bar views, invoice RecyclerView, action button and search box
 * to its fields, and clears them again. The two-argument constructor first lets
 * BaseMvpActivity_ViewBinding bind the base fields, then looks up each view under the given root.
 * unbind reverses this: it nulls the subclass fields before calling the parent, so teardown runs
 * child first.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class InvoiceListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private InvoiceListActivity target;

  public InvoiceListActivity_ViewBinding(InvoiceListActivity target) {
    // With no explicit root, the whole window's decor view is searched, so any id in the activity
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceListActivity_ViewBinding(InvoiceListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required, so an id missing from source, or a view of another type, fails here
    // instead of leaving a null field.
    target.mRlBackBtn = Utils.findRequiredViewAsType(source, R.id.rl_back_btn, "field 'mRlBackBtn'", ImageView.class);
    target.mRlTitleTv = Utils.findRequiredViewAsType(source, R.id.rl_title_tv, "field 'mRlTitleTv'", TextView.class);
    target.mRlFunctionBtn = Utils.findRequiredViewAsType(source, R.id.rl_function_btn, "field 'mRlFunctionBtn'", ImageView.class);
    target.mRlFunction2Btn = Utils.findRequiredViewAsType(source, R.id.rl_function2_btn, "field 'mRlFunction2Btn'", ImageView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mRvInvoice = Utils.findRequiredViewAsType(source, R.id.rv_invoice, "field 'mRvInvoice'", RecyclerView.class);
    target.mMultipleActions = Utils.findRequiredViewAsType(source, R.id.multiple_actions, "field 'mMultipleActions'", ImageButton.class);
    target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
  }

  @Override
  public void unbind() {
    InvoiceListActivity target = this.target;
    // target is kept only until the first unbind, so a second call throws instead of silently
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBackBtn = null;
    target.mRlTitleTv = null;
    target.mRlFunctionBtn = null;
    target.mRlFunction2Btn = null;
    target.mRlTitle = null;
    target.mRvInvoice = null;
    target.mMultipleActions = null;
    target.mSetSearch = null;

    super.unbind();
  }
}
