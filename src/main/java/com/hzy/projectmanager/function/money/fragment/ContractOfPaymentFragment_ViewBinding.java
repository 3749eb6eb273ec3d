/*
 * Binds ContractOfPaymentFragment's mRvPay from the inflated view by id and clears it again on
 * unbind.
 */
package com.hzy.projectmanager.function.money.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ContractOfPaymentFragment_ViewBinding implements Unbinder {
  private ContractOfPaymentFragment target;

  public ContractOfPaymentFragment_ViewBinding(ContractOfPaymentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if rv_pay is missing or is not a RecyclerView.
    target.mRvPay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'mRvPay'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContractOfPaymentFragment target = this.target;
    // Only one unbind is allowed; target is nulled next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPay = null;
  }
}
