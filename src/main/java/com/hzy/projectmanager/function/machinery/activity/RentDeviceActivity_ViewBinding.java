/*
 * Binds the six views of the rented-device form to a RentDeviceActivity's fields and releases them
 * on unbind. Construction runs the base binding first, then looks up each view by id, throwing if
 * one is missing or of another type. unbind nulls the same six fields and then delegates to the
 * base class. It may run only once.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class RentDeviceActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private RentDeviceActivity target;

  public RentDeviceActivity_ViewBinding(RentDeviceActivity target) {
    // Looks views up across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public RentDeviceActivity_ViewBinding(RentDeviceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // sp_type must be the custom MySpinner in the layout, not a plain Android spinner, or this
    // lookup throws.
    target.spType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'spType'", MySpinner.class);
    target.etDeviceName = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    target.etModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
  }

  @Override
  public void unbind() {
    RentDeviceActivity target = this.target;
    // A second unbind is rejected here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.spType = null;
    target.etDeviceName = null;
    target.etModel = null;
    target.etUnit = null;
    target.etCount = null;

    super.unbind();
  }
}
