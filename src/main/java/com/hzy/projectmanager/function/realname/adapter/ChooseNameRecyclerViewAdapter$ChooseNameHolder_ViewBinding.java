/*
 * Binds the icon, name and identity views of a roster row into its holder's fields and clears all
 * three on unbind. Each lookup fails if the row layout lacks the id or the view has another type.
 * A second unbind throws, because the first nulls the holder reference.
 */
package com.hzy.projectmanager.function.realname.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ChooseNameRecyclerViewAdapter$ChooseNameHolder_ViewBinding implements Unbinder {
  private ChooseNameRecyclerViewAdapter.ChooseNameHolder target;

  @UiThread
  public ChooseNameRecyclerViewAdapter$ChooseNameHolder_ViewBinding(ChooseNameRecyclerViewAdapter.ChooseNameHolder target,
      View source) {
    this.target = target;

    target.creditIconImg = Utils.findRequiredViewAsType(source, R.id.creditIcon_Img, "field 'creditIconImg'", ImageView.class);
    target.creditNameTv = Utils.findRequiredViewAsType(source, R.id.creditName_tv, "field 'creditNameTv'", TextView.class);
    target.creditIdentityTv = Utils.findRequiredViewAsType(source, R.id.creditIdentity_tv, "field 'creditIdentityTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseNameRecyclerViewAdapter.ChooseNameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored holder first makes any later unbind call fail at the check above.
    this.target = null;

    target.creditIconImg = null;
    target.creditNameTv = null;
    target.creditIdentityTv = null;
  }
}
