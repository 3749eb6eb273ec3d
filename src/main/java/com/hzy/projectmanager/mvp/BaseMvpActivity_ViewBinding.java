/*
 * Finds the shared title bar views in source and stores them in BaseMvpActivity's fields. It also
 * attaches debounced click listeners that call onBackClick, onFunctionClick and onFunction2Click
 * on back_btn, function_btn and function2_btn. The clicked views are kept in fields so unbind can
 * detach their listeners and drop every reference.
 */
package com.hzy.projectmanager.mvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class BaseMvpActivity_ViewBinding implements Unbinder {
  private BaseMvpActivity target;

  private View view7f0900b0;

  private View view7f0903d6;

  private View view7f0903d4;

  public BaseMvpActivity_ViewBinding(BaseMvpActivity target) {
    // Without an explicit source, views are looked up from the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BaseMvpActivity_ViewBinding(final BaseMvpActivity target, View source) {
    this.target = target;

    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", LinearLayout.class);
    View view;
    // findRequiredView throws if the id is absent, and its message names the field and method that
    // needed it. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onBackClick'");
    target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    view7f0900b0 = view;
    // The debouncing listener ignores rapid repeat taps, so each tap burst reaches onBackClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.function_btn, "field 'mFunctionBtn' and method 'onFunctionClick'");
    target.mFunctionBtn = Utils.castView(view, R.id.function_btn, "field 'mFunctionBtn'", ImageView.class);
    view7f0903d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFunctionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.function2_btn, "field 'mFunction2Btn' and method 'onFunction2Click'");
    target.mFunction2Btn = Utils.castView(view, R.id.function2_btn, "field 'mFunction2Btn'", ImageView.class);
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFunction2Click();
      }
    });
  }

  @Override
  public void unbind() {
    BaseMvpActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleRl = null;
    target.mBackBtn = null;
    target.mTitleTv = null;
    target.mFunctionBtn = null;
    target.mFunction2Btn = null;

    // Listeners are removed so the views no longer call into the released activity.
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f0903d6.setOnClickListener(null);
    view7f0903d6 = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
  }
}
