/*
 * Fills each view field of SettlementListDetailActivity by resource id, and clears the fields
 * again on unbind, after the base binding has handled the inherited views. The one-argument
 * constructor uses the window's decor view as the lookup root. findRequiredViewAsType fails at
 * bind time if an id is missing or its view is not of the expected type.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class SettlementListDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Kept so unbind can clear the same activity's fields; null once unbound.
   */
  private SettlementListDetailActivity target;

  public SettlementListDetailActivity_ViewBinding(SettlementListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementListDetailActivity_ViewBinding(SettlementListDetailActivity target,
      View source) {
    // The base binding runs first, so the inherited views are set before this class's own fields.
    super(target, source);
    this.target = target;

    target.mEtQdName = Utils.findRequiredViewAsType(source, R.id.et_qd_name, "field 'mEtQdName'", EditText.class);
    target.mEtUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'mEtUnit'", EditText.class);
    target.mEtHsMoney = Utils.findRequiredViewAsType(source, R.id.et_hs_money, "field 'mEtHsMoney'", EditText.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mEtShui = Utils.findRequiredViewAsType(source, R.id.et_shui, "field 'mEtShui'", EditText.class);
    target.mTvShuiMoney = Utils.findRequiredViewAsType(source, R.id.tv_shui_money, "field 'mTvShuiMoney'", TextView.class);
    target.mEtMode = Utils.findRequiredViewAsType(source, R.id.et_mode, "field 'mEtMode'", EditText.class);
    target.mTvCompleteCount = Utils.findRequiredViewAsType(source, R.id.tv_complete_count, "field 'mTvCompleteCount'", TextView.class);
    target.mTvCalcCount = Utils.findRequiredViewAsType(source, R.id.tv_calc_count, "field 'mTvCalcCount'", TextView.class);
    target.mEtCanCount = Utils.findRequiredViewAsType(source, R.id.et_can_count, "field 'mEtCanCount'", EditText.class);
    target.mEtCurCalcCount = Utils.findRequiredViewAsType(source, R.id.et_cur_calc_count, "field 'mEtCurCalcCount'", EditText.class);
    target.mTvCurCalcMoney = Utils.findRequiredViewAsType(source, R.id.tv_cur_calc_money, "field 'mTvCurCalcMoney'", TextView.class);
    target.mEtCurApproMoney = Utils.findRequiredViewAsType(source, R.id.et_cur_appro_money, "field 'mEtCurApproMoney'", EditText.class);
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettlementListDetailActivity target = this.target;
    // A second unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtQdName = null;
    target.mEtUnit = null;
    target.mEtHsMoney = null;
    target.mTvPrice = null;
    target.mEtShui = null;
    target.mTvShuiMoney = null;
    target.mEtMode = null;
    target.mTvCompleteCount = null;
    target.mTvCalcCount = null;
    target.mEtCanCount = null;
    target.mEtCurCalcCount = null;
    target.mTvCurCalcMoney = null;
    target.mEtCurApproMoney = null;
    target.mLlBtn = null;

    // Releases the inherited bindings only after this class's own fields are cleared.
    super.unbind();
  }
}
