/*
 * Binds informationWebView_fl to mWebviewFl and routes debounced clicks on back_btn to
 * onBackClick, on top of the bindings the super constructor sets up.
 */
package com.hzy.projectmanager.information.webview.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class InformationWebviewActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private InformationWebviewActivity target;

  private View view7f0900b0;

  public InformationWebviewActivity_ViewBinding(InformationWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InformationWebviewActivity_ViewBinding(final InformationWebviewActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mWebviewFl = Utils.findRequiredViewAsType(source, R.id.informationWebView_fl, "field 'mWebviewFl'", LinearLayout.class);
    View view;
    // The super constructor already put a listener on back_btn; this one replaces it and calls the
    // same method.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackClick'");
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
    InformationWebviewActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebviewFl = null;

    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;

    // Runs after this class's own fields are cleared, so the base then clears the shared title bar
    // fields and listeners.
    super.unbind();
  }
}
