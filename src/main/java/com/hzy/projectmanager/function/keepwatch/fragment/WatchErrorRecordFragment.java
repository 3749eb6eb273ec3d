/*
 * Shows a paged, pull-to-refresh list of recorded patrol problems and opens a problem's detail
 * when a row is tapped. initView attaches a WatchErrorRecordPresenter, then initData sets up the
 * list and loads page 1 with empty filters. getData records curPage and isLoadMore before each
 * presenter call, and onSuccess and onError read them to append or replace rows and to undo a page
 * step. Filter changes reload at once when the fragment is visible. Otherwise they wait in
 * needRefresh, which setNeedRefresh also lets outside code set, until onHiddenChanged reports the
 * fragment shown.
 */
package com.hzy.projectmanager.function.keepwatch.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.keepwatch.activity.WatchErrorDetailActivity;
import com.hzy.projectmanager.function.keepwatch.adapter.WatchErrorRecordAdapter;
import com.hzy.projectmanager.function.keepwatch.bean.WatchErrorListBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchErrorRecordContract;
import com.hzy.projectmanager.function.keepwatch.presenter.WatchErrorRecordPresenter;
import com.hzy.projectmanager.function.instashot.adapter.decoration.PinnedHeaderItemDecoration;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * @描述：问题记录
 */
public class WatchErrorRecordFragment extends BaseMvpFragment<WatchErrorRecordPresenter> implements WatchErrorRecordContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    private WatchErrorRecordAdapter mAdapter;
    /**
     * 1-based page last requested; getData moves it and onError moves it back.
     */
    private int curPage;
    /**
     * Decides whether the next reply is appended (load more) or replaces the list.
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
     * Turns true in initData; before that, a hidden search stores filters without queuing a
     * reload.
     */
    private boolean showing;
    /**
     * Queued reload for the next time the fragment is shown.
     */
    private boolean needRefresh;

    public static WatchErrorRecordFragment newInstance() {
        WatchErrorRecordFragment fragment = new WatchErrorRecordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_watcherrorrecord;
    }

    @Override
    protected void initView(View view) {

        // Must be attached before initData, since initData requests page 1 through it.
        mPresenter = new WatchErrorRecordPresenter();
        mPresenter.attachView(this);

        initData();
        initListener();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        //适配器
        mAdapter = new WatchErrorRecordAdapter(R.layout.item_xg_error_record);
        mRcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcvContent.setAdapter(mAdapter);
        mRcvContent.addItemDecoration(new PinnedHeaderItemDecoration());
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        //数据
        curPage = 1;

        // From here on, searches made while hidden queue a reload through needRefresh.
        showing = true;

        showLoading();
        cleanData();
        getData(false);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // Load more only runs on an explicit pull-up.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshListener(refreshLayout -> getData(false));
        mSrlayout.setOnLoadMoreListener(refreshLayout -> getData(true));

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            WatchErrorListBean bean = mAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("item", bean);
            bundle.putBoolean("state", true);
            // state is true and is_new is false, and readyGo starts the screen without asking for
            // a result, so nothing comes back to this fragment.
            bundle.putBoolean("is_new", false);
            readyGo(WatchErrorDetailActivity.class, bundle);
        });
    }

    @Override
    public void showLoading() {
        // Dismisses any open dialog, so a second showLoading does not stack dialogs.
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

        // Stops whichever refresh or load-more animation is running.
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
    }

    @Override
    public void onSuccess(List<WatchErrorListBean> list) {
        if (isLoadMore)
            mAdapter.addData(list);
        else
            mAdapter.setNewData(list);

        // A short page ends paging: 9 rows show the no-more-data footer, 10 rows keep load more
        // open.
        if (list.size() < 10)
            mSrlayout.finishLoadMoreWithNoMoreData();
        else
            mSrlayout.resetNoMoreData();
    }

    @Override
    public void onError(Throwable e) {
        // After a failed load more, the page goes back one step, and never below 1, so the next
        // pull retries it: page 2 fails and curPage returns to 1.
        if (isLoadMore && curPage > 1)
            curPage--;
        ToastUtils.showShort(R.string.prompt_service_exception);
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

        // Filters are read from the fields at call time, so refresh and load more use the latest
        // search.
        mPresenter.getListData(mSearchKeyword, curPage, mTaskId, mLocation, mSdate, mEdate);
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

        // When hidden, the filters are only stored; once initData has run, needRefresh queues the
        // reload for the next show.
        if (isVisible()) {
            showLoading();
            getData(false);
        } else if (showing)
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
        } else if (showing)
            needRefresh = true;
    }

    /**
     * Lets callers queue a reload that runs the next time onHiddenChanged reports the fragment
     * shown.
     */
    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Clears the flag before reloading, so one queued change sends one request.
        if (needRefresh && !hidden) {
            needRefresh = false;
            showLoading();
            getData(false);
        }
    }
}
