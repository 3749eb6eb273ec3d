/*
 * Binds DeviceManagerActivity's list, refresh layout and error text view from the root view after
 * the base binding runs. unbind clears these three fields before the base clears its own, and a
 * second unbind throws IllegalStateException because target is already null.
 */
package com.hzy.projectmanager.function.helmet.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class DeviceManagerActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private DeviceManagerActivity target;

    public DeviceManagerActivity_ViewBinding(DeviceManagerActivity target) {
        // Searches from the window's decor view, so the whole activity window serves as the root.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceManagerActivity_ViewBinding(DeviceManagerActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mDeviceManagerRv = Utils.findRequiredViewAsType(source, R.id.deviceManager_rv, "field 'mDeviceManagerRv'", RecyclerView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", SwipeRefreshLayout.class);
        target.mErrorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'mErrorView'", TextView.class);
    }

    @Override
    public void unbind() {
        DeviceManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDeviceManagerRv = null;
        target.contentView = null;
        target.mErrorView = null;

        super.unbind();
    }
}
