/*
 * Lists electricity meters in pages, with search, pull-to-refresh and load-more, and opens
 * ElectricDetailActivity for a tapped row. Every fetch goes through getData, which records whether
 * it is a load-more, moves curPage, and asks the presenter for that page using the search text.
 * onSuccess then appends or replaces the rows and uses the page size to decide whether more can be
 * loaded; onError steps the page back.
 */
package com.hzy.projectmanager.function.water.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.water.adapter.ElectricAdapter;
import com.hzy.projectmanager.function.water.bean.ElectricBaseListBean;
import com.hzy.projectmanager.function.water.bean.ElectricListBean;
import com.hzy.projectmanager.function.water.contract.ElectricListContract;
import com.hzy.projectmanager.function.water.presenter.ElectricListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * description: 电表设备列表
 */

public class ElectricListActivity extends BaseMvpActivity<ElectricListPresenter> implements ElectricListContract.View {
    @BindView(R.id.et_search)
    SearchEditText mEtSearch;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    private ElectricAdapter mAdapter;
    /**
     * Whether the request in flight appends a page; read by onSuccess and onError.
     */
    private boolean isLoadMore;
    /**
     * 1-based page number of the latest request.
     */
    private int curPage;
    private SweetAlertDialog alertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electriclist;
    }

    @Override
    protected void initView() {
        mPresenter = new ElectricListPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("电表设备");

        initData();
        initListener();
        //初始获取数据
        getData(true, false);
    }

    private void initData() {
        mAdapter = new ElectricAdapter(R.layout.item_water);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            toDetail(mAdapter.getItem(position));
        });
    }

    private void toDetail(ElectricListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getId());
        // The meter number is passed under the "name" key, which ElectricDetailActivity shows as
        // its header.
        bundle.putString("name", bean.getMeterNo());
        readyGo(ElectricDetailActivity.class, bundle);
    }

    private void initListener() {
        // Load-more runs only when the user pulls up, not automatically at the end of the list.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh reloads page 1 without the progress dialog; search does the same
            // with the dialog.
            getData(false, false);
        });
        mSrlayout.setOnLoadMoreListener(refreshLayout -> {
            getData(false, true);
        });
        mEtSearch.setSearchBtnClickListener(view -> {
            getData(true, false);
        });
    }

    @Override
    public void showLoading() {
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != alertDialog) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        // Also stops both pull indicators, so one call ends any kind of fetch.
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
    }

    @Override
    public void onSuccess(ElectricBaseListBean bean) {
        List<ElectricListBean> list = null;
        if (bean != null)
            list = bean.getResults();
        // When appending, a null list adds nothing; a refresh replaces all rows with the result.
        if (isLoadMore) {
            if (list != null)
                mAdapter.addData(list);
        } else {
            mAdapter.setNewData(list);
        }
        // A page of 10 or more rows counts as full and re-enables load-more; 7 rows, or a null
        // list, mark the end of the data.
        if (list != null && list.size() >= 10)
            mSrlayout.resetNoMoreData();
        else
            mSrlayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onError(Throwable ex) {
        ToastUtils.showShort(R.string.prompt_service_exception);
        // Steps the page back after a failed load-more so the next pull asks for the same page
        // again: a failed page 3 returns curPage to 2, and the retry requests 3.
        if (isLoadMore && curPage > 1) {
            curPage--;
        }
    }

    private void getData(boolean showDialog, boolean loadMore) {
        if (showDialog) {
            showLoading();
        }
        //如果是加载更多
        isLoadMore = loadMore;
        if (isLoadMore) {
            curPage++;
        } else {
            curPage = 1;
        }
        String meterNo = mEtSearch.getSearchEtContent();
        // The type value is always "1" on this screen.
        String type = "1";
        mPresenter.getData(curPage, meterNo, type);
    }

}
