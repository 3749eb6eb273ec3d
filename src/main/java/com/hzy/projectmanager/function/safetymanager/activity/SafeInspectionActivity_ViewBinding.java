/*
 * Links SafeInspectionActivity's web container field and its back-button handler to the layout,
 * and undoes both in unbind. The constructor looks up webview_fl as a required LinearLayout and
 * wires back_btn to onBackClick through a debouncing click listener.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpH5Activity_ViewBinding;

public class SafeInspectionActivity_ViewBinding extends BaseMvpH5Activity_ViewBinding {
  private SafeInspectionActivity target;

  private View view7f0900b0;

  public SafeInspectionActivity_ViewBinding(SafeInspectionActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SafeInspectionActivity_ViewBinding(final SafeInspectionActivity target, View source) {
    // The base binding runs first, so fields of the parent activity are bound before this class's
    // fields.
    super(target, source);

    this.target = target;

    target.mWebviewFl = Utils.findRequiredViewAsType(source, R.id.webview_fl, "field 'mWebviewFl'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackClick'");
    // The view is kept in a field so unbind can detach its listener.
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    SafeInspectionActivity target = this.target;
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebviewFl = null;

    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;

    super.unbind();
  }
}
