/*
 * Binds MonthOfPlanDetailActivity's views to its fields by id and clears them again, implementing
 * Butter Knife's Unbinder. Construction looks up every view at once and fails if any one is
 * missing or has the wrong type. unbind may be called only once.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;

public class MonthOfPlanDetailActivity_ViewBinding implements Unbinder {

    private MonthOfPlanDetailActivity target;

    public MonthOfPlanDetailActivity_ViewBinding(MonthOfPlanDetailActivity target) {
        // Without an explicit root view, the window's decor view is searched, which covers the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public MonthOfPlanDetailActivity_ViewBinding(MonthOfPlanDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name when the id is absent or the view has
        // another type, so a layout mismatch shows up at binding time.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", SearchEditText.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        target.mTvPrace = Utils.findRequiredViewAsType(source, R.id.tv_prace, "field 'mTvPrace'", TextView.class);
    }

    @Override
    public void unbind() {
        MonthOfPlanDetailActivity target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views after unbinding.
        target.mEtSearch = null;
        target.mTvName = null;
        target.mTvCount = null;
        target.mTvMoney = null;
        target.mRcvContent = null;
        target.mTvPrace = null;
    }
}
