/*
 * Attaches the activity's RecyclerView field to the view with id rcv_content when constructed and
 * detaches it on unbind, on top of the base activity binding.
 */
package com.hzy.projectmanager.function.management.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class PayMoneyActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private PayMoneyActivity target;

  public PayMoneyActivity_ViewBinding(PayMoneyActivity target) {
    // When only the activity is given, the window's decor view is the root searched for the id.
    this(target, target.getWindow().getDecorView());
  }

  public PayMoneyActivity_ViewBinding(PayMoneyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PayMoneyActivity target = this.target;
    // A second unbind fails fast, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;

    super.unbind();
  }
}
