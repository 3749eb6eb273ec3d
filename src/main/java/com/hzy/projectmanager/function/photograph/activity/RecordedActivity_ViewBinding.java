/*
 * Looks up each view the capture activity uses by ID inside the source view and stores it in the
 * activity's fields. It also gives the direction and flash images debounced click listeners that
 * call onClickChange and onClickFlash. Those two clickable views are kept so that unbind can
 * detach their listeners. unbind nulls every bound field and may run only once per binding.
 */
package com.hzy.projectmanager.function.photograph.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.CircleButtonView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.hzy.videoeditor.camera2.Camera2View;
import com.hzy.videoeditor.widget.FocusImageView;

public class RecordedActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private RecordedActivity target;

  private View mDirClickView;

  private View mFlashClickView;

  public RecordedActivity_ViewBinding(RecordedActivity target) {
    // With no source view given, the window's decor view is searched, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public RecordedActivity_ViewBinding(final RecordedActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required-view lookups throw if an ID is missing or has the wrong type. The description
    // string names the field and method in that error.
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'mCameraView'", Camera2View.class);
    view = Utils.findRequiredView(source, R.id.img_change_dir, "field 'mImgDir' and method 'onClickChange'");
    target.mImgDir = Utils.castView(view, R.id.img_change_dir, "field 'mImgDir'", ImageView.class);
    mDirClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_flash, "field 'mImgFlash' and method 'onClickFlash'");
    target.mImgFlash = Utils.castView(view, R.id.img_flash, "field 'mImgFlash'", ImageView.class);
    mFlashClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFlash();
      }
    });
    target.mBtnCapture = Utils.findRequiredViewAsType(source, R.id.btn_capture, "field 'mBtnCapture'", CircleButtonView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mFocus = Utils.findRequiredViewAsType(source, R.id.focusImageView, "field 'mFocus'", FocusImageView.class);
  }

  @Override
  public void unbind() {
    RecordedActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraView = null;
    target.mImgDir = null;
    target.mImgFlash = null;
    target.mBtnCapture = null;
    target.mTvNotice = null;
    target.mFocus = null;

    mDirClickView.setOnClickListener(null);
    mDirClickView = null;
    mFlashClickView.setOnClickListener(null);
    mFlashClickView = null;

    // The base class unbinds last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
