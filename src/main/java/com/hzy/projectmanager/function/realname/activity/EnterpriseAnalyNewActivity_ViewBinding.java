/*
 * Finds the tab labels, indicator views, tab containers and ViewPager of
 * EnterpriseAnalyNewActivity by id, assigns them to the activity's fields, and sets those fields
 * back to null on unbind. The activity's code uses these fields, so they hold views only between
 * binding and unbind. A second unbind throws.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class EnterpriseAnalyNewActivity_ViewBinding implements Unbinder {
  private EnterpriseAnalyNewActivity target;

  /**
   * Binds against the decor view, so ids are searched across the whole window content.
   */
  public EnterpriseAnalyNewActivity_ViewBinding(EnterpriseAnalyNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseAnalyNewActivity_ViewBinding(EnterpriseAnalyNewActivity target, View source) {
    this.target = target;

    target.mItemJk = Utils.findRequiredViewAsType(source, R.id.item_jk, "field 'mItemJk'", TextView.class);
    // The indicators are bound as plain View because the activity only changes their visibility.
    // The other lookups also check that the view is of the requested class and throw if it is not.
    target.mVJk = Utils.findRequiredView(source, R.id.v_jk, "field 'mVJk'");
    target.mItemMonthKq = Utils.findRequiredViewAsType(source, R.id.item_month_kq, "field 'mItemMonthKq'", TextView.class);
    target.mVMx = Utils.findRequiredView(source, R.id.v_mx, "field 'mVMx'");
    target.mItemMonthTj = Utils.findRequiredViewAsType(source, R.id.item_month_tj, "field 'mItemMonthTj'", TextView.class);
    target.mVTj = Utils.findRequiredView(source, R.id.v_tj, "field 'mVTj'");
    target.mMainViewPager = Utils.findRequiredViewAsType(source, R.id.mainViewPager, "field 'mMainViewPager'", ViewPager.class);
    target.mLlPeojectMon = Utils.findRequiredViewAsType(source, R.id.ll_peoject_mon, "field 'mLlPeojectMon'", LinearLayout.class);
    target.mLlDay = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'mLlDay'", LinearLayout.class);
    target.mLlMonth = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'mLlMonth'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnterpriseAnalyNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the activity's view fields are null, so any later use of them by the activity's
    // code would fail.
    this.target = null;

    target.mItemJk = null;
    target.mVJk = null;
    target.mItemMonthKq = null;
    target.mVMx = null;
    target.mItemMonthTj = null;
    target.mVTj = null;
    target.mMainViewPager = null;
    target.mLlPeojectMon = null;
    target.mLlDay = null;
    target.mLlMonth = null;
  }
}
