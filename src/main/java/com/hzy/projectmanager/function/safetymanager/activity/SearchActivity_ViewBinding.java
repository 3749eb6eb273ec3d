/*
 * Looks up SearchActivity's five view fields by id and later clears them. The one-argument
 * constructor searches the window's decor view, and the other searches any given root. Each lookup
 * is required, so a missing id or a view of the wrong type fails at bind time and names the field.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.FlowLayout;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_set, "field 'mSearchEt'", SearchEditText.class);
        target.mFlowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowlayout'", FlowLayout.class);
        target.mLlHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'mLlHistory'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchResult_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // Unbinding works once; after target is cleared, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchEt = null;
        target.mFlowlayout = null;
        target.mLlHistory = null;
        target.mRecyclerView = null;
        target.mSrLayout = null;
    }
}
