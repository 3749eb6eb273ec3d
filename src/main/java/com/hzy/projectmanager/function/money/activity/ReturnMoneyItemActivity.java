/*
 * Drives a form for creating or editing a list-type refund: the user picks a refund type, then a
 * plan, then ticks rows and enters an amount for each, and the activity submits the ticked rows
 * through its presenter. Picking a type clears the plan and rows. Picking a plan stores its id in
 * mFundsId and asks the presenter for that plan's details. The details callback fills the payee
 * fields and requests rows with mId, mFundsId and "0". When an "id" extra is present, the
 * presenter is asked for that record, and onDetailSuccess restores the type, plan and text fields
 * before requesting plan details again. mList is shared by the click handlers, countMoney and
 * save, and the shown total is recomputed from it after every change.
 */
package com.hzy.projectmanager.function.money.activity;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.money.adapter.ReturnMoneyItemAdapter;
import com.hzy.projectmanager.function.money.bean.FundsDetailBean;
import com.hzy.projectmanager.function.money.bean.ListMonryTypeBean;
import com.hzy.projectmanager.function.money.bean.ReturmMoneyDetail;
import com.hzy.projectmanager.function.money.bean.ReturnMoneyBean;
import com.hzy.projectmanager.function.money.bean.ReturnMoneyItemBean;
import com.hzy.projectmanager.function.money.contract.ReturnMoneyItemContract;
import com.hzy.projectmanager.function.money.presenter.ReturnMoneyItemPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.BaseMoneyChange;
import com.hzy.projectmanager.utils.UserUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Describe 新增/编辑计量清单退款（billType 为 "2"），编辑时带 "id"。
 * 先选退款类型（收款/付款）和计划，再勾选结算清单并填写本次退款金额。
 */
public class ReturnMoneyItemActivity extends BaseMvpActivity<ReturnMoneyItemPresenter> implements ReturnMoneyItemContract.View {

    TextView mTvMoneyTypeSet;
    TextView mTvMoneyPalnSet;
    EditText mEtInvoiceName;
    TextView mTvCreatDateSet;
    TextView mTvPeople;
    TextView mTvMoneyPalnSupplyNameSet;
    TextView mTvMoneyPalnNameSet;
    TextView mTvNameOfTheAccountSet;
    TextView mTvBankNumberSet;
    TextView mTvCreatBankSet;
    TextView mTvContactPhoneNumberSet;
    TextView mTvNumberPhoneSet;
    TextView mTvCreatPeopleSet;
    EditText mTvPlanToDescribeTittleSet;
    RecyclerView mRvPayPlan;
    /**
     * Shows the formatted sum of this-time amounts over ticked rows; save sends this text as the
     * total.
     */
    TextView mTvThisSet;
    /**
     * A click on R.id.cancel_btn submits the form through save().
     */
    Button mCancelBtn;
    TextView mTvTittleSet;

    /**
     * 单据类型：1 普通，2 计量清单
     */
    private static final String BILL_TYPE = "2";
    /**
     * Null or empty when adding; when editing it holds the intent's "id" and is passed to the
     * getContract calls and to save.
     */
    private String mId;
    /**
     * 退款类型：1 收款，2 付款
     */
    private String mReturnType;
    /**
     * Id of the chosen plan; save requires it. It is set from the picker or the loaded record, and
     * reset to empty when the refund type changes.
     */
    private String mFundsId;
    /**
     * Plan options from the last onListTypeSuccess; the picker's returned index is parsed and used
     * to read this list.
     */
    private List<ListMonryTypeBean> mTypeList;
    /**
     * Starts as an empty list so countMoney and save work before any rows arrive;
     * onListContractSuccess replaces it and hands it to the adapter.
     */
    private List<ReturnMoneyItemBean> mList = new ArrayList<>();
    private ReturnMoneyItemAdapter mAdapter;
    /**
     * Progress dialog created on the first submit and reused afterwards; hideLoading dismisses it.
     */
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_returnmoneyedit;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before any request below, including the edit-mode load at
        // the end of this method.
        mPresenter = new ReturnMoneyItemPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mId = getIntent().getStringExtra("id");
        // An empty or missing "id" means a new record.
        mTitleTv.setText(TextUtils.isEmpty(mId) ? "新增清单退款" : "编辑清单退款");
        // Defaults for a new record are the current user's name and today's date; onDetailSuccess
        // overwrites both when editing.
        mTvCreatPeopleSet.setText(UserUtils.getUserName(SPUtils.getInstance().getString("uuid")));
        mTvCreatDateSet.setText(BaseCompareUtil.initDate());

