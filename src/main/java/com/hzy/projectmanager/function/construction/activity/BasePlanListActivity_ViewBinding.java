/*
 * Binds BasePlanListActivity's annotated fields by looking up each view in the source view, and
 * wires the function and confirm buttons to onViewClicked and onClickOk. The button views are kept
 * so unbind can detach their listeners. unbind clears the target's fields and may run only once.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class BasePlanListActivity_ViewBinding implements Unbinder {
  private BasePlanListActivity target;

  private View functionBtnView;
  private View confirmBtnView;

  public BasePlanListActivity_ViewBinding(BasePlanListActivity activity) {
    // With no source view given, views are looked up from the activity's window decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  public BasePlanListActivity_ViewBinding(final BasePlanListActivity target, View source) {
    this.target = target;

    target.mRvSchedule = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'mRvSchedule'", RecyclerView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.function_btn, "field 'mFunctionBtn' and method 'onViewClicked'");
    target.mFunctionBtn = Utils.castView(view, R.id.function_btn, "field 'mFunctionBtn'", ImageView.class);
    functionBtnView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function3_btn, "field 'mConfirm' and method 'onClickOk'");
    target.mConfirm = Utils.castView(view, R.id.function3_btn, "field 'mConfirm'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOk();
      }
    });
  }

  @Override
  public void unbind() {
    BasePlanListActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSchedule = null;
    target.mBackBtn = null;
    target.mTitleTv = null;
    target.mFunctionBtn = null;
    target.mConfirm = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    functionBtnView.setOnClickListener(null);
    functionBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
