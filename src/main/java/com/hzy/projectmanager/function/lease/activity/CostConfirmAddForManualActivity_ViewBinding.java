/*
 * Butter Knife binding for the cost screen. The constructor looks up each annotated view by id in
 * the source view, which is the window's decor view by default, and stores it in the matching
 * activity field; a missing view or one of the wrong type fails with the quoted field name. unbind
 * clears each of those fields, then hands off to the base class binding.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.utils.WrapGirdView;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class CostConfirmAddForManualActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private CostConfirmAddForManualActivity target;

  public CostConfirmAddForManualActivity_ViewBinding(CostConfirmAddForManualActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CostConfirmAddForManualActivity_ViewBinding(CostConfirmAddForManualActivity target,
      View source) {
    // The base binding runs first and sets up the views it owns.
    super(target, source);

    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlChooseTime = Utils.findRequiredViewAsType(source, R.id.ll_choose_time, "field 'mLlChooseTime'", LinearLayout.class);
    target.mTvMererUnit = Utils.findRequiredViewAsType(source, R.id.tv_merer_unit, "field 'mTvMererUnit'", TextView.class);
    target.mEtDailyMeter = Utils.findRequiredViewAsType(source, R.id.et_daily_meter, "field 'mEtDailyMeter'", EditText.class);
    target.mEtDailyNumber = Utils.findRequiredViewAsType(source, R.id.et_daily_number, "field 'mEtDailyNumber'", EditText.class);
    target.mTvNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_number_title, "field 'mTvNumberTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mImageGv = Utils.findRequiredViewAsType(source, R.id.image_gv, "field 'mImageGv'", WrapGirdView.class);
    target.mImageRv = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'mImageRv'", RecyclerView.class);
    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'mSaveBtn'", Button.class);
  }

  @Override
  public void unbind() {
    CostConfirmAddForManualActivity target = this.target;
    // A second unbind is rejected, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mLlChooseTime = null;
    target.mTvMererUnit = null;
    target.mEtDailyMeter = null;
    target.mEtDailyNumber = null;
    target.mTvNumberTitle = null;
    target.mTvPrice = null;
    target.mTvTotal = null;
    target.mImageGv = null;
    target.mImageRv = null;
    target.mSaveBtn = null;

    super.unbind();
  }
}
