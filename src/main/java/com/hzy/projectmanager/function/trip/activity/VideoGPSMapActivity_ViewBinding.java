/*
 * Connects VideoGPSMapActivity's annotated fields and its click handler to views found under a
 * root view, and undoes that connection in unbind. The date text and the search button both send
 * clicks to onViewClicked through debouncing listeners. References to those two views are kept so
 * that unbind can detach their listeners.
 */
package com.hzy.projectmanager.function.trip.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class VideoGPSMapActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private VideoGPSMapActivity target;

  private View viewTvDate;

  private View viewSearchBtn;

  public VideoGPSMapActivity_ViewBinding(VideoGPSMapActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public VideoGPSMapActivity_ViewBinding(final VideoGPSMapActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups fail with an error naming the field or method if the id is missing, rather
    // than leaving the field null.
    target.mBmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mBmapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    viewTvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
    viewSearchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VideoGPSMapActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBmapView = null;
    target.mTvDate = null;
    target.mEmptyLl = null;

    // The listeners are removed before the references are dropped, so the views stop calling back
    // into the activity.
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;

    super.unbind();
  }
}
