/*
 * ButterKnife-style binding for SupplierContactFeedAddActivity. It looks up four required views
 * and assigns them into the activity's fields, and it routes clicks on the back and
 * multiple_actions views to onViewClicked through debouncing listeners. unbind reverses all of it
 * in one pass and then defers to the parent binding.
 */
package com.hzy.projectmanager.function.supplier.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class SupplierContactFeedAddActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private SupplierContactFeedAddActivity target;

    private View backBtnView;

    private View multipleActionsView;

    public SupplierContactFeedAddActivity_ViewBinding(SupplierContactFeedAddActivity target) {
        // Binds against the activity window's decor view, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public SupplierContactFeedAddActivity_ViewBinding(final SupplierContactFeedAddActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is missing or has the wrong
        // type.
        target.mTvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'mTvTittle'", TextView.class);
        target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
        target.mTvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'mTvJobType'", TextView.class);
        target.mRvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'mRvPeople'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
        backBtnView = view;
        // The debouncing listener drops clicks that arrive too close together before it calls
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.multiple_actions, "method 'onViewClicked'");
        multipleActionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SupplierContactFeedAddActivity target = this.target;
        // A second unbind fails here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTittle = null;
        target.mTvRemarks = null;
        target.mTvJobType = null;
        target.mRvPeople = null;

        // Listeners are removed before the view references are dropped, so the views stop calling
        // into the activity.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        multipleActionsView.setOnClickListener(null);
        multipleActionsView = null;

        super.unbind();
    }
}
