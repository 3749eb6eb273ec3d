/*
 * Binds the container view of HelpDetailActivity from its layout into mWebView and clears that
 * reference again on unbind. A second unbind call is rejected.
 */
package com.hzy.projectmanager.function.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class HelpDetailActivity_ViewBinding implements Unbinder {
  private HelpDetailActivity target;

  public HelpDetailActivity_ViewBinding(HelpDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpDetailActivity_ViewBinding(HelpDetailActivity target, View source) {
    this.target = target;

    // The view is looked up as a LinearLayout. A missing id or a different view type makes the
    // lookup throw.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.ll_webView, "field 'mWebView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HelpDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
