/*
 * Connects SafeAddActivity's view fields and click handlers to views found by id under a source
 * view. Views that get a click listener are also kept in private fields of the binding, so unbind
 * can detach each listener later. The spinner routes its clicks to onInspectionTypeClick, and
 * every other clickable view routes to onViewClicked, which receives the clicked view. unbind
 * clears the activity's fields, detaches the listeners, and can run only once.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.MySpinner;

public class SafeAddActivity_ViewBinding implements Unbinder {
  private SafeAddActivity target;

  /**
   * These hold only views that received a click listener, kept so unbind can remove it. Field-only
   * views such as the project name or attachment layout need no entry.
   */
  private View spinnerZjTypeView;
  private View tvCanDanView;
  private View tvCheckUserView;
  private View tvDateView;
  private View llAccompanyCheckUserView;
  private View btnAddItemView;
  private View btnSaveView;
  private View btnUploadView;
  private View ccUserLayoutView;

  public SafeAddActivity_ViewBinding(SafeAddActivity target) {
    // Searching the decor view requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public SafeAddActivity_ViewBinding(final SafeAddActivity target, View source) {
    this.target = target;

    // This is a scratch variable reused for each clickable view found below.
    View view;
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    // The view is looked up once, then cast for the field and given the listener. The description
    // names both the field and the method so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.spinner_zj_type, "field 'mSpinnerZjType' and method 'onInspectionTypeClick'");
    target.mSpinnerZjType = Utils.castView(view, R.id.spinner_zj_type, "field 'mSpinnerZjType'", MySpinner.class);
    spinnerZjTypeView = view;
    // ButterKnife's debouncing listener ignores further clicks until its posted reset runs, so a
    // rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only the spinner uses onInspectionTypeClick; every other listener here calls
        // onViewClicked.
        target.onInspectionTypeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_can_dan, "field 'mTvCanDan' and method 'onViewClicked'");
    target.mTvCanDan = Utils.castView(view, R.id.tv_can_dan, "field 'mTvCanDan'", TextView.class);
    tvCanDanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so onViewClicked can tell its sources apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_user, "field 'mTvCheckUser' and method 'onViewClicked'");
    target.mTvCheckUser = Utils.castView(view, R.id.tv_check_user, "field 'mTvCheckUser'", TextView.class);
    tvCheckUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two are bound as fields only and get no click listener.
    target.mTvAccompanyCheckUser = Utils.findRequiredViewAsType(source, R.id.tv_accompany_check_user, "field 'mTvAccompanyCheckUser'", TextView.class);
    target.tvCcUserDate = Utils.findRequiredViewAsType(source, R.id.tvCcUserDate, "field 'tvCcUserDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvDateArrow = Utils.findRequiredViewAsType(source, R.id.tv_date_arrow, "field 'mTvDateArrow'", ImageView.class);
    target.mLlAttachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'mLlAttachment'", LinearLayout.class);
    // From here on the views only get listeners and no field is set on the activity, because the
    // lookup descriptions name only the method.
    view = Utils.findRequiredView(source, R.id.ll_accompany_check_user, "method 'onViewClicked'");
    llAccompanyCheckUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddItem, "method 'onViewClicked'");
    btnAddItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload, "method 'onViewClicked'");
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ccUserLayout, "method 'onViewClicked'");
    ccUserLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SafeAddActivity target = this.target;
    // A second unbind throws, so it must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first; the listeners are detached after.
    target.mTvProjectName = null;
    target.mSpinnerZjType = null;
    target.mTvCanDan = null;
    target.mTvCheckUser = null;
    target.mTvAccompanyCheckUser = null;
    target.tvCcUserDate = null;
    target.mTvDate = null;
    target.mTvDateArrow = null;
    target.mLlAttachment = null;

    // Detaching each listener drops its captured reference to the activity, so views that outlive
    // the screen do not keep it alive.
    spinnerZjTypeView.setOnClickListener(null);
    spinnerZjTypeView = null;
    tvCanDanView.setOnClickListener(null);
    tvCanDanView = null;
    tvCheckUserView.setOnClickListener(null);
    tvCheckUserView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    llAccompanyCheckUserView.setOnClickListener(null);
    llAccompanyCheckUserView = null;
    btnAddItemView.setOnClickListener(null);
    btnAddItemView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
    ccUserLayoutView.setOnClickListener(null);
    ccUserLayoutView = null;
  }
}
