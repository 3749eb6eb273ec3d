/*
 * Connects a worker row holder's eleven view fields to child views of an inflated row and
 * disconnects them again. The constructor looks up each view id under `source`, casts the result
 * to the field's widget type and stores it on the holder; the quoted field name is used in the
 * error raised when a view is absent or of another type. `unbind` reverses this by nulling every
 * field, so the holder no longer keeps the row's views.
 */
package com.hzy.projectmanager.function.helmet.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class WorkerAdapter$WorkerManagerHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until `unbind`; null here marks the bindings as already cleared.
   */
  private WorkerAdapter.WorkerManagerHolder target;

  public WorkerAdapter$WorkerManagerHolder_ViewBinding(WorkerAdapter.WorkerManagerHolder target,
      View source) {
    this.target = target;

    // The order of lookups does not matter, but every id must exist in the row layout, or
    // construction fails before later fields are set.
    target.workerIconImg = Utils.findRequiredViewAsType(source, R.id.workerIcon_Img, "field 'workerIconImg'", ImageView.class);
    target.workerNameTv = Utils.findRequiredViewAsType(source, R.id.workerName_tv, "field 'workerNameTv'", TextView.class);
    target.deviceIdTv = Utils.findRequiredViewAsType(source, R.id.deviceId_tv, "field 'deviceIdTv'", TextView.class);
    target.onTheSpotTv = Utils.findRequiredViewAsType(source, R.id.onTheSpot_tv, "field 'onTheSpotTv'", TextView.class);
    target.batteryTv = Utils.findRequiredViewAsType(source, R.id.battery_tv, "field 'batteryTv'", TextView.class);
    target.deviceStatusTv = Utils.findRequiredViewAsType(source, R.id.deviceStatus_tv, "field 'deviceStatusTv'", TextView.class);
    target.videoBtn = Utils.findRequiredViewAsType(source, R.id.video_btn, "field 'videoBtn'", Button.class);
    target.detailBtn = Utils.findRequiredViewAsType(source, R.id.detail_btn, "field 'detailBtn'", Button.class);
    target.trajectoryBtn = Utils.findRequiredViewAsType(source, R.id.trajectory_btn, "field 'trajectoryBtn'", Button.class);
    target.unbundleBtn = Utils.findRequiredViewAsType(source, R.id.unbundle_btn, "field 'unbundleBtn'", Button.class);
    target.controlOperatorButton = Utils.findRequiredViewAsType(source, R.id.control_operator, "field 'controlOperatorButton'", Button.class);
  }

  @Override
  public void unbind() {
    WorkerAdapter.WorkerManagerHolder target = this.target;
    // A second call to `unbind` throws instead of silently passing, so callers must unbind each
    // binding at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above already rejects a repeat call.
    this.target = null;

    target.workerIconImg = null;
    target.workerNameTv = null;
    target.deviceIdTv = null;
    target.onTheSpotTv = null;
    target.batteryTv = null;
    target.deviceStatusTv = null;
    target.videoBtn = null;
    target.detailBtn = null;
    target.trajectoryBtn = null;
    target.unbundleBtn = null;
    target.controlOperatorButton = null;
  }
}
