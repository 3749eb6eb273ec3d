/*
 * Connects the detail activity's thirteen text views to their view IDs and clears them on unbind.
 * The one-argument constructor searches the window's decor view, and each lookup must find a
 * TextView with that ID or it throws.
 */
package com.hzy.projectmanager.function.projecthome.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ProjectBuildUnitDetailActivity_ViewBinding implements Unbinder {
  private ProjectBuildUnitDetailActivity target;

  @UiThread
  public ProjectBuildUnitDetailActivity_ViewBinding(ProjectBuildUnitDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectBuildUnitDetailActivity_ViewBinding(ProjectBuildUnitDetailActivity target,
      View source) {
    this.target = target;

    target.mUnitNameTV = Utils.findRequiredViewAsType(source, R.id.tv_unit_name_set, "field 'mUnitNameTV'", TextView.class);
    target.mCorpCodeTV = Utils.findRequiredViewAsType(source, R.id.tv_code_set, "field 'mCorpCodeTV'", TextView.class);
    // mCorpNameTV is bound to the tv_unit_login_address_set view, which the detail screen fills
    // with the joined province, city and county.
    target.mCorpNameTV = Utils.findRequiredViewAsType(source, R.id.tv_unit_login_address_set, "field 'mCorpNameTV'", TextView.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.tv_unit_address_set, "field 'mAddressTV'", TextView.class);
    target.mTypeTV = Utils.findRequiredViewAsType(source, R.id.tv_type_set, "field 'mTypeTV'", TextView.class);
    target.mProNameTV = Utils.findRequiredViewAsType(source, R.id.tv_project_name_set, "field 'mProNameTV'", TextView.class);
    target.mGODateTV = Utils.findRequiredViewAsType(source, R.id.tv_go_date_set, "field 'mGODateTV'", TextView.class);
    target.mLeaveDateTV = Utils.findRequiredViewAsType(source, R.id.tv_leave_date_set, "field 'mLeaveDateTV'", TextView.class);
    target.mProjectBossTV = Utils.findRequiredViewAsType(source, R.id.tv_project_boss_set, "field 'mProjectBossTV'", TextView.class);
    target.mProjectBossTelTV = Utils.findRequiredViewAsType(source, R.id.tv_project_boss_tel_set, "field 'mProjectBossTelTV'", TextView.class);
    target.mProjectCardTypeTV = Utils.findRequiredViewAsType(source, R.id.tv_project_card_type_set, "field 'mProjectCardTypeTV'", TextView.class);
    target.mProjectCardNumTV = Utils.findRequiredViewAsType(source, R.id.tv_project_card_num_set, "field 'mProjectCardNumTV'", TextView.class);
    target.mRemarkTV = Utils.findRequiredViewAsType(source, R.id.tv_project_remark_set, "field 'mRemarkTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectBuildUnitDetailActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity holds no view references after unbinding.
    target.mUnitNameTV = null;
    target.mCorpCodeTV = null;
    target.mCorpNameTV = null;
    target.mAddressTV = null;
    target.mTypeTV = null;
    target.mProNameTV = null;
    target.mGODateTV = null;
    target.mLeaveDateTV = null;
    target.mProjectBossTV = null;
    target.mProjectBossTelTV = null;
    target.mProjectCardTypeTV = null;
    target.mProjectCardNumTV = null;
    target.mRemarkTV = null;
  }
}
