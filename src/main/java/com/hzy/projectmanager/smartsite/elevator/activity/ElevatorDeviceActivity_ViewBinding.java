/*
 * Binds ElevatorDeviceActivity's map view and refresh button through ButterKnife, and routes
 * clicks on that button to onClickRefresh. The clicked view is kept in a field so that unbind can
 * remove its listener as well as null the activity's fields.
 */
package com.hzy.projectmanager.smartsite.elevator.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.hzy.projectmanager.R;

/**
 * ElevatorDeviceActivity ViewBinding
 */
public class ElevatorDeviceActivity_ViewBinding implements Unbinder {
    private ElevatorDeviceActivity target;

    /**
     * The refresh button view, kept only so unbind can detach its click listener.
     */
    private View view7f090325;

    public ElevatorDeviceActivity_ViewBinding(ElevatorDeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ElevatorDeviceActivity_ViewBinding(final ElevatorDeviceActivity target, View source) {
        this.target = target;

        View view;
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.function3_btn, "field 'tvRefrush' and method 'onClickRefresh'");
        target.tvRefrush = Utils.castView(view, R.id.function3_btn, "field 'tvRefrush'", TextView.class);
        view7f090325 = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // fast double tap calls onClickRefresh once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRefresh();
            }
        });
    }

    @Override
    public void unbind() {
        ElevatorDeviceActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
        target.tvRefrush = null;

        view7f090325.setOnClickListener(null);
        view7f090325 = null;
    }
}
