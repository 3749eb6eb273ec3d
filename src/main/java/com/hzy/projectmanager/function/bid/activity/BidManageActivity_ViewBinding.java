/*
 * Connects the dashboard's view fields to the inflated layout in ButterKnife style. The
 * constructor looks up each id in the source view, checks its type and assigns it to the activity
 * field after the parent binding has run. unbind clears the activity's fields and then calls the
 * parent's unbind.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class BidManageActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind, where it becomes null so a second unbind can be
     * detected.
     */
    private BidManageActivity target;

    public BidManageActivity_ViewBinding(BidManageActivity target) {
        // With no source given, views are looked up under the window's decor view, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BidManageActivity_ViewBinding(BidManageActivity target, View source) {
        // The parent binding runs first with the same target and source.
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if an id is missing or its view has
        // another type. The quoted field name appears in that message.
        target.mBidAppRv = Utils.findRequiredViewAsType(source, R.id.bidApp_rv, "field 'mBidAppRv'", RecyclerView.class);
        target.mCompeteSp = Utils.findRequiredViewAsType(source, R.id.sp_compete, "field 'mCompeteSp'", MySpinner.class);
        target.mBidCompeteLine = Utils.findRequiredViewAsType(source, R.id.bid_compete_line, "field 'mBidCompeteLine'", LineChart.class);
        target.mCompeteEmptyView = Utils.findRequiredViewAsType(source, R.id.compete_empty_tv, "field 'mCompeteEmptyView'", TextView.class);
        target.mProjectTypeBar = Utils.findRequiredViewAsType(source, R.id.project_type_barchart, "field 'mProjectTypeBar'", BarChart.class);
        target.mProjectTypeEmptyView = Utils.findRequiredViewAsType(source, R.id.project_type_empty_tv, "field 'mProjectTypeEmptyView'", TextView.class);
        target.mBidTrendLine = Utils.findRequiredViewAsType(source, R.id.bid_trend_line, "field 'mBidTrendLine'", LineChart.class);
        target.mBidMoneyPie = Utils.findRequiredViewAsType(source, R.id.bid_money_pie, "field 'mBidMoneyPie'", PieChart.class);
        target.mBidMoneyTv = Utils.findRequiredViewAsType(source, R.id.bid_money_tv, "field 'mBidMoneyTv'", TextView.class);
        target.mBidNoMoneyTv = Utils.findRequiredViewAsType(source, R.id.bid_no_money_tv, "field 'mBidNoMoneyTv'", TextView.class);
        target.mBidCostPie = Utils.findRequiredViewAsType(source, R.id.bid_cost_pie, "field 'mBidCostPie'", PieChart.class);
        target.mBidCostName1 = Utils.findRequiredViewAsType(source, R.id.bid_cost_name1, "field 'mBidCostName1'", TextView.class);
        target.mBidCostMoney1 = Utils.findRequiredViewAsType(source, R.id.bid_cost_money1, "field 'mBidCostMoney1'", TextView.class);
        target.mBidCostName2 = Utils.findRequiredViewAsType(source, R.id.bid_cost_name2, "field 'mBidCostName2'", TextView.class);
        target.mBidCostMoney2 = Utils.findRequiredViewAsType(source, R.id.bid_cost_money2, "field 'mBidCostMoney2'", TextView.class);
        target.mBidCostName3 = Utils.findRequiredViewAsType(source, R.id.bid_cost_name3, "field 'mBidCostName3'", TextView.class);
        target.mBidCostMoney3 = Utils.findRequiredViewAsType(source, R.id.bid_cost_money3, "field 'mBidCostMoney3'", TextView.class);
    }

    @Override
    public void unbind() {
        BidManageActivity target = this.target;
        // A second unbind throws instead of silently clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views, so any later use of
        // them throws NullPointerException.
        target.mBidAppRv = null;
        target.mCompeteSp = null;
        target.mBidCompeteLine = null;
        target.mCompeteEmptyView = null;
        target.mProjectTypeBar = null;
        target.mProjectTypeEmptyView = null;
        target.mBidTrendLine = null;
        target.mBidMoneyPie = null;
        target.mBidMoneyTv = null;
        target.mBidNoMoneyTv = null;
        target.mBidCostPie = null;
        target.mBidCostName1 = null;
        target.mBidCostMoney1 = null;
        target.mBidCostName2 = null;
        target.mBidCostMoney2 = null;
        target.mBidCostName3 = null;
        target.mBidCostMoney3 = null;

        // The parent's fields are released after this class's own.
        super.unbind();
    }
}
