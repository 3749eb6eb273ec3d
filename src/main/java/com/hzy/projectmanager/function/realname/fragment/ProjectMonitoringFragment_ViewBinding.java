/*
 * Connects a ProjectMonitoringFragment to the views of its inflated layout, and later releases
 * them. The constructor finds each view in the source tree by resource id and stores it, cast to
 * its expected type, in the matching fragment field. unbind reverses this by nulling the same
 * fields. Call them in that order, and call unbind only once per binding object: it clears the
 * stored target and fails if that target is already gone.
 */
package com.hzy.projectmanager.function.realname.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.realname.view.CustomHorizontalScrollView;
import com.hzy.projectmanager.function.realname.view.FloatingScrollView;

public class ProjectMonitoringFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. The constructor sets it and unbind clears it, so
   * null means the bindings were already released.
   */
  private ProjectMonitoringFragment target;

  /**
   * Each lookup searches the source view hierarchy for the id and casts the match to the given
   * class. ButterKnife's required lookup throws if the id is absent, putting the quoted field
   * description in the message. A layout lacking any of these ids therefore fails here, not later
   * with a null pointer.
   */
  public ProjectMonitoringFragment_ViewBinding(ProjectMonitoringFragment target, View source) {
    this.target = target;

    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", LinearLayout.class);
    target.mBasicBarChart = Utils.findRequiredViewAsType(source, R.id.basic_bar_chart, "field 'mBasicBarChart'", BarChart.class);
    // The view with id basic_pie_chart goes into mPresentPieChart. Ids and field names do not
    // always match, so edits must follow the id, not the field name.
    target.mPresentPieChart = Utils.findRequiredViewAsType(source, R.id.basic_pie_chart, "field 'mPresentPieChart'", PieChart.class);
    target.holderTabLayout = Utils.findRequiredViewAsType(source, R.id.holder_tab_layout, "field 'holderTabLayout'", TabLayout.class);
    target.realTabLayout = Utils.findRequiredViewAsType(source, R.id.real_tab_layout, "field 'realTabLayout'", TabLayout.class);
    target.mFloatingScrollView = Utils.findRequiredViewAsType(source, R.id.floating_scroll_view, "field 'mFloatingScrollView'", FloatingScrollView.class);
    target.mRecyclerContainer = Utils.findRequiredViewAsType(source, R.id.container_ll, "field 'mRecyclerContainer'", LinearLayout.class);
    target.mGroupRecyclerView = Utils.findRequiredViewAsType(source, R.id.group_recycler_view, "field 'mGroupRecyclerView'", RecyclerView.class);
    target.mLeftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'mLeftTv'", TextView.class);
    target.mRightRecycler = Utils.findRequiredViewAsType(source, R.id.right_recycler_view, "field 'mRightRecycler'", RecyclerView.class);
    target.mHorScrollview = Utils.findRequiredViewAsType(source, R.id.horizontal_scrollview, "field 'mHorScrollview'", CustomHorizontalScrollView.class);
    target.mRecordRecycler = Utils.findRequiredViewAsType(source, R.id.team_entrance_recycler, "field 'mRecordRecycler'", RecyclerView.class);
    target.mRequireLl = Utils.findRequiredViewAsType(source, R.id.require_ll, "field 'mRequireLl'", LinearLayout.class);
    target.mGroupLl = Utils.findRequiredViewAsType(source, R.id.group_ll, "field 'mGroupLl'", LinearLayout.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);
    target.mEmptyImageView = Utils.findRequiredViewAsType(source, R.id.empty_image_view, "field 'mEmptyImageView'", ImageView.class);
    target.mWorkTypeRv = Utils.findRequiredViewAsType(source, R.id.work_type_content_rv, "field 'mWorkTypeRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is reset, so the fields below can still be nulled
    // through it.
    ProjectMonitoringFragment target = this.target;
    // A second call to unbind lands here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field means the fragment no longer references the old view tree once its
    // view is gone.
    target.mTitleRl = null;
    target.mBasicBarChart = null;
    target.mPresentPieChart = null;
    target.holderTabLayout = null;
    target.realTabLayout = null;
    target.mFloatingScrollView = null;
    target.mRecyclerContainer = null;
    target.mGroupRecyclerView = null;
    target.mLeftTv = null;
    target.mRightRecycler = null;
    target.mHorScrollview = null;
    target.mRecordRecycler = null;
    target.mRequireLl = null;
    target.mGroupLl = null;
    target.mEmptyLl = null;
    target.mEmptyTextView = null;
    target.mEmptyImageView = null;
    target.mWorkTypeRv = null;
  }
}
