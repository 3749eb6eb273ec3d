/*
 * Binds MineOrderActivity's tab indicator and ViewPager fields to views found by id, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType fails if a view is missing or of the wrong type.
 */
package com.hzy.projectmanager.information.shopping.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class MineOrderActivity_ViewBinding implements Unbinder {
  private MineOrderActivity target;

  @UiThread
  public MineOrderActivity_ViewBinding(MineOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOrderActivity_ViewBinding(MineOrderActivity target, View source) {
    this.target = target;

    target.mTabFragmentFiv = Utils.findRequiredViewAsType(source, R.id.materialsTab_fiv, "field 'mTabFragmentFiv'", FixedIndicatorView.class);
    target.mTypeFragmentVp = Utils.findRequiredViewAsType(source, R.id.materialsType_vp, "field 'mTypeFragmentVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call has already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields marks the binding as spent even though the local
    // copy still clears the views.
    this.target = null;

    target.mTabFragmentFiv = null;
    target.mTypeFragmentVp = null;
  }
}
