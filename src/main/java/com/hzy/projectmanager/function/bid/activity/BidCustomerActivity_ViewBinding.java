/*
 * ButterKnife view binding for BidCustomerActivity. It finds the search box and customer list in
 * the given view tree and puts them into the activity's fields. unbind clears them again.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class BidCustomerActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private BidCustomerActivity target;

    public BidCustomerActivity_ViewBinding(BidCustomerActivity target) {
        // Binds against the decor view, so the whole window is searched for both ids.
        this(target, target.getWindow().getDecorView());
    }

    public BidCustomerActivity_ViewBinding(BidCustomerActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws at bind time if set_search is missing or is not a SearchEditText.
        target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
        target.mContentRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'mContentRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BidCustomerActivity target = this.target;
        // A second unbind fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSetSearch = null;
        target.mContentRv = null;

        // The base binding is released last, after this class has cleared its own fields.
        super.unbind();
    }
}
