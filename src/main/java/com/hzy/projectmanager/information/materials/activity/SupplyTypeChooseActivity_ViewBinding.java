/*
 * Connects the view fields of SupplyTypeChooseActivity to views found by id under a source view,
 * and clears them on unbind. Every lookup is required and type-checked, so a missing id or a wrong
 * class throws with the quoted field name in the message.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class SupplyTypeChooseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as used up.
   */
  private SupplyTypeChooseActivity target;

  public SupplyTypeChooseActivity_ViewBinding(SupplyTypeChooseActivity target) {
    // The decor view is the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SupplyTypeChooseActivity_ViewBinding(SupplyTypeChooseActivity target, View source) {
    this.target = target;

    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    target.mFlagOne = Utils.findRequiredViewAsType(source, R.id.flag_one, "field 'mFlagOne'", TextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    target.mFlagTwo = Utils.findRequiredViewAsType(source, R.id.flag_two, "field 'mFlagTwo'", TextView.class);
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'mTvThree'", TextView.class);
    // confirm_btn must be a Button here, not just a TextView.
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirm'", Button.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SupplyTypeChooseActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to its views.
    target.mTvOne = null;
    target.mFlagOne = null;
    target.mTvTwo = null;
    target.mFlagTwo = null;
    target.mTvThree = null;
    target.mConfirm = null;
    target.mRcvContent = null;
  }
}
