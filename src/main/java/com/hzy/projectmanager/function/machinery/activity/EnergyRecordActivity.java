/*
 * Shows one energy record's header fields and a list of its change records. initView reads an
 * EnergyDetailBean from the "bean" intent extra and fills the header from it. It then asks
 * EnergyRecordPresenter to load records by the bean's id. The presenter reports back through the
 * contract callbacks showLoading, hideLoading, onSuccess and onError. The adapter is set up before
 * that request, so onSuccess always has a list to fill. With no bean, there is no header and no
 * request.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.adapter.EnergyRecordAdapter;
import com.hzy.projectmanager.function.machinery.bean.EnergyDetailBean;
import com.hzy.projectmanager.function.machinery.bean.EnergyRecordBean;
import com.hzy.projectmanager.function.machinery.contract.EnergyRecordContract;
import com.hzy.projectmanager.function.machinery.presenter.EnergyRecordPresenter;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.util.List;

/**
 * 描述:能耗变更记录
 */
public class EnergyRecordActivity extends BaseMvpActivity<EnergyRecordPresenter> implements EnergyRecordContract.View {

    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_blue)
    TextView mTvBlue;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_sheng)
    TextView mTvSheng;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_del)
    TextView mTvDel;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    /**
     * Progress dialog shown while loading; null whenever none is showing.
     */
    private SweetAlertDialog alertDialog;
    private EnergyRecordAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_energyrecord;
    }

    @Override
    protected void initView() {
        mPresenter = new EnergyRecordPresenter();
        // Attaching before getData lets the presenter call back into this view.
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("能耗变更记录");
        Bundle bundleExtra = getIntent().getExtras();
        EnergyDetailBean bean = null;
        // If there are no extras or no "bean" key, bean stays null, and both the header and the
        // load are skipped.
        if (bundleExtra != null)
        {
            bean = (EnergyDetailBean) bundleExtra.getSerializable("bean");
        }
        initAdapter();
        if (bean != null)
        {
            showHead(bean);
            mPresenter.getData(bean.getId());
        }
    }

    private void initAdapter() {
        mAdapter = new EnergyRecordAdapter(R.layout.item_energy_record);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        // This layout shows while the adapter holds no rows, for example when no bean was passed.
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    private void showHead(EnergyDetailBean bean) {
        mTvName.setText(bean.getConsumptionTypeLabel());
        mTvDate.setText(DateFormatUtil.formatDate(bean.getOperateDate()));
        mTvSheng.setText(MoneyDotUtil.getShowNum(bean.getConsumptionCount(), true));
        mTvUnit.setText(bean.getConsumptionUnit());
        // Shows yes when a repair date is present, and no when it is null or empty.
        mTvBlue.setText(getString(TextUtils.isEmpty(bean.getRepairDate()) ? R.string.txt_no : R.string.txt_yes));
        mTvPrice.setText(MoneyDotUtil.getShowNum(bean.getUnitPrice(),true));
        mTvTotalPrice.setText(MoneyDotUtil.getShowNum(bean.getSum(),true));
        // Status "1", "2" and "0" each get their own label and color. Any other value, null
        // included, leaves the state view as the layout defines it.
        if (TextUtils.equals(bean.getStatus(),"1"))
        {
            mTvState.setText("已确认");
            mTvState.setTextColor(ContextCompat.getColor(this,R.color.common_menu_blue));
        }else if (TextUtils.equals(bean.getStatus(),"2"))
        {
            mTvState.setText("已对账");
            mTvState.setTextColor(ContextCompat.getColor(this,R.color.green_00));
        }else if (TextUtils.equals(bean.getStatus(),"0"))
        {
            mTvState.setText("未确认");
            mTvState.setTextColor(ContextCompat.getColor(this,R.color.common_menu_orange));
        }
        // The delete control is always hidden on this screen.
        mTvDel.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // Dismissing first means repeated calls never leave an earlier dialog open with no
        // reference to it.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            // Clearing the reference makes a second hideLoading call do nothing.
            alertDialog = null;
        }
    }

    @Override
    public void onSuccess(List<EnergyRecordBean> list) {
        // Replaces any rows shown before with the loaded list.
        mAdapter.setNewData(list);
    }

    @Override
    public void onError(Throwable e) {
        // The error detail is dropped, and the user sees only a generic service-error toast.
        ToastUtils.showShort(R.string.prompt_service_exception);
    }


}
