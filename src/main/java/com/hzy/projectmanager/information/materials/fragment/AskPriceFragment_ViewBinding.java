/*
 * Connects AskPriceFragment's five view fields to views found by id in the inflated layout, and
 * clears them again on unbind. Utils.findRequiredViewAsType throws when a view is missing or of
 * the wrong type, so a layout without one of these ids fails at bind time rather than later.
 */
package com.hzy.projectmanager.information.materials.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AskPriceFragment_ViewBinding implements Unbinder {
  private AskPriceFragment target;

  public AskPriceFragment_ViewBinding(AskPriceFragment target, View source) {
    this.target = target;

    target.mAskPriceRv = Utils.findRequiredViewAsType(source, R.id.askPrice_rv, "field 'mAskPriceRv'", RecyclerView.class);
    target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
    target.mPaixuLayout = Utils.findRequiredViewAsType(source, R.id.paixu_layout, "field 'mPaixuLayout'", LinearLayout.class);
    target.mShaixuanLayout = Utils.findRequiredViewAsType(source, R.id.shaixuan_layout, "field 'mShaixuanLayout'", LinearLayout.class);
    target.mFliterLayout = Utils.findRequiredViewAsType(source, R.id.fliter_layout, "field 'mFliterLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AskPriceFragment target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once the layout is gone.
    target.mAskPriceRv = null;
    target.mSrLayout = null;
    target.mPaixuLayout = null;
    target.mShaixuanLayout = null;
    target.mFliterLayout = null;
  }
}
