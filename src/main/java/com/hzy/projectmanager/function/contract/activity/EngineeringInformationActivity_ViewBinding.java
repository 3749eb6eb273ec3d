/*
 * Binds the activity's single RecyclerView field to rv_pay_list under the given root, after the
 * parent binding has run, and clears it again in unbind. The one-argument constructor uses the
 * window's decor view as the root. unbind throws if it is called twice and releases the parent's
 * bindings last.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class EngineeringInformationActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private EngineeringInformationActivity target;

  public EngineeringInformationActivity_ViewBinding(EngineeringInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EngineeringInformationActivity_ViewBinding(EngineeringInformationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mRvPayList = Utils.findRequiredViewAsType(source, R.id.rv_pay_list, "field 'mRvPayList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EngineeringInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind trips the check above.
    this.target = null;

    target.mRvPayList = null;

    super.unbind();
  }
}
