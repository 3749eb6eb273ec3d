/*
 * Binds CheckRecordActivity's status indicator and fragment pager to views found under a root
 * view, and clears them on unbind. The one-argument constructor takes the activity window's decor
 * view as that root.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class CheckRecordActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private CheckRecordActivity target;

  public CheckRecordActivity_ViewBinding(CheckRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckRecordActivity_ViewBinding(CheckRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both views.
    target.mCheckupStatusSiv = Utils.findRequiredViewAsType(source, R.id.checkupStatus_siv, "field 'mCheckupStatusSiv'", ScrollIndicatorView.class);
    target.mCheckupStatusFragmentVp = Utils.findRequiredViewAsType(source, R.id.checkupStatusFragment_vp, "field 'mCheckupStatusFragmentVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CheckRecordActivity target = this.target;
    // Unbinding twice throws here, because target is nulled before the fields are cleared and the
    // base unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckupStatusSiv = null;
    target.mCheckupStatusFragmentVp = null;

    super.unbind();
  }
}
