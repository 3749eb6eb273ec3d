/*
 * Connects PersonalDetailActivity's annotated view fields to views in its layout, and releases
 * them again. The one-argument constructor uses the activity window's decor view as the search
 * root. The two-argument constructor lets the superclass bind first, then looks up each field by
 * id. unbind clears the fields, then unbinds the superclass, and can succeed only once per
 * binding.
 */
package com.hzy.projectmanager.function.helmet.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class PersonalDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Holds the activity while bound and becomes null after unbind; a second unbind detects this.
     */
    private PersonalDetailActivity target;

    public PersonalDetailActivity_ViewBinding(PersonalDetailActivity target) {
        // Searching from the decor view covers the whole window content, so an id anywhere in the
        // activity's layout is found.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalDetailActivity_ViewBinding(PersonalDetailActivity target, View source) {
        // The superclass constructor runs first, so the base activity's binding work is done
        // before this class assigns its own fields.
        super(target, source);

        this.target = target;

        // Each lookup requires a view with this id under source, of the named type. Otherwise
        // ButterKnife throws an IllegalStateException whose message names the field. A layout
        // change that drops or retypes one of these views therefore fails here when the activity
        // is created.
        target.mDeviceIdTv = Utils.findRequiredViewAsType(source, R.id.deviceId_tv, "field 'mDeviceIdTv'", TextView.class);
        target.mDeviceStartTv = Utils.findRequiredViewAsType(source, R.id.deviceStart_tv, "field 'mDeviceStartTv'", TextView.class);
        target.mDeviceStatusTv = Utils.findRequiredViewAsType(source, R.id.deviceStatus_tv, "field 'mDeviceStatusTv'", TextView.class);
        target.mDeviceExpirationTv = Utils.findRequiredViewAsType(source, R.id.deviceExpiration_tv, "field 'mDeviceExpirationTv'", TextView.class);
        target.mDeviceUserNameTv = Utils.findRequiredViewAsType(source, R.id.deviceUserName_tv, "field 'mDeviceUserNameTv'", TextView.class);
        target.mDeviceUserSexTv = Utils.findRequiredViewAsType(source, R.id.deviceUserSex_tv, "field 'mDeviceUserSexTv'", TextView.class);
        target.mDeviceUserIdcardTv = Utils.findRequiredViewAsType(source, R.id.deviceUserIdcard_tv, "field 'mDeviceUserIdcardTv'", TextView.class);
        target.mDeviceUserPhoneTv = Utils.findRequiredViewAsType(source, R.id.deviceUserPhone_tv, "field 'mDeviceUserPhoneTv'", TextView.class);
        target.mDeviceOrganizationTv = Utils.findRequiredViewAsType(source, R.id.deviceOrganization_tv, "field 'mDeviceOrganizationTv'", TextView.class);
        target.mDeviceOrganizationLl = Utils.findRequiredViewAsType(source, R.id.deviceOrganization_ll, "field 'mDeviceOrganizationLl'", LinearLayout.class);
        target.mDeviceUserInfoTv = Utils.findRequiredViewAsType(source, R.id.deviceUserInfo_tv, "field 'mDeviceUserInfoTv'", TextView.class);
        target.mDeviceUserInfoLl = Utils.findRequiredViewAsType(source, R.id.deviceUserInfo_ll, "field 'mDeviceUserInfoLl'", LinearLayout.class);
        target.mOrgNameTv = Utils.findRequiredViewAsType(source, R.id.orgName_tv, "field 'mOrgNameTv'", TextView.class);
        target.mBatteryTv = Utils.findRequiredViewAsType(source, R.id.battery_tv, "field 'mBatteryTv'", TextView.class);
        target.mUserStatusTv = Utils.findRequiredViewAsType(source, R.id.userStatus_tv, "field 'mUserStatusTv'", TextView.class);
        target.mUserStatusLl = Utils.findRequiredViewAsType(source, R.id.userStatus_ll, "field 'mUserStatusLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PersonalDetailActivity target = this.target;
        // A second unbind throws instead of doing nothing, because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the activity no longer holds view references once unbound.
        target.mDeviceIdTv = null;
        target.mDeviceStartTv = null;
        target.mDeviceStatusTv = null;
        target.mDeviceExpirationTv = null;
        target.mDeviceUserNameTv = null;
        target.mDeviceUserSexTv = null;
        target.mDeviceUserIdcardTv = null;
        target.mDeviceUserPhoneTv = null;
        target.mDeviceOrganizationTv = null;
        target.mDeviceOrganizationLl = null;
        target.mDeviceUserInfoTv = null;
        target.mDeviceUserInfoLl = null;
        target.mOrgNameTv = null;
        target.mBatteryTv = null;
        target.mUserStatusTv = null;
        target.mUserStatusLl = null;

        // The superclass is unbound last, reversing the order used in the constructor.
        super.unbind();
    }
}
