/*
 * Binds the construction plan list screen's views to the activity's fields and connects two click
 * handlers, then undoes both in unbind. The one-argument constructor searches the window's decor
 * view. The two-argument constructor looks up each view by id, casts it and assigns it, and keeps
 * the two clickable views so unbind can clear their listeners. unbind may run only once: a second
 * call finds target null and throws IllegalStateException.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

/**
 *
 * 施工计划列表
 **/
public class ConstructionPlanListActivity_ViewBinding implements Unbinder {
  private ConstructionPlanListActivity target;

  /**
   * Kept here as well as in the activity field, so unbind can still reach the view to remove its
   * listener after the activity's fields are nulled.
   */
  private View functionBtnView;

  private View function3BtnView;

  public ConstructionPlanListActivity_ViewBinding(ConstructionPlanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConstructionPlanListActivity_ViewBinding(final ConstructionPlanListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvSchedule = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'mRvSchedule'", RecyclerView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // One lookup serves both the field and the click listener. The description string names both,
    // and it appears only in the error thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.function_btn, "field 'mFunctionBtn' and method 'onViewClicked'");
    target.mFunctionBtn = Utils.castView(view, R.id.function_btn, "field 'mFunctionBtn'", ImageView.class);
    functionBtnView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps, so onViewClicked does not fire
    // twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function3_btn, "field 'mConfirm' and method 'onClickOk'");
    target.mConfirm = Utils.castView(view, R.id.function3_btn, "field 'mConfirm'", TextView.class);
    function3BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClickOk takes no argument, so the clicked view is not passed on.
        target.onClickOk();
      }
    });
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConstructionPlanListActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSchedule = null;
    target.mBackBtn = null;
    target.mTitleTv = null;
    target.mFunctionBtn = null;
    target.mConfirm = null;
    target.mEmptyLl = null;

    // Listeners are removed so the views stop holding a reference to the activity through the
    // anonymous listener.
    functionBtnView.setOnClickListener(null);
    functionBtnView = null;
    function3BtnView.setOnClickListener(null);
    function3BtnView = null;
  }
}
