/*
 * Looks up each of the activity's view fields by id in the layout and stores it on the activity.
 * It connects the address row and confirm button to onViewClicked through debouncing click
 * listeners. The one-argument constructor uses the window's decor view as the root for lookups.
 * unbind() clears every field and both listeners, and can run only once, because the target is set
 * to null on the first call.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.common.widget.WrapGirdView;

public class EasyIncomeActivity_ViewBinding implements Unbinder {
  private EasyIncomeActivity target;

  /**
   * Holds the address row so that unbind can detach its listener.
   */
  private View view7f090065;

  /**
   * Holds the confirm button for the same reason.
   */
  private View view7f0901b8;

  public EasyIncomeActivity_ViewBinding(EasyIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EasyIncomeActivity_ViewBinding(final EasyIncomeActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, makes the lookup fail. The string names the field in
    // that error.
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    target.mCountEt = Utils.findRequiredViewAsType(source, R.id.count_et, "field 'mCountEt'", EditText.class);
    target.mUnitSp = Utils.findRequiredViewAsType(source, R.id.unit_sp, "field 'mUnitSp'", MySpinner.class);
    target.mBudgetSp = Utils.findRequiredViewAsType(source, R.id.budget_sp, "field 'mBudgetSp'", MySpinner.class);
    target.mEndTimeEt = Utils.findRequiredViewAsType(source, R.id.end_time_et, "field 'mEndTimeEt'", EditText.class);
    target.mChooseNoAddrTv = Utils.findRequiredViewAsType(source, R.id.choose_no_addr_tv, "field 'mChooseNoAddrTv'", TextView.class);
    target.mChooseHasAddrTv = Utils.findRequiredViewAsType(source, R.id.choose_has_addr_tv, "field 'mChooseHasAddrTv'", TextView.class);
    // The address view is found once, then cast for the field, stored for unbind, and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.address_tv, "field 'mAddressTv' and method 'onViewClicked'");
    target.mAddressTv = Utils.castView(view, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    view7f090065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHasAddrLayout = Utils.findRequiredViewAsType(source, R.id.has_addr_layout, "field 'mHasAddrLayout'", LinearLayout.class);
    // Kept as a plain View, so no cast is needed.
    target.mHasAddrLine = Utils.findRequiredView(source, R.id.has_addr_line, "field 'mHasAddrLine'");
    target.mContactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'mContactTv'", TextView.class);
    target.mGoodsDesEt = Utils.findRequiredViewAsType(source, R.id.goods_des_et, "field 'mGoodsDesEt'", EditText.class);
    target.mReqRv = Utils.findRequiredViewAsType(source, R.id.req_rv, "field 'mReqRv'", RecyclerView.class);
    target.mImageGv = Utils.findRequiredViewAsType(source, R.id.image_gv, "field 'mImageGv'", WrapGirdView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onViewClicked'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
    view7f0901b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EasyIncomeActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEt = null;
    target.mTypeTv = null;
    target.mCountEt = null;
    target.mUnitSp = null;
    target.mBudgetSp = null;
    target.mEndTimeEt = null;
    target.mChooseNoAddrTv = null;
    target.mChooseHasAddrTv = null;
    target.mAddressTv = null;
    target.mHasAddrLayout = null;
    target.mHasAddrLine = null;
    target.mContactTv = null;
    target.mGoodsDesEt = null;
    target.mReqRv = null;
    target.mImageGv = null;
    target.mConfirmBtn = null;

    // Detaching the listeners stops clicks from reaching the cleared activity.
    view7f090065.setOnClickListener(null);
    view7f090065 = null;
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
  }
}
