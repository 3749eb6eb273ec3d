/*
 * A VideoView whose measured size is the full space its parent offers, ignoring the video's own
 * dimensions.
 */
package com.hzy.projectmanager.function.plan.utils;

import android.content.Context;
import android.util.AttributeSet;

import io.vov.vitamio.widget.VideoView;

public class FullScreen extends VideoView {
	public FullScreen(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public FullScreen(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FullScreen(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// getDefaultSize returns the spec size for EXACTLY and AT_MOST and the given 0 for
		// UNSPECIFIED, so an AT_MOST 1080x1920 spec measures 1080x1920.
		int width = getDefaultSize(0, widthMeasureSpec);
		int height = getDefaultSize(0, heightMeasureSpec);
		setMeasuredDimension(width, height);
	}
}
