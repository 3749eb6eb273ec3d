/*
 * Connects DeviceRequirementAddActivity's annotated fields to views in a layout, and sends taps on
 * the address view to onViewClicked. unbind reverses this: it nulls every field, detaches the
 * click listener and refuses to run twice.
 */
package com.hzy.projectmanager.information.device.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.MySpinner;

public class DeviceRequirementAddActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; null marks the bindings as already cleared.
   */
  private DeviceRequirementAddActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View deviceAddrView;

  public DeviceRequirementAddActivity_ViewBinding(DeviceRequirementAddActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceRequirementAddActivity_ViewBinding(DeviceRequirementAddActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or has the wrong type, and the quoted text
    // names the field in that error.
    target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'mTitleEt'", EditText.class);
    target.mTypeSp = Utils.findRequiredViewAsType(source, R.id.type_sp, "field 'mTypeSp'", MySpinner.class);
    target.mModelEt = Utils.findRequiredViewAsType(source, R.id.model_et, "field 'mModelEt'", EditText.class);
    target.mNumEt = Utils.findRequiredViewAsType(source, R.id.num_et, "field 'mNumEt'", EditText.class);
    // The address view is looked up once, cast, remembered and given a DebouncingOnClickListener,
    // which ignores repeated clicks in quick succession.
    view = Utils.findRequiredView(source, R.id.device_addr_tv, "field 'mDeviceAddrTv' and method 'onViewClicked'");
    target.mDeviceAddrTv = Utils.castView(view, R.id.device_addr_tv, "field 'mDeviceAddrTv'", TextView.class);
    deviceAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mChooseLeaseTv = Utils.findRequiredViewAsType(source, R.id.choose_lease_tv, "field 'mChooseLeaseTv'", TextView.class);
    target.mChooseBuyTv = Utils.findRequiredViewAsType(source, R.id.choose_buy_tv, "field 'mChooseBuyTv'", TextView.class);
    target.mLeaseTimeEt = Utils.findRequiredViewAsType(source, R.id.lease_time_et, "field 'mLeaseTimeEt'", EditText.class);
    target.mLeaseTimeLl = Utils.findRequiredViewAsType(source, R.id.lease_time_ll, "field 'mLeaseTimeLl'", LinearLayout.class);
    // Stored as a plain View, so no cast is needed.
    target.mLeaseTimeLine = Utils.findRequiredView(source, R.id.lease_time_line, "field 'mLeaseTimeLine'");
    target.mEnterTimeTv = Utils.findRequiredViewAsType(source, R.id.enter_time_tv, "field 'mEnterTimeTv'", TextView.class);
    target.mValidityTimeTv = Utils.findRequiredViewAsType(source, R.id.validity_time_tv, "field 'mValidityTimeTv'", TextView.class);
    target.mNoteEt = Utils.findRequiredViewAsType(source, R.id.note_et, "field 'mNoteEt'", EditText.class);
    target.mContactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'mContactTv'", TextView.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
  }

  @Override
  public void unbind() {
    DeviceRequirementAddActivity target = this.target;
    // A second unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleEt = null;
    target.mTypeSp = null;
    target.mModelEt = null;
    target.mNumEt = null;
    target.mDeviceAddrTv = null;
    target.mChooseLeaseTv = null;
    target.mChooseBuyTv = null;
    target.mLeaseTimeEt = null;
    target.mLeaseTimeLl = null;
    target.mLeaseTimeLine = null;
    target.mEnterTimeTv = null;
    target.mValidityTimeTv = null;
    target.mNoteEt = null;
    target.mContactTv = null;
    target.mConfirmBtn = null;

    // Removes the listener so the view no longer keeps a reference to the activity.
    deviceAddrView.setOnClickListener(null);
    deviceAddrView = null;
  }
}
