/*
 * Binds the views of DeviceDetailActivity's layout into its annotated fields and clears them
 * again. The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up each id under that root, checks its type and stores it in the matching
 * field. unbind drops the target first and then nulls every field, so a second call throws.
 */
package com.hzy.projectmanager.smartsite.helmet.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class DeviceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private DeviceDetailActivity target;

  @UiThread
  public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field in the quoted text when the id
    // is missing or the view has a different class. The layout must therefore contain all twenty
    // ids with these types.
    target.mDeviceIdTv = Utils.findRequiredViewAsType(source, R.id.deviceId_tv, "field 'mDeviceIdTv'", TextView.class);
    target.mDeviceStartTv = Utils.findRequiredViewAsType(source, R.id.deviceStart_tv, "field 'mDeviceStartTv'", TextView.class);
    target.mDeviceStatusTv = Utils.findRequiredViewAsType(source, R.id.deviceStatus_tv, "field 'mDeviceStatusTv'", TextView.class);
    target.mDeviceTypeTv = Utils.findRequiredViewAsType(source, R.id.deviceType_tv, "field 'mDeviceTypeTv'", TextView.class);
    target.mDeviceExpirationTv = Utils.findRequiredViewAsType(source, R.id.deviceExpiration_tv, "field 'mDeviceExpirationTv'", TextView.class);
    target.mDeviceUserNameTv = Utils.findRequiredViewAsType(source, R.id.deviceUserName_tv, "field 'mDeviceUserNameTv'", TextView.class);
    target.mDeviceUserSexTv = Utils.findRequiredViewAsType(source, R.id.deviceUserSex_tv, "field 'mDeviceUserSexTv'", TextView.class);
    target.mDeviceUserIdcardTv = Utils.findRequiredViewAsType(source, R.id.deviceUserIdcard_tv, "field 'mDeviceUserIdcardTv'", TextView.class);
    target.mDeviceUserPhoneTv = Utils.findRequiredViewAsType(source, R.id.deviceUserPhone_tv, "field 'mDeviceUserPhoneTv'", TextView.class);
    target.mDeviceProjectTv = Utils.findRequiredViewAsType(source, R.id.deviceProject_tv, "field 'mDeviceProjectTv'", TextView.class);
    // The _ll rows are looked up as LinearLayout; changing their type in the layout needs the
    // matching change here and in the activity's field types.
    target.mDeviceProjectLl = Utils.findRequiredViewAsType(source, R.id.deviceProject_ll, "field 'mDeviceProjectLl'", LinearLayout.class);
    target.mDeviceClassTv = Utils.findRequiredViewAsType(source, R.id.deviceClass_tv, "field 'mDeviceClassTv'", TextView.class);
    target.mDeviceClassLl = Utils.findRequiredViewAsType(source, R.id.deviceClass_ll, "field 'mDeviceClassLl'", LinearLayout.class);
    target.mDeviceWorkerTypeTv = Utils.findRequiredViewAsType(source, R.id.deviceWorkerType_tv, "field 'mDeviceWorkerTypeTv'", TextView.class);
    target.mDeviceWorkerTypeLl = Utils.findRequiredViewAsType(source, R.id.deviceWorkerType_ll, "field 'mDeviceWorkerTypeLl'", LinearLayout.class);
    target.mDeviceOrganizationTv = Utils.findRequiredViewAsType(source, R.id.deviceOrganization_tv, "field 'mDeviceOrganizationTv'", TextView.class);
    target.mDeviceOrganizationLl = Utils.findRequiredViewAsType(source, R.id.deviceOrganization_ll, "field 'mDeviceOrganizationLl'", LinearLayout.class);
    target.mDeviceUserInfoTv = Utils.findRequiredViewAsType(source, R.id.deviceUserInfo_tv, "field 'mDeviceUserInfoTv'", TextView.class);
    target.mDeviceUserInfoLl = Utils.findRequiredViewAsType(source, R.id.deviceUserInfo_ll, "field 'mDeviceUserInfoLl'", LinearLayout.class);
    // The one view the activity attaches a click listener to.
    target.mUnbindBt = Utils.findRequiredViewAsType(source, R.id.unbind_bt, "field 'mUnbindBt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDetailActivity target = this.target;
    // A second unbind is reported as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    // Each field is nulled so the activity no longer holds the views; the activity must not touch
    // these fields after unbind.
    target.mDeviceIdTv = null;
    target.mDeviceStartTv = null;
    target.mDeviceStatusTv = null;
    target.mDeviceTypeTv = null;
    target.mDeviceExpirationTv = null;
    target.mDeviceUserNameTv = null;
    target.mDeviceUserSexTv = null;
    target.mDeviceUserIdcardTv = null;
    target.mDeviceUserPhoneTv = null;
    target.mDeviceProjectTv = null;
    target.mDeviceProjectLl = null;
    target.mDeviceClassTv = null;
    target.mDeviceClassLl = null;
    target.mDeviceWorkerTypeTv = null;
    target.mDeviceWorkerTypeLl = null;
    target.mDeviceOrganizationTv = null;
    target.mDeviceOrganizationLl = null;
    target.mDeviceUserInfoTv = null;
    target.mDeviceUserInfoLl = null;
    target.mUnbindBt = null;
  }
}
