/*
 * Looks up the eight views of an EmployActivity screen by id and stores them in the activity's
 * fields, then clears them again on unbind. Binding happens once in the constructor and unbind is
 * allowed only once after it, so the activity's code may use these fields only between the two.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.hzy.projectmanager.R;

public class EmployActivity_ViewBinding implements Unbinder {
  private EmployActivity target;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * layout.
   */
  public EmployActivity_ViewBinding(EmployActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmployActivity_ViewBinding(EmployActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view is not of the requested class. A layout change that drops one of these ids therefore
    // breaks the screen at bind time.
    target.mPresentNumTv = Utils.findRequiredViewAsType(source, R.id.present_num_tv, "field 'mPresentNumTv'", TextView.class);
    target.mInNumTv = Utils.findRequiredViewAsType(source, R.id.in_num_tv, "field 'mInNumTv'", TextView.class);
    target.mOutNumTv = Utils.findRequiredViewAsType(source, R.id.out_num_tv, "field 'mOutNumTv'", TextView.class);
    target.mBasicBarChart = Utils.findRequiredViewAsType(source, R.id.basic_bar_chart, "field 'mBasicBarChart'", HorizontalBarChart.class);
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);
    target.mEmptyImageView = Utils.findRequiredViewAsType(source, R.id.empty_image_view, "field 'mEmptyImageView'", ImageView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    EmployActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPresentNumTv = null;
    target.mInNumTv = null;
    target.mOutNumTv = null;
    target.mBasicBarChart = null;
    target.mEmptyTextView = null;
    target.mEmptyImageView = null;
    target.mEmptyLl = null;
    target.nestedScrollView = null;
  }
}
