/*
 * Connects ChooseMaterielInfoActivity's RecyclerView to mRvConstant. unbind clears that field and
 * allows a binding to be cleared only once.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ChooseMaterielInfoActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ChooseMaterielInfoActivity target;

  public ChooseMaterielInfoActivity_ViewBinding(ChooseMaterielInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseMaterielInfoActivity_ViewBinding(ChooseMaterielInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if rv_constant is missing or is not a RecyclerView.
    target.mRvConstant = Utils.findRequiredViewAsType(source, R.id.rv_constant, "field 'mRvConstant'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseMaterielInfoActivity target = this.target;
    // A second unbind throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvConstant = null;

    super.unbind();
  }
}
