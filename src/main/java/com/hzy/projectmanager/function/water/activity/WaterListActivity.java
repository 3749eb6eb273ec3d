/*
 * Shows a searchable, paged list of water-meter devices and opens a detail screen when a row is
 * tapped. initView attaches an ElectricListPresenter, sets up the adapter and listeners, then asks
 * for page 1. Search, pull-down and pull-up all go through getData, which sets curPage and the
 * isLoadMore flag before calling the presenter. The presenter answers through onSuccess or
 * onError. Those callbacks read the same two fields to decide whether to replace or append rows
 * and whether to step the page back.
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
 * 水表设备页面
 */
public class WaterListActivity extends BaseMvpActivity<ElectricListPresenter> implements ElectricListContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    @BindView(R.id.et_search)
    SearchEditText mEtSearch;
    private ElectricAdapter mAdapter;
    /**
     * 当前页码
     */
    private int curPage;
    /**
     * Mode of the most recent request: onSuccess appends rows when it is true and replaces the
     * list when it is false.
     */
    private boolean isLoadMore;
    /**
     * Progress dialog shown only for the first load and for searches; it is null while none is
     * showing.
     */
    private SweetAlertDialog alertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electriclist;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before getData runs, because its getData returns without
        // sending a request when no view is attached.
        mPresenter = new ElectricListPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("水表设备");

        // The adapter is installed before the first request so that onSuccess always has a list to
        // fill.
        initData();
        initListener();
        getData(true, false);
    }

    private void initData() {
        mAdapter = new ElectricAdapter(R.layout.item_water);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        mAdapter.setOnItemClickListener((adapter, view, position) -> toDetail(mAdapter.getItem(position)));
    }

    private void toDetail(ElectricListBean record) {
        Bundle bundle = new Bundle();
        bundle.putString("id", record.getId());
        // The extras are keyed "id" and "name", so the receiving screen has to read these same
        // keys.
        bundle.putString("name", record.getMeterNo());
        readyGo(WaterDetailActivity.class, bundle);
    }

    private void initListener() {
        //是否关闭自动加载更多,默认为true
        mSrlayout.setEnableAutoLoadMore(false);
        //下拉刷新
        mSrlayout.setOnRefreshListener(refreshLayout -> getData(false, false));
        //上拉加载
        mSrlayout.setOnLoadMoreListener(refreshLayout -> getData(false, true));

        // A search restarts from page 1 with the dialog shown, using whatever text the field holds
        // at click time.
        mEtSearch.setSearchBtnClickListener(view -> getData(true, false));
    }

    @Override
    public void showLoading() {
        // Dismissing first keeps at most one dialog open when two loads start one after another.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        // Both header and footer are finished whichever gesture started the request, since the
        // presenter calls this once for each reply it handles.
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
    }

    @Override
    public void onSuccess(ElectricBaseListBean body) {
        List<ElectricListBean> records = null;
        if (body != null) {
            records = body.getResults();
        }

        // On load-more a null page adds nothing; on refresh or search the list is replaced, even
        // by null.
        if (isLoadMore) {
            if (records != null) {
                mAdapter.addData(records);
            }
        } else {
            mAdapter.setNewData(records);
        }

        // The threshold of 10 matches pageRecords in ElectricListPresenter. For example, a full
        // page of 10 rows re-enables pull-up, while 7 rows or a null page show the end footer.
        if (records != null && records.size() >= 10) {
            mSrlayout.resetNoMoreData();
        } else {
            //显示加载完毕 Footer
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onError(Throwable e) {
        // For example, a failed request for page 3 sets curPage back to 2, so the next pull-up
        // asks for 3 again. The curPage > 1 check keeps the page from dropping below 1.
        if (isLoadMore && curPage > 1) {
            curPage--;
        }
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    private void getData(boolean needShowLoading, boolean isLoadMore) {
        if (needShowLoading) {
            showLoading();
        }
        this.isLoadMore = isLoadMore;
        if (isLoadMore) {
            // On load-more the page number increases before the request and is rolled back on
            // error, so a failed page is requested again on the next pull.
            curPage++;
        } else {
            // Refresh and search always restart at page 1, so the next onSuccess replaces the list
            // rather than appending to it.
            curPage = 1;
        }
        // The third argument is passed through unchanged to the request's type field.
        mPresenter.getData(curPage, mEtSearch.getSearchEtContent(), "2");
    }

}
