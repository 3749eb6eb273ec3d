/*
 * Binds InstaShotAllActivity's search box, list and refresh layout by id and clears them on
 * unbind; no click handlers are attached here.
 */
package com.hzy.projectmanager.function.instashot.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InstaShotAllActivity_ViewBinding implements Unbinder {
    private InstaShotAllActivity target;

    public InstaShotAllActivity_ViewBinding(InstaShotAllActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with its description if the id is missing from the source view, so all
     * three fields are non-null once construction returns.
     */
    public InstaShotAllActivity_ViewBinding(InstaShotAllActivity target, View source) {
        this.target = target;

        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        InstaShotAllActivity target = this.target;
        // Unbinding twice throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchEt = null;
        target.mRcvContent = null;
        target.mSrlayout = null;
    }
}
