/*
 * Butter Knife binding for one grid cell holder. It finds the ImageView with id image in the
 * inflated cell and stores it in creditImg. unbind clears that field, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.hzy.projectmanager.function.money.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class AddMoneyGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddMoneyGridViewAdapter.ViewHolder target;

  @UiThread
  public AddMoneyGridViewAdapter$ViewHolder_ViewBinding(AddMoneyGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.creditImg = Utils.findRequiredViewAsType(source, R.id.image, "field 'creditImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMoneyGridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditImg = null;
  }
}
