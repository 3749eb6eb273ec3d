/*
 * Shows a pageable list of elevator records that reloads on pull-down and fetches further pages on
 * pull-up. Every request goes through the presenter's getElevatorList with the current page
 * number, and the presenter answers through onSuccess or onFail. The isLoadMore flag is set just
 * before each request and tells those callbacks whether to append rows or replace them. curPage
 * tracks the last page requested. Tapping a row opens the detail screen with that row's id.
 */
package com.hzy.projectmanager.function.elevator.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.elevator.adapter.ConditionListAdapter;
import com.hzy.projectmanager.function.elevator.bean.ElevatorConditionListBean;
import com.hzy.projectmanager.function.elevator.contract.ElevatorConditionListContract;
import com.hzy.projectmanager.function.elevator.presenter.ElevatorConditionListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Description:电梯列表
 */
public class ElevatorConditionListActivity extends BaseMvpActivity<ElevatorConditionListPresenter>
        implements ElevatorConditionListContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    private SweetAlertDialog mSelectDialog;
    private ConditionListAdapter mAdapter;
    private boolean isLoadMore;//加载更多
    /**
     * Last page requested, counting from 1. It is reset to 1 on resume and refresh, raised on
     * load-more and lowered again when that load-more fails.
     */
    private int curPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_elevator_condition_list;
    }

    @Override
    protected void initView() {
        mPresenter = new ElevatorConditionListPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.text_title_real_time_working);

        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isLoadMore = false;
        curPage = 1;
        mPresenter.getElevatorList(curPage);
    }

    private void initAdapter() {
        mAdapter = new ConditionListAdapter(R.layout.item_condition_list,this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The id goes under the key "id", the same key the detail screen reads from its intent
            // extras.
            bundle.putString("id",mAdapter.getItem(position).getId());
            readyGo(ElevatorDetailActivity.class,bundle);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // Load-more starts only on an explicit pull-up, not automatically when the list reaches
        // its end.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The page number advances before the request and is rolled back in onFail if
                // the request fails.
                curPage++;
                mPresenter.getElevatorList(curPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                curPage = 1;
                mPresenter.getElevatorList(curPage);
            }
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
    }

    @Override
    public void onSuccess(List<ElevatorConditionListBean> data) {
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
        if (data != null) {
            if (isLoadMore) {
                mAdapter.addData(data);
            } else {
                mAdapter.setNewData(data);
            }
            //因为默认每页 显示 10 条，如果数据小于10，就说明没有数据了
            if (data.size() < 10) {
                mSrlayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A null result is treated as the end of the list, and the rows already shown are
            // kept.
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onFail(String msg) {
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
        // Only a failed load-more steps the page back, so the next pull-up asks for the same page
        // again; a failed refresh stays on page 1.
        if (isLoadMore) {
            curPage--;
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void onError(Throwable e) {

    }
}
