/*
 * Connects H5WebViewActivity to its layout, storing seven views in the activity's fields and
 * wiring three clickable views. img_add_xz calls onClickAddXz, img_add calls onClickAdd, and
 * function_btn calls onViewClicked. unbind clears the fields and removes all three listeners, and
 * it may only be called once.
 */
package com.hzy.projectmanager.function.webview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpH5Activity_ViewBinding;

public class H5WebViewActivity_ViewBinding extends BaseMvpH5Activity_ViewBinding {
  private H5WebViewActivity target;

  private View imgAddXzView;

  private View functionBtnView;

  private View imgAddView;

  public H5WebViewActivity_ViewBinding(H5WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public H5WebViewActivity_ViewBinding(final H5WebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The same view both fills mImgAddXz and receives the click handler. Its reference is kept
    // separately so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.img_add_xz, "field 'mImgAddXz' and method 'onClickAddXz'");
    target.mImgAddXz = Utils.castView(view, R.id.img_add_xz, "field 'mImgAddXz'", ImageView.class);
    imgAddXzView = view;
    // The debouncing listener collapses rapid repeated taps into one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddXz();
      }
    });
    // Any missing ID makes these lookups throw, naming the field in the message.
    target.mH5WebviewFl = Utils.findRequiredViewAsType(source, R.id.h5WebView_fl, "field 'mH5WebviewFl'", LinearLayout.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'mImgAdd' and method 'onClickAdd'");
    target.mImgAdd = Utils.castView(view, R.id.img_add, "field 'mImgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    target.mLlLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLlLoading'", LinearLayout.class);
    // function_btn has no field in the activity, only a click handler, so functionBtnView is the
    // only reference unbind can use to clear it.
    view = Utils.findRequiredView(source, R.id.function_btn, "method 'onViewClicked'");
    functionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    H5WebViewActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAddXz = null;
    target.mH5WebviewFl = null;
    target.mBackBtn = null;
    target.mTitleTv = null;
    target.mTitleRl = null;
    target.mImgAdd = null;
    target.mLlLoading = null;

    // Each listener is set to null so the views no longer reference the activity.
    imgAddXzView.setOnClickListener(null);
    imgAddXzView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    functionBtnView.setOnClickListener(null);
    functionBtnView = null;

    super.unbind();
  }
}
