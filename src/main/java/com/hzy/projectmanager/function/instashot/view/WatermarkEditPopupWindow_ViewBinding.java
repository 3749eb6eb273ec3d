/*
 * Binds the watermark edit popup's two text inputs, tip text and delete icon to its fields, and
 * sends taps on the delete, close and save views to the popup's single onClick method. Each lookup
 * throws if the id is missing from the source view, so a layout without any of these views fails
 * here rather than later. The constructor does all binding at once; unbind clears the fields and
 * listeners and may run only once.
 */
package com.hzy.projectmanager.function.instashot.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class WatermarkEditPopupWindow_ViewBinding implements Unbinder {
  private WatermarkEditPopupWindow target;

  /**
   * The clicked views are kept here only so unbind can detach their listeners; close and save have
   * no field on the target.
   */
  private View viewIvDelete;

  private View viewIvClose;

  private View viewTvSave;

  public WatermarkEditPopupWindow_ViewBinding(final WatermarkEditPopupWindow target, View source) {
    this.target = target;

    View view;
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // One lookup serves both the ivDelete field and its click handler, and castView then checks
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WatermarkEditPopupWindow target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etContent = null;
    target.tv_tip = null;
    target.ivDelete = null;

    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
