/*
 * Binds the point, time and location TextViews of a trajectory row to its holder fields, and
 * clears them again on unbind. Any missing or mistyped view makes binding fail at once.
 */
package com.hzy.projectmanager.function.helmet.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class TrajectoryRvAdapter$TrajectoryHolder_ViewBinding implements Unbinder {
  private TrajectoryRvAdapter.TrajectoryHolder target;

  public TrajectoryRvAdapter$TrajectoryHolder_ViewBinding(TrajectoryRvAdapter.TrajectoryHolder target,
      View source) {
    this.target = target;

    target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TrajectoryRvAdapter.TrajectoryHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointTv = null;
    target.timeTv = null;
    target.locationTv = null;
  }
}