        // Created with no data; rows arrive later through setNewData.
        mAdapter = new ReturnMoneyItemAdapter(R.layout.item_return_money_item_detail, null);
        // Turns off the list's own vertical scrolling.
        mRvPayPlan.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvPayPlan.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // Only the tick icon and the amount field report child clicks, and both handlers index
        // mList by the adapter position.
        mAdapter.addChildClickViewIds(R.id.iv_click, R.id.tv_this_money);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_click) {
                ReturnMoneyItemBean bean = mList.get(position);
                // Toggles between "1" and "0"; any other value, including null, becomes "1".
                bean.setSelected("1".equals(bean.getSelected()) ? "0" : "1");
                countMoney();
            } else if (view.getId() == R.id.tv_this_money) {
                onChoose(position);
            }
        });

        if (!TextUtils.isEmpty(mId)) {
            mPresenter.getContract(mId);
        }
    }

    /**
     * Sums thisPayment over rows whose selected is "1" and whose amount is not blank. For example,
     * ticked rows of "100.5" and "20" give 120.5, while unticked or blank rows add nothing. It
     * then formats the total and refreshes every row so tick states redraw.
     */
    private void countMoney() {
        double num = 0;
        for (ReturnMoneyItemBean bean : mList) {
            if ("1".equals(bean.getSelected()) && !TextUtils.isEmpty(bean.getThisPayment())) {
                num += Double.parseDouble(bean.getThisPayment());
            }
        }
        mTvThisSet.setText(BaseMoneyChange.moneyChange(String.valueOf(num)));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 填写某条合同的本次退款金额
     */
    private void onChoose(int position) {
        EditText num = new EditText(this);
        num.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        new AlertDialog.Builder(this)
                .setTitle("本次退款金额(元)")
                .setView(num)
                .setNegativeButton(R.string.btn_cancel, null)
                .setPositiveButton(R.string.btn_confirm, (dialog, which) -> {
                    String numTv = num.getText().toString();
                    // An empty entry leaves the row's amount unchanged.
                    if (!TextUtils.isEmpty(numTv)) {
                        try {
                            // Stored in Double's text form, so typing "12" saves "12.0"; an
                            // unparsable entry returns without storing or recounting.
                            mList.get(position).setThisPayment(String.valueOf(Double.parseDouble(numTv)));
                        } catch (NumberFormatException e) {
                            return;
                        }
                        countMoney();
                    }
                })
                .show();
    }

    /**
     * Validates the form, collects the ticked rows and submits them. Every failed check returns
     * early with a toast, before the progress dialog is shown.
     */
    private void save() {
        // Ignores a repeated tap within BaseClick's fast-click window.
        if (BaseClick.isFastClick()) {
            return;
        }
        // Type, plan, title and date are required; remarks are not.
        if (TextUtils.isEmpty(mReturnType) || TextUtils.isEmpty(mFundsId) || TextUtils.isEmpty(mEtInvoiceName.getText().toString())
                || TextUtils.isEmpty(mTvCreatDateSet.getText().toString())) {
            Toast.makeText(this, "请将必填项填写完整后提交", Toast.LENGTH_LONG).show();
            return;
        }
        InputMethodUtil.hide(this);
        List<ReturnMoneyBean> list = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        // Each ticked row becomes a ReturnMoneyBean carrying the plan id, the row id as
        // fundsRecordId and the row's amount. Its id also goes into the comma-joined list, so ids
        // a and b give "a,b".
        for (ReturnMoneyItemBean bean : mList) {
            if ("1".equals(bean.getSelected())) {
                ReturnMoneyBean returnMoneyBean = new ReturnMoneyBean();
                returnMoneyBean.setFundsId(mFundsId);
                returnMoneyBean.setFundsRecordId(bean.getId());
                returnMoneyBean.setMoney(bean.getThisPayment());
                list.add(returnMoneyBean);
                ids.add(bean.getId());
            }
        }
        // At least one ticked row is required.
        if (list.isEmpty()) {
            Toast.makeText(this, "请选择清单后提交", Toast.LENGTH_LONG).show();
            return;
        }
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        // The total sent is mTvThisSet's formatted text, not a recomputed number.
        mPresenter.save(mId, mEtInvoiceName.getText().toString(), TextUtils.join(",", ids), mTvCreatDateSet.getText().toString(),
                mTvPlanToDescribeTittleSet.getText().toString(), BILL_TYPE, mReturnType,
                mTvThisSet.getText().toString(), mTvCreatPeopleSet.getText().toString(), list, mFundsId);
    }

    /**
     * Routes clicks on the type, plan and date fields and on the submit button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_money_type_set:
                String[] types = {"收款", "付款"};
                BaseCompareUtil.showDilogPickersCode("退款类型", this, types, (code, index) -> {
                    mTvMoneyTypeSet.setText(code);
                    // The picker's index is a string: "0" (the first option) maps to return type
                    // "1", and any other index maps to "2".
                    mReturnType = "0".equals(index) ? "1" : "2";
                    // 更换类型后需重新选择计划
                    mFundsId = "";
                    mTvMoneyPalnSet.setText("");
                    // Clearing the rows and recounting sets the shown total back to zero.
                    mList.clear();
                    countMoney();
                });
                break;
            case R.id.tv_money_paln_set:
                // The plan request is keyed by the return type and BILL_TYPE, so a type must be
                // chosen first.
                if (TextUtils.isEmpty(mReturnType)) {
                    Toast.makeText(this, "请先选择退款类型", Toast.LENGTH_LONG).show();
                } else {
                    mPresenter.getinfo(mReturnType, BILL_TYPE);
                }
                break;
            case R.id.tv_creat_date_set:
                BaseCompareUtil.showDatePickers(Calendar.getInstance(), this, mTvCreatDateSet);
                break;
            case R.id.cancel_btn:
                save();
                break;
            default:
                break;
        }
    }

    /**
     * An empty or null list only shows a toast and leaves mTypeList as it was. Otherwise each
     * plan's fundsNum becomes a picker label in the same order, so the chosen index, parsed back
     * to an int, reads the matching plan id. That id replaces mFundsId, and the plan's details are
     * requested.
     */
    @Override
    public void onListTypeSuccess(List<ListMonryTypeBean> listMonryTypeBeans) {
        if (ListUtil.isEmpty(listMonryTypeBeans)) {
            Toast.makeText(this, "暂无可选计划", Toast.LENGTH_LONG).show();
            return;
        }
        mTypeList = listMonryTypeBeans;
        String[] items = new String[mTypeList.size()];
        for (int i = 0; i < mTypeList.size(); i++) {
            items[i] = mTypeList.get(i).getFundsNum();
        }
        BaseCompareUtil.showDilogPickersCode("计划", this, items, (code, index) -> {
            mTvMoneyPalnSet.setText(code);
            mFundsId = mTypeList.get(Integer.parseInt(index)).getId();
            mPresenter.getinfo(mFundsId);
        });
    }

    /**
     * Fills the payee and bank fields when details are present. It then requests rows for mId and
     * mFundsId with "0", even when the details are null.
     */
    @Override
    public void onListTypeInfoSuccess(FundsDetailBean bean) {
        if (bean != null) {
            mTvMoneyPalnSupplyNameSet.setText(bean.getCustomerName());
            mTvMoneyPalnNameSet.setText(bean.getProjectName());
            mTvNameOfTheAccountSet.setText(bean.getAccountName());
            mTvBankNumberSet.setText(bean.getBankNo());
            mTvCreatBankSet.setText(bean.getBankName());
            mTvContactPhoneNumberSet.setText(bean.getContactsPhone());
            mTvNumberPhoneSet.setText(bean.getContactsName());
        }
        mPresenter.getContract(mId, mFundsId, "0");
    }

    /**
     * Replaces mList with the new rows, or with an empty list for null, gives it to the adapter
     * and recomputes the total from any rows already ticked.
     */
    @Override
    public void onListContractSuccess(List<ReturnMoneyItemBean> listContractBeans) {
        mList = listContractBeans == null ? new ArrayList<>() : listContractBeans;
        mAdapter.setNewData(mList);
        countMoney();
    }

    /**
     * Restores an existing record: return type "1" shows the first label and any other value shows
     * the second. It then requests plan details for the restored mFundsId.
     */
    @Override
    public void onDetailSuccess(ReturmMoneyDetail detail) {
        if (detail == null) {
            return;
        }
        mReturnType = detail.getReturnType();
        mTvMoneyTypeSet.setText("1".equals(mReturnType) ? "收款" : "付款");
        mTvMoneyPalnSet.setText(detail.getFundsNum());
        mEtInvoiceName.setText(detail.getTitle());
        mTvCreatDateSet.setText(detail.getApplyDate());
        mTvCreatPeopleSet.setText(detail.getApplyBy());
        mTvPlanToDescribeTittleSet.setText(detail.getRemarks());
        mFundsId = detail.getFundsId();
        mPresenter.getinfo(mFundsId);
    }

    /**
     * Closes the progress dialog, reports success and finishes the screen.
     */
    @Override
    public void onSuccess(String message) {
        hideLoading();
        Toast.makeText(this, getString(R.string.save_successful), Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onAudioSuccess(String message) {

    }

    /**
     * Closes the progress dialog and shows the message as given, keeping the screen open.
     */
    @Override
    public void onNoListSuccess(String message) {
        hideLoading();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    /**
     * Only closes the progress dialog; no message is shown.
     */
    @Override
    public void onError(Throwable e) {
        hideLoading();
    }
}
