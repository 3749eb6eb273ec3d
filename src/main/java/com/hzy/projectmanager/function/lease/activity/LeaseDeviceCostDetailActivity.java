/*
 * Shows the detail of one equipment entry/exit record along with a paged list of its daily cost
 * rows, which can be filtered by state and date range. The record id arrives as the inoutId extra.
 * initData uses it for two presenter calls: one for the header fields, answered in
 * onDeviceDetailSuccess, and one for the cost list through getData. getData and onSuccess share
 * curPage and isLoadMore: a load-more asks for curPage + 1, and curPage advances only when rows
 * for that page arrive. The filter dialog and pull-to-refresh both restart at page 1, and refresh
 * also clears the filters.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.adapter.DeviceCostDetailAdapter;
import com.hzy.projectmanager.function.lease.bean.EquipmentDetailBean;
import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentDetailInfoBean;
import com.hzy.projectmanager.function.lease.contract.LeaseDeviceCostDetaiContract;
import com.hzy.projectmanager.function.lease.presenter.LeaseDeviceCostDetaiPresenter;
import com.hzy.projectmanager.function.lease.view.CostConfirmFliterManualDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.MoneyDotUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备成本信息-设备成本详情
 */
public class LeaseDeviceCostDetailActivity extends BaseMvpActivity<LeaseDeviceCostDetaiPresenter>
        implements LeaseDeviceCostDetaiContract.View {
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    private DeviceCostDetailAdapter mAdapter;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_zu)
    TextView mTvZu;
    @BindView(R.id.tv_project)
    TextView mTvProject;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_from)
    TextView mTvFrom;
    @BindView(R.id.tv_enter_time)
    TextView mTvEnterTime;
    @BindView(R.id.tv_exit_time)
    TextView mTvExitTime;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    private SweetAlertDialog mSelectDialog;

    /**
     * These filter values are sent with every cost-list request; they start empty, and refresh
     * resets them to empty.
     */
    private String mId = "", mState = "", mStartTime = "", mEndTime = "";
    /**
     * The last cost-list page that has loaded; set to 1 on every request that is not a load-more.
     */
    private int curPage;
    private boolean isLoadMore;

    @Override
    protected void initView() {
        mPresenter = new LeaseDeviceCostDetaiPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.title_lease_equilpment_detail));
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);
        initData();
        initListener();
    }

    private void initData() {
        mAdapter = new DeviceCostDetailAdapter(R.layout.item_equipment_cost_confirm);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);


        // Without the inoutId extra no request is made, so the screen stays empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getString("inoutId");
            if (!TextUtils.isEmpty(mId)) {
                mPresenter.getEquipmentInoutDetail(mId);
                getData(false);
            }
        }

    }

    /**
     * b is true for load-more. The no-more-data flag is reset before each request, so an earlier
     * end of list does not block load-more after a refresh or a new filter. Example: with curPage
     * 2, a pull requests page 3 while curPage stays 2 until onSuccess.
     */
    private void getData(boolean b) {
        isLoadMore = b;
        if (!b) {
            curPage = 1;
        }
        showLoading();
        mSrlayout.resetNoMoreData();
        mPresenter.getDailyFeeList(mId, mState, mStartTime, mEndTime, b ? curPage + 1 : curPage);
    }

    private void initListener() {
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // getData(true) asks for the page after curPage; onSuccess advances curPage once
                // that page has arrived.
                getData(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mState = "";
                mStartTime = "";
                mEndTime = "";
                getData(false);
            }
        });

        // Rows whose state is "0" do not open; any other row opens CostModifyRecordActivity with
        // the row passed as cost_detail.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LeaseEquipmentDetailInfoBean bean = mAdapter.getData().get(position);
            if (!"0".equals(bean.getState())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cost_detail", bean);
                readyGo(CostModifyRecordActivity.class, bundle);
            }
        });
    }

    private void initViewData(EquipmentDetailBean bean) {
        if (bean != null) {
            mTvName.setText(bean.getName());
            // Types "1" and "2" each show the tag with a different text; "0" and any other value
            // hide it.
            if (TextUtils.equals(bean.getType(), "0")) {
                mTvZu.setVisibility(View.GONE);
            } else if (TextUtils.equals(bean.getType(), "1")) {
                mTvZu.setVisibility(View.VISIBLE);
                mTvZu.setText(R.string.text_zu);
            } else if (TextUtils.equals(bean.getType(), "2")) {
                mTvZu.setVisibility(View.VISIBLE);
                mTvZu.setText(R.string.text_lin);
            } else {
                mTvZu.setVisibility(View.GONE);
            }

            mTvProject.setText(bean.getProjectName());
            mTvType.setText(bean.getName());
            mTvFrom.setText(bean.getMaterielType());
            String value2 = TimeUtils.millis2String(bean.getActualEnterDate());
            // Keeps at most the first 11 characters of the formatted enter date.
            if (value2.length() > 11) {
                value2 = value2.substring(0, 11);
            }
            mTvEnterTime.setText(value2);
            // An exit date of 0 hides the exit line; otherwise the line shows the formatted date
            // cut to 11 characters.
            if (TextUtils.isEmpty(String.valueOf(bean.getActualExitDate())) || bean.getActualExitDate() == 0) {
                mTvExitTime.setVisibility(View.GONE);
            } else {
                mTvExitTime.setVisibility(View.VISIBLE);
                String value1 = TimeUtils.millis2String(bean.getActualExitDate());
                if (value1.length() > 11) {
                    value1 = value1.substring(0, 11);
                }
                mTvExitTime.setText("退场时间：" + value1);
            }
            // Billing method "0" is shown as automatic and any other value as manual; the total is
            // formatted by MoneyDotUtil with a yuan suffix.
            mTvPayType.setText("0".equals(bean.getBillingMethod()) ? "自动" : "手动");
            mTvTotalMoney.setText(MoneyDotUtil.getShowNum(bean.getTotalCost()) + "元");
        } else {
            ToastUtils.showShort(getString(R.string.toast_equilpment_error));
            finish();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lease_device_cost_detai;
    }

    @Override
    protected void function2Click() {
        // Choosing filters in the dialog stores them and reloads from page 1, replacing the list.
        new CostConfirmFliterManualDialog(this)
                .setOnClickSearchListener((state, startTime, endTime) -> {
                    mState = state;
                    mStartTime = startTime;
                    mEndTime = endTime;
                    getData(false);
                });
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }

        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // Both refresh and load-more indicators are finished because either gesture may have
        // started the request.
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
    }

    @Override
    public void onSuccess(List<LeaseEquipmentDetailInfoBean> list, int total) {
        // Example: with total 25 and 20 rows shown, a load-more that returns 5 rows makes curPage
        // 2 and appends them, and 25 >= 25 turns off further load-more.
        if (!ListUtil.isEmpty(list)) {
            if (isLoadMore) {
                curPage++;
                mAdapter.addData(list);
            } else {
                mAdapter.setNewData(list);
            }
            if (mAdapter.getData().size() >= total) {
                mSrlayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // An empty load-more page keeps the existing rows and leaves curPage unchanged; an
            // empty first page clears the list.
            if (!isLoadMore) {
                mAdapter.setNewData(new ArrayList<>());
            }
        }
        // When there are no rows at all, load-more is disabled so an empty list cannot be pulled
        // for more.
        if (mAdapter.getData().size() == 0) {
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onDeviceDetailSuccess(EquipmentDetailBean bean) {
        if (bean != null) {
            initViewData(bean);
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Opens CostDetailPlanListActivity for the same record, passing mId under the key id.
     */
    @OnClick(R.id.tv_change_plan)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("id", mId);
        readyGo(CostDetailPlanListActivity.class, bundle);
    }
}
