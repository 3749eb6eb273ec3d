/*
 * Binds the fragment's add button and list view from the root view into its fields, and clears
 * them again on unbind. A view that is missing or has the wrong type makes the required lookup
 * throw at bind time.
 */
package com.hzy.projectmanager.function.whole.fragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class WholeProcessEarlyFragment_ViewBinding implements Unbinder {
    private WholeProcessEarlyFragment target;

    public WholeProcessEarlyFragment_ViewBinding(WholeProcessEarlyFragment target, View source) {
        this.target = target;

        target.mMultipleActions = Utils.findRequiredViewAsType(source, R.id.multiple_actions, "field '" +
                "mMultipleActions'", ImageButton.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        WholeProcessEarlyFragment target = this.target;
        // A second unbind throws, because the target was already set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from keeping references to views that are gone.
        target.mMultipleActions = null;
        target.mRvList = null;
    }
}
