/*
 * Binds the H5 activity's views and click handlers. The constructor looks up the error image and
 * the web view container into the target's fields, and attaches debounced listeners to the back
 * button and three function buttons that forward to the target's handler methods. unbind reverses
 * this once, clearing the fields and listeners before the parent binding is released; a second
 * call throws IllegalStateException. The one-argument constructor searches the activity's decor
 * view.
 */
package com.hzy.projectmanager.mvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class BaseH5Activity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Non-null between construction and unbind, and it also serves as the already-unbound check.
   */
  private BaseH5Activity target;

  /**
   * These views are kept only so that unbind can detach their listeners.
   */
  private View backView;

  private View functionView;

  private View function2View;

  private View function3View;

  public BaseH5Activity_ViewBinding(BaseH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseH5Activity_ViewBinding(final BaseH5Activity target, View source) {
    super(target, source);

    this.target = target;

    // The required lookups throw when the id is missing from the layout, and the message names the
    // field or method involved.
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
    target.mH5WebviewLl = Utils.findRequiredViewAsType(source, R.id.h5WebView_ll, "field 'mH5WebviewLl'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackClick'");
    backView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset has run on the main
    // thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function, "method 'onFunctionClick'");
    functionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFunctionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function2, "method 'onFunction2Click'");
    function2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFunction2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function3, "method 'onFunction3Click'");
    function3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFunction3Click();
      }
    });
  }

  @Override
  public void unbind() {
    BaseH5Activity target = this.target;
    // Clearing the target first makes any later unbind call fail fast instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivError = null;
    target.mH5WebviewLl = null;

    backView.setOnClickListener(null);
    backView = null;
    functionView.setOnClickListener(null);
    functionView = null;
    function2View.setOnClickListener(null);
    function2View = null;
    function3View.setOnClickListener(null);
    function3View = null;

    // Parent bindings are released last, after this class's own fields.
    super.unbind();
  }
}
