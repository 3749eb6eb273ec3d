/*
 * Connects the supply fragment's RecyclerView and SmartRefreshLayout fields to views looked up by
 * id in the inflated layout. The lookup throws when a view is missing or of the wrong type. unbind
 * nulls both fields and may be called once only.
 */
package com.hzy.projectmanager.information.device.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeviceSupplyFragment_ViewBinding implements Unbinder {
    private DeviceSupplyFragment target;

    public DeviceSupplyFragment_ViewBinding(DeviceSupplyFragment target, View source) {
        this.target = target;

        target.mDeviceSupplyRv = Utils.findRequiredViewAsType(source, R.id.deviceSupply_rv, "field 'mDeviceSupplyRv'", RecyclerView.class);
        target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DeviceSupplyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw IllegalStateException.
        this.target = null;

        target.mDeviceSupplyRv = null;
        target.mSrLayout = null;
    }
}
