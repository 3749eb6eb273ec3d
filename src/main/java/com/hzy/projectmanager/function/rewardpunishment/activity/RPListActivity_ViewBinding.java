/*
 * Binds the list screen's search box, RecyclerView and refresh layout into RPListActivity's
 * fields, and throws if an id is missing or a view has the wrong type. unbind clears those fields
 * and then lets the superclass unbind. The target is nulled on the first unbind, so a second call
 * throws.
 */
package com.hzy.projectmanager.function.rewardpunishment.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RPListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private RPListActivity target;

    public RPListActivity_ViewBinding(RPListActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public RPListActivity_ViewBinding(RPListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView
                .class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'refreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        RPListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already " +
                "cleared.");
        this.target = null;

        target.mSearchEt = null;
        target.mRcvContent = null;
        target.refreshLayout = null;
        // The superclass clears its bindings after this class's fields.
        super.unbind();
    }
}
