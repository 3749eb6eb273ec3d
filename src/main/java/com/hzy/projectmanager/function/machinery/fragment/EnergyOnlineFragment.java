/*
 * Lists EnergyBean records page by page through EnergyOnlinePresenter, with a keyword and project,
 * type, equipment and date filters, pull-to-refresh and load-more. A row tap opens the detail
 * screen, and its fee and compare buttons open the confirm screen (type "enter") and the compare
 * screen. getData sets the page and the load-more flag before asking the presenter, and onSuccess
 * uses that flag to append or replace rows and to decide whether more pages can load.
 */
package com.hzy.projectmanager.function.machinery.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.activity.EnergyCompareActivity;
import com.hzy.projectmanager.function.machinery.activity.EnergyConfirmActivity;
import com.hzy.projectmanager.function.machinery.activity.EnergyDetailActivity;
import com.hzy.projectmanager.function.machinery.adapter.EnergyAdapter;
import com.hzy.projectmanager.function.machinery.bean.EnergyBean;
import com.hzy.projectmanager.function.machinery.contract.EnergyOnlineContract;
import com.hzy.projectmanager.function.machinery.presenter.EnergyOnlinePresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class EnergyOnlineFragment extends BaseMvpFragment<EnergyOnlinePresenter> implements EnergyOnlineContract.View {
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    /**
     * Next page to request: set to 1 for every fresh load and raised by one per load-more, so a
     * refresh after two load-mores goes from 3 back to 1.
     */
    private int curPage;
    private SweetAlertDialog alertDialog;
    private EnergyAdapter mAdapter;
    private String mKeyWord = "";
    /**
     * Set by each getData call and read by onSuccess; true appends the returned rows and false
     * replaces the list.
     */
    private boolean isLoadMore;
    /**
     * Filters start as null until a clean fetch such as the one onResume makes sets them to empty
     * strings.
     */
    private String mProjectId;
    private String mTypeId;
    private String mEquipmentId;
    private String mStartDate;
    private String mEndDate;

    public static EnergyOnlineFragment newInstance() {
        EnergyOnlineFragment fragment = new EnergyOnlineFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_energyonline;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new EnergyOnlinePresenter();
        mPresenter.attachView(this);
        initData();
        initListener();
    }

    private void initData() {
        // 初始化适配器
        mAdapter = new EnergyAdapter(R.layout.item_energy);
        mRcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        // item点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> toDetail(mAdapter.getItem(position)));
        // 子个点击事件
        mAdapter.addChildClickViewIds(R.id.tv_fee, R.id.tv_compare);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(position, view));
    }

    private void onChildClick(int position, View view) {
        EnergyBean item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        if (view.getId() == R.id.tv_fee) {
            // 入场费用确认
            bundle.putString("type", "enter");
            // The confirm, compare and detail screens share request code 4357, which
            // onActivityResult checks before it reloads.
            readyGoForResult(EnergyConfirmActivity.class, 4357, bundle);
        } else if (view.getId() == R.id.tv_compare) {
            // 核对记录
            readyGoForResult(EnergyCompareActivity.class, 4357, bundle);
        }
    }

    private void toDetail(EnergyBean energyBean) {
        Bundle bundle = new Bundle();
        bundle.putString("id", energyBean.getId());
        readyGoForResult(EnergyDetailActivity.class,4357, bundle);
    }

    private void initListener() {
        mSrlayout.setEnableAutoLoadMore(false);
        // Pull-to-refresh skips the dialog, because the layout animates itself, and resets the
        // filters.
        mSrlayout.setOnRefreshListener(refreshLayout -> getData(false,false, true));
        // Load-more passes clean=false, so the filters are kept when the next page is
        // requested.
        mSrlayout.setOnLoadMoreListener(refreshLayout -> getData(false,true, false));
    }

    @Override
    public void showLoading() {
        // Closes any dialog already shown so that only one progress dialog is tracked at a time.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(getContext(), getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        // Stops both refresh and load-more indicators, whichever one is running.
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
    }

    @Override
    public void onSuccess(List<EnergyBean> data) {
        if (isLoadMore) {
            // 加载更多
            if (data != null)
                mAdapter.addData(data);
        } else {
            mAdapter.setNewData(data);
        }

        // A page of 10 or more rows leaves load-more enabled; for example 4 rows marks the list as
        // ended until a reset.
        if (data != null && data.size() >= 10) {
            mSrlayout.resetNoMoreData();
        } else {
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 with a dialog each time the fragment resumes, which also clears the
        // filters.
        getData(true,false, true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers show and hide switches that do not pass through onResume.
        if (!hidden)
            getData(true,false, true);
    }

    private void getData(boolean isShow,boolean loadMore, boolean clean) {
        if (isShow)
            showLoading();

        isLoadMore = loadMore;
        if (isLoadMore) {
            curPage++;
        } else {
            curPage = 1;
        }

        // Placed after the page update and before the presenter call, so the request sees the
        // cleared values.
        if (clean)
            cleanData();

        mPresenter.getEnergyData(mKeyWord, curPage, mEquipmentId, mProjectId, mTypeId, mStartDate, mEndDate);
    }

    public void searchKeyword(String keyword) {
        mKeyWord = keyword;

        // If hidden, the new keyword waits for the next load; a visible search also clears the
        // filters because clean is true.
        if (isVisible()) {
            getData(true,false, true);
        }
    }

    public void doFilter(String projectId, String typeId, String equipmentId, String startDate, String endDate) {
        mProjectId = projectId;
        mTypeId = typeId;
        mEquipmentId = equipmentId;
        mStartDate = startDate;
        mEndDate = endDate;

        if (isVisible()) {
            // clean=false keeps the new filter; a later refresh or resume clears it.
            getData(true,false, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result under 4357 reloads; a cancel keeps the current rows and page.
        if (requestCode == 4357 && resultCode==Activity.RESULT_OK) {
            getData(true,false, true);
        }
    }

    private void cleanData() {
        mProjectId = "";
        mTypeId = "";
        mEquipmentId = "";
        mStartDate = "";
        mEndDate = "";
    }
}
