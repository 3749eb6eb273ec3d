/*
 * Binds MachineryAudioListActivity's mRvInvoice to the rv_invoice view, looked up in the window's
 * decor view unless a source view is passed, after the base class sets up its own bindings. unbind
 * clears the field and then the base bindings.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class MachineryAudioListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private MachineryAudioListActivity target;

  public MachineryAudioListActivity_ViewBinding(MachineryAudioListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineryAudioListActivity_ViewBinding(MachineryAudioListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvInvoice = Utils.findRequiredViewAsType(source, R.id.rv_invoice, "field 'mRvInvoice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MachineryAudioListActivity target = this.target;
    // target is nulled on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvInvoice = null;

    super.unbind();
  }
}
