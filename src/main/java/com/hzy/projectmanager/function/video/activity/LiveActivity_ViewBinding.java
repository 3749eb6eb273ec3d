/*
 * Binds LiveActivity's views by id and routes clicks on the three quality labels to onViewClicked;
 * unbind undoes both. A required lookup throws if the view is missing or has the wrong type, and
 * its description string names the field. The label views are kept in their own fields, so unbind
 * can still remove their listeners after the activity's fields are nulled. The base binding runs
 * first in the constructor and last in unbind.
 */
package com.hzy.projectmanager.function.video.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.CustomSurfaceView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class LiveActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind. A second unbind finds it null and throws.
   */
  private LiveActivity target;

  /**
   * Each label view is held here only so unbind can detach its click listener.
   */
  private View tvShowLcView;
  private View tvShowBqView;
  private View tvShowGqView;

  public LiveActivity_ViewBinding(LiveActivity target) {
    // The window's decor view is used as the search root, so the layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", CustomSurfaceView.class);
    target.mLoadingProgress = Utils.findRequiredViewAsType(source, R.id.loadingProgress, "field 'mLoadingProgress'", ProgressBar.class);
    target.mBtUp = Utils.findRequiredViewAsType(source, R.id.bt_up, "field 'mBtUp'", ImageButton.class);
    target.mBtAuto = Utils.findRequiredViewAsType(source, R.id.bt_auto, "field 'mBtAuto'", Button.class);
    target.mBtDown = Utils.findRequiredViewAsType(source, R.id.bt_down, "field 'mBtDown'", ImageButton.class);
    target.mBtLeft = Utils.findRequiredViewAsType(source, R.id.bt_left, "field 'mBtLeft'", ImageButton.class);
    target.mBtRight = Utils.findRequiredViewAsType(source, R.id.bt_right, "field 'mBtRight'", ImageButton.class);
    target.mBtZoomUp = Utils.findRequiredViewAsType(source, R.id.bt_zoom_up, "field 'mBtZoomUp'", ImageButton.class);
    target.mBtZoomDown = Utils.findRequiredViewAsType(source, R.id.bt_zoom_down, "field 'mBtZoomDown'", ImageButton.class);
    // One lookup serves both the field and the click listener. castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_show_lc, "field 'mTvShowLc' and method 'onViewClicked'");
    target.mTvShowLc = Utils.castView(view, R.id.tv_show_lc, "field 'mTvShowLc'", TextView.class);
    tvShowLcView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on
    // a label calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_bq, "field 'mTvShowBq' and method 'onViewClicked'");
    target.mTvShowBq = Utils.castView(view, R.id.tv_show_bq, "field 'mTvShowBq'", TextView.class);
    tvShowBqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_gq, "field 'mTvShowGq' and method 'onViewClicked'");
    target.mTvShowGq = Utils.castView(view, R.id.tv_show_gq, "field 'mTvShowGq'", TextView.class);
    tvShowGqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LiveActivity target = this.target;
    // Guards against a second unbind, since the fields below have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is why LiveActivity checks mLoadingProgress for null before a late
    // stream callback touches it.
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

    // Listeners are removed through the saved views, because the activity's label fields were
    // nulled above.
    tvShowLcView.setOnClickListener(null);
    tvShowLcView = null;
    tvShowBqView.setOnClickListener(null);
    tvShowBqView = null;
    tvShowGqView.setOnClickListener(null);
    tvShowGqView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
