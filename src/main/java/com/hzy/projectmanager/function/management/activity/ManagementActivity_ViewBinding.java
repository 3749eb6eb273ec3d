/*
 * Binds the chart, text, spinner, progress bar, list and layout views of a ManagementActivity
 * layout to that activity's fields, and releases them again. A constructor first lets the base
 * binding bind the base-class fields. It then finds each view by resource id under a root view and
 * casts it to the field's declared type. unbind later nulls the same fields and hands off to the
 * base unbind. The instance holds the activity in target between those two calls, so construction
 * must come after the activity's layout is in place, and unbind may run only once.
 */
package com.hzy.projectmanager.function.management.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.utils.CustomSpinner;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ManagementActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Activity whose fields are filled in. It is set by the constructor and cleared by unbind, which
   * also treats null here as the sign that unbinding has already happened.
   */
  private ManagementActivity target;

  /**
   * Uses the window's decor view as the search root, so it finds the views only once the activity
   * has set its content view. Called earlier, the first required lookup fails.
   */
  public ManagementActivity_ViewBinding(ManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups search source and its descendants. An absent id makes findRequiredViewAsType throw
   * IllegalStateException naming the quoted field, and a view of another class fails the cast, so
   * the layout and these field types must change together. The super call runs first, as Java
   * requires, so base-class fields are bound before any of these.
   */
  public ManagementActivity_ViewBinding(ManagementActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each quoted label only feeds the error message; the id and class arguments decide what is
    // found and how it is cast.
    target.jyzl_bar = Utils.findRequiredViewAsType(source, R.id.jyzl_bar, "field 'jyzl_bar'", HorizontalBarChart.class);
    target.mJyzlEmptyTv = Utils.findRequiredViewAsType(source, R.id.jyzl_empty_tv, "field 'mJyzlEmptyTv'", TextView.class);
    target.mYear = Utils.findRequiredViewAsType(source, R.id.tv_jyzl_year, "field 'mYear'", TextView.class);
    // The view under tv_jyzl_month must be a CustomSpinner or a subclass of it, not a TextView
    // like the neighbouring tv_ ids. The class argument is what gets checked, not the id prefix.
    target.mMonth = Utils.findRequiredViewAsType(source, R.id.tv_jyzl_month, "field 'mMonth'", CustomSpinner.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.tv_jyzl_detail, "field 'mDetail'", TextView.class);
    target.mEnter = Utils.findRequiredViewAsType(source, R.id.tv_jyzl_enter, "field 'mEnter'", TextView.class);
    target.khph_bar = Utils.findRequiredViewAsType(source, R.id.khph_bar, "field 'khph_bar'", BarChart.class);
    target.dqph_bar = Utils.findRequiredViewAsType(source, R.id.dqph_bar, "field 'dqph_bar'", BarChart.class);
    target.srjcbfy_line = Utils.findRequiredViewAsType(source, R.id.srjcbfy_line, "field 'srjcbfy_line'", LineChart.class);
    target.mIncomeCostSpendLL = Utils.findRequiredViewAsType(source, R.id.income_cost_spend_ll, "field 'mIncomeCostSpendLL'", LinearLayout.class);
    target.mSrjcbfyEmptyTv = Utils.findRequiredViewAsType(source, R.id.srjcbfy_empty_tv, "field 'mSrjcbfyEmptyTv'", TextView.class);
    target.srcb_line = Utils.findRequiredViewAsType(source, R.id.srcb_line, "field 'srcb_line'", LineChart.class);
    target.mIncomeContractSpendLL = Utils.findRequiredViewAsType(source, R.id.income_contract_spend_ll, "field 'mIncomeContractSpendLL'", LinearLayout.class);
    target.lrqs_line = Utils.findRequiredViewAsType(source, R.id.lrqs_line, "field 'lrqs_line'", LineChart.class);
    target.mLrqsEmptyTv = Utils.findRequiredViewAsType(source, R.id.lrqs_empty_tv, "field 'mLrqsEmptyTv'", TextView.class);
    target.srhtlxzb_pie = Utils.findRequiredViewAsType(source, R.id.srhtlxzb_pie, "field 'srhtlxzb_pie'", PieChart.class);
    target.srhtlxzb_content_rv = Utils.findRequiredViewAsType(source, R.id.srhtlxzb_content_rv, "field 'srhtlxzb_content_rv'", RecyclerView.class);
    // mIncomeContractLL here and mIncomeContractLl further down are two separate fields, bound to
    // different ids (income_contract_layout and income_contract_ll). Their names differ only in
    // letter case.
    target.mIncomeContractLL = Utils.findRequiredViewAsType(source, R.id.income_contract_layout, "field 'mIncomeContractLL'", LinearLayout.class);
    target.zchtlxzb_pie = Utils.findRequiredViewAsType(source, R.id.zchtlxzb_pie, "field 'zchtlxzb_pie'", PieChart.class);
    target.zchtlxzb_content_rv = Utils.findRequiredViewAsType(source, R.id.zchtlxzb_content_rv, "field 'zchtlxzb_content_rv'", RecyclerView.class);
    target.mPayContractLL = Utils.findRequiredViewAsType(source, R.id.pay_contract_layout, "field 'mPayContractLL'", LinearLayout.class);
    // Field progess1 is bound to id progesss1, and the two are spelled differently. Renaming
    // either one means updating this line and the matching null in unbind; the same holds for the
    // other progess and progesssValue pairs.
    target.progess1 = Utils.findRequiredViewAsType(source, R.id.progesss1, "field 'progess1'", ProgressBar.class);
    target.progesssValue1 = Utils.findRequiredViewAsType(source, R.id.progesss_value1, "field 'progesssValue1'", TextView.class);
    target.mIncomeTV = Utils.findRequiredViewAsType(source, R.id.income_tv, "field 'mIncomeTV'", TextView.class);
    target.mIncomeTotalTV = Utils.findRequiredViewAsType(source, R.id.income_total_tv, "field 'mIncomeTotalTV'", TextView.class);
    target.progess2 = Utils.findRequiredViewAsType(source, R.id.progesss2, "field 'progess2'", ProgressBar.class);
    target.progesssValue2 = Utils.findRequiredViewAsType(source, R.id.progesss_value2, "field 'progesssValue2'", TextView.class);
    target.mPayTV = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'mPayTV'", TextView.class);
    target.mPayTotalTV = Utils.findRequiredViewAsType(source, R.id.pay_total_tv, "field 'mPayTotalTV'", TextView.class);
    target.progess3 = Utils.findRequiredViewAsType(source, R.id.progesss3, "field 'progess3'", ProgressBar.class);
    target.progesssValue3 = Utils.findRequiredViewAsType(source, R.id.progesss_value3, "field 'progesssValue3'", TextView.class);
    target.mPlanTime = Utils.findRequiredViewAsType(source, R.id.zhihui_plan_time, "field 'mPlanTime'", TextView.class);
    target.mNowTime = Utils.findRequiredViewAsType(source, R.id.zhihui_now_time, "field 'mNowTime'", TextView.class);
    target.mPlanMoney = Utils.findRequiredViewAsType(source, R.id.zhihui_plan_money, "field 'mPlanMoney'", TextView.class);
    target.mCompleteMoney = Utils.findRequiredViewAsType(source, R.id.zhihui_complete_money, "field 'mCompleteMoney'", TextView.class);
    target.mProgressState = Utils.findRequiredViewAsType(source, R.id.zhihui_status, "field 'mProgressState'", TextView.class);
    target.mCostCompareHBar = Utils.findRequiredViewAsType(source, R.id.costCompare_hbar, "field 'mCostCompareHBar'", HorizontalBarChart.class);
    target.mCostCompareLL = Utils.findRequiredViewAsType(source, R.id.cost_compare_ll, "field 'mCostCompareLL'", LinearLayout.class);
    target.mCostCompareEmptyTv = Utils.findRequiredViewAsType(source, R.id.costCompare_empty_tv, "field 'mCostCompareEmptyTv'", TextView.class);
    target.mManagementCompareHBar = Utils.findRequiredViewAsType(source, R.id.managementCompare_hbar, "field 'mManagementCompareHBar'", HorizontalBarChart.class);
    target.mManagementCompareEmptyTv = Utils.findRequiredViewAsType(source, R.id.managementCompare_empty_tv, "field 'mManagementCompareEmptyTv'", TextView.class);
    target.mCostComparePie = Utils.findRequiredViewAsType(source, R.id.costcompare_pie, "field 'mCostComparePie'", PieChart.class);
    target.mCostCompareRV = Utils.findRequiredViewAsType(source, R.id.costcompare_content_rv, "field 'mCostCompareRV'", RecyclerView.class);
    target.mCostComparePieEmptyTv = Utils.findRequiredViewAsType(source, R.id.costcomparepie_empty_tv, "field 'mCostComparePieEmptyTv'", TextView.class);
    target.mProjectChooseTV = Utils.findRequiredViewAsType(source, R.id.project_choose_tv, "field 'mProjectChooseTV'", TextView.class);
    target.mSrcbEmptyTv = Utils.findRequiredViewAsType(source, R.id.srcb_empty_tv, "field 'mSrcbEmptyTv'", TextView.class);
    target.mKhphEmptyTv = Utils.findRequiredViewAsType(source, R.id.khph_empty_tv, "field 'mKhphEmptyTv'", TextView.class);
    target.mDqphEmptyTv = Utils.findRequiredViewAsType(source, R.id.dqph_empty_tv, "field 'mDqphEmptyTv'", TextView.class);
    target.mSrhtlxzbEmptyTv = Utils.findRequiredViewAsType(source, R.id.srhtlxzb_empty_tv, "field 'mSrhtlxzbEmptyTv'", TextView.class);
    target.mZchtlxzbEmptyTv = Utils.findRequiredViewAsType(source, R.id.zchtlxzb_empty_tv, "field 'mZchtlxzbEmptyTv'", TextView.class);
    target.mIncomeContractBar = Utils.findRequiredViewAsType(source, R.id.income_contract_bar, "field 'mIncomeContractBar'", BarChart.class);
    target.mIncomeContractEmptyTv = Utils.findRequiredViewAsType(source, R.id.income_contract_empty_tv, "field 'mIncomeContractEmptyTv'", TextView.class);
    // Bound to income_contract_ll; compare mIncomeContractLL above, whose name differs only in
    // case, when editing either one.
    target.mIncomeContractLl = Utils.findRequiredViewAsType(source, R.id.income_contract_ll, "field 'mIncomeContractLl'", LinearLayout.class);
  }

  /**
   * Reading target into a local and nulling the instance field first makes a second call throw
   * IllegalStateException instead of touching the activity again. After this returns, every field
   * assigned in the constructor is null, so activity code that runs later must not read them
   * without a check.
   */
  @Override
  public void unbind() {
    ManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jyzl_bar = null;
    target.mJyzlEmptyTv = null;
    target.mYear = null;
    target.mMonth = null;
    target.mDetail = null;
    target.mEnter = null;
    target.khph_bar = null;
    target.dqph_bar = null;
    target.srjcbfy_line = null;
    target.mIncomeCostSpendLL = null;
    target.mSrjcbfyEmptyTv = null;
    target.srcb_line = null;
    target.mIncomeContractSpendLL = null;
    target.lrqs_line = null;
    target.mLrqsEmptyTv = null;
    target.srhtlxzb_pie = null;
    target.srhtlxzb_content_rv = null;
    target.mIncomeContractLL = null;
    target.zchtlxzb_pie = null;
    target.zchtlxzb_content_rv = null;
    target.mPayContractLL = null;
    target.progess1 = null;
    target.progesssValue1 = null;
    target.mIncomeTV = null;
    target.mIncomeTotalTV = null;
    target.progess2 = null;
    target.progesssValue2 = null;
    target.mPayTV = null;
    target.mPayTotalTV = null;
    target.progess3 = null;
    target.progesssValue3 = null;
    target.mPlanTime = null;
    target.mNowTime = null;
    target.mPlanMoney = null;
    target.mCompleteMoney = null;
    target.mProgressState = null;
    target.mCostCompareHBar = null;
    target.mCostCompareLL = null;
    target.mCostCompareEmptyTv = null;
    target.mManagementCompareHBar = null;
    target.mManagementCompareEmptyTv = null;
    target.mCostComparePie = null;
    target.mCostCompareRV = null;
    target.mCostComparePieEmptyTv = null;
    target.mProjectChooseTV = null;
    target.mSrcbEmptyTv = null;
    target.mKhphEmptyTv = null;
    target.mDqphEmptyTv = null;
    target.mSrhtlxzbEmptyTv = null;
    target.mZchtlxzbEmptyTv = null;
    target.mIncomeContractBar = null;
    target.mIncomeContractEmptyTv = null;
    target.mIncomeContractLl = null;

    // Base fields are cleared last, the mirror of construction, where they were bound first.
    super.unbind();
  }
}
