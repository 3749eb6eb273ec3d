/*
 * Shows a paged, pull-to-refresh list of open patrol problems. Tapping a row shows its detail, and
 * tapping its tv_do view opens the detail for handling. initView attaches a
 * WatchErrorListPresenter, then initData sets up the list and loads page 1 with empty filters.
 * getData sets curPage and isLoadMore before each presenter call, and onSuccess and onError use
 * them to append or replace rows and to undo a page step. Filter changes reload at once when the
 * fragment is visible, or wait in needRefresh until it is shown. When handling returns RESULT_OK,
 * the host activity is told to refresh records and this list reloads.
 */
package com.hzy.projectmanager.function.keepwatch.fragment;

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
import com.hzy.projectmanager.function.keepwatch.activity.WatchErrorActivity;
import com.hzy.projectmanager.function.keepwatch.activity.WatchErrorDetailActivity;
import com.hzy.projectmanager.function.keepwatch.adapter.WatchErrorAdapter;
import com.hzy.projectmanager.function.keepwatch.bean.WatchErrorListBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchErrorListContract;
import com.hzy.projectmanager.function.keepwatch.presenter.WatchErrorListPresenter;
import com.hzy.projectmanager.function.instashot.adapter.decoration.PinnedHeaderItemDecoration;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Objects;

/**
 * @描述：问题待处理列表
 */
public class WatchErrorListFragment extends BaseMvpFragment<WatchErrorListPresenter> implements WatchErrorListContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    private WatchErrorAdapter mAdapter;
    /**
     * 1-based page last requested; onError steps it back after a failed load more.
     */
    private int curPage;
    /**
     * True while a load-more request is in flight, so onSuccess appends rather than replaces.
     */
    private boolean isLoadMore;
    private SweetAlertDialog alertDialog;
    private String mSearchKeyword;
    private String mProjectId;
    private String mTaskId;
    private String mLocation;
    private String mSdate;
    private String mEdate;
    /**
     * Set when filters change while the fragment is not visible; consumed by onHiddenChanged.
     */
    private boolean needRefresh;

    public static WatchErrorListFragment newInstance() {
        WatchErrorListFragment fragment = new WatchErrorListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_watcherrorlist;
    }

    @Override
    protected void initView(View view) {

        // Attached before initData, which already sends the first request through the presenter.
        mPresenter = new WatchErrorListPresenter();
        mPresenter.attachView(this);

        initData();
        initListener();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        //适配器
        mAdapter = new WatchErrorAdapter(R.layout.item_xg_error_list);
        mRcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcvContent.setAdapter(mAdapter);
        mRcvContent.addItemDecoration(new PinnedHeaderItemDecoration());
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        showLoading();
        cleanData();
        getData(false);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // Load more waits for an explicit pull-up instead of firing at the list end.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshListener(refreshLayout -> getData(false));
        mSrlayout.setOnLoadMoreListener(refreshLayout -> getData(true));

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            WatchErrorListBean bean = mAdapter.getItem(position);
            Bundle bundle = new Bundle();
            // A plain row tap passes the whole bean as a Serializable under "item", with no state
            // or is_new flags.
            bundle.putSerializable("item", bean);
            readyGo(WatchErrorDetailActivity.class, bundle);
        });
        // Child clicks on tv_do reach the listener below only because this id is registered here.
        mAdapter.addChildClickViewIds(R.id.tv_do);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> doError(position));
    }

    @Override
    public void showLoading() {
        // Closes any earlier dialog first, so only one progress dialog is ever open.
        hideLoading();

        alertDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != alertDialog) {
            alertDialog.dismiss();
            alertDialog = null;
        }

        // Ends whichever refresh or load-more animation is running.
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
    }

    @Override
    public void onSuccess(List<WatchErrorListBean> list) {
        if (isLoadMore)
            mAdapter.addData(list);
        else
            mAdapter.setNewData(list);

        // Fewer than 10 rows marks the last page: 4 rows show the no-more-data footer, 10 rows
        // keep load more available.
        if (list.size() < 10)
            mSrlayout.finishLoadMoreWithNoMoreData();
        else
            mSrlayout.resetNoMoreData();
    }

    @Override
    public void onError(Throwable e) {
        // Steps back the page of a failed load more so the next pull retries it.
        if (isLoadMore)
            curPage--;
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * 处理问题
     */
    private void doError(int position) {
        WatchErrorListBean bean = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", bean);
        // Both flags are true here, unlike a plain row tap, which sends neither.
        bundle.putBoolean("state", true);
        bundle.putBoolean("is_new", true);
        // Started for a result; onActivityResult matches this same request code.
        readyGoForResult(WatchErrorDetailActivity.class, 0x1108, bundle);
    }

    /**
     * 获取数据
     */
    private void getData(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;

        if (isLoadMore)
            curPage++;
        else
            curPage = 1;

        // Filters come from the fields at call time, so refresh and load more share the latest
        // search.
        mPresenter.getListData(mSearchKeyword, curPage, mProjectId, mTaskId, mLocation, mSdate, mEdate);
    }

    /**
     * 清除数据
     */
    private void cleanData() {
        mSearchKeyword = "";
        mProjectId = "";
        mLocation = "";
        mTaskId = "";
        mSdate = "";
        mEdate = "";
    }

    /**
     * 工具栏查询
     *
     * @param projectId 项目编号
     * @param taskCode  任务
     * @param location  位置
     * @param sdate     开始时间
     * @param edate     结束时间
     */
    public void onClickSearch(String projectId, String taskCode, String location, String sdate, String edate) {
        this.mProjectId = projectId;
        this.mTaskId = taskCode;
        this.mLocation = location;
        this.mSdate = sdate;
        this.mEdate = edate;

        // When not visible, the filters are only stored, and needRefresh makes the next show
        // reload page 1.
        if (isVisible()) {
            showLoading();
            getData(false);
        } else
            needRefresh = true;
    }

    /**
     * 搜索
     */
    public void searchKeyword(String keyword) {
        this.mSearchKeyword = keyword;

        if (isVisible()) {
            showLoading();
            getData(false);
        } else
            needRefresh = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Clears the flag before loading, so one queued change gives one request.
        if (needRefresh && !hidden) {
            needRefresh = false;
            showLoading();
            getData(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK reloads; a cancelled handling leaves the list as
        // it is.
        if (requestCode == 0x1108 && resultCode == Activity.RESULT_OK) {
            ((WatchErrorActivity) Objects.requireNonNull(getActivity())).needRefreshRecord();

            showLoading();
            getData(false);
        }
    }
}
