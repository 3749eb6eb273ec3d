/*
 * Shows one contract's customer, bank account and contact details as six label and value rows.
 * initView attaches the presenter and then lets initTittle fill the labels and read the "id"
 * extra. It then asks the presenter for that contract, whose onSuccess fills the value column.
 * Each group of values is written only when its part of the response is non-null, so missing parts
 * leave their rows blank.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.bean.IncomeContractDetilBean;
import com.hzy.projectmanager.function.contract.contract.ContractDetailContract;
import com.hzy.projectmanager.function.contract.presenter.ContractDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * @Description : 功能：合同详情
 */
public class ContractDetailActivity extends BaseMvpActivity<ContractDetailPresenter>
        implements ContractDetailContract.View {

    /**
     * Each row pairs a label view with a "_set" value view; labels are filled in initTittle,
     * values in onSuccess.
     */
    @BindView(R.id.tv_titlt_one)
    TextView mTvTitltCostomrtName;
    @BindView(R.id.tv_titlt_one_set)
    TextView mTvTitltCostomrtNameSet;
    @BindView(R.id.tv_titlt_two)
    TextView mTvBankTittle;
    @BindView(R.id.tv_titlt_two_set)
    TextView mTvBankTittlSet;
    @BindView(R.id.tv_titlt_three)
    TextView mTvBankNumTitlt;
    @BindView(R.id.tv_titlt_three_set)
    TextView mTvBankNumTitltSet;
    @BindView(R.id.tv_titlt_four)
    TextView mTvBankNameTitlt;
    @BindView(R.id.tv_titlt_four_set)
    TextView mTvBankNameTitltSet;
    @BindView(R.id.tv_titlt_five)
    TextView mTvPeopleTitlt;
    @BindView(R.id.tv_titlt_five_set)
    TextView mTvPeopleTitltSet;
    @BindView(R.id.tv_titlt_six)
    TextView mTvTelTitlt;
    @BindView(R.id.tv_titlt_six_set)
    TextView mTvTelTitltSet;

    @Override
    protected void initView() {
        mPresenter = new ContractDetailPresenter();
        mPresenter.attachView(this);
        // initTittle both sets up the labels and returns the "id" extra, so it must run before
        // getinfo; an absent extra gives a null id.
        String id = initTittle();
        mPresenter.getinfo(id);
        
    }

    private String initTittle() {
        mTitleTv.setText(getString(R.string.txt_detail));
        mBackBtn.setVisibility(View.VISIBLE);
        String id = getIntent().getStringExtra("id");
        String tittle = getIntent().getStringExtra("tittle");
        // The first row's label can be overridden by a "tittle" extra; an absent or empty one
        // falls back to the default customer label.
        if (!TextUtils.isEmpty(tittle)) {
            mTvTitltCostomrtName.setText(tittle);
        } else {
            mTvTitltCostomrtName.setText(getString(R.string.customer_tittle));
        }
        mTvBankTittle.setText(getString(R.string.name_of_the_account));
        mTvBankNumTitlt.setText(getString(R.string.bank_num));
        mTvBankNameTitlt.setText(getString(R.string.bank));
        // onSuccess writes the contact's name under this fifth label and the contact's phone under
        // the sixth.
        mTvPeopleTitlt.setText(getString(R.string.number_phone));
        mTvTelTitlt.setText(getString(R.string.contact_phone_number));
        return id;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contractdetail;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNoListSuccess(String msg) {

    }

    @Override
    public void onSuccess(IncomeContractDetilBean bean) {
        // bean itself is used without a null check; only its customer, bank and contact parts are
        // tested, each independently.
        if (bean.getCustomer()!=null){
            mTvTitltCostomrtNameSet.setText(bean.getCustomer().getName());
        }
        if (bean.getBankInfo()!=null){
            mTvBankTittlSet.setText(bean.getBankInfo().getAccountName());
            mTvBankNumTitltSet.setText(bean.getBankInfo().getBankNo());
            mTvBankNameTitltSet.setText(bean.getBankInfo().getBankName());
        }
        if (bean.getCustomerContact()!=null){
        mTvPeopleTitltSet.setText(bean.getCustomerContact().getContactsName());
        mTvTelTitltSet.setText(bean.getCustomerContact().getContactsPhone());
    }
    }
}
