/*
 * Binds the refund-detail activity's single RecyclerView field from the layout and clears it on
 * unbind. With only the activity given, the window decor view is the search root. Calling unbind a
 * second time throws IllegalStateException.
 */
package com.hzy.projectmanager.function.money.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ReturnMoneyBookDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ReturnMoneyBookDetailActivity target;

  public ReturnMoneyBookDetailActivity_ViewBinding(ReturnMoneyBookDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnMoneyBookDetailActivity_ViewBinding(ReturnMoneyBookDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws with the field name in the message if rv_pay_plam is missing or is not a
    // RecyclerView.
    target.mRvPayPlam = Utils.findRequiredViewAsType(source, R.id.rv_pay_plam, "field 'mRvPayPlam'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReturnMoneyBookDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPayPlam = null;

    super.unbind();
  }
}
