/*
 * ButterKnife view binding for BidChooseProjectActivity. It finds the search box and project list
 * in the given view tree and stores them in the activity's fields. unbind later clears them again.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class BidChooseProjectActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private BidChooseProjectActivity target;

    public BidChooseProjectActivity_ViewBinding(BidChooseProjectActivity target) {
        // Uses the window's decor view as the root, so both ids must be found somewhere in the
        // activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public BidChooseProjectActivity_ViewBinding(BidChooseProjectActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another type, so a
        // layout change shows up at bind time rather than as a later null.
        target.mSearchSet = Utils.findRequiredViewAsType(source, R.id.search_set, "field 'mSearchSet'", SearchEditText.class);
        target.mProjectRv = Utils.findRequiredViewAsType(source, R.id.project_rv, "field 'mProjectRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BidChooseProjectActivity target = this.target;
        // Clearing target first makes a second unbind call fail here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchSet = null;
        target.mProjectRv = null;

        // Runs after the own fields are cleared so the base class can release the shared title and
        // back-button views.
        super.unbind();
    }
}
