/*
 * Binds an agreement-list screen's views to the activity's fields: the search box and the list. It
 * also sets a click handler on the multiple-actions view, which calls onViewClicked through a
 * debouncing listener. The one-argument constructor searches from the window's decor view, so the
 * activity's layout must already be attached. unbind reverses this work and then lets the base
 * binding clear its own views.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class AgreementListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private AgreementListActivity target;

    private View multipleActionsView;

    public AgreementListActivity_ViewBinding(AgreementListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AgreementListActivity_ViewBinding(final AgreementListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
        target.mRvConstant = Utils.findRequiredViewAsType(source, R.id.rv_constant, "field 'mRvConstant'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.multiple_actions, "method 'onViewClicked'");
        multipleActionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AgreementListActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSetSearch = null;
        target.mRvConstant = null;

        multipleActionsView.setOnClickListener(null);
        multipleActionsView = null;

        super.unbind();
    }
}
