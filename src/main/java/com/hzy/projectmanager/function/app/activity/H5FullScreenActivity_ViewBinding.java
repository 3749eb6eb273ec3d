/*
 * Connects H5FullScreenActivity's titleContent field and its back-button click to views under a
 * root view, and detaches them again in unbind. The one-argument constructor uses the window's
 * decor view as that root. unbind may be called only once per binding.
 */
package com.hzy.projectmanager.function.app.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.MarqueTextView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseH5Activity_ViewBinding;

public class H5FullScreenActivity_ViewBinding extends BaseH5Activity_ViewBinding {

    private H5FullScreenActivity target;

    private View titleBackBtnView;

    public H5FullScreenActivity_ViewBinding(H5FullScreenActivity target) {
        // The decor view is the activity's top view, so ids are searched across the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public H5FullScreenActivity_ViewBinding(H5FullScreenActivity target, View source) {
        super(target, source);
        this.target = target;
        // The lookup throws if the id is missing or the view is not a MarqueTextView; the quoted
        // text names the field in that error.
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", MarqueTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.titleBackBtn, "method 'onBackClick'");
        titleBackBtnView = view;
        // The debouncing listener ignores rapid repeat taps, so a quick double tap does not call
        // onBackClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        H5FullScreenActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleContent = null;
        // The listener is removed so the button no longer references the activity after unbinding.
        titleBackBtnView.setOnClickListener(null);
        titleBackBtnView = null;
        super.unbind();
    }
}
