/*
 * Binds CreditContractFragment's mRvCollection from the source view by id, and releases that
 * reference on unbind.
 */
package com.hzy.projectmanager.function.money.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class CreditContractFragment_ViewBinding implements Unbinder {
  private CreditContractFragment target;

  public CreditContractFragment_ViewBinding(CreditContractFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when rv_collection is absent or is not a RecyclerView.
    target.mRvCollection = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'mRvCollection'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreditContractFragment target = this.target;
    // target is cleared right after this check, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCollection = null;
  }
}
