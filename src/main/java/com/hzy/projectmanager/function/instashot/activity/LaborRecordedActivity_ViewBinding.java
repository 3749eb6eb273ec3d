/*
 * Wires LaborRecordedActivity to its layout. The constructor looks up eleven required views by id,
 * casts each to its declared type and stores it in the activity. It then attaches debounced click
 * listeners to four of those views, and all four call the activity's single onClick with the view
 * that was tapped. unbind clears every field and listener in one pass and can run only once. The
 * one-argument constructor searches the activity window's decor view.
 */
package com.hzy.projectmanager.function.instashot.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.hzy.modulebase.widget.CameraButtonView;
import com.hzy.videoeditor.camera2.Camera2View;
import com.hzy.videoeditor.widget.FocusImageView;
import com.hzy.projectmanager.R;

public class LaborRecordedActivity_ViewBinding implements Unbinder {
  private LaborRecordedActivity target;

  /**
   * These four fields exist only so unbind can remove the click listeners; each is found by the
   * same id as the activity's tvWaterMark, tvCameraType, mImgFlash or tvCancel.
   */
  private View viewtvwatermark;

  private View viewtvcameratype;

  private View viewimgflash;

  private View viewtvcancel;

  public LaborRecordedActivity_ViewBinding(LaborRecordedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaborRecordedActivity_ViewBinding(final LaborRecordedActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name is included in that error message.
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'mCameraView'", Camera2View.class);
    target.mBtnCapture = Utils.findRequiredViewAsType(source, R.id.btn_capture, "field 'mBtnCapture'", CameraButtonView.class);
    target.tvWaterMark = Utils.findRequiredViewAsType(source, R.id.tv_water_mark, "field 'tvWaterMark'", TextView.class);
    target.tvCameraType = Utils.findRequiredViewAsType(source, R.id.tv_camera_type, "field 'tvCameraType'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.mImgFlash = Utils.findRequiredViewAsType(source, R.id.img_flash, "field 'mImgFlash'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mFocus = Utils.findRequiredViewAsType(source, R.id.focusImageView, "field 'mFocus'", FocusImageView.class);
    target.nscWatermark = Utils.findRequiredViewAsType(source, R.id.nsc_watermark, "field 'nscWatermark'", NestedScrollView.class);
    target.rvWatermark = Utils.findRequiredViewAsType(source, R.id.rv_watermark, "field 'rvWatermark'", RecyclerView.class);
    target.tvWaterTitle = Utils.findRequiredViewAsType(source, R.id.tv_water_title, "field 'tvWaterTitle'", TextView.class);
    // All four handlers pass the clicked view on, so the one onClick method receives the view that
    // was tapped and can act on it.
    view = Utils.findRequiredView(source, R.id.tv_water_mark, "method 'onClick'");
    viewtvwatermark = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on any of these
    // views produces a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_camera_type, "method 'onClick'");
    viewtvcameratype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_flash, "method 'onClick'");
    viewimgflash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewtvcancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LaborRecordedActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared through the local copy of target, because the field itself
    // was set to null a line earlier.
    target.mCameraView = null;
    target.mBtnCapture = null;
    target.tvWaterMark = null;
    target.tvCameraType = null;
    target.tvCancel = null;
    target.mImgFlash = null;
    target.mTvTime = null;
    target.mFocus = null;
    target.nscWatermark = null;
    target.rvWatermark = null;
    target.tvWaterTitle = null;

    // Removing each listener drops the anonymous class that captures the activity, so these views
    // stop keeping it reachable.
    viewtvwatermark.setOnClickListener(null);
    viewtvwatermark = null;
    viewtvcameratype.setOnClickListener(null);
    viewtvcameratype = null;
    viewimgflash.setOnClickListener(null);
    viewimgflash = null;
    viewtvcancel.setOnClickListener(null);
    viewtvcancel = null;
  }
}
