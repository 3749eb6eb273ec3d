/*
 * Wires SignActivity's layout to the activity. The constructor looks up three views into the
 * activity's fields. It also gives the clean, save and delete views click listeners that all call
 * onClick, which tells them apart by id. unbind reverses this by clearing the target, the fields
 * and the listeners, and it can run only once. The one-argument constructor binds against the
 * activity's window decor view.
 */
package com.hzy.projectmanager.function.sign.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.ImageView;
import android.widget.TextView;
import com.hzy.projectmanager.function.sign.view.SignView;
import com.hzy.projectmanager.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  /**
   * These views are kept only so that unbind can detach their listeners.
   */
  private View viewtvclean;

  private View viewtvsave;

  private View viewtvdel;

  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or of the wrong type, and the message names the
    // field.
    target.mIvSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'mIvSign'", ImageView.class);
    target.mSignView = Utils.findRequiredViewAsType(source, R.id.sign_view, "field 'mSignView'", SignView.class);
    target.mTvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'mTvDel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'onClick'");
    viewtvclean = view;
    // A debounced listener, so a rapid second tap is ignored instead of reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewtvsave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onClick'");
    viewtvdel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSign = null;
    target.mSignView = null;
    target.mTvDel = null;

    // Removing the listeners stops the views from calling the activity after unbinding.
    viewtvclean.setOnClickListener(null);
    viewtvclean = null;
    viewtvsave.setOnClickListener(null);
    viewtvsave = null;
    viewtvdel.setOnClickListener(null);
    viewtvdel = null;
  }
}
