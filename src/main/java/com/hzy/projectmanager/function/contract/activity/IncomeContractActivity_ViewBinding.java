/*
 * Binds the views of the income-contract statistics screen to fields of IncomeContractActivity,
 * and clears those fields again later. The constructor first lets the base binding do its own
 * lookups. It then resolves each required view id inside the source view into the matching
 * activity field, checking the view's type as it goes. unbind reverses this: it nulls the same
 * fields, then hands off to the base class. A binding can be unbound only once, because the stored
 * target is cleared on the first call.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class IncomeContractActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Holds the activity until unbind; a null value here is what marks the binding as already
   * cleared.
   */
  private IncomeContractActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be
   * inflated, otherwise every required lookup fails.
   */
  public IncomeContractActivity_ViewBinding(IncomeContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomeContractActivity_ViewBinding(IncomeContractActivity target, View source) {
    // Runs the base binding first, so the inherited fields are bound before this class binds its
    // own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view is not
    // of the given class; the quoted string names the field in that error message.
    target.mLlLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'mLlLeft'", LinearLayout.class);
    target.mLlCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'mLlCenter'", LinearLayout.class);
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    target.mTvMonthTittle = Utils.findRequiredViewAsType(source, R.id.tv_month_tittle, "field 'mTvMonthTittle'", TextView.class);
    target.mLlLeftUp = Utils.findRequiredViewAsType(source, R.id.ll_left_up, "field 'mLlLeftUp'", LinearLayout.class);
    target.mLlCenterUp = Utils.findRequiredViewAsType(source, R.id.ll_center_up, "field 'mLlCenterUp'", LinearLayout.class);
    target.mLlRightUp = Utils.findRequiredViewAsType(source, R.id.ll_right_up, "field 'mLlRightUp'", LinearLayout.class);
    target.mLlLeftDown = Utils.findRequiredViewAsType(source, R.id.ll_left_down, "field 'mLlLeftDown'", LinearLayout.class);
    target.mLlCenterDown = Utils.findRequiredViewAsType(source, R.id.ll_center_down, "field 'mLlCenterDown'", LinearLayout.class);
    target.mLlRightDown = Utils.findRequiredViewAsType(source, R.id.ll_right_down, "field 'mLlRightDown'", LinearLayout.class);
    target.mCvShowUp = Utils.findRequiredViewAsType(source, R.id.cv_show_up, "field 'mCvShowUp'", CardView.class);
    target.mCvShowDown = Utils.findRequiredViewAsType(source, R.id.cv_show_down, "field 'mCvShowDown'", CardView.class);
    target.mTvAllCon = Utils.findRequiredViewAsType(source, R.id.tv_all_con, "field 'mTvAllCon'", TextView.class);
    target.mTvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'mTvAllMoney'", TextView.class);
    target.mTvAllPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_pay_money, "field 'mTvAllPayMoney'", TextView.class);
    // The chart ids must resolve to the exact chart classes named here (bar, pie, horizontal bar),
    // otherwise the type check fails at bind time.
    target.mChartMoney = Utils.findRequiredViewAsType(source, R.id.chart_money, "field 'mChartMoney'", BarChart.class);
    target.mTypePieStatus = Utils.findRequiredViewAsType(source, R.id.type_pie_status, "field 'mTypePieStatus'", PieChart.class);
    target.mChartConsust = Utils.findRequiredViewAsType(source, R.id.chart_consust, "field 'mChartConsust'", HorizontalBarChart.class);
    target.mLlMustCounster = Utils.findRequiredViewAsType(source, R.id.ll_must_counster, "field 'mLlMustCounster'", LinearLayout.class);
    target.mChangeNum = Utils.findRequiredViewAsType(source, R.id.change_num, "field 'mChangeNum'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'mTvPeople'", TextView.class);
    target.mWorkTypeRv = Utils.findRequiredViewAsType(source, R.id.work_type_content_rv, "field 'mWorkTypeRv'", RecyclerView.class);
    target.mWorkStatusRv = Utils.findRequiredViewAsType(source, R.id.work_status_rv, "field 'mWorkStatusRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IncomeContractActivity target = this.target;
    // A second unbind lands here and throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared first, so any later unbind hits the check above even while
    // the fields below are being reset.
    this.target = null;

    target.mLlLeft = null;
    target.mLlCenter = null;
    target.mLlRight = null;
    target.mTvMonthTittle = null;
    target.mLlLeftUp = null;
    target.mLlCenterUp = null;
    target.mLlRightUp = null;
    target.mLlLeftDown = null;
    target.mLlCenterDown = null;
    target.mLlRightDown = null;
    target.mCvShowUp = null;
    target.mCvShowDown = null;
    target.mTvAllCon = null;
    target.mTvAllMoney = null;
    target.mTvAllPayMoney = null;
    target.mChartMoney = null;
    target.mTypePieStatus = null;
    target.mChartConsust = null;
    target.mLlMustCounster = null;
    target.mChangeNum = null;
    target.mTvNum = null;
    target.mTvMoney = null;
    target.mTvPeople = null;
    target.mWorkTypeRv = null;
    target.mWorkStatusRv = null;

    // The base class is unbound last, which mirrors the constructor, where it was bound first.
    super.unbind();
  }
}
