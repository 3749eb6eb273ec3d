/*
 * Butter Knife binding for OrganizationFragment. The constructor finds the recycler view and the
 * side bar in the inflated view and stores them in the fragment's fields. It throws if either id
 * is missing or has the wrong type. unbind clears those fields once.
 */
package com.hzy.projectmanager.function.contact.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.HintSideBar;
import com.hzy.projectmanager.R;

public class OrganizationFragment_ViewBinding implements Unbinder {
    private OrganizationFragment target;

    public OrganizationFragment_ViewBinding(OrganizationFragment target, View source) {
        this.target = target;

        target.mContactRv = Utils.findRequiredViewAsType(source, R.id.contact_rv, "field 'mContactRv'", RecyclerView.class);
        target.mHintSideBar = Utils.findRequiredViewAsType(source, R.id.hintSideBar, "field 'mHintSideBar'", HintSideBar.class);
    }

    @Override
    public void unbind() {
        OrganizationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail the check above instead of running
        // twice.
        this.target = null;

        target.mContactRv = null;
        target.mHintSideBar = null;
    }
}
