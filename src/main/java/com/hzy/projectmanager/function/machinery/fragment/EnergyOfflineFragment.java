/*
 * Shows a paged list of EnergyBean records from EnergyOfflinePresenter, filtered by keyword,
 * project, type, equipment and date range, with pull-to-refresh and load-more. Tapping a row opens
 * the detail screen, and the fee and compare buttons open the confirm and compare screens; an OK
 * result from any of them reloads page one. Every load goes through getData, which sets the page
 * number and the append-or-replace mode that onSuccess reads back when the presenter answers.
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
import com.hzy.projectmanager.function.machinery.contract.EnergyOfflineContract;
import com.hzy.projectmanager.function.machinery.presenter.EnergyOfflinePresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class EnergyOfflineFragment extends BaseMvpFragment<EnergyOfflinePresenter> implements EnergyOfflineContract.View {
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    /**
     * Page number sent with the next request: it is reset to 1 on every fetch that is not a
     * load-more and goes up by one per load-more (first load 1, two load-mores 3, refresh back to
     * 1).
     */
    private int curPage;
    private SweetAlertDialog alertDialog;
    private EnergyAdapter mAdapter;
    private String mKeyWord = "";
    /**
     * Mode of the latest getData call, which onSuccess reads to decide whether to append the page
     * or replace the list.
     */
    private boolean isLoadMore;
    private String mProjectId;
    private String mTypeId;
    private String mEquipmentId;
    private String mStartDate;
    private String mEndDate;

    public static EnergyOfflineFragment newInstance() {
        EnergyOfflineFragment fragment = new EnergyOfflineFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_energyoffline;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new EnergyOfflinePresenter();
        mPresenter.attachView(this);
        initData();
        initListener();

        // Sets the filters to empty strings instead of null before any request is built.
        cleanData();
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
            bundle.putString("type", "exit");
            // All three screens use request code 4357, so onActivityResult reloads after any of
            // them returns OK.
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
        // No dialog here because the refresh layout shows its own indicator; clean=true drops any
        // filter set through doFilter.
        mSrlayout.setOnRefreshListener(refreshLayout -> getData(false,false, true));
        // Load-more passes clean=false, so the next page is requested with the current filters.
        mSrlayout.setOnLoadMoreListener(refreshLayout -> getData(false,true, false));
    }

    @Override
    public void showLoading() {
        // Dismisses a dialog that is already showing, so a second call replaces it instead of
        // leaving the first one on screen.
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
        // Also ends the refresh and load-more animations, so one hideLoading call closes whichever
        // indicator the request started.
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

        // Fewer than 10 items counts as the last page: 7 items shows the no-more-data footer and
        // stops load-more, while 10 items turns it back on.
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
        // Each return to this screen reloads page 1 with a dialog and clears the filters.
        getData(true,false, true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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

        // Runs after the page is set and before the request, so a clean fetch sends empty filters.
        if (clean)
            cleanData();

        mPresenter.getEnergyData(mKeyWord, curPage, mEquipmentId, mProjectId, mTypeId, mStartDate, mEndDate);
    }

    public void searchKeyword(String keyword) {
        mKeyWord = keyword;

        // While hidden, only the keyword is stored; the next getData sends it, for example when
        // onHiddenChanged shows this fragment.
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
            // clean=false keeps the values just set; with true, cleanData would blank them before
            // the request.
            getData(true,false, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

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
