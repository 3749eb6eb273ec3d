/*
 * Binds the map screen's MapView and refresh button into the activity, and routes button clicks to
 * onClickRefresh through a debouncing listener. The button view is kept in refreshView so that
 * unbind can remove its click listener and also clear the activity's fields.
 */
package com.hzy.projectmanager.smartsite.tower.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.hzy.projectmanager.R;

public class TowerDeviceActivity_ViewBinding implements Unbinder {
  private TowerDeviceActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View refreshView;

  public TowerDeviceActivity_ViewBinding(TowerDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TowerDeviceActivity_ViewBinding(final TowerDeviceActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    View view;
    // One lookup serves both the field and the click binding, so the description names both.
    view = Utils.findRequiredView(source, R.id.function3_btn, "field 'tvRefrush' and method 'onClickRefresh'");
    target.tvRefrush = Utils.castView(view, R.id.function3_btn, "field 'tvRefrush'", TextView.class);
    refreshView = view;
    // The debouncing listener collapses rapid repeat taps into a single refresh call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRefresh();
      }
    });
  }

  @Override
  public void unbind() {
    TowerDeviceActivity target = this.target;
    // Refuses a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.tvRefrush = null;

    // Removing the listener drops the button's reference to this binding and to the activity.
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
