/*
 * Connects WholeProcessEarlyActivity's two annotated fields to the tab indicator and the pager in
 * the inflated layout, and clears them again in unbind. The one-argument constructor searches the
 * window's decor view. Construction fails if either id is missing or names a view of the wrong
 * type. unbind nulls both fields.
 */
package com.hzy.projectmanager.function.whole.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class WholeProcessEarlyActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private WholeProcessEarlyActivity target;

  @UiThread
  public WholeProcessEarlyActivity_ViewBinding(WholeProcessEarlyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WholeProcessEarlyActivity_ViewBinding(WholeProcessEarlyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mCheckupStatusSiv = Utils.findRequiredViewAsType(source, R.id.checkupStatus_siv, "field 'mCheckupStatusSiv'", ScrollIndicatorView.class);
    target.mCheckupStatusFragmentVp = Utils.findRequiredViewAsType(source, R.id.checkupStatusFragment_vp, "field 'mCheckupStatusFragmentVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WholeProcessEarlyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the null check above and throws.
    this.target = null;

    target.mCheckupStatusSiv = null;
    target.mCheckupStatusFragmentVp = null;

    super.unbind();
  }
}
