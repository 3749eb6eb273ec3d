/*
 * Binds four view fields of the invoice homepage activity to views looked up by id under a root
 * view, and sets them back to null on unbind; the parent binding handles its own fields first on
 * bind and last on unbind.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.MenuBgLayout;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class InvoiceHomepageActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private InvoiceHomepageActivity target;

  public InvoiceHomepageActivity_ViewBinding(InvoiceHomepageActivity target) {
    // The window's decor view serves as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceHomepageActivity_ViewBinding(InvoiceHomepageActivity target, View source) {
    super(target, source);
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.mLlInputInvoice = Utils.findRequiredViewAsType(source, R.id.ll_input_invoice, "field 'mLlInputInvoice'", MenuBgLayout.class);
    target.mLlDestructionInvoice = Utils.findRequiredViewAsType(source, R.id.ll_destruction_invoice, "field 'mLlDestructionInvoice'", MenuBgLayout.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceHomepageActivity target = this.target;
    // Unbinding twice fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlInputInvoice = null;
    target.mLlDestructionInvoice = null;
    target.mBackBtn = null;
    target.mTitleTv = null;

    super.unbind();
  }
}
