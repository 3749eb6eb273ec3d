/*
 * Looks up each of the activity's fourteen annotated view fields by id in the given root view and
 * casts it to its declared type, then clears the same fields on unbind.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class SettlementListEditActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private SettlementListEditActivity target;

    public SettlementListEditActivity_ViewBinding(SettlementListEditActivity target) {
        // With no root given, the window's decor view is searched, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SettlementListEditActivity_ViewBinding(SettlementListEditActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails with an error naming the field if the id is absent or the view has
        // another type, so layout and fields must stay in step.
        target.mEtQdName = Utils.findRequiredViewAsType(source, R.id.et_qd_name, "field 'mEtQdName'", EditText.class);
        target.mEtUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'mEtUnit'", EditText.class);
        target.mEtHsMoney = Utils.findRequiredViewAsType(source, R.id.et_hs_money, "field 'mEtHsMoney'", EditText.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mEtShui = Utils.findRequiredViewAsType(source, R.id.et_shui, "field 'mEtShui'", EditText.class);
        target.mTvShuiMoney = Utils.findRequiredViewAsType(source, R.id.tv_shui_money, "field 'mTvShuiMoney'", TextView.class);
        target.mEtMode = Utils.findRequiredViewAsType(source, R.id.et_mode, "field 'mEtMode'", EditText.class);
        target.mTvCompleteCount = Utils.findRequiredViewAsType(source, R.id.tv_complete_count, "field 'mTvCompleteCount'", TextView.class);
        target.mTvCalcCount = Utils.findRequiredViewAsType(source, R.id.tv_calc_count, "field 'mTvCalcCount'", TextView.class);
        target.mTvCanCount = Utils.findRequiredViewAsType(source, R.id.tv_can_count, "field 'mTvCanCount'", TextView.class);
        target.mEtCurCalcCount = Utils.findRequiredViewAsType(source, R.id.et_cur_calc_count, "field 'mEtCurCalcCount'", EditText.class);
        target.mTvCurCalcMoney = Utils.findRequiredViewAsType(source, R.id.tv_cur_calc_money, "field 'mTvCurCalcMoney'", TextView.class);
        target.mEtCurApproMoney = Utils.findRequiredViewAsType(source, R.id.et_cur_appro_money, "field 'mEtCurApproMoney'", EditText.class);
        target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SettlementListEditActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because target is cleared on
        // the first call.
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
        target.mTvCanCount = null;
        target.mEtCurCalcCount = null;
        target.mTvCurCalcMoney = null;
        target.mEtCurApproMoney = null;
        target.mLlBtn = null;

        // The base class unbinds its own views last, after this class has released the activity's
        // fields.
        super.unbind();
    }
}
