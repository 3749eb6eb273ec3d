/*
 * Connects the fragment's RecyclerView and SmartRefreshLayout fields to views found by id in the
 * inflated layout. The constructor throws if either id is missing or has another view type. unbind
 * clears both fields and works once only.
 */
package com.hzy.projectmanager.information.device.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeviceRequirementFragment_ViewBinding implements Unbinder {
    private DeviceRequirementFragment target;

    public DeviceRequirementFragment_ViewBinding(DeviceRequirementFragment target, View source) {
        this.target = target;

        target.mDeviceQuirementRv = Utils.findRequiredViewAsType(source, R.id.deviceQuirement_rv, "field 'mDeviceQuirementRv'", RecyclerView.class);
        target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DeviceRequirementFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind fails the null check above and
        // throws.
        this.target = null;

        target.mDeviceQuirementRv = null;
        target.mSrLayout = null;
    }
}
