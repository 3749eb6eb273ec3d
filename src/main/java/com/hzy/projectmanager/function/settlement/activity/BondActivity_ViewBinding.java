/*
 * Connects BondActivity's views to its fields and routes taps on both buttons to onClickOk, which
 * tells them apart by view id. unbind undoes this: it clears every field, detaches both click
 * listeners and lets a binding be cleared only once.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class BondActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BondActivity target;

  /**
   * Keeps the btn_ok view so unbind can remove its click listener.
   */
  private View view7f090117;

  /**
   * Keeps the btn_add view for the same reason.
   */
  private View view7f090108;

  public BondActivity_ViewBinding(BondActivity target) {
    // Binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BondActivity_ViewBinding(final BondActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has the wrong type, and the field name in the
    // string is used in that error.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mTvBqmMoney = Utils.findRequiredViewAsType(source, R.id.tv_bqm_money, "field 'mTvBqmMoney'", TextView.class);
    target.mTvSqmMoney = Utils.findRequiredViewAsType(source, R.id.tv_sqm_money, "field 'mTvSqmMoney'", TextView.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClickOk'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    view7f090117 = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onClickOk.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onClickOk(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onClickOk'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", Button.class);
    view7f090108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onClickOk(clicked);
      }
    });
    target.mLlAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'mLlAdd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mTvBqmMoney = null;
    target.mTvSqmMoney = null;
    target.mTvPayMoney = null;
    target.mBtnOk = null;
    target.mBtnAdd = null;
    target.mLlAdd = null;

    // The listeners are removed so that the views no longer refer to the activity.
    view7f090117.setOnClickListener(null);
    view7f090117 = null;
    view7f090108.setOnClickListener(null);
    view7f090108 = null;

    super.unbind();
  }
}
