/*
 * Binds the check-in fragment's views and two click handlers to a given root view, and clears them
 * again. The constructor looks up each required view by id and stores it in the fragment's fields.
 * It also wires the location text and the capture view to fragment methods through debounced click
 * listeners. The two views that carry listeners are kept here as well, so that unbind can detach
 * them. unbind may run once after construction, and a second call throws.
 */
package com.hzy.projectmanager.function.outside.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.hzy.projectmanager.R;

public class OutsideCheckinFragment_ViewBinding implements Unbinder {
  private OutsideCheckinFragment target;

  private View outsideLocationView;

  private View captureView;

  public OutsideCheckinFragment_ViewBinding(final OutsideCheckinFragment target, View source) {
    this.target = target;

    View view;
    target.outsideMap = Utils.findRequiredViewAsType(source, R.id.outside_bMap, "field 'outsideMap'", MapView.class);
    target.mLlOutGoingClick = Utils.findRequiredViewAsType(source, R.id.ll_out_going_click, "field 'mLlOutGoingClick'", LinearLayout.class);
    // One lookup serves both the field and the click handler. The view is found once, cast to
    // TextView for the field, and kept in outsideLocationView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.outsideLocation_tv, "field 'outsideLocationTv' and method 'getCurrentLocation'");
    target.outsideLocationTv = Utils.castView(view, R.id.outsideLocation_tv, "field 'outsideLocationTv'", TextView.class);
    outsideLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCurrentLocation();
      }
    });
    target.outsideApprovalTv = Utils.findRequiredViewAsType(source, R.id.outsideApproval_tv, "field 'outsideApprovalTv'", TextView.class);
    target.outsidePersonTv = Utils.findRequiredViewAsType(source, R.id.outsidePerson_tv, "field 'outsidePersonTv'", TextView.class);
    target.outsideCurrentTimeTc = Utils.findRequiredViewAsType(source, R.id.outsideCurrentTime_tc, "field 'outsideCurrentTimeTc'", TextClock.class);
    // The capture view is looked up only for its click handler, and no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.mCapture, "method 'takePhotoBtnClick'");
    captureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takePhotoBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    OutsideCheckinFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails here before touching the
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outsideMap = null;
    target.mLlOutGoingClick = null;
    target.outsideLocationTv = null;
    target.outsideApprovalTv = null;
    target.outsidePersonTv = null;
    target.outsideCurrentTimeTc = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the fragment.
    outsideLocationView.setOnClickListener(null);
    outsideLocationView = null;
    captureView.setOnClickListener(null);
    captureView = null;
  }
}
