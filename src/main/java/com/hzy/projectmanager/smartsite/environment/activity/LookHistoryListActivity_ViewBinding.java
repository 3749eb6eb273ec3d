/*
 * Binds LookHistoryListActivity's recycler_view and srlayout views into mRecyclerView and
 * mSrLayout. When no source view is given, it searches under the window's decor view. Each lookup
 * throws if its view is missing or of another type. unbind nulls both fields and the target, and
 * throws if it is called a second time.
 */
package com.hzy.projectmanager.smartsite.environment.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LookHistoryListActivity_ViewBinding implements Unbinder {
    private LookHistoryListActivity target;

    @UiThread
    public LookHistoryListActivity_ViewBinding(LookHistoryListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LookHistoryListActivity_ViewBinding(LookHistoryListActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LookHistoryListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields means any later unbind call fails the null check
        // above.
        this.target = null;

        target.mRecyclerView = null;
        target.mSrLayout = null;
    }
}
