/*
 * Binds the recycler view of WatchTaskAllListActivity's layout to its mRcvContent field and clears
 * that field again on unbind.
 */
package com.hzy.projectmanager.function.keepwatch.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class WatchTaskAllListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private WatchTaskAllListActivity target;

    public WatchTaskAllListActivity_ViewBinding(WatchTaskAllListActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WatchTaskAllListActivity_ViewBinding(WatchTaskAllListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WatchTaskAllListActivity target = this.target;
        // Calling unbind twice throws rather than clearing fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRcvContent = null;

        super.unbind();
    }
}
