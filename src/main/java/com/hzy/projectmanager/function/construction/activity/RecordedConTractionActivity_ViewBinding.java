/*
 * Fills the activity's annotated view fields with views looked up by id under a root view and
 * sends clicks on the direction and flash icons to onClickChange and onClickFlash through
 * debouncing listeners. unbind undoes this once, clearing the fields and listeners; a second call
 * throws IllegalStateException.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.CircleButtonView;
import com.hzy.projectmanager.R;
import com.hzy.videoeditor.camera2.Camera2View;
import com.hzy.videoeditor.widget.FocusImageView;

public class RecordedConTractionActivity_ViewBinding implements Unbinder {
  private RecordedConTractionActivity target;

  /**
   * Kept so unbind can detach the click listeners from these two views.
   */
  private View imgDirView;
  private View imgFlashView;

  public RecordedConTractionActivity_ViewBinding(RecordedConTractionActivity target) {
    // Uses the window's whole decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public RecordedConTractionActivity_ViewBinding(final RecordedConTractionActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails, naming the quoted field, if the id is missing or the view has
    // another type.
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'mCameraView'", Camera2View.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_change_dir, "field 'mImgDir' and method 'onClickChange'");
    target.mImgDir = Utils.castView(view, R.id.img_change_dir, "field 'mImgDir'", ImageView.class);
    imgDirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_flash, "field 'mImgFlash' and method 'onClickFlash'");
    target.mImgFlash = Utils.castView(view, R.id.img_flash, "field 'mImgFlash'", ImageView.class);
    imgFlashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFlash();
      }
    });
    target.mBtnCapture = Utils.findRequiredViewAsType(source, R.id.btn_capture, "field 'mBtnCapture'", CircleButtonView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mFocus = Utils.findRequiredViewAsType(source, R.id.focusImageView, "field 'mFocus'", FocusImageView.class);
  }

  @Override
  public void unbind() {
    RecordedConTractionActivity target = this.target;
    // target is cleared first, so a repeated call is caught by the null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraView = null;
    target.mImgDir = null;
    target.mImgFlash = null;
    target.mBtnCapture = null;
    target.mTvNotice = null;
    target.mTvTime = null;
    target.mFocus = null;

    imgDirView.setOnClickListener(null);
    imgDirView = null;
    imgFlashView.setOnClickListener(null);
    imgFlashView = null;
  }
}
