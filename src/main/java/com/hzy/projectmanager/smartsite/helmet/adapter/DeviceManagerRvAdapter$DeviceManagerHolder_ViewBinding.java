/*
 * Binds the seven views of a DeviceManagerHolder from its item layout when constructed, and nulls
 * them again on unbind, following ButterKnife's Unbinder contract.
 */
package com.hzy.projectmanager.smartsite.helmet.adapter;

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

    // Each lookup fails fast if the id is missing or the view has the wrong type, and the quoted
    // field name appears in the error message.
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
    // unbind may run only once; a second call finds target already cleared and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the holder's fields makes that check trip on any later call.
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
