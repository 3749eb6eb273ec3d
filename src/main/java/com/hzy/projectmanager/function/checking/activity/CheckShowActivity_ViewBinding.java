/*
 * Fills the five view fields of CheckShowActivity and sends taps on tv_ok to onClickOk. unbind
 * clears those fields and the listener, and throws if it is called twice.
 */
package com.hzy.projectmanager.function.checking.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.library.SweetAlert.SuccessTickView;
import com.hzy.projectmanager.R;

public class CheckShowActivity_ViewBinding implements Unbinder {
  private CheckShowActivity target;

  /**
   * tv_ok has no field in the activity, so this reference is the only way to detach its listener
   * in unbind.
   */
  private View view7f0907a8;

  public CheckShowActivity_ViewBinding(CheckShowActivity target) {
    // The decor view covers the whole window, so setContentView must have run already.
    this(target, target.getWindow().getDecorView());
  }

  public CheckShowActivity_ViewBinding(final CheckShowActivity target, View source) {
    this.target = target;

    View view;
    target.mMaskRight = Utils.findRequiredView(source, R.id.mask_right, "field 'mMaskRight'");
    target.mMaskLeft = Utils.findRequiredView(source, R.id.mask_left, "field 'mMaskLeft'");
    target.mSuccessTick = Utils.findRequiredViewAsType(source, R.id.success_tick, "field 'mSuccessTick'", SuccessTickView.class);
    target.mSuccessFrame = Utils.findRequiredViewAsType(source, R.id.success_frame, "field 'mSuccessFrame'", FrameLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    // The description names only the method, because this view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClickOk'");
    view7f0907a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
  }

  @Override
  public void unbind() {
    CheckShowActivity target = this.target;
    // A null target means unbind already ran, so a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMaskRight = null;
    target.mMaskLeft = null;
    target.mSuccessTick = null;
    target.mSuccessFrame = null;
    target.mTitleText = null;

    // The listener is cleared here because the activity keeps no handle on this view.
    view7f0907a8.setOnClickListener(null);
    view7f0907a8 = null;
  }
}
