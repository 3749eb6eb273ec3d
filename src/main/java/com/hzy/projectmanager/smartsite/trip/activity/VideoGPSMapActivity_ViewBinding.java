/*
 * Wires VideoGPSMapActivity's map view, date label and empty layout from a root view, and routes
 * clicks on the date label and the search button to onViewClicked. The constructor must run before
 * the activity uses those fields. unbind reverses the wiring by nulling the fields and removing
 * the listeners.
 */
package com.hzy.projectmanager.smartsite.trip.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.hzy.projectmanager.R;

public class VideoGPSMapActivity_ViewBinding implements Unbinder {
  private VideoGPSMapActivity target;

  private View view7f0908cf;

  private View view7f09079b;

  public VideoGPSMapActivity_ViewBinding(VideoGPSMapActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoGPSMapActivity_ViewBinding(final VideoGPSMapActivity target, View source) {
    this.target = target;

    View view;
    target.mBmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mBmapView'", MapView.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tvDate, "field 'mTvDate'", TextView.class);
    view7f0908cf = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // triggers one query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
    view7f09079b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoGPSMapActivity target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBmapView = null;
    target.mTvDate = null;
    target.mEmptyLl = null;

    // Removing the listeners stops the views from holding the activity through the click
    // callbacks.
    view7f0908cf.setOnClickListener(null);
    view7f0908cf = null;
    view7f09079b.setOnClickListener(null);
    view7f09079b = null;
  }
}
