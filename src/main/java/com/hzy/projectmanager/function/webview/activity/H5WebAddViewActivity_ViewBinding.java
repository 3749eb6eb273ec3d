/*
 * Connects the add-task activity to its layout by looking up its four views by ID and storing them
 * in the activity's fields. Clicks on the back button are routed to onBackClick. unbind clears
 * those fields and the click listener again, and it may only be called once.
 */
package com.hzy.projectmanager.function.webview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpH5Activity_ViewBinding;

public class H5WebAddViewActivity_ViewBinding extends BaseMvpH5Activity_ViewBinding {

    private H5WebAddViewActivity target;

    private View backBtnView;

    public H5WebAddViewActivity_ViewBinding(H5WebAddViewActivity target) {
        // The window's decor view serves as the root that every ID is looked up under.
        this(target, target.getWindow().getDecorView());
    }

    public H5WebAddViewActivity_ViewBinding(H5WebAddViewActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mH5WebviewFl = Utils.findRequiredViewAsType(source,
                R.id.h5WebView_fl, "field 'mH5WebviewFl'", LinearLayout.class);
        // findRequiredView throws when the ID is missing from the layout, and the quoted text
        // names the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.back_btn,
                "field 'mBackBtn' and method 'onBackClick'");
        target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'",
                ImageView.class);
        // The view is kept so that unbind can remove its listener, even after the activity field
        // has been cleared.
        backBtnView = view;
        // The debouncing listener drops repeated taps that arrive before the first one has been
        // handled, so one burst of taps calls onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source,
                R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mTitleRl = Utils.findRequiredViewAsType(source,
                R.id.title_rl, "field 'mTitleRl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        H5WebAddViewActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mH5WebviewFl = null;
        target.mBackBtn = null;
        target.mTitleTv = null;
        target.mTitleRl = null;

        // Removing the listener stops the button from keeping a reference to the activity through
        // the anonymous listener.
        backBtnView.setOnClickListener(null);
        backBtnView = null;

        super.unbind();
    }
}
