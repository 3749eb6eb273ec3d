/*
 * Binds the views of AttendanceRecordedActivity's layout into the activity's fields and routes
 * taps on four of them to activity methods. unbind undoes both steps. The constructor looks up
 * every view, stores it on the activity and, for the clickable ones, keeps a reference here so
 * that unbind can remove the listener later. Each lookup uses ButterKnife's required-view helpers,
 * which throw if the id is absent or the view has the wrong type. unbind may run only once per
 * binding.
 */
package com.hzy.projectmanager.function.checking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.CameraButtonView;
import com.hzy.projectmanager.R;
import com.hzy.videoeditor.camera2.Camera2View;
import com.hzy.videoeditor.widget.FocusImageView;

public class AttendanceRecordedActivity_ViewBinding implements Unbinder {
  private AttendanceRecordedActivity target;

  /**
   * Holds the tv_camera_type view so unbind can detach its listener after the activity field is
   * nulled; the next three fields do the same for img_direction, img_flash and tv_cancel.
   */
  private View view7f090745;

  private View view7f0902f4;

  private View view7f0902f7;

  private View view7f090747;

  public AttendanceRecordedActivity_ViewBinding(AttendanceRecordedActivity target) {
    // Searching from the window's decor view covers the whole window, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceRecordedActivity_ViewBinding(final AttendanceRecordedActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'mCameraView'", Camera2View.class);
    target.clFace = Utils.findRequiredViewAsType(source, R.id.cl_face, "field 'clFace'", ConstraintLayout.class);
    target.tvFaceTipFirst = Utils.findRequiredViewAsType(source, R.id.tv_face_tip_first, "field 'tvFaceTipFirst'", TextView.class);
    target.tvFaceTip = Utils.findRequiredViewAsType(source, R.id.tv_face_tip, "field 'tvFaceTip'", TextView.class);
    // The description names both the field and the method, so a lookup failure points at both
    // uses; the view is found once, then cast and kept.
    view = Utils.findRequiredView(source, R.id.tv_camera_type, "field 'tvCameraType' and method 'onClickCameraType'");
    target.tvCameraType = Utils.castView(view, R.id.tv_camera_type, "field 'tvCameraType'", TextView.class);
    view7f090745 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so rapid double taps reach onClickCameraType once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCameraType();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_direction, "field 'mImgDirection' and method 'onClickDirection'");
    target.mImgDirection = Utils.castView(view, R.id.img_direction, "field 'mImgDirection'", ImageView.class);
    view7f0902f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDirection();
      }
    });
    // Bound as a plain View with no cast, so any view type under view_flex is accepted.
    target.viewFlex = Utils.findRequiredView(source, R.id.view_flex, "field 'viewFlex'");
    view = Utils.findRequiredView(source, R.id.img_flash, "field 'mImgFlash' and method 'onClickFlash'");
    target.mImgFlash = Utils.castView(view, R.id.img_flash, "field 'mImgFlash'", ImageView.class);
    view7f0902f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFlash();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClickBack'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f090747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.mBtnCapture = Utils.findRequiredViewAsType(source, R.id.btn_capture, "field 'mBtnCapture'", CameraButtonView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mFocus = Utils.findRequiredViewAsType(source, R.id.focusImageView, "field 'mFocus'", FocusImageView.class);
  }

  @Override
  public void unbind() {
    AttendanceRecordedActivity target = this.target;
    // The target reference is the marker for a live binding, so a second call fails here instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraView = null;
    target.clFace = null;
    target.tvFaceTipFirst = null;
    target.tvFaceTip = null;
    target.tvCameraType = null;
    target.mImgDirection = null;
    target.viewFlex = null;
    target.mImgFlash = null;
    target.tvCancel = null;
    target.mBtnCapture = null;
    target.mTvNotice = null;
    target.mTvTime = null;
    target.mFocus = null;

    // Listeners are removed through the kept references because the activity's own fields were
    // just set to null.
    view7f090745.setOnClickListener(null);
    view7f090745 = null;
    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
    view7f0902f7.setOnClickListener(null);
    view7f0902f7 = null;
    view7f090747.setOnClickListener(null);
    view7f090747 = null;
  }
}
