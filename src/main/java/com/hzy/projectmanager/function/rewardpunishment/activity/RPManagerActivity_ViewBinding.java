/*
 * Binds the three menu tiles of RPManagerActivity to their layout views and releases them again,
 * while the base binding handles the shared title-bar views.
 */
package com.hzy.projectmanager.function.rewardpunishment.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.MenuBgLayout;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class RPManagerActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private RPManagerActivity target;

  public RPManagerActivity_ViewBinding(RPManagerActivity target) {
    // With no explicit root, the activity's decor view is searched, so the whole window is
    // covered.
    this(target, target.getWindow().getDecorView());
  }

  public RPManagerActivity_ViewBinding(RPManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not a MenuBgLayout,
    // and the message names the field.
    target.mImgInfo = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'mImgInfo'", MenuBgLayout.class);
    target.mImgMine = Utils.findRequiredViewAsType(source, R.id.img_mine, "field 'mImgMine'", MenuBgLayout.class);
    target.mImgNew = Utils.findRequiredViewAsType(source, R.id.img_new, "field 'mImgNew'", MenuBgLayout.class);
  }

  @Override
  public void unbind() {
    RPManagerActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgInfo = null;
    target.mImgMine = null;
    target.mImgNew = null;

    super.unbind();
  }
}
