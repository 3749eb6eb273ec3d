/*
 * Wires InformationShoppingWebActivity's views after the parent bindings. It looks up the web
 * container and gives the back button a debounced click listener that calls onBackClick. unbind
 * reverses this once, then unbinds the parent.
 */
package com.hzy.projectmanager.information.webview.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpH5Activity_ViewBinding;

public class InformationShoppingWebActivity_ViewBinding extends BaseMvpH5Activity_ViewBinding {
  private InformationShoppingWebActivity target;

  private View backBtnView;

  public InformationShoppingWebActivity_ViewBinding(InformationShoppingWebActivity target) {
    // Without an explicit root view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public InformationShoppingWebActivity_ViewBinding(final InformationShoppingWebActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mWebviewFl = Utils.findRequiredViewAsType(source, R.id.informationWebView_fl, "field 'mWebviewFl'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    InformationShoppingWebActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebviewFl = null;

    // Removing the listener stops clicks from reaching the released activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;

    super.unbind();
  }
}
