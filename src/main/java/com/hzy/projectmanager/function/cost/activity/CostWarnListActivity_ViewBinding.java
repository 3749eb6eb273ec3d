/*
 * Attaches the two views of CostWarnListActivity to its fields and detaches them again. The
 * one-argument constructor searches from the activity window's decor view, and each lookup finds a
 * view by id and casts it to the field's type. unbind may run once only: a second call throws, and
 * it nulls both fields before letting the base class release its own bindings.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CostWarnListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private CostWarnListActivity target;

    public CostWarnListActivity_ViewBinding(CostWarnListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CostWarnListActivity_ViewBinding(CostWarnListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'",
                RecyclerView.class);
        target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'",
                SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CostWarnListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvContent = null;
        target.mSrlayout = null;

        super.unbind();
    }
}
