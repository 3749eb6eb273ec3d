/*
 * Wires BaseH5Fragment's error image and web container from the inflated layout into its fields
 * and sends taps on the error image to its click method through a debouncing listener.
 */
package com.hzy.projectmanager.mvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class BaseH5Fragment_ViewBinding implements Unbinder {
  private BaseH5Fragment target;
  private View errorView;

  public BaseH5Fragment_ViewBinding(final BaseH5Fragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.iv_error, "field 'ivError' and method 'click'");
    target.ivError = Utils.castView(view, R.id.iv_error, "field 'ivError'", ImageView.class);
    // Kept so unbind can detach the click listener.
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mH5WebviewLl = Utils.findRequiredViewAsType(source, R.id.h5WebView_ll, "field 'mH5WebviewLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseH5Fragment target = this.target;
    // A second unbind throws, because the first clears target, and afterwards the fragment's view
    // fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivError = null;
    target.mH5WebviewLl = null;

    errorView.setOnClickListener(null);
    errorView = null;
  }
}
