/*
 * Binds LeaseAudioListActivity's one RecyclerView field to the view with id rv_invoice and clears
 * it on unbind, around the base class's own binding.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class LeaseAudioListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private LeaseAudioListActivity target;

  public LeaseAudioListActivity_ViewBinding(LeaseAudioListActivity target) {
    // The view is looked up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseAudioListActivity_ViewBinding(LeaseAudioListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvInvoice = Utils.findRequiredViewAsType(source, R.id.rv_invoice, "field 'mRvInvoice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeaseAudioListActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvInvoice = null;

    super.unbind();
  }
}
