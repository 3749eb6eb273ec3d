/*
 * Binds ElectricDetailActivity's annotated fields and click handlers to views found under a root
 * view, and undoes it all in unbind. The constructor resolves each id, casts the view to the
 * field's type and stores it on the activity. It keeps the three clickable views so their
 * listeners can be removed later, and wires each one to the matching activity method. The base
 * binding runs first in the constructor and last in unbind.
 */
package com.hzy.projectmanager.function.water.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ElectricDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * The bound activity; unbind sets it to null to mark the bindings as cleared.
   */
  private ElectricDetailActivity target;

  /**
   * Views that received click listeners, kept only so unbind can detach them.
   */
  private View selector1LayView;

  private View selector2LayView;

  private View imgDateView;

  public ElectricDetailActivity_ViewBinding(ElectricDetailActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ElectricDetailActivity_ViewBinding(final ElectricDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout change fails at bind time rather than later.
    target.mSelector1Tv = Utils.findRequiredViewAsType(source, R.id.selector1_tv, "field 'mSelector1Tv'", TextView.class);
    target.mIndicator1Tv = Utils.findRequiredViewAsType(source, R.id.indicator1_tv, "field 'mIndicator1Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selector1_lay, "field 'mSelector1Lay' and method 'selector1LayoutClick'");
    target.mSelector1Lay = Utils.castView(view, R.id.selector1_lay, "field 'mSelector1Lay'", LinearLayout.class);
    selector1LayView = view;
    // Taps are debounced, so a rapid second tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selector1LayoutClick();
      }
    });
    target.mSelector2Tv = Utils.findRequiredViewAsType(source, R.id.selector2_tv, "field 'mSelector2Tv'", TextView.class);
    target.mIndicator2Tv = Utils.findRequiredViewAsType(source, R.id.indicator2_tv, "field 'mIndicator2Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selector2_lay, "field 'mSelector2Lay' and method 'selector2LayoutClick'");
    target.mSelector2Lay = Utils.castView(view, R.id.selector2_lay, "field 'mSelector2Lay'", LinearLayout.class);
    selector2LayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selector2LayoutClick();
      }
    });
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
    target.mTvBeginName = Utils.findRequiredViewAsType(source, R.id.tv_begin_name, "field 'mTvBeginName'", TextView.class);
    target.mTvBegin = Utils.findRequiredViewAsType(source, R.id.tv_begin, "field 'mTvBegin'", TextView.class);
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    target.mTvEndName = Utils.findRequiredViewAsType(source, R.id.tv_end_name, "field 'mTvEndName'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", HorizontalBarChart.class);
    // img_date has no field in the activity; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.img_date, "method 'onClickDate'");
    imgDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDate();
      }
    });
  }

  @Override
  public void unbind() {
    ElectricDetailActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelector1Tv = null;
    target.mIndicator1Tv = null;
    target.mSelector1Lay = null;
    target.mSelector2Tv = null;
    target.mIndicator2Tv = null;
    target.mSelector2Lay = null;
    target.mTvDate = null;
    target.mTvNo = null;
    target.mTvBeginName = null;
    target.mTvBegin = null;
    target.mTvEnd = null;
    target.mTvEndName = null;
    target.mChart = null;

    // The listeners are removed so these views no longer call back into the released activity.
    selector1LayView.setOnClickListener(null);
    selector1LayView = null;
    selector2LayView.setOnClickListener(null);
    selector2LayView = null;
    imgDateView.setOnClickListener(null);
    imgDateView = null;

    // The base class clears its own bindings after this class has cleared its fields.
    super.unbind();
  }
}
