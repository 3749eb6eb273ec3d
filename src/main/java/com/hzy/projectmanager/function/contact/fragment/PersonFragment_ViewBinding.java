/*
 * Butter Knife binding for PersonFragment. The constructor finds the recycler view and the side
 * bar in the inflated view and puts them in the fragment's fields. It throws if either id is
 * missing or has the wrong type. unbind nulls them once.
 */
package com.hzy.projectmanager.function.contact.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.HintSideBar;
import com.hzy.projectmanager.R;

public class PersonFragment_ViewBinding implements Unbinder {
    private PersonFragment target;

    public PersonFragment_ViewBinding(PersonFragment target, View source) {
        this.target = target;

        target.mContactRv = Utils.findRequiredViewAsType(source, R.id.contact_rv, "field 'mContactRv'", RecyclerView.class);
        target.mHintSideBar = Utils.findRequiredViewAsType(source, R.id.hintSideBar, "field 'mHintSideBar'", HintSideBar.class);
    }

    @Override
    public void unbind() {
        PersonFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw at the check above.
        this.target = null;

        target.mContactRv = null;
        target.mHintSideBar = null;
    }
}
