/*
 * Connects AudioOutIngActivity to its views. The base class binding runs first; then webview_fl is
 * bound into mWebviewFl, and back_btn gets a debouncing click listener that calls onBackClick. The
 * one-argument constructor uses the window's decor view as the root. unbind clears these bindings
 * in turn and then calls the base unbind, and a second call throws.
 */
package com.hzy.projectmanager.function.outside.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class AudioOutIngActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private AudioOutIngActivity target;

  private View backBtnView;

  public AudioOutIngActivity_ViewBinding(AudioOutIngActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AudioOutIngActivity_ViewBinding(final AudioOutIngActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mWebviewFl = Utils.findRequiredViewAsType(source, R.id.webview_fl, "field 'mWebviewFl'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    AudioOutIngActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebviewFl = null;

    // Removing the listener drops its reference to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;

    super.unbind();
  }
}
