/*
 * Binds each view field of SafetyMonitorActivity to the view with the matching id under a root
 * view, and sets those fields back to null on unbind. The base class binding handles the fields
 * inherited from BaseMvpActivity.
 */
package com.hzy.projectmanager.function.management.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class SafetyMonitorActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private SafetyMonitorActivity target;

  public SafetyMonitorActivity_ViewBinding(SafetyMonitorActivity target) {
    // Without an explicit root, the search starts from the activity window's decor view, which
    // holds the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public SafetyMonitorActivity_ViewBinding(SafetyMonitorActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception if the id is missing from the layout or the view has
    // another type, so the layout must contain all nine views.
    target.mProjectChooseTV = Utils.findRequiredViewAsType(source, R.id.tv_choose_project, "field 'mProjectChooseTV'", TextView.class);
    target.mTpwerCraneRv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mTpwerCraneRv'", RecyclerView.class);
    target.mEnvironmentMonitorLL = Utils.findRequiredViewAsType(source, R.id.environment_monitor_ll, "field 'mEnvironmentMonitorLL'", LinearLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.mTvPresent = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'mTvPresent'", TextView.class);
    target.mBtFilter = Utils.findRequiredViewAsType(source, R.id.bt_filter, "field 'mBtFilter'", Button.class);
    target.mVideoRootControlRv = Utils.findRequiredViewAsType(source, R.id.videoRootControl_rv, "field 'mVideoRootControlRv'", RecyclerView.class);
    target.mTadiaoEmptyTv = Utils.findRequiredViewAsType(source, R.id.tadiao_empty_tv, "field 'mTadiaoEmptyTv'", TextView.class);
    target.mVideoEmptyTv = Utils.findRequiredViewAsType(source, R.id.video_empty_tv, "field 'mVideoEmptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SafetyMonitorActivity target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProjectChooseTV = null;
    target.mTpwerCraneRv = null;
    target.mEnvironmentMonitorLL = null;
    target.mMapView = null;
    target.mTvPresent = null;
    target.mBtFilter = null;
    target.mVideoRootControlRv = null;
    target.mTadiaoEmptyTv = null;
    target.mVideoEmptyTv = null;

    // The subclass fields are cleared first, then the base class releases its own bindings.
    super.unbind();
  }
}
