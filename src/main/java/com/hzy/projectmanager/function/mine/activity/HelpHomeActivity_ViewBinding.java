/*
 * Connects the two help entries of HelpHomeActivity to onClickPush and onClickClock through
 * debounced click listeners. Both views are kept in fields so that unbind can remove their
 * listeners. Unbind works only once.
 */
package com.hzy.projectmanager.function.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class HelpHomeActivity_ViewBinding implements Unbinder {
  private HelpHomeActivity target;

  private View pushMsgView;
  private View autoClockView;

  public HelpHomeActivity_ViewBinding(HelpHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpHomeActivity_ViewBinding(final HelpHomeActivity target, View source) {
    this.target = target;

    View view;
    // Both ids must exist in the layout, otherwise the lookup throws with the method name from the
    // description text.
    view = Utils.findRequiredView(source, R.id.ll_push_msg, "method 'onClickPush'");
    pushMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPush();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_auto_clock, "method 'onClickClock'");
    autoClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClock();
      }
    });
  }

  @Override
  public void unbind() {
    HelpHomeActivity target = this.target;
    // target is cleared before the listeners are removed, so a repeated unbind stops at this check
    // instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    pushMsgView.setOnClickListener(null);
    pushMsgView = null;
    autoClockView.setOnClickListener(null);
    autoClockView = null;
  }
}
