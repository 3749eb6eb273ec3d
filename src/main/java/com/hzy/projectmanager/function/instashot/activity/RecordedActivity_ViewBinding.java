/*
 * Binds the recording screen's views and click handlers onto a RecordedActivity, then releases
 * them again. The constructor finds each required view under the source root and assigns it to the
 * activity's field. For the camera-type toggle, the flash and the back controls it also keeps the
 * view, so that a debounced listener can forward clicks to the matching activity method. unbind
 * clears the activity fields and detaches those listeners; it may run only once, because it nulls
 * the target and a second call throws.
 */
package com.hzy.projectmanager.function.instashot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.CameraButtonView;
import com.hzy.projectmanager.R;
import com.hzy.videoeditor.camera2.Camera2View;
import com.hzy.videoeditor.widget.FocusImageView;

public class RecordedActivity_ViewBinding implements Unbinder {
	/**
	 * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
	 */
	private RecordedActivity target;

	/**
	 * Kept only so unbind can remove the click listener from each of these views.
	 */
	private View viewCameraType;
	private View viewFlash;
	private View viewBack;

	@UiThread
	public RecordedActivity_ViewBinding(RecordedActivity target) {
		// Uses the window's decor view as root, so every id is searched across the whole window;
		// the layout must already be inflated, or the required-view lookups fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RecordedActivity_ViewBinding(final RecordedActivity target, View source) {
		this.target = target;

		target.mCameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'mCameraView'", Camera2View.class);
		View view;
		// One lookup serves both the field and the click method, and the description names both,
		// so a missing id reports which binding failed.
		view = Utils.findRequiredView(source, R.id.tv_camera_type, "field 'tvCameraType' and method 'onClickCameraType'");
		target.tvCameraType = Utils.castView(view, R.id.tv_camera_type, "field 'tvCameraType'", TextView.class);
		viewCameraType = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickCameraType();
			}
		});
		view = Utils.findRequiredView(source, R.id.img_flash, "field 'mImgFlash' and method 'onClickFlash'");
		target.mImgFlash = Utils.castView(view, R.id.img_flash, "field 'mImgFlash'", ImageView.class);
		viewFlash = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickFlash();
			}
		});
		target.mBtnCapture = Utils.findRequiredViewAsType(source, R.id.btn_capture, "field 'mBtnCapture'", CameraButtonView.class);
		target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
		target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
		target.mFocus = Utils.findRequiredViewAsType(source, R.id.focusImageView, "field 'mFocus'", FocusImageView.class);
		// The back control has no field on the activity; only its listener is bound, which is why
		// the view is kept in viewBack.
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
		viewBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickBack();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		RecordedActivity target = this.target;
		// Guards against a double unbind, since the fields below would already be null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mCameraView = null;
		target.tvCameraType = null;
		target.mImgFlash = null;
		target.mBtnCapture = null;
		target.mTvNotice = null;
		target.mTvTime = null;
		target.mFocus = null;

		// Detaching the listeners drops the anonymous classes' hold on the activity, and nulling
		// the views lets them be released with it.
		viewCameraType.setOnClickListener(null);
		viewCameraType = null;
		viewFlash.setOnClickListener(null);
		viewFlash = null;
		viewBack.setOnClickListener(null);
		viewBack = null;
	}
}
