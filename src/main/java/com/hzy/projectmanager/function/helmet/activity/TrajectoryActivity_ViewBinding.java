/*
 * Butter Knife view binder for TrajectoryActivity. After the base binder has bound its own views,
 * the constructor finds bmapView in the source view (the window's decor view by default) and
 * assigns it to mMapView. unbind clears that field and sets target to null, so a second call
 * throws, and then lets the base class unbind.
 */
package com.hzy.projectmanager.function.helmet.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class TrajectoryActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private TrajectoryActivity target;

  public TrajectoryActivity_ViewBinding(TrajectoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrajectoryActivity_ViewBinding(TrajectoryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if bmapView is missing from the source view or is not a MapView.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    TrajectoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;

    super.unbind();
  }
}
