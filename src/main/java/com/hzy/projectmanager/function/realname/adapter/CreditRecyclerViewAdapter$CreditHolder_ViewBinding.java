/*
 * Wires the six row views of a credit list item into the holder's fields and later clears them.
 * The constructor looks up each view by resource id inside the inflated row and stores it on the
 * target holder. unbind drops the holder reference first and then nulls every field, so it must
 * come after the constructor and may run only once.
 */
package com.hzy.projectmanager.function.realname.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class CreditRecyclerViewAdapter$CreditHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null here marks the bindings as already cleared.
   */
  private CreditRecyclerViewAdapter.CreditHolder target;

  @UiThread
  public CreditRecyclerViewAdapter$CreditHolder_ViewBinding(CreditRecyclerViewAdapter.CreditHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent from the
    // row layout or the view has another type, so the layout and the holder fields must agree.
    target.creditInfoLl = Utils.findRequiredViewAsType(source, R.id.creditInfo_ll, "field 'creditInfoLl'", LinearLayout.class);
    target.creditIconImg = Utils.findRequiredViewAsType(source, R.id.creditIcon_Img, "field 'creditIconImg'", ImageView.class);
    target.creditNameTv = Utils.findRequiredViewAsType(source, R.id.creditName_tv, "field 'creditNameTv'", TextView.class);
    target.creditIdentityTv = Utils.findRequiredViewAsType(source, R.id.creditIdentity_tv, "field 'creditIdentityTv'", TextView.class);
    target.creditTypeTv = Utils.findRequiredViewAsType(source, R.id.creditType_tv, "field 'creditTypeTv'", TextView.class);
    target.creditSplitLine = Utils.findRequiredView(source, R.id.creditSplitLine, "field 'creditSplitLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditRecyclerViewAdapter.CreditHolder target = this.target;
    // A second unbind call ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditInfoLl = null;
    target.creditIconImg = null;
    target.creditNameTv = null;
    target.creditIdentityTv = null;
    target.creditTypeTv = null;
    target.creditSplitLine = null;
  }
}
