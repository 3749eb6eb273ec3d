/*
 * Connects PersonDistributionActivity to its layout. It finds the map view, headcount text, filter
 * button, tab layout and legend list in the given root and stores them in the activity's fields.
 * It sets no listeners, and unbind clears those fields.
 */
package com.hzy.projectmanager.function.helmet.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.helmet.view.MaxHeightRecyclerView;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class PersonDistributionActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private PersonDistributionActivity target;

  public PersonDistributionActivity_ViewBinding(PersonDistributionActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PersonDistributionActivity_ViewBinding(PersonDistributionActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has a different type; the
    // string names the field in that error.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.mTvPresent = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'mTvPresent'", TextView.class);
    target.mBtFilter = Utils.findRequiredViewAsType(source, R.id.bt_filter, "field 'mBtFilter'", Button.class);
    target.mTabRl = Utils.findRequiredViewAsType(source, R.id.tab_rl, "field 'mTabRl'", RelativeLayout.class);
    target.rcvLegend = Utils.findRequiredViewAsType(source, R.id.rcv_legend, "field 'rcvLegend'", MaxHeightRecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonDistributionActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mTvPresent = null;
    target.mBtFilter = null;
    target.mTabRl = null;
    target.rcvLegend = null;

    super.unbind();
  }
}
