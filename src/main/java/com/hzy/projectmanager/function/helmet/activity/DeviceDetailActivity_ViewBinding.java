/*
 * Connects DeviceDetailActivity's view fields to the views in its layout and later disconnects
 * them. The constructor first lets the base binding run, then looks up each field by resource id
 * inside the given root view and assigns it directly into the activity. unbind nulls those fields
 * and then hands off to the base. The activity is held in target only between these two steps.
 */
package com.hzy.projectmanager.function.helmet.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class DeviceDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Kept only so unbind can reach the activity. It is null after unbind, which is how a second
     * unbind is detected.
     */
    private DeviceDetailActivity target;

    /**
     * Convenience form that uses the window's decor view as the search root, so any view in the
     * activity's window can be found.
     */
    public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * super runs first, so the base binding handles the inherited fields before this class binds
     * its own.
     */
    public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing from the layout
        // or the view has a different type. A layout change that drops one of these ids therefore
        // fails at bind time, not later on first use.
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
        target.mDeviceProjectLl = Utils.findRequiredViewAsType(source, R.id.deviceProject_ll, "field 'mDeviceProjectLl'", LinearLayout.class);
        target.mDeviceClassTv = Utils.findRequiredViewAsType(source, R.id.deviceClass_tv, "field 'mDeviceClassTv'", TextView.class);
        target.mDeviceClassLl = Utils.findRequiredViewAsType(source, R.id.deviceClass_ll, "field 'mDeviceClassLl'", LinearLayout.class);
        target.mDeviceWorkerTypeTv = Utils.findRequiredViewAsType(source, R.id.deviceWorkerType_tv, "field 'mDeviceWorkerTypeTv'", TextView.class);
        target.mDeviceWorkerTypeLl = Utils.findRequiredViewAsType(source, R.id.deviceWorkerType_ll, "field 'mDeviceWorkerTypeLl'", LinearLayout.class);
        target.mDeviceOrganizationTv = Utils.findRequiredViewAsType(source, R.id.deviceOrganization_tv, "field 'mDeviceOrganizationTv'", TextView.class);
        target.mDeviceOrganizationLl = Utils.findRequiredViewAsType(source, R.id.deviceOrganization_ll, "field 'mDeviceOrganizationLl'", LinearLayout.class);
        target.mDeviceUserInfoTv = Utils.findRequiredViewAsType(source, R.id.deviceUserInfo_tv, "field 'mDeviceUserInfoTv'", TextView.class);
        target.mDeviceUserInfoLl = Utils.findRequiredViewAsType(source, R.id.deviceUserInfo_ll, "field 'mDeviceUserInfoLl'", LinearLayout.class);
        target.mUnbindBt = Utils.findRequiredViewAsType(source, R.id.unbind_bt, "field 'mUnbindBt'", Button.class);
    }

    @Override
    public void unbind() {
        // target is cleared before the fields, so a repeated call reaches the
        // IllegalStateException below instead of nulling the fields twice.
        DeviceDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // The base class's fields are released last, after this class's own.
        super.unbind();
    }
}
