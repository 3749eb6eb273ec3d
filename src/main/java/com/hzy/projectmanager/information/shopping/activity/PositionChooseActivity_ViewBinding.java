/*
 * Wires PositionChooseActivity's seven bound view fields to their layout ids and clears them again
 * on unbind. The one-argument constructor uses the activity window's decor view as the root to
 * search, so the content view must already be set. unbind nulls every field and the target link,
 * and a second unbind throws.
 */
package com.hzy.projectmanager.information.shopping.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class PositionChooseActivity_ViewBinding implements Unbinder {
  private PositionChooseActivity target;

  public PositionChooseActivity_ViewBinding(PositionChooseActivity target) {
    // The decor view contains the whole window, so any id in the activity layout is found.
    this(target, target.getWindow().getDecorView());
  }

  public PositionChooseActivity_ViewBinding(PositionChooseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // so a layout without these ids fails at bind time.
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    target.mFlagOne = Utils.findRequiredViewAsType(source, R.id.flag_one, "field 'mFlagOne'", TextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    target.mFlagTwo = Utils.findRequiredViewAsType(source, R.id.flag_two, "field 'mFlagTwo'", TextView.class);
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'mTvThree'", TextView.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    PositionChooseActivity target = this.target;
    // A second unbind hits this because the target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the activity is no longer held even if a later line
    // throws.
    this.target = null;

    target.mTvOne = null;
    target.mFlagOne = null;
    target.mTvTwo = null;
    target.mFlagTwo = null;
    target.mTvThree = null;
    target.mRcvContent = null;
    target.mTvSure = null;
  }
}
