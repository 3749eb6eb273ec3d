/*
 * Connects AttendancePhotoActivity to its layout: finds the portrait image and the placeholder,
 * stores them in the activity's fields, and routes clicks on the image and the upload text to
 * onClick through debouncing listeners. unbind reverses all of this, and calling it a second time
 * throws.
 */
package com.hzy.projectmanager.function.checking.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.LoadImageView;
import com.hzy.projectmanager.R;

public class AttendancePhotoActivity_ViewBinding implements Unbinder {
  private AttendancePhotoActivity target;

  private View imgSignView;

  private View tvUploadView;

  public AttendancePhotoActivity_ViewBinding(AttendancePhotoActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AttendancePhotoActivity_ViewBinding(final AttendancePhotoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_sign, "field 'mImgSign' and method 'onClick'");
    target.mImgSign = Utils.castView(view, R.id.img_sign, "field 'mImgSign'", LoadImageView.class);
    imgSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlNoSign = Utils.findRequiredViewAsType(source, R.id.ll_no_sign, "field 'mLlNoSign'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onClick'");
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttendancePhotoActivity target = this.target;
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSign = null;
    target.mLlNoSign = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    imgSignView.setOnClickListener(null);
    imgSignView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
  }
}
