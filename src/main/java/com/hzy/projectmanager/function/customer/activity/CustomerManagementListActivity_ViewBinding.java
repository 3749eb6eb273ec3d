/*
 * Binds CustomerManagementListActivity's views by id from a root view: the recycler view, the add
 * button and the search field. The add button gets a debounced click listener that calls
 * onViewClicked. unbind reverses this once, clearing the fields and the listener before the base
 * class unbinds.
 */
package com.hzy.projectmanager.function.customer.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class CustomerManagementListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private CustomerManagementListActivity target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View viewMultipleActions;

    public CustomerManagementListActivity_ViewBinding(CustomerManagementListActivity target) {
        // Binds against the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerManagementListActivity_ViewBinding(CustomerManagementListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRvPayPlam = Utils.findRequiredViewAsType(source, R.id.rv_pay_plam, "field 'mRvPayPlam'", RecyclerView.class);
        // Looked up once and then cast, so the same view serves both the field and the click
        // listener.
        View view = Utils.findRequiredView(source, R.id.multiple_actions, "field 'mMultipleActions' and method 'onViewClicked'");
        target.mMultipleActions = Utils.castView(view, R.id.multiple_actions, "field 'mMultipleActions'", ImageButton.class);
        viewMultipleActions = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
    }

    @Override
    public void unbind() {
        CustomerManagementListActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvPayPlam = null;
        target.mMultipleActions = null;
        target.mSetSearch = null;

        viewMultipleActions.setOnClickListener(null);
        viewMultipleActions = null;

        super.unbind();
    }
}
