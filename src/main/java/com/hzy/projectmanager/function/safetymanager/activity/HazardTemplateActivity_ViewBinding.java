/*
 * Binds the four view fields of HazardTemplateActivity to views found by id under a source view,
 * and clears them again in unbind. Each lookup is required, so a missing id or a view of the wrong
 * class fails while the binding is being built, not later on first use.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.CustomViewPager;
import com.hzy.projectmanager.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class HazardTemplateActivity_ViewBinding implements Unbinder {
  private HazardTemplateActivity target;

  public HazardTemplateActivity_ViewBinding(HazardTemplateActivity target) {
    // The decor view covers the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HazardTemplateActivity_ViewBinding(HazardTemplateActivity target, View source) {
    this.target = target;

    target.mHazardTemplateTabFiv = Utils.findRequiredViewAsType(source, R.id.hazardTemplateTab_fiv, "field 'mHazardTemplateTabFiv'", FixedIndicatorView.class);
    target.mHazardTemplateFmVp = Utils.findRequiredViewAsType(source, R.id.hazardTemplateFm_vp, "field 'mHazardTemplateFmVp'", CustomViewPager.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HazardTemplateActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHazardTemplateTabFiv = null;
    target.mHazardTemplateFmVp = null;
    target.mBackBtn = null;
    target.mTitleTv = null;
  }
}
