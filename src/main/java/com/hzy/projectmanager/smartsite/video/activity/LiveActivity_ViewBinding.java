/*
 * Binds LiveActivity's views in the Butter Knife style. The constructor looks up each required
 * view by id, assigns it to the activity's field, and wires the three stream tabs to
 * onViewClicked; unbind reverses all of this. The tab views are also kept in fields of their own,
 * so unbind can still remove their click listeners after it has cleared the activity's fields.
 */
package com.hzy.projectmanager.smartsite.video.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.CustomSurfaceView;
import com.hzy.projectmanager.R;

public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  private View lcView;

  private View bqView;

  private View gqView;

  public LiveActivity_ViewBinding(LiveActivity target) {
    // Binds against the window's decor view, so every id below must be in the activity's inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing or
    // has another view type, so a layout mismatch shows up at bind time.
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", CustomSurfaceView.class);
    target.mLoadingProgress = Utils.findRequiredViewAsType(source, R.id.loadingProgress, "field 'mLoadingProgress'", ProgressBar.class);
    target.mBtUp = Utils.findRequiredViewAsType(source, R.id.bt_up, "field 'mBtUp'", ImageButton.class);
    target.mBtAuto = Utils.findRequiredViewAsType(source, R.id.bt_auto, "field 'mBtAuto'", Button.class);
    target.mBtDown = Utils.findRequiredViewAsType(source, R.id.bt_down, "field 'mBtDown'", ImageButton.class);
    target.mBtLeft = Utils.findRequiredViewAsType(source, R.id.bt_left, "field 'mBtLeft'", ImageButton.class);
    target.mBtRight = Utils.findRequiredViewAsType(source, R.id.bt_right, "field 'mBtRight'", ImageButton.class);
    target.mBtZoomUp = Utils.findRequiredViewAsType(source, R.id.bt_zoom_up, "field 'mBtZoomUp'", ImageButton.class);
    target.mBtZoomDown = Utils.findRequiredViewAsType(source, R.id.bt_zoom_down, "field 'mBtZoomDown'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.tv_show_lc, "field 'mTvShowLc' and method 'onViewClicked'");
    target.mTvShowLc = Utils.castView(view, R.id.tv_show_lc, "field 'mTvShowLc'", TextView.class);
    lcView = view;
    // DebouncingOnClickListener ignores further clicks until its reset has run on the main thread,
    // so a quick double tap on a tab calls onViewClicked and restarts playback only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_bq, "field 'mTvShowBq' and method 'onViewClicked'");
    target.mTvShowBq = Utils.castView(view, R.id.tv_show_bq, "field 'mTvShowBq'", TextView.class);
    bqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_gq, "field 'mTvShowGq' and method 'onViewClicked'");
    target.mTvShowGq = Utils.castView(view, R.id.tv_show_gq, "field 'mTvShowGq'", TextView.class);
    gqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveActivity target = this.target;
    // A second unbind throws because target is already null. The target is cleared before anything
    // else, so this check holds even if a later step fails.
    if (target == null)  throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Because these fields become null here, LiveActivity's SDK callbacks check mLoadingProgress
    // before using it.
    target.mSurfaceView = null;
    target.mLoadingProgress = null;
    target.mBtUp = null;
    target.mBtAuto = null;
    target.mBtDown = null;
    target.mBtLeft = null;
    target.mBtRight = null;
    target.mBtZoomUp = null;
    target.mBtZoomDown = null;
    target.mTvShowLc = null;
    target.mTvShowBq = null;
    target.mTvShowGq = null;

    // Detaching the listeners means the tab views no longer hold references to the activity
    // through this binding.
    lcView.setOnClickListener(null);
    lcView = null;
    bqView.setOnClickListener(null);
    bqView = null;
    gqView.setOnClickListener(null);
    gqView = null;
  }
}
