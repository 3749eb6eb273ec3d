/*
 * Binds the activity's single view field and releases it: the one-argument constructor uses the
 * window's decor view as root, the other runs the parent binding, then looks up the LinearLayout
 * with id ll_webView, and unbind nulls that field before handing over to the parent.
 */
package com.hzy.projectmanager.function.checking.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ClockMoreActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private ClockMoreActivity target;

    public ClockMoreActivity_ViewBinding(ClockMoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClockMoreActivity_ViewBinding(ClockMoreActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.ll_webView, "field 'mWebView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ClockMoreActivity target = this.target;
        // A second unbind call throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;

        super.unbind();
    }
}
