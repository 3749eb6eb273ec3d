/*
 * Binds the tree list and the confirm button of ChooseOrganPersonActivity and routes button clicks
 * to onClickOk. unbind clears both fields and removes the click listener, and it may run only
 * once.
 */
package com.hzy.projectmanager.function.certificate.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ChooseOrganPersonActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private ChooseOrganPersonActivity target;

    /**
     * Kept so unbind can remove the listener from the same view it was set on.
     */
    private View mOkView;

    public ChooseOrganPersonActivity_ViewBinding(ChooseOrganPersonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseOrganPersonActivity_ViewBinding(ChooseOrganPersonActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.function3_btn, "field 'mOk' and method 'onClickOk'");
        target.mOk = Utils.castView(view, R.id.function3_btn, "field 'mOk'", TextView.class);
        mOkView = view;
        // ButterKnife's debouncing listener drops further clicks until the main thread re-enables
        // it, so a quick double tap does not run onClickOk twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickOk();
            }
        });
    }

    @Override
    public void unbind() {
        ChooseOrganPersonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvContent = null;
        target.mOk = null;

        // Removing the listener stops the view from holding the anonymous listener, which refers
        // back to the activity.
        mOkView.setOnClickListener(null);
        mOkView = null;

        super.unbind();
    }
}
