/*
 * Attaches the contract detail activity's twelve TextView fields, six labels and six values, to
 * views found by id under a root view, and nulls them again in unbind. The ids pair tv_titlt_one
 * through tv_titlt_six with their "_set" twins. The one-argument constructor uses the activity
 * window's decor view as root. The parent binding is created before these lookups and released
 * after the fields are cleared.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

/**
 * @Description : 功能：合同详情
 */
public class ContractDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ContractDetailActivity target;

  public ContractDetailActivity_ViewBinding(ContractDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractDetailActivity_ViewBinding(ContractDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup is required, so a layout lacking any of the twelve ids makes construction fail,
    // with the quoted field name in the error.
    target.mTvTitltCostomrtName = Utils.findRequiredViewAsType(source, R.id.tv_titlt_one, "field 'mTvTitltCostomrtName'", TextView.class);
    target.mTvTitltCostomrtNameSet = Utils.findRequiredViewAsType(source, R.id.tv_titlt_one_set, "field 'mTvTitltCostomrtNameSet'", TextView.class);
    target.mTvBankTittle = Utils.findRequiredViewAsType(source, R.id.tv_titlt_two, "field 'mTvBankTittle'", TextView.class);
    target.mTvBankTittlSet = Utils.findRequiredViewAsType(source, R.id.tv_titlt_two_set, "field 'mTvBankTittlSet'", TextView.class);
    target.mTvBankNumTitlt = Utils.findRequiredViewAsType(source, R.id.tv_titlt_three, "field 'mTvBankNumTitlt'", TextView.class);
    target.mTvBankNumTitltSet = Utils.findRequiredViewAsType(source, R.id.tv_titlt_three_set, "field 'mTvBankNumTitltSet'", TextView.class);
    target.mTvBankNameTitlt = Utils.findRequiredViewAsType(source, R.id.tv_titlt_four, "field 'mTvBankNameTitlt'", TextView.class);
    target.mTvBankNameTitltSet = Utils.findRequiredViewAsType(source, R.id.tv_titlt_four_set, "field 'mTvBankNameTitltSet'", TextView.class);
    target.mTvPeopleTitlt = Utils.findRequiredViewAsType(source, R.id.tv_titlt_five, "field 'mTvPeopleTitlt'", TextView.class);
    target.mTvPeopleTitltSet = Utils.findRequiredViewAsType(source, R.id.tv_titlt_five_set, "field 'mTvPeopleTitltSet'", TextView.class);
    target.mTvTelTitlt = Utils.findRequiredViewAsType(source, R.id.tv_titlt_six, "field 'mTvTelTitlt'", TextView.class);
    target.mTvTelTitltSet = Utils.findRequiredViewAsType(source, R.id.tv_titlt_six_set, "field 'mTvTelTitltSet'", TextView.class);
  }

  @Override
  public void unbind() {
    ContractDetailActivity target = this.target;
    // Calling unbind twice throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all twelve fields drops the activity's references to its views; any use of them
    // afterwards meets a null reference.
    target.mTvTitltCostomrtName = null;
    target.mTvTitltCostomrtNameSet = null;
    target.mTvBankTittle = null;
    target.mTvBankTittlSet = null;
    target.mTvBankNumTitlt = null;
    target.mTvBankNumTitltSet = null;
    target.mTvBankNameTitlt = null;
    target.mTvBankNameTitltSet = null;
    target.mTvPeopleTitlt = null;
    target.mTvPeopleTitltSet = null;
    target.mTvTelTitlt = null;
    target.mTvTelTitltSet = null;

    super.unbind();
  }
}
