/*
 * Looks up the camera screen's views under a root view and stores each one in the matching
 * InstaShotRecordedActivity field. Taps on the watermark, camera type, flash and cancel views are
 * routed to the activity's single onClick. Those four views are also kept here so that unbind can
 * remove their listeners after clearing every field. unbind may run only once.
 */
package com.hzy.projectmanager.function.instashot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.CameraButtonView;
import com.hzy.projectmanager.R;
import com.hzy.videoeditor.camera2.Camera2View;
import com.hzy.videoeditor.widget.FocusImageView;

/**
 * <pre>
 *     desc   : 页面视图控件绑定类
 * </pre>
 */
public class InstaShotRecordedActivity_ViewBinding implements Unbinder {

  private InstaShotRecordedActivity target;
  /**
   * The four View fields keep the click-bound views so unbind can remove their listeners even
   * after the target's own fields have been nulled.
   */
  private View tvWaterMarkView;
  private View tvCameraTypeView;
  private View flashView;
  private View tvCancelView;

  /**
   * Uses the activity window's decor view as the lookup root, so the layout must already be set
   * when this runs.
   */
  public InstaShotRecordedActivity_ViewBinding(InstaShotRecordedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InstaShotRecordedActivity_ViewBinding(InstaShotRecordedActivity target, View source) {
    this.target = target;
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'mCameraView'", Camera2View.class);
    View view;
    // The description string names both the field and onClick, so a missing or mistyped view fails
    // with a readable message.
    view = Utils.findRequiredView(source, R.id.tv_water_mark, "field 'tvWaterMark' and method 'onClick'");
    target.tvWaterMark = Utils.castView(view, R.id.tv_water_mark, "field 'tvWaterMark'", TextView.class);
    tvWaterMarkView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap does not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four views share this one handler, so the activity tells them apart by the id of v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_camera_type, "field 'tvCameraType' and method 'onClick'");
    target.tvCameraType = Utils.castView(view, R.id.tv_camera_type, "field 'tvCameraType'", TextView.class);
    tvCameraTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_flash, "field 'mImgFlash' and method 'onClick'");
    target.mImgFlash = Utils.castView(view, R.id.img_flash, "field 'mImgFlash'", ImageView.class);
    flashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are only looked up and get no listener.
    target.mBtnCapture = Utils.findRequiredViewAsType(source, R.id.btn_capture, "field 'mBtnCapture'", CameraButtonView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mFocus = Utils.findRequiredViewAsType(source, R.id.focusImageView, "field 'mFocus'", FocusImageView.class);
    target.nscWatermark = Utils.findRequiredViewAsType(source, R.id.nsc_watermark, "field 'nscWatermark'", NestedScrollView.class);
    target.tvWaterTitle = Utils.findRequiredViewAsType(source, R.id.tv_water_title, "field 'tvWaterTitle'", TextView.class);
    target.rvWatermark = Utils.findRequiredViewAsType(source, R.id.rv_watermark, "field 'rvWatermark'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InstaShotRecordedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraView = null;
    target.tvWaterMark = null;
    target.tvCameraType = null;
    target.mImgFlash = null;
    target.tvCancel = null;
    target.mBtnCapture = null;
    target.mTvTime = null;
    target.mFocus = null;
    target.nscWatermark = null;
    target.tvWaterTitle = null;
    target.rvWatermark = null;

    // Listeners are removed through the views held here, so the views no longer reach the activity
    // through their click handlers.
    tvWaterMarkView.setOnClickListener(null);
    tvWaterMarkView = null;
    tvCameraTypeView.setOnClickListener(null);
    tvCameraTypeView = null;
    flashView.setOnClickListener(null);
    flashView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
