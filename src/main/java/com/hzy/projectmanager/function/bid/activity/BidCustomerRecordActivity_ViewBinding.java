/*
 * ButterKnife view binding for BidCustomerRecordActivity. It assigns the title, job-type and list
 * views to the activity's fields and sends clicks on the multiple_actions button to onViewClicked.
 * It keeps that button so unbind can remove its listener and clear every field.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class BidCustomerRecordActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private BidCustomerRecordActivity target;

    /**
     * Kept so unbind can detach the click listener; without it the button would keep a reference
     * to the activity.
     */
    private View multipleActionsView;

    public BidCustomerRecordActivity_ViewBinding(BidCustomerRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BidCustomerRecordActivity_ViewBinding(final BidCustomerRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws if its id is missing or the view is of the wrong type, so a layout
        // change fails at bind time.
        target.mTvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'mTvTittle'", TextView.class);
        target.mTvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'mTvJobType'", TextView.class);
        target.mRvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'mRvPeople'", RecyclerView.class);
        // The message names the method because this view is needed only for the click binding, not
        // for a field.
        view = Utils.findRequiredView(source, R.id.multiple_actions, "method 'onViewClicked'");
        multipleActionsView = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks until the first one has
        // been handled, so a double tap opens one add dialog rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BidCustomerRecordActivity target = this.target;
        // A second unbind throws here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTittle = null;
        target.mTvJobType = null;
        target.mRvPeople = null;

        // Removes the listener before the reference is dropped, so later clicks no longer reach
        // the unbound activity.
        multipleActionsView.setOnClickListener(null);
        multipleActionsView = null;

        // The base binding is released last, after the own fields and listener.
        super.unbind();
    }
}
