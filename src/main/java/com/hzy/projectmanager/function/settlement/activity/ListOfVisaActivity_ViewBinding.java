/*
 * Binds the visa list screen's search box, list and floating action button to the activity's
 * fields. Clicks on that button and on the back button go to the activity's onViewClicked through
 * debouncing listeners. Every lookup is required, so the constructor throws if the layout lacks
 * any of these ids. unbind reverses the binding once: it clears the fields and listeners, then
 * calls the parent binding, and a second call throws.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ListOfVisaActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private ListOfVisaActivity target;

    /**
     * Views kept only so unbind can detach the click listeners set on them.
     */
    private View multipleActionsClickView;
    private View backBtnView;

    public ListOfVisaActivity_ViewBinding(ListOfVisaActivity target) {
        // The one-argument form binds against the window's decor view, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ListOfVisaActivity_ViewBinding(final ListOfVisaActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
        target.mRvConstant = Utils.findRequiredViewAsType(source, R.id.rv_constant, "field 'mRvConstant'", RecyclerView.class);
        // One lookup serves both the field and the click listener, so the error text names both
        // uses if the id is missing.
        View view = Utils.findRequiredView(source, R.id.multiple_actions, "field 'mMultipleActions' and method 'onViewClicked'");
        target.mMultipleActions = Utils.castView(view, R.id.multiple_actions, "field 'mMultipleActions'", FloatingActionButton.class);
        multipleActionsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The back button gets a listener but no field, so only the view reference is kept here.
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        ListOfVisaActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a repeated unbind fail at the check above
        // instead of running twice.
        this.target = null;

        target.mSetSearch = null;
        target.mRvConstant = null;
        target.mMultipleActions = null;

        multipleActionsClickView.setOnClickListener(null);
        multipleActionsClickView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;

        // The parent binding is released last, after this class has dropped its own references.
        super.unbind();
    }
}
