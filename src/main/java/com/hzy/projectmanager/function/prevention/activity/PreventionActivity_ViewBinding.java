/*
 * Connects PreventionActivity's annotated view fields and project-name click handler to the views
 * of its layout, on top of the base activity's bindings. unbind undoes all of it.
 */
package com.hzy.projectmanager.function.prevention.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class PreventionActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private PreventionActivity target;

  private View projectNameView;

  /**
   * Uses the activity window's decor view as the root to search for the views.
   */
  public PreventionActivity_ViewBinding(PreventionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreventionActivity_ViewBinding(final PreventionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The project-name view is stored in mProjectNameTv and also kept in projectNameView, so
    // unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mProjectNameTv' and method 'onClickProjectName'");
    target.mProjectNameTv = Utils.castView(view, R.id.projectName_tv, "field 'mProjectNameTv'", TextView.class);
    projectNameView = view;
    // Forwards clicks on the project name to onClickProjectName.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProjectName();
      }
    });
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type, naming the field in the message.
    target.mPreventionAppRv = Utils.findRequiredViewAsType(source, R.id.preventionApp_rv, "field 'mPreventionAppRv'", RecyclerView.class);
    target.mHiddenCountHbc = Utils.findRequiredViewAsType(source, R.id.hiddenCount_hbc, "field 'mHiddenCountHbc'", BarChart.class);
    target.mHiddenLevelPc = Utils.findRequiredViewAsType(source, R.id.hiddenLevel_pc, "field 'mHiddenLevelPc'", PieChart.class);
    target.mLowRiskLevelCountTv = Utils.findRequiredViewAsType(source, R.id.LowRiskLevelCount_tv, "field 'mLowRiskLevelCountTv'", TextView.class);
    target.mCommonlyRiskLevelCountTv = Utils.findRequiredViewAsType(source, R.id.CommonlyRiskLevelCount_tv, "field 'mCommonlyRiskLevelCountTv'", TextView.class);
    target.mOreRiskLevelCountTv = Utils.findRequiredViewAsType(source, R.id.oreRiskLevelCount_tv, "field 'mOreRiskLevelCountTv'", TextView.class);
    target.mMajorRiskLevelCountTv = Utils.findRequiredViewAsType(source, R.id.MajorRiskLevelCount_tv, "field 'mMajorRiskLevelCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PreventionActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views.
    target.mProjectNameTv = null;
    target.mPreventionAppRv = null;
    target.mHiddenCountHbc = null;
    target.mHiddenLevelPc = null;
    target.mLowRiskLevelCountTv = null;
    target.mCommonlyRiskLevelCountTv = null;
    target.mOreRiskLevelCountTv = null;
    target.mMajorRiskLevelCountTv = null;

    projectNameView.setOnClickListener(null);
    projectNameView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
