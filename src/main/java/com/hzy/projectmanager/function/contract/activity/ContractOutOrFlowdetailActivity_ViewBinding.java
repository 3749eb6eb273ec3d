/*
 * Wires eleven TextView fields of ContractOutOrFlowdetailActivity to views in its layout and
 * clears them again. The one-argument constructor uses the activity window's decor view as the
 * root for every lookup. The two-argument constructor lets BaseMvpActivity_ViewBinding bind its
 * part first, then finds each id under the root and casts it to TextView. unbind may run only
 * once: it drops the stored target, nulls the fields, then hands on to the parent's unbind.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ContractOutOrFlowdetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Held only from construction until unbind; it is null afterwards, which is how a repeated
   * unbind is detected.
   */
  private ContractOutOrFlowdetailActivity target;

  public ContractOutOrFlowdetailActivity_ViewBinding(ContractOutOrFlowdetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractOutOrFlowdetailActivity_ViewBinding(ContractOutOrFlowdetailActivity target,
      View source) {
    // The parent class binds its own part from the same root before any of these fields is set.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not a
    // TextView; the quoted string names the field in that error.
    target.mTvTittleContractsSet = Utils.findRequiredViewAsType(source, R.id.tv_tittle_contracts_set, "field 'mTvTittleContractsSet'", TextView.class);
    target.mTvCodeUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_code_unit_set, "field 'mTvCodeUnitSet'", TextView.class);
    target.mTvPraceSet = Utils.findRequiredViewAsType(source, R.id.tv_prace_set, "field 'mTvPraceSet'", TextView.class);
    target.mTvPraceRadeSet = Utils.findRequiredViewAsType(source, R.id.tv_prace_rade_set, "field 'mTvPraceRadeSet'", TextView.class);
    target.mTvRadeSet = Utils.findRequiredViewAsType(source, R.id.tv_rade_set, "field 'mTvRadeSet'", TextView.class);
    target.mTvLinesSet = Utils.findRequiredViewAsType(source, R.id.tv_lines_set, "field 'mTvLinesSet'", TextView.class);
    target.mTvThisNumSet = Utils.findRequiredViewAsType(source, R.id.tv_this_num_set, "field 'mTvThisNumSet'", TextView.class);
    target.mTvThisMoneySet = Utils.findRequiredViewAsType(source, R.id.tv_this_money_set, "field 'mTvThisMoneySet'", TextView.class);
    target.mTvAudioMoneySet = Utils.findRequiredViewAsType(source, R.id.tv_audio_money_set, "field 'mTvAudioMoneySet'", TextView.class);
    target.mTvGrantFinishConutSet = Utils.findRequiredViewAsType(source, R.id.tv_grant_finish_conut_set, "field 'mTvGrantFinishConutSet'", TextView.class);
    target.mTvFinishConutSet = Utils.findRequiredViewAsType(source, R.id.tv_finish_conut_set, "field 'mTvFinishConutSet'", TextView.class);
  }

  @Override
  public void unbind() {
    ContractOutOrFlowdetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTittleContractsSet = null;
    target.mTvCodeUnitSet = null;
    target.mTvPraceSet = null;
    target.mTvPraceRadeSet = null;
    target.mTvRadeSet = null;
    target.mTvLinesSet = null;
    target.mTvThisNumSet = null;
    target.mTvThisMoneySet = null;
    target.mTvAudioMoneySet = null;
    target.mTvGrantFinishConutSet = null;
    target.mTvFinishConutSet = null;

    // These fields are cleared before the parent releases its own bindings, the reverse of the
    // constructor's order.
    super.unbind();
  }
}
