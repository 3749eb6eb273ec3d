/*
 * Extends the base activity binding with the one extra view this activity needs, the web
 * container, and clears it on unbind before the base binding clears its own views.
 */
package com.hzy.projectmanager.information.webview.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class InforamationReleaseWebActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private InforamationReleaseWebActivity target;

  public InforamationReleaseWebActivity_ViewBinding(InforamationReleaseWebActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public InforamationReleaseWebActivity_ViewBinding(InforamationReleaseWebActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mWebviewFl = Utils.findRequiredViewAsType(source, R.id.informationWebView_fl, "field 'mWebviewFl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InforamationReleaseWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebviewFl = null;

    // The subclass field is nulled first, then the base unbind releases the inherited bindings.
    super.unbind();
  }
}
