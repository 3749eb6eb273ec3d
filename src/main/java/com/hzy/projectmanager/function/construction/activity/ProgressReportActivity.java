/*
 * Lists project progress reports page by page, with search, pull-to-refresh and manual load-more,
 * and opens a project's report tree on tap. Every request goes through getData, which sets the
 * page number and the isLoadMore mode. The presenter then calls back onSuccess or onError, which
 * read that mode to append or replace rows and to step back the page on failure. showLoading and
 * hideLoading share one progress dialog and also end the refresh layout's animations.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.construction.ProgressReportBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.adapter.ProgressReportAdapter;
import com.hzy.projectmanager.function.construction.contract.ProgressReportContract;
import com.hzy.projectmanager.function.construction.presenter.ProgressReportPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class ProgressReportActivity extends BaseMvpActivity<ProgressReportPresenter> implements ProgressReportContract.View {

    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;
    @BindView(R.id.rv_project_progress)
    RecyclerView mRvProjectProgress;
    @BindView(R.id.set_search)
    SearchEditText mSetSearch;
    private ProgressReportAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;
    /**
     * One-based page index sent to the presenter; it is reset to 1 for the first load, search and
     * pull-down refresh.
     */
    private int mPageNumber = 1;
    /**
     * Mode of the most recent request. Each getData call overwrites it, so a response is handled
     * by the mode of the latest request rather than the one that sent it.
     */
    private boolean isLoadMore;

    @Override
    protected void initView() {
        mPresenter = new ProgressReportPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(getString(R.string.progress_report));
        mBackBtn.setVisibility(View.VISIBLE);
        // Starts with no data; rows arrive through onSuccess, and the empty layout shows while the
        // list has none.
        mAdapter = new ProgressReportAdapter(R.layout.constructionlog_item_progress_report, null);
        mRvProjectProgress.setLayoutManager(new LinearLayoutManager(this));
        mRvProjectProgress.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
        initClick();
        // A search starts again from page 1 with the blocking dialog, using the text currently in
        // the search box.
        mSetSearch.setSearchBtnClickListener(v -> getData(false, true));
        initLoadMore();
        getData(false, true);
    }

    private void initLoadMore() {
        //取消自动加载更多
        mSrLayout.setEnableAutoLoadMore(false);
        mSrLayout.setOnRefreshListener(refreshLayout -> getData(false, false));
        mSrLayout.setOnLoadMoreListener(refreshLayout -> getData(true, false));
    }

    /**
     * The page number changes before the request is sent. A failed load-more steps it back,
     * so the next attempt asks for the same page again.
     */
    private void getData(boolean loadMore, boolean showDialog) {
        this.isLoadMore = loadMore;
        if (this.isLoadMore)
            mPageNumber++;
        else
            mPageNumber = 1;
        if (showDialog)
            showLoading();
        mPresenter.getProgressReportList(mSetSearch.getSearchEtContent(), mPageNumber);
    }

    private void initClick() {
        mBackBtn.setOnClickListener(
                view -> {
                    InputMethodUtil.hide(this);
                    finish();
                });
        // Passes the tapped row's project name as the next screen's title and its project id as
        // "project_id".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            bundle.putString("title", mAdapter.getItem(position).getProject().getName());
            bundle.putString("project_id", mAdapter.getItem(position).getProject().getId());
            readyGo(ProgressReportTreeListActivity.class, bundle);
        });
    }

    @Override
    public void showLoading() {
        // Dismisses any dialog still open first, so repeated calls leave only one dialog showing.
        hideLoading();
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != mSelectDialog) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
        // Also stops both pull animations, since refresh and load-more requests both end their
        // busy state through this method.
        mSrLayout.finishRefresh();
        mSrLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(List<ProgressReportBean> result) {
        if (isLoadMore) {
            if (null != result) mAdapter.addData(result);
        } else mAdapter.setNewData(result);

        // Ten or more rows count as a full page. With 10 rows, load-more stays enabled; with 7
        // rows, or a null result, the footer switches to no more data.
        if (result != null && result.size() >= 10) mSrLayout.resetNoMoreData();
        else mSrLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onError(Throwable e) {
        // For example, a failed request for page 3 leaves mPageNumber at 2.
        if (isLoadMore)
            mPageNumber--;
        TUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.constructionlog_activity_progress_report;
    }
}
