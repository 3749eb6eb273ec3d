/*
 * Shows history records page by page, with pull-to-refresh, pull-up load more and a search button.
 * initView attaches the presenter, wires the adapter and listeners, and loads page 1.
 * getDataListByType sets curPage and isLoadMore before asking the presenter. onSuccess and onError
 * then read those fields to decide whether to append or replace the list, and whether to roll back
 * the page. Those fields describe only the latest request.
 */
package com.hzy.projectmanager.smartsite.discharge.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.projectmanager.smartsite.discharge.bean.DischargeDeviceBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.discharge.adapter.DischargeEquipmentListAdapter;
import com.hzy.projectmanager.smartsite.discharge.contract.DischargeHistoryContract;
import com.hzy.projectmanager.smartsite.discharge.presenter.DischargeHistoryPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.List;

/**
 * function:历史记录
 */
public class DischargeHistoryActivity extends BaseMvpActivity<DischargeHistoryPresenter>
        implements DischargeHistoryContract.View {

    @BindView(R.id.search_et)
    SearchEditText mSearchEt;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    private SweetAlertDialog mSelectDialog;

    /**
     * The list adapter is created once in initAdapter. Refreshes replace its data and load-more
     * calls append to it.
     */
    private DischargeEquipmentListAdapter mAdapter;
    /**
     * Records whether the latest request was a load more, so its result can be appended instead of
     * replacing the list.
     */
    private boolean isLoadMore;
    /**
     * Starts at 1 and holds the page last requested.
     */
    private int curPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.discharge_activity_history;
    }

    @Override
    protected void initView() {
        // The view must be attached before the first load, because results come back through this
        // Activity.
        mPresenter = new DischargeHistoryPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(getString(R.string.txt_discharge_menu_history_title));
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
        initListener();
        // The first load shows no progress dialog. Only the search button shows one.
        getDataListByType(false);
    }

    @Override
    public void showLoading() {
        // Dismissing any existing dialog first means repeated calls leave exactly one dialog on
        // screen.
        hideLoading();
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
    }

    private void initAdapter() {
        mAdapter = new DischargeEquipmentListAdapter(R.layout.discharge_item_equipment_info_list);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
        // The clicked item is passed whole as a Serializable under key "DischargeDeviceBean", the
        // key the detail screen reads back; the data bean must stay Serializable.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("DischargeDeviceBean", (Serializable) mAdapter.getData().get(position));
            readyGo(DischargeHistoryDetailActivity.class, bundle);
        });
    }

    private void initListener() {
        mSearchEt.setSearchBtnClickListener(v -> {
            showLoading();
            getDataListByType(false);
        });
        // Clearing the search text does not reload the list.
        mSearchEt.setSearchCleanIvClickListener(view -> mSearchEt.setSearchEtContent(""));

        // With auto load more turned off, the next page loads only when the user pulls up.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshListener(refreshLayout -> getDataListByType(false));
        mSrlayout.setOnLoadMoreListener(refreshLayout -> getDataListByType(true));
    }

    /**
     * For example, after pages 1 and 2 are loaded, curPage is 2. A load more then asks for page 3,
     * while a refresh or search goes back to page 1.
     */
    private void getDataListByType(boolean loadMore) {
        this.isLoadMore = loadMore;
        if (loadMore) {
            curPage++;
        } else {
            curPage = 1;
        }
        mPresenter.getDecices(curPage);
    }

    @Override
    public void onSuccess(List<DischargeDeviceBean> data) {
        // Both finish calls run whatever kind of request just ended, so neither indicator keeps
        // spinning.
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
        // A load more adds its page to the end; a refresh or search replaces the list.
        if (isLoadMore) {
            if (data != null) {
                mAdapter.addData(data);
            }
        } else {
            mAdapter.setList(data);
        }
        // A page of 10 or more items means more may follow. Fewer items or null marks the end. For
        // example, a page of 7 items stops further load more.
        if (data != null && data.size() >= 10) {
            mSrlayout.resetNoMoreData();
        } else {
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
        // A failed load more hands its page back, so the next pull asks for the same page again.
        if (isLoadMore && curPage > 1) {
            curPage--;
            // Clearing the flag keeps a later error from decrementing again. For example, a failed
            // page 3 falls back to 2.
            isLoadMore = false;
        }
        TUtils.showShort(R.string.prompt_service_exception);
    }
}
