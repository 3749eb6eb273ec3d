/*
 * Butterknife binding for the project picker: the constructors look up the search box, list and
 * refresh layout by id in the given view tree and assign them to the activity's fields. unbind
 * clears those fields before the base binding unbinds its own.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BidProjectActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private BidProjectActivity target;

    public BidProjectActivity_ViewBinding(BidProjectActivity target) {
        // Without an explicit root, lookups run against the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BidProjectActivity_ViewBinding(BidProjectActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", SearchEditText.class);
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BidProjectActivity target = this.target;
        // A second unbind fails fast instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mRcvContent = null;
        target.mSrlayout = null;

        super.unbind();
    }
}
