/*
 * Binds the map view and the refresh button onto a TowerDeviceActivity and routes that button's
 * clicks to onClickRefrush. unbind undoes it all.
 */
package com.hzy.projectmanager.function.tower.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class TowerDeviceActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private TowerDeviceActivity target;

  private View tvRefrushView;

  public TowerDeviceActivity_ViewBinding(TowerDeviceActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TowerDeviceActivity_ViewBinding(TowerDeviceActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    // A single lookup serves both the tvRefrush field and the click listener, and the view is kept
    // so unbind can detach the listener.
    View view = Utils.findRequiredView(source, R.id.function3_btn, "field 'tvRefrush' and method 'onClickRefrush'");
    target.tvRefrush = Utils.castView(view, R.id.function3_btn, "field 'tvRefrush'", TextView.class);
    tvRefrushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRefrush();
      }
    });
  }

  @Override
  public void unbind() {
    TowerDeviceActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.tvRefrush = null;

    // Detaching the listener stops later clicks from calling into the released activity.
    tvRefrushView.setOnClickListener(null);
    tvRefrushView = null;

    super.unbind();
  }
}
