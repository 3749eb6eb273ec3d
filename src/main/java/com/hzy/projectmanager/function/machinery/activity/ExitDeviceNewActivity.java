/*
 * Shows one lease record's exit-fee details and lets the user adjust each device's usage duration
 * before submitting the whole list. The record arrives as a serializable intent extra under
 * "inoutId". Its id drives the presenter's fee-list load, and its fields fill the header views.
 * The presenter then calls back through onSuccess, confirmSuccess, onFailure or onError. Tapping a
 * row opens an edit dialog that recomputes that row's total in place. The confirm button sends
 * every adapter item, edited or not, to the presenter.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekAccountBean;
import com.hzy.projectmanager.function.machinery.adapter.ExitDeviceAdapter;
import com.hzy.projectmanager.function.machinery.bean.ExitDeviceNewBean;
import com.hzy.projectmanager.function.machinery.contract.ExitDeviceNewContract;
import com.hzy.projectmanager.function.machinery.presenter.ExitDeviceNewPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.text.DecimalFormat;
import java.util.List;

/**
 * @Package com.hzy.projectmanager.function.machinery.activity
 * @Description 退场费用确认
 */
public class ExitDeviceNewActivity extends BaseMvpActivity<ExitDeviceNewPresenter> implements ExitDeviceNewContract.View {
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_plan_status)
    TextView mTvState;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_project)
    TextView mTvPro;
    @BindView(R.id.tv_join_data)
    TextView mTvDate;
    @BindView(R.id.tv_total_price)
    TextView mTvMoney;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;
    private ExitDeviceAdapter mAdapter;
    /**
     * Holds the current progress dialog; it is null whenever no loading dialog is showing.
     */
    private SweetAlertDialog alertDialog;
    /**
     * State value that selects the green "enter" badge; any other state, including null, gets the
     * yellow exit badge.
     */
    private static final String ENTER = "enter";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exitdevicenew;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here, before initData, because initData already
        // uses it to start the fee-list request.
        mPresenter = new ExitDeviceNewPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("费用确认");
        initData();
        initListener();
    }

    private void initData() {
        //可以重写onBackPressed方法，并在onBackPressed中加入判断逻辑来决定是否进行返回操作
        mControlBackBtn = false;
        mAdapter = new ExitDeviceAdapter(R.layout.item_lease_equipment_detail_info);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        // The empty view stays visible until onSuccess delivers rows, and also stays if the record
        // extra is missing.
        mAdapter.setEmptyView(R.layout.layout_empty_view);


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            LeaseWeekAccountBean mInoutId = (LeaseWeekAccountBean) extras.getSerializable("inoutId");
            if (mInoutId != null) {
                // The request is only sent when the extra exists, so opening the screen without
                // "inoutId" leaves an empty list and a blank header.
                mPresenter.getDailyFeeList(mInoutId.getId());
                initViewData(mInoutId);
            }
        }
    }

    private void initViewData(LeaseWeekAccountBean mInoutId) {
        if (mInoutId != null) {
            mTvNum.setText(mInoutId.getName());
            if (ENTER.equals(mInoutId.getState())) {
                mTvState.setText(getString(R.string.text_lease_week_account_state_enter));
                mTvState.setBackground(getDrawable(R.mipmap.icon_green_btn));
            } else {
                mTvState.setText(getString(R.string.text_lease_week_account_state_exit));
                mTvState.setBackground(getDrawable(R.mipmap.icon_yellow_btn));
            }
            // A null material type would be formatted as the text "null", so it is replaced with
            // an empty string.
            String type = TextUtils.isEmpty(mInoutId.getMaterielType()) ? "" : mInoutId.getMaterielType();
            mTvType.setText(String.format("%s%s", getString(R.string.txt_equipment_daycost_type), type));
            mTvPro.setText(String.format("%s%s", getString(R.string.text_lease_week_material_add_project_title), mInoutId.getProjectName()));
            mTvDate.setText(String.format("%s%s", getString(R.string.txt_equipment_daycost_enter_date), mInoutId.getActualEnterDate()));
            // Total cost is shown as the bean returns it, with no number formatting applied.
            mTvMoney.setText(String.format("%s", mInoutId.getTotalCost()));
        } else {
            ToastUtils.showShort(getString(R.string.toast_equilpment_error));
            finish();
        }

    }

    private void initListener() {
        mConfirmBtn.setOnClickListener(v -> packExitAccount());
        // The item is read from the adapter at click time, so the dialog edits the same bean
        // object that the list holds.
        mAdapter.setOnItemClickListener((adapter, view, position) -> showRateDialog(position, mAdapter.getItem(position)));
    }

    /**
     * 确认打包数据提交
     */
    private void packExitAccount() {
        // This takes the adapter's live list, so any durations and totals changed through the
        // dialog are included in the submission.
        List<ExitDeviceNewBean> exitDeviceNewBeans = mAdapter.getData();
        if (exitDeviceNewBeans.size() == 0) {
            ToastUtils.showShort(getString(R.string.toast_equipment_no_choose));
            return;
        }
        mPresenter.confirmDailyFee(exitDeviceNewBeans);
    }

    @Override
    protected void onBackBtnClick() {
        // Both back paths report RESULT_OK, the same result as a successful submission, so the
        // caller cannot tell them apart by result code.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 编辑使用时长的dialog
     *
     * @param position
     * @param item
     */
    private void showRateDialog(int position, ExitDeviceNewBean item) {
        /**格式化精度*/
        DecimalFormat fnum = new DecimalFormat("#0.00");
        // The dialog is dismissed before its input is read. Empty input leaves the item unchanged.
        SweetAlertDialog editDialog = DialogUtils.editDialog(this, "使用时长", sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            String inputValue = sweetAlertDialog.getInputEdit().getText().toString();
            if (!TextUtils.isEmpty(inputValue)) {
                double amount = Double.parseDouble(inputValue);
                double price = Double.parseDouble(item.getPrice());
                // The total is duration times unit price, rounded to two decimals. For example,
                // input "2.5" at price "120" gives 300.0, stored as "300.00".
                double newCentRate = amount * price;
                item.setDuration(inputValue);
                item.setTotal(fnum.format(newCentRate));
                // Only this row is redrawn. The header total in mTvMoney is not recalculated.
                mAdapter.setData(position, item);
            }
        });
        editDialog.show();
        // The current duration is prefilled after show() and selected on focus, so typing replaces
        // it.
        editDialog.getInputEdit().setText(String.format("%s", item.getDuration()));
        editDialog.getInputEdit().setSelectAllOnFocus(true);
        // Input is capped at 8 characters. The second filter applies its own numeric rule,
        // configured with 5.
        InputFilter[] filters = {new InputFilter.LengthFilter(8), new MoneyValueFilter().setInt(5)};
        editDialog.getInputEdit().setFilters(filters);
    }

    @Override
    public void showLoading() {
        // Any dialog already showing is dismissed first, so repeated calls never stack progress
        // dialogs.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(ExitDeviceNewActivity.this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onSuccess(List<ExitDeviceNewBean> record) {
        // Replaces the whole list with the loaded records, which also hides the empty view when
        // records exist.
        mAdapter.setNewData(record);
    }

    @Override
    public void confirmSuccess() {
        ToastUtils.showShort("送审成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailure(String code) {
        // The value the presenter passes is shown to the user directly as the message.
        ToastUtils.showShort(code);
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }
}
