/*
 * Binds the @BindView fields of SafeMonitorNewActivity to views in its layout, and clears them
 * again, using ButterKnife. The one-argument constructor searches from the activity's window decor
 * view. The two-argument constructor first lets BaseMvpActivity_ViewBinding bind the base fields
 * and then looks up each view by id. unbind nulls every field before passing on to the superclass.
 */
package com.hzy.projectmanager.function.management.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class SafeMonitorNewActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Holds the activity until unbind; null marks that the bindings have been cleared.
   */
  private SafeMonitorNewActivity target;

  public SafeMonitorNewActivity_ViewBinding(SafeMonitorNewActivity target) {
    // Delegates to the two-argument constructor with the window's decor view as the root to
    // search.
    this(target, target.getWindow().getDecorView());
  }

  public SafeMonitorNewActivity_ViewBinding(SafeMonitorNewActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // under source or the view is of another type.
    target.mProjectChooseTv = Utils.findRequiredViewAsType(source, R.id.tv_choose_project, "field 'mProjectChooseTv'", TextView.class);
    target.mTjyjLayout = Utils.findRequiredViewAsType(source, R.id.tjyj_layout, "field 'mTjyjLayout'", LinearLayout.class);
    target.mTjyjEmptyTv = Utils.findRequiredViewAsType(source, R.id.tjyj_empty_tv, "field 'mTjyjEmptyTv'", TextView.class);
    target.mTjyjLine = Utils.findRequiredViewAsType(source, R.id.tjyj_line, "field 'mTjyjLine'", LineChart.class);
    target.mSjjyjLayout = Utils.findRequiredViewAsType(source, R.id.sjjyj_layout, "field 'mSjjyjLayout'", LinearLayout.class);
    target.mSjjyjLine = Utils.findRequiredViewAsType(source, R.id.sjjyj_line, "field 'mSjjyjLine'", LineChart.class);
    target.mSjjyjEmptyTv = Utils.findRequiredViewAsType(source, R.id.sjjyj_empty_tv, "field 'mSjjyjEmptyTv'", TextView.class);
    target.mHelmetSosLayout = Utils.findRequiredViewAsType(source, R.id.helmet_sos_layout, "field 'mHelmetSosLayout'", LinearLayout.class);
    target.mRvHelmet = Utils.findRequiredViewAsType(source, R.id.rv_helmet, "field 'mRvHelmet'", RecyclerView.class);
    target.mHelmetEmptyView = Utils.findRequiredViewAsType(source, R.id.helmet_empty_tv, "field 'mHelmetEmptyView'", TextView.class);
    target.mXlptLayout = Utils.findRequiredViewAsType(source, R.id.xlpt_layout, "field 'mXlptLayout'", LinearLayout.class);
    target.mXlptLine = Utils.findRequiredViewAsType(source, R.id.xlpt_line, "field 'mXlptLine'", LineChart.class);
    target.mXlptEmptyTv = Utils.findRequiredViewAsType(source, R.id.xlpt_empty_tv, "field 'mXlptEmptyTv'", TextView.class);
    target.mWaterUseLine = Utils.findRequiredViewAsType(source, R.id.water_use_line, "field 'mWaterUseLine'", LineChart.class);
    target.mWaterUseEmptyTv = Utils.findRequiredViewAsType(source, R.id.water_use_empty_tv, "field 'mWaterUseEmptyTv'", TextView.class);
    target.mWaterUseLayout = Utils.findRequiredViewAsType(source, R.id.water_use_layout, "field 'mWaterUseLayout'", LinearLayout.class);
    target.mElcUseEmptyTv = Utils.findRequiredViewAsType(source, R.id.elc_use_empty_tv, "field 'mElcUseEmptyTv'", TextView.class);
    target.mElcUseBar = Utils.findRequiredViewAsType(source, R.id.elc_use_bar, "field 'mElcUseBar'", BarChart.class);
    target.mElcUseLayout = Utils.findRequiredViewAsType(source, R.id.elc_use_layout, "field 'mElcUseLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SafeMonitorNewActivity target = this.target;
    // A second call to unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // activity.
    this.target = null;

    target.mProjectChooseTv = null;
    target.mTjyjLayout = null;
    target.mTjyjEmptyTv = null;
    target.mTjyjLine = null;
    target.mSjjyjLayout = null;
    target.mSjjyjLine = null;
    target.mSjjyjEmptyTv = null;
    target.mHelmetSosLayout = null;
    target.mRvHelmet = null;
    target.mHelmetEmptyView = null;
    target.mXlptLayout = null;
    target.mXlptLine = null;
    target.mXlptEmptyTv = null;
    target.mWaterUseLine = null;
    target.mWaterUseEmptyTv = null;
    target.mWaterUseLayout = null;
    target.mElcUseEmptyTv = null;
    target.mElcUseBar = null;
    target.mElcUseLayout = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
