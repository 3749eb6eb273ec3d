/*
 * Binds views from the activity's layout into PersonDistributionActivity's fields and routes the
 * map-style button to onCutoverOptions, and unbind undoes both. The two-argument constructor runs
 * all lookups against the given root view. unbind may run only once, and afterwards the activity's
 * bound fields are null.
 */
package com.hzy.projectmanager.smartsite.helmet.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.helmet.view.MaxHeightRecyclerView;

public class PersonDistributionActivity_ViewBinding implements Unbinder {
  private PersonDistributionActivity target;

  /**
   * Kept so unbind can detach its click listener.
   */
  private View btnMapStyle;

  public PersonDistributionActivity_ViewBinding(PersonDistributionActivity target) {
    // Uses the window's decor view as the search root, so every bound view must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public PersonDistributionActivity_ViewBinding(final PersonDistributionActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.mTvPresent = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'mTvPresent'", TextView.class);
    target.mBtFilter = Utils.findRequiredViewAsType(source, R.id.bt_filter, "field 'mBtFilter'", Button.class);
    target.mTabRl = Utils.findRequiredViewAsType(source, R.id.tab_rl, "field 'mTabRl'", RelativeLayout.class);
    target.rcvLegend = Utils.findRequiredViewAsType(source, R.id.rcv_legend, "field 'rcvLegend'", MaxHeightRecyclerView.class);
    target.rbMapStyleGroup = Utils.findRequiredViewAsType(source, R.id.rbMapStyleGroup, "field 'rbMapStyleGroup'", RadioGroup.class);
    target.mapStyleLayout = Utils.findRequiredViewAsType(source, R.id.mapStyleLayout, "field 'mapStyleLayout'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.btnMapStyle, "method 'onCutoverOptions'");
    btnMapStyle = view;
    // DebouncingOnClickListener drops taps that follow each other too quickly before forwarding to
    // onCutoverOptions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCutoverOptions();
      }
    });
  }

  @Override
  public void unbind() {
    PersonDistributionActivity target = this.target;
    // A second unbind fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mTvPresent = null;
    target.mBtFilter = null;
    target.mTabRl = null;
    target.rcvLegend = null;
    target.rbMapStyleGroup = null;
    target.mapStyleLayout = null;

    btnMapStyle.setOnClickListener(null);
    btnMapStyle = null;
  }
}
