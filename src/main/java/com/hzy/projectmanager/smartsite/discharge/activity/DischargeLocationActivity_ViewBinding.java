/*
 * Connects DischargeLocationActivity to its views. The constructor looks up the map view and
 * refresh button by id, stores them in the activity's fields and wires the button's click to
 * onClickRefresh. unbind undoes all of this, once.
 */
package com.hzy.projectmanager.smartsite.discharge.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.hzy.projectmanager.R;

public class DischargeLocationActivity_ViewBinding implements Unbinder {
  private DischargeLocationActivity target;

  private View tvRefrushView;

  @UiThread
  public DischargeLocationActivity_ViewBinding(DischargeLocationActivity target) {
    // With only the activity given, lookups search its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DischargeLocationActivity_ViewBinding(final DischargeLocationActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.function3_btn, "field 'tvRefrush' and method 'onClickRefresh'");
    target.tvRefrush = Utils.castView(view, R.id.function3_btn, "field 'tvRefrush'", TextView.class);
    tvRefrushView = view;
    // The debouncing listener ignores clicks arriving right after another, so a quick double tap
    // triggers one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRefresh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DischargeLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.tvRefrush = null;

    // Removing the listener drops the button's reference back to the activity.
    tvRefrushView.setOnClickListener(null);
    tvRefrushView = null;
  }
}
