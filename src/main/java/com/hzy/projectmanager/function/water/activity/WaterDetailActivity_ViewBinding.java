/*
 * Connects WaterDetailActivity to its layout by filling its annotated view fields with views found
 * by id and wiring three click handlers. The two tab layouts call the tab methods and the date
 * image calls onClickDate. unbind reverses all of this: it nulls the fields, detaches the
 * listeners and then lets the base binding clear its own part.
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

public class WaterDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the binding as finished.
   */
  private WaterDetailActivity target;

  /**
   * Kept only so that unbind can detach their listeners.
   */
  private View selector1LayClickView;
  private View selector2LayClickView;
  private View imgDateClickView;
    /**
     * Binds against the window's decor view, so the layout must already be set on the activity.
     */
    public WaterDetailActivity_ViewBinding(WaterDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

  public WaterDetailActivity_ViewBinding(final WaterDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mSelector1Tv = Utils.findRequiredViewAsType(source, R.id.selector1_tv, "field 'mSelector1Tv'", TextView.class);
    target.mIndicator1Tv = Utils.findRequiredViewAsType(source, R.id.indicator1_tv, "field 'mIndicator1Tv'", TextView.class);
    // The same view fills the field and receives the listener; findRequiredView throws if the id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.selector1_lay, "field 'mSelector1Lay' and method 'selector1LayoutClick'");
    target.mSelector1Lay = Utils.castView(view, R.id.selector1_lay, "field 'mSelector1Lay'", LinearLayout.class);
    selector1LayClickView = view;
        // The debouncing listener ignores further clicks that arrive before it re-enables itself
        // after a handled click.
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
    selector2LayClickView = view;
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
    // The date image has a click handler but no field.
    view = Utils.findRequiredView(source, R.id.img_date, "method 'onClickDate'");
    imgDateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDate();
            }
        });
  }

  @Override
  public void unbind() {
    WaterDetailActivity target = this.target;
    // A second unbind fails here instead of touching cleared views.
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

    // Detaching the listeners stops the views from calling into the activity after unbinding.
    selector1LayClickView.setOnClickListener(null);
    selector1LayClickView = null;
    selector2LayClickView.setOnClickListener(null);
    selector2LayClickView = null;
    imgDateClickView.setOnClickListener(null);
    imgDateClickView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
