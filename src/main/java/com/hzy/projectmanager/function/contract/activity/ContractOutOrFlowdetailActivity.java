/*
 * Shows the details of one list row, fetched by the "id" extra. initView shows a progress dialog
 * and then sends the request. The reply arrives in onSuccess, which dismisses the dialog and fills
 * the eleven bound text views, or in onNoListSuccess or onError, which dismiss it and show a
 * toast. Amounts pass through BaseMoneyChangeUtils.showDatePickersLog after String.valueOf, while
 * name, unit, rate and count fields are set as returned.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.bean.ContractOutOrFlowActiveBean;
import com.hzy.projectmanager.function.contract.contract.ContractOutOrFlowActiveContract;
import com.hzy.projectmanager.function.contract.presenter.ContractOutOrFlowActivePresenter;
import com.hzy.projectmanager.function.contract.utils.BaseMoneyChangeUtils;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class ContractOutOrFlowdetailActivity extends BaseMvpActivity<ContractOutOrFlowActivePresenter>
        implements ContractOutOrFlowActiveContract.View {
    @BindView(R.id.tv_tittle_contracts_set)
    TextView mTvTittleContractsSet;
    @BindView(R.id.tv_code_unit_set)
    TextView mTvCodeUnitSet;
    @BindView(R.id.tv_prace_set)
    TextView mTvPraceSet;
    @BindView(R.id.tv_prace_rade_set)
    TextView mTvPraceRadeSet;
    @BindView(R.id.tv_rade_set)
    TextView mTvRadeSet;
    @BindView(R.id.tv_lines_set)
    TextView mTvLinesSet;
    @BindView(R.id.tv_this_num_set)
    TextView mTvThisNumSet;
    @BindView(R.id.tv_this_money_set)
    TextView mTvThisMoneySet;
    @BindView(R.id.tv_audio_money_set)
    TextView mTvAudioMoneySet;
    @BindView(R.id.tv_grant_finish_conut_set)
    TextView mTvGrantFinishConutSet;
    @BindView(R.id.tv_finish_conut_set)
    TextView mTvFinishConutSet;
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contractoutorflowactive;
    }

    @Override
    protected void initView() {
        mPresenter = new ContractOutOrFlowActivePresenter();
        mPresenter.attachView(this);
        initTittle();
        // initTittle runs first so the progress dialog is up before the request goes out.
        initQuest();
    }

    private void initQuest() {
        // A missing extra gives null, which is passed to the presenter unchanged.
        String id = getIntent().getStringExtra("id");
        mPresenter.getContrantFlowList(id);
    }

    private void initTittle() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        mTitleTv.setText(getString(R.string.txt_list_detail));
        mBackBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Does nothing; the progress dialog closes through onSuccess, onNoListSuccess or onError.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // Uses the exception's message when there is one and otherwise its toString, so the toast
        // always has text.
        Toast.makeText(this, e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(ContractOutOrFlowActiveBean body) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        mTvTittleContractsSet.setText(body.getName());
        mTvCodeUnitSet.setText(body.getUnit());
        // Each amount is turned into a string first, then formatted for display.
        mTvPraceSet.setText(BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(body.getPrice())));
        mTvPraceRadeSet.setText(BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(body.getRateMoney())));
        // The rate and the counts below are set as returned, with no formatting.
        mTvRadeSet.setText(body.getRate());
        mTvLinesSet.setText(BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(body.getRateMoney())));
        mTvThisNumSet.setText(body.getCurConut());
        mTvThisMoneySet.setText(BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(body.getPayMoney())));
        mTvAudioMoneySet.setText(BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(body.getAuditMoney())));
        // The finish and grant-finish values go into their own fields.
        mTvGrantFinishConutSet.setText(body.getGrantFinishConut());
        mTvFinishConutSet.setText(body.getFinishConut());
    }

    @Override
    public void onNoListSuccess(String msg) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
}
