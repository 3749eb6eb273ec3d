/*
 * Binds TrajectoryActivity's map view from its layout and clears the field on unbind.
 */
package com.hzy.projectmanager.smartsite.helmet.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.hzy.projectmanager.R;

public class TrajectoryActivity_ViewBinding implements Unbinder {
  private TrajectoryActivity target;

  public TrajectoryActivity_ViewBinding(TrajectoryActivity target) {
    // With no view given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TrajectoryActivity_ViewBinding(TrajectoryActivity target, View source) {
    this.target = target;

    // Looks up bmapView and casts it to MapView, throwing if the view is missing.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    TrajectoryActivity target = this.target;
    // unbind works once; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
