/*
 * Attaches the seven views of MonthPlanCostDetailActivity, the search box included, to its fields
 * and detaches them again. The one-argument constructor searches from the activity window's decor
 * view. Each lookup finds a view by id, casts it to the field's type and names the field in the
 * error raised when the view is absent. unbind works only once: it clears the target reference,
 * nulls every field and then lets the base class release its own bindings.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class MonthPlanCostDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private MonthPlanCostDetailActivity target;

    public MonthPlanCostDetailActivity_ViewBinding(MonthPlanCostDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MonthPlanCostDetailActivity_ViewBinding(MonthPlanCostDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'",
                SearchEditText.class);
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'",
                RecyclerView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mLlBase = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'mLlBase'", LinearLayout.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MonthPlanCostDetailActivity target = this.target;
        // A second unbind stops here with a clear message instead of failing on the field
        // assignments below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mRcvContent = null;
        target.mTvName = null;
        target.mTvCount = null;
        target.mTvMoney = null;
        target.mLlBase = null;
        target.mEmptyLl = null;

        super.unbind();
    }
}
