/*
 * Shows a paged list of lease equipment daily fees that still await confirmation for the id given
 * in the arguments, and lets the user confirm one fee from its row or several selected fees at
 * once. A load runs from getData to the presenter and back to onSuccess or onFailure, with
 * showLoading and hideLoading around it. curPage and isLoadMore are shared between a request and
 * its answer, so getData must set them before onSuccess reads them. When a confirm succeeds, the
 * list reloads from page 1 and a LeaseDeviceCostForAutoActivity host is told to update as well.
 */
package com.hzy.projectmanager.function.lease.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.activity.LeaseDeviceCostForAutoActivity;
import com.hzy.projectmanager.function.lease.adapter.DeviceCostConfirmAdapter;
import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentDetailInfoBean;
import com.hzy.projectmanager.function.lease.contract.NoConfirmCostContract;
import com.hzy.projectmanager.function.lease.presenter.NoConfirmCostPresenter;
import com.hzy.projectmanager.function.lease.view.CostConfirmMoreDialog;
import com.hzy.projectmanager.function.lease.view.CostConfirmOneDialog;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 租赁模块
 * 未确认费用
 */
public class NoConfirmCostFragment extends BaseMvpFragment<NoConfirmCostPresenter> implements NoConfirmCostContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    /**
     * Last page that actually arrived: a fresh load sets it to 1 and only onSuccess raises it, so
     * during a load-more it is one behind the page being requested.
     */
    private int curPage;
    private String mId = "";
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Set by getData and read by onSuccess to decide between appending and replacing the rows.
     */
    private boolean isLoadMore; //是否是加载更多
    /**
     * Non-null only while the progress dialog is showing; showLoading and hideLoading use this as
     * their flag.
     */
    private SweetAlertDialog alertDialog;
    private DeviceCostConfirmAdapter mAdapter;

    /**
     * Stores the id under "id", the same key initData reads back; with a null or empty id no first
     * load is made.
     */
    public static NoConfirmCostFragment newInstance(String id) {
        NoConfirmCostFragment fragment = new NoConfirmCostFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_noconfirmcost;
    }

    @Override
    protected void initView(View view) {
        // The presenter must be attached before initData, because initData may call getData, which
        // calls the presenter.
        mPresenter = new NoConfirmCostPresenter();
        mPresenter.attachView(this);
        initData();
        initListener();
    }

    private void initData() {
        //设置 Adapter
        mAdapter = new DeviceCostConfirmAdapter(R.layout.item_equipment_cost_confirm, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRcvContent.setLayoutManager(layoutManager);
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        // Without arguments or with an empty id, no request is sent and the list shows only the
        // empty view.
        if (getArguments() != null) {
            mId = getArguments().getString("id");
            if (!TextUtils.isEmpty(mId)) {
                getData(false);
            }
        }
    }

    private void getData(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
        // A fresh load always restarts from page 1; load-more asks for the page after the last
        // loaded one, which onSuccess records once it arrives.
        if (!isLoadMore) {
            curPage = 1;
        }
        showLoading();
        // Clearing the no-more-data state on every request lets a refresh or a new search load
        // more again; onSuccess turns it back on once the list is complete.
        mSrlayout.resetNoMoreData();
        mPresenter.getDailyFeeList(mId, mStartTime, mEndTime, isLoadMore ? curPage + 1 : curPage);
    }

    private void initListener() {
        mAdapter.addChildClickViewIds(R.id.confirm_tv);
        // The row's confirm button confirms only that row's fee, through the single-item dialog.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.confirm_tv) {
                LeaseEquipmentDetailInfoBean item = mAdapter.getData().get(position);
                showOneConfirm(item);
            }
        });

        mConfirmBtn.setOnClickListener(v -> isShowMoreDialog());

        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced only when the next page arrives, so a failed load-more
                // requests the same page again.
                getData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull to refresh drops any date range set by searchKeyword before reloading page
                // 1.
                mStartTime = "";
                mEndTime = "";
                getData(false);
            }
        });
    }

    private void showOneConfirm(LeaseEquipmentDetailInfoBean item) {
        if (item == null) {
            return;
        }
        // The id list is built before the dialog, so that confirm sends exactly this row's id as a
        // one-element list.
        List<String> list = new ArrayList<>();
        list.add(item.getId());
        CostConfirmOneDialog dialog = new CostConfirmOneDialog(getActivity());
        dialog.setData(item);
        dialog.setOnClickSearchListener(ct -> {
            //单个维护
            mPresenter.confirmCost(list, String.valueOf(ct.getDuration()));
        });
    }

    /**
     * Collects the ids of rows flagged as selected. An empty list does nothing, and rows with none
     * selected only show a toast instead of the dialog.
     */
    private void isShowMoreDialog() {
        List<LeaseEquipmentDetailInfoBean> data = mAdapter.getData();
        if (ListUtil.isEmpty(data)) {
            return;
        }
        List<String> list = new ArrayList<>();
        if (data.size() > 0) {
            for (LeaseEquipmentDetailInfoBean item : data) {
                if (item.isSelect()) {
                    list.add(item.getId());
                }
            }
        }
        if (list.size() > 0) {
            showMoreConfirmDialog(list);
        } else {
            ToastUtils.showShort("请至少选中一条确认的费用");
        }
    }

    private void showMoreConfirmDialog(List<String> list) {
        CostConfirmMoreDialog dialog = new CostConfirmMoreDialog(getActivity());
        dialog.setOnClickSearchListener(ct -> {
            mPresenter.confirmCost(list, ct);
        });
    }

    @Override
    public void showLoading() {
        // Only one dialog exists at a time, so searchKeyword calling showLoading and getData
        // calling it again still shows a single dialog.
        if (alertDialog == null) {
            alertDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_selecting));
            alertDialog.show();
        }
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void hideLoading() {
        // Nulling the dialog after dismissing lets the next showLoading create a fresh one.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        //关闭刷新
        mSrlayout.finishLoadMore();
        // Both the refresh and the load-more animations are ended, whichever of the two started
        // the request.
        mSrlayout.finishRefresh();
    }

    @Override
    public void onSuccess(List<LeaseEquipmentDetailInfoBean> data, int countNum) {
        // Example with countNum 25 and pages of 10: the first load replaces the list with 10 rows.
        // A load-more asks for page 2, curPage becomes 2 and the list grows to 20. The next one
        // returns 5 rows, the list reaches 25, and load-more is turned off.
        if (!ListUtil.isEmpty(data)) {
            if (isLoadMore) {
                curPage++;
                mAdapter.addData(data);
            } else {
                mAdapter.setNewData(data);
            }
            if (mAdapter.getData().size() >= countNum) {
                mSrlayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // An empty page on load-more leaves the rows and curPage unchanged.
            if (!isLoadMore) {
                //当没有数据时清空全部数据
                mAdapter.setNewData(new ArrayList<>());
            }
        }

        // With no rows at all, the batch confirm button is hidden and load-more is turned off.
        if (mAdapter.getData().size() == 0) {
            //全部隐藏
            mConfirmBtn.setVisibility(View.GONE);
            mSrlayout.finishLoadMoreWithNoMoreData();
        } else {
            mConfirmBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccessConfirm() {
        // Reloads from page 1 after a confirm; under a LeaseDeviceCostForAutoActivity host it also
        // calls that activity's updateConfirmList and isChange.
        getData(false);
        if (getActivity() instanceof LeaseDeviceCostForAutoActivity) {
            ((LeaseDeviceCostForAutoActivity) getActivity()).updateConfirmList();
            ((LeaseDeviceCostForAutoActivity) getActivity()).isChange();
        }
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showShort(msg);
    }


    /**
     * 查询
     *
     * @param startDate 开始时间
     * @param endDate   结束时间
     */
    public void searchKeyword(String startDate, String endDate) {
        // The dates are stored even when the fragment is not visible, so later loads here use them
        // until a pull to refresh clears them.
        mStartTime = startDate;
        mEndTime = endDate;
        if (isVisible()) {
            showLoading();
            getData(false);
        }
    }
}
