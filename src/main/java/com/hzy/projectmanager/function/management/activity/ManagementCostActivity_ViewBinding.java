/*
 * Binds the date spinners, text views, horizontal bar chart, line charts and layout of a
 * ManagementCostActivity layout to that activity's fields, then releases them. The constructor
 * lets the base binding bind the base-class fields first. It then finds each id under the root
 * view and casts it to the field's type. unbind nulls those same fields and calls the base unbind
 * last. target links the two calls, so binding needs the content view already set, and unbinding
 * is allowed only once.
 */
package com.hzy.projectmanager.function.management.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.utils.CustomSpinner;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ManagementCostActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Held from construction until unbind; null here means unbinding has already happened.
   */
  private ManagementCostActivity target;

  /**
   * The decor view is a usable root only after setContentView; called before it, the first
   * required lookup throws.
   */
  public ManagementCostActivity_ViewBinding(ManagementCostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id throws IllegalStateException with the quoted field label, and a view of the wrong
   * class fails the cast, so the layout must contain every id below with a matching view type.
   */
  public ManagementCostActivity_ViewBinding(ManagementCostActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mProjectChooseTv = Utils.findRequiredViewAsType(source, R.id.project_choose_tv, "field 'mProjectChooseTv'", TextView.class);
    // Both date ids must hold CustomSpinner views despite their tv_ prefix, because the class
    // argument, not the id, decides the check.
    target.mTvJyzlSdate = Utils.findRequiredViewAsType(source, R.id.tv_jyzl_sdate, "field 'mTvJyzlSdate'", CustomSpinner.class);
    target.mTvJyzlEdate = Utils.findRequiredViewAsType(source, R.id.tv_jyzl_edate, "field 'mTvJyzlEdate'", CustomSpinner.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.tv_jyzl_detail, "field 'mDetail'", TextView.class);
    target.mTvJyzlEnter = Utils.findRequiredViewAsType(source, R.id.tv_jyzl_enter, "field 'mTvJyzlEnter'", TextView.class);
    target.mJyzlEmptyTv = Utils.findRequiredViewAsType(source, R.id.jyzl_empty_tv, "field 'mJyzlEmptyTv'", TextView.class);
    target.mJyzlBar = Utils.findRequiredViewAsType(source, R.id.jyzl_bar, "field 'mJyzlBar'", HorizontalBarChart.class);
    target.mIncomeLine = Utils.findRequiredViewAsType(source, R.id.income_line, "field 'mIncomeLine'", LineChart.class);
    target.mIncomeEmptyTv = Utils.findRequiredViewAsType(source, R.id.income_empty_tv, "field 'mIncomeEmptyTv'", TextView.class);
    target.mCostLine = Utils.findRequiredViewAsType(source, R.id.cost_line, "field 'mCostLine'", LineChart.class);
    target.mCostEmptyTv = Utils.findRequiredViewAsType(source, R.id.cost_empty_tv, "field 'mCostEmptyTv'", TextView.class);
    target.mCostTv = Utils.findRequiredViewAsType(source, R.id.cost_tv, "field 'mCostTv'", TextView.class);
    target.mCostLayout = Utils.findRequiredViewAsType(source, R.id.cost_layout, "field 'mCostLayout'", LinearLayout.class);
    target.mSJLine = Utils.findRequiredViewAsType(source, R.id.sj_line, "field 'mSJLine'", LineChart.class);
    target.mSJEmptyTv = Utils.findRequiredViewAsType(source, R.id.sj_empty_tv, "field 'mSJEmptyTv'", TextView.class);
    target.mXSMLLine = Utils.findRequiredViewAsType(source, R.id.xsml_line, "field 'mXSMLLine'", LineChart.class);
    target.mXSMLEmptyTv = Utils.findRequiredViewAsType(source, R.id.xsml_empty_tv, "field 'mXSMLEmptyTv'", TextView.class);
    target.mFYZELine = Utils.findRequiredViewAsType(source, R.id.fyze_line, "field 'mFYZELine'", LineChart.class);
    target.mFYZEEmptyTv = Utils.findRequiredViewAsType(source, R.id.fyze_empty_tv, "field 'mFYZEEmptyTv'", TextView.class);
    target.mYYLRLine = Utils.findRequiredViewAsType(source, R.id.yylr_line, "field 'mYYLRLine'", LineChart.class);
    target.mYYLREmptyTv = Utils.findRequiredViewAsType(source, R.id.yylr_empty_tv, "field 'mYYLREmptyTv'", TextView.class);
    target.mKCCLLine = Utils.findRequiredViewAsType(source, R.id.kccl_line, "field 'mKCCLLine'", LineChart.class);
    target.mKCCLEmptyTv = Utils.findRequiredViewAsType(source, R.id.kccl_empty_tv, "field 'mKCCLEmptyTv'", TextView.class);
    target.mYSZKLine = Utils.findRequiredViewAsType(source, R.id.yszk_line, "field 'mYSZKLine'", LineChart.class);
    target.mYSZKEmptyTv = Utils.findRequiredViewAsType(source, R.id.yszk_empty_tv, "field 'mYSZKEmptyTv'", TextView.class);
    target.mYFZKLine = Utils.findRequiredViewAsType(source, R.id.yfzk_line, "field 'mYFZKLine'", LineChart.class);
    target.mYFZKEmptyTv = Utils.findRequiredViewAsType(source, R.id.yfzk_empty_tv, "field 'mYFZKEmptyTv'", TextView.class);
  }

  /**
   * Nulling this.target before the fields makes a repeated call throw rather than clear the
   * activity twice. Afterwards all of the activity's bound fields are null.
   */
  @Override
  public void unbind() {
    ManagementCostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProjectChooseTv = null;
    target.mTvJyzlSdate = null;
    target.mTvJyzlEdate = null;
    target.mDetail = null;
    target.mTvJyzlEnter = null;
    target.mJyzlEmptyTv = null;
    target.mJyzlBar = null;
    target.mIncomeLine = null;
    target.mIncomeEmptyTv = null;
    target.mCostLine = null;
    target.mCostEmptyTv = null;
    target.mCostTv = null;
    target.mCostLayout = null;
    target.mSJLine = null;
    target.mSJEmptyTv = null;
    target.mXSMLLine = null;
    target.mXSMLEmptyTv = null;
    target.mFYZELine = null;
    target.mFYZEEmptyTv = null;
    target.mYYLRLine = null;
    target.mYYLREmptyTv = null;
    target.mKCCLLine = null;
    target.mKCCLEmptyTv = null;
    target.mYSZKLine = null;
    target.mYSZKEmptyTv = null;
    target.mYFZKLine = null;
    target.mYFZKEmptyTv = null;

    // Base-class fields are released after this class's own, reversing the bind order.
    super.unbind();
  }
}
