/*
 * Wires the seven view fields of a device-list row holder to their views in the row layout, and
 * clears them again on unbind. The constructor looks up each id in the source view and casts it,
 * so a missing view or a view of the wrong type fails as soon as the row is bound. After unbind
 * the binding keeps no reference to the holder.
 */
package com.hzy.projectmanager.function.helmet.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class DeviceManagerRvAdapter$DeviceManagerHolder_ViewBinding implements Unbinder {
  private DeviceManagerRvAdapter.DeviceManagerHolder target;

  public DeviceManagerRvAdapter$DeviceManagerHolder_ViewBinding(
      DeviceManagerRvAdapter.DeviceManagerHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted field name goes into that error message.
    target.deviceIdTv = Utils.findRequiredViewAsType(source, R.id.deviceId_tv, "field 'deviceIdTv'", TextView.class);
    target.deviceTypeTv = Utils.findRequiredViewAsType(source, R.id.deviceType_tv, "field 'deviceTypeTv'", TextView.class);
    target.deviceStartTv = Utils.findRequiredViewAsType(source, R.id.deviceStart_tv, "field 'deviceStartTv'", TextView.class);
    target.deviceExpirationTv = Utils.findRequiredViewAsType(source, R.id.deviceExpiration_tv, "field 'deviceExpirationTv'", TextView.class);
    target.deviceStatusTv = Utils.findRequiredViewAsType(source, R.id.deviceStatus_tv, "field 'deviceStatusTv'", TextView.class);
    target.detailBtn = Utils.findRequiredViewAsType(source, R.id.detail_btn, "field 'detailBtn'", Button.class);
    target.userTv = Utils.findRequiredViewAsType(source, R.id.user_tv, "field 'userTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceManagerRvAdapter.DeviceManagerHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceIdTv = null;
    target.deviceTypeTv = null;
    target.deviceStartTv = null;
    target.deviceExpirationTv = null;
    target.deviceStatusTv = null;
    target.detailBtn = null;
    target.userTv = null;
  }
}
