/*
 * Binds the list and add-button views of SettlementFinalListShowActivity onto its fields and
 * clears them on unbind. When no source view is given, the window decor view is the search root,
 * and findRequiredViewAsType fails on a missing or mistyped view.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class SettlementFinalListShowActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private SettlementFinalListShowActivity target;

  public SettlementFinalListShowActivity_ViewBinding(SettlementFinalListShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementFinalListShowActivity_ViewBinding(SettlementFinalListShowActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mBtnAdd'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SettlementFinalListShowActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mBtnAdd = null;

    super.unbind();
  }
}
