/*
 * Binds the watermark list popup's RecyclerView field and sends taps on the close, add and finish
 * views to its onClick method. ButterKnife.bind(this, mView) in the popup's init builds this
 * binding, and each lookup throws if its id is missing from the inflated layout. unbind clears the
 * field and detaches all three listeners, and throws if called a second time.
 */
package com.hzy.projectmanager.function.instashot.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class WatermarkShowPopupWindow_ViewBinding implements Unbinder {
  private WatermarkShowPopupWindow target;

  /**
   * These views are kept only so unbind can remove their listeners; none is a field on the popup.
   */
  private View viewIvClose;

  private View viewTvAdd;

  private View viewTvFinish;

  public WatermarkShowPopupWindow_ViewBinding(final WatermarkShowPopupWindow target,
      View source) {
    this.target = target;

    View view;
    target.rvWatermark = Utils.findRequiredViewAsType(source, R.id.rv_watermark, "field 'rvWatermark'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewIvClose = view;
    // Debouncing drops a repeat tap that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
    viewTvFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WatermarkShowPopupWindow target = this.target;
    // target is nulled on the first unbind, so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWatermark = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTvFinish.setOnClickListener(null);
    viewTvFinish = null;
  }
}
