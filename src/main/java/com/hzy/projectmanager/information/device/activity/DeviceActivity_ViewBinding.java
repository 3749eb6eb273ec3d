/*
 * Connects DeviceActivity to its layout: it finds the required views, stores them in the
 * activity's fields, and wires the location label and search title to onClickCity and
 * onViewClicked. unbind reverses this by clearing the fields and click listeners, and a second
 * unbind call throws.
 */
package com.hzy.projectmanager.information.device.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.youth.banner.Banner;

public class DeviceActivity_ViewBinding implements Unbinder {
    private DeviceActivity target;

    /**
     * The two clicked views are kept so unbind can remove their listeners.
     */
    private View view7f090413;
    private View view7f0907e7;

    public DeviceActivity_ViewBinding(DeviceActivity target) {
        // Without an explicit root, views are looked up from the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceActivity_ViewBinding(final DeviceActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.location_tv, "field 'mLocationTv' and method 'onClickCity'");
        target.mLocationTv = Utils.castView(view, R.id.location_tv, "field 'mLocationTv'", TextView.class);
        view7f090413 = view;
        // DebouncingOnClickListener drops clicks that follow too closely, so rapid taps call
        // onClickCity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCity();
            }
        });
        target.mDeviceBanner = Utils.findRequiredViewAsType(source, R.id.deviceBanner, "field 'mDeviceBanner'", Banner.class);
        target.mDeviceTabFiv = Utils.findRequiredViewAsType(source, R.id.deviceTab_fiv, "field 'mDeviceTabFiv'", FixedIndicatorView.class);
        target.mDeviceTypeVp = Utils.findRequiredViewAsType(source, R.id.deviceType_vp, "field 'mDeviceTypeVp'", ViewPager.class);
        target.mSearchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'mSearchLl'", LinearLayout.class);
        target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search_tittle, "method 'onViewClicked'");
        view7f0907e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DeviceActivity target = this.target;
        // The target is nulled as the first step, which is how a repeated unbind is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLocationTv = null;
        target.mDeviceBanner = null;
        target.mDeviceTabFiv = null;
        target.mDeviceTypeVp = null;
        target.mSearchLl = null;
        target.mLlRoot = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // keep it alive.
        view7f090413.setOnClickListener(null);
        view7f090413 = null;
        view7f0907e7.setOnClickListener(null);
        view7f0907e7 = null;
    }
}
