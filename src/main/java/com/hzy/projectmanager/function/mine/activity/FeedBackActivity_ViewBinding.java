/*
 * Connects FeedBackActivity's annotated fields and click handler to views in its layout, and
 * undoes that in unbind. The one-argument constructor searches the window's decor view. The
 * two-argument one looks up each required view by id and fails if a view is missing or has the
 * wrong type. The save button gets a debouncing listener that forwards to onViewClicked, and the
 * button is kept so unbind can remove that listener.
 */
package com.hzy.projectmanager.function.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    private View view7f0900d1;

    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        target.mEdSuggestion = Utils.findRequiredViewAsType(source, R.id.ed_suggestion, "field 'mEdSuggestion'", EditText.class);
        target.mTvInputCount = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'mTvInputCount'", TextView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnSaveTemp, "method 'onViewClicked'");
        view7f0900d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        // unbind works only once; a second call throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdSuggestion = null;
        target.mTvInputCount = null;
        target.mEtPhone = null;

        // Removing the listener drops the button's reference back to the activity.
        view7f0900d1.setOnClickListener(null);
        view7f0900d1 = null;
    }
}
