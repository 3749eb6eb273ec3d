/*
 * Binds BaseMvpH5Activity's title bar: the constructor finds each view by id under the source
 * view, casts it into the activity's field and attaches debounced click listeners that call
 * onBackClick, onFunctionClick and onFunction2Click. It keeps the three clickable views so unbind
 * can remove their listeners, then clears the activity's fields, and unbind may run only once.
 */
package com.hzy.projectmanager.mvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class BaseMvpH5Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private BaseMvpH5Activity target;

  private View backBtnView;

  private View functionBtnView;

  private View function2BtnView;

  @UiThread
  public BaseMvpH5Activity_ViewBinding(BaseMvpH5Activity target) {
    // Searches from the window's decor view, so it only works after setContentView has added the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseMvpH5Activity_ViewBinding(final BaseMvpH5Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onBackClick'");
    target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    // Kept so unbind can detach this listener later.
    backBtnView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.function_btn, "field 'mFunctionBtn' and method 'onFunctionClick'");
    target.mFunctionBtn = Utils.castView(view, R.id.function_btn, "field 'mFunctionBtn'", ImageView.class);
    functionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFunctionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.function2_btn, "field 'mFunction2Btn' and method 'onFunction2Click'");
    target.mFunction2Btn = Utils.castView(view, R.id.function2_btn, "field 'mFunction2Btn'", ImageView.class);
    function2BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFunction2Click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMvpH5Activity target = this.target;
    // Guards against a second unbind, since the fields and views below are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleRl = null;
    target.mBackBtn = null;
    target.mTitleTv = null;
    target.mFunctionBtn = null;
    target.mFunction2Btn = null;

    // Removing the listeners means the views no longer reach the activity through them after
    // unbind.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    functionBtnView.setOnClickListener(null);
    functionBtnView = null;
    function2BtnView.setOnClickListener(null);
    function2BtnView = null;
  }
}
