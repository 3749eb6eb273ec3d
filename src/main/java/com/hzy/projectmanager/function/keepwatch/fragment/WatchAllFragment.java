/*
 * Shows a paged, pull-to-refresh list of patrol task records and opens a task's detail screen when
 * a row is tapped. initView attaches a WatchAllPresenter, then initData sets up the list and asks
 * for page 1 with empty filters. Every request goes through getData, which sets curPage and
 * isLoadMore before calling the presenter. onSuccess and onError read those two fields to append
 * or replace rows and to undo a page step. Filters set by onClickSearch or searchKeyword reload at
 * once when the fragment is visible; otherwise needRefresh holds the reload until onHiddenChanged
 * reports the fragment shown.
 */
package com.hzy.projectmanager.function.keepwatch.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.keepwatch.activity.WatchRecordTaskActivity;
import com.hzy.projectmanager.function.keepwatch.adapter.WatchRecordAdapter;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchAllContract;
import com.hzy.projectmanager.function.keepwatch.presenter.WatchAllPresenter;
import com.hzy.projectmanager.function.instashot.adapter.decoration.PinnedHeaderItemDecoration;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Date;
import java.util.List;

/**
 * @描述：巡查记录
 */
public class WatchAllFragment extends BaseMvpFragment<WatchAllPresenter> implements WatchAllContract.View {

    /**
     * Filled in by WatchAllFragment_ViewBinding from the rcv_content view and set back to null by
     * its unbind.
     */
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    private WatchRecordAdapter mAdapter;
    /**
     * 1-based page last requested: getData moves it, and onError steps it back after a failed load
     * more.
     */
    private int curPage;
    /**
     * Kind of request in flight: true appends the reply to the list, false replaces the list.
     */
    private boolean isLoadMore;
    private SweetAlertDialog alertDialog;
    private String mSearchKeyword;
    private String mTaskId;
    private String mSdate;
    private String mEdate;
    /**
     * Becomes true once initData has run; until then a search made while hidden does not queue a
     * reload.
     */
    private boolean showing;
    /**
     * Marks that filters changed while hidden, so the next onHiddenChanged(false) reloads page 1.
     */
    private boolean needRefresh;

    public static WatchAllFragment newInstance() {
        WatchAllFragment fragment = new WatchAllFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_watchall;
    }

    @Override
    protected void initView(View view) {

        // The presenter must be attached before initData, because initData already requests the
        // first page through it.
        mPresenter = new WatchAllPresenter();
        mPresenter.attachView(this);

        initData();
        initListener();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        //适配器
        mAdapter = new WatchRecordAdapter(true);
        mRcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcvContent.setAdapter(mAdapter);
        mRcvContent.addItemDecoration(new PinnedHeaderItemDecoration());
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        //数据
        curPage = 1;

        showing = true;

        // The dialog opens first, then the filters are reset to empty strings, so the first
        // request sends no filters.
        showLoading();
        cleanData();
        getData(false);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // Load more runs only when the user pulls up, not automatically when the list reaches its
        // end.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshListener(refreshLayout -> getData(false));
        mSrlayout.setOnLoadMoreListener(refreshLayout -> getData(true));

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            WatchTaskListBean bean = mAdapter.getItem(position);

            // Rows of item type 1 open nothing.
            if (bean.getItemType() == 1) return;

            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getId());
            bundle.putString("name", bean.getTaskName());
            // "item" carries the update time as a long. "position" joins start and end patrol
            // times: a start of 0 with a set end gives " ~ " followed by the end time, because
            // getTime turns 0 into an empty string.
            bundle.putLong("item", bean.getUpdateDate());
            bundle.putString("position", getTime(bean.getPatrolTimeStart()) + " ~ " + getTime(bean.getPatrolTimeEnd()));
            readyGo(WatchRecordTaskActivity.class, bundle);
        });
    }

    @Override
    public void showLoading() {
        // Dismisses any dialog still open, so at most one progress dialog exists at a time.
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

        // Also stops the pull-to-refresh and load-more animations, whichever one was running.
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
    }

    @Override
    public void onSuccess(List<WatchTaskListBean> list) {
        if (isLoadMore)
            mAdapter.addData(list);
        else
            mAdapter.setNewData(list);

        // A page shorter than 10 rows is taken as the last one: 10 rows keep load more open, 7
        // rows show the no-more-data footer.
        if (list.size() < 10)
            mSrlayout.finishLoadMoreWithNoMoreData();
        else
            mSrlayout.resetNoMoreData();
    }

    @Override
    public void onError(Throwable e) {
        // Undoes the page step of a failed load more so the next pull asks for the same page
        // again: page 3 fails and curPage goes back to 2.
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
        else {
            // A full reload asks the presenter to cleanLastDate before page 1 is fetched.
            mPresenter.cleanLastDate();
            curPage = 1;
        }

        // Filters are read from the fields at call time, so refresh and load more both use the
        // latest search values.
        mPresenter.getListData(mSearchKeyword, curPage, mTaskId, mSdate, mEdate);
    }

    /**
     * 清除数据
     */
    private void cleanData() {
        mSearchKeyword = "";
        mTaskId = "";
        mSdate = "";
        mEdate = "";
    }

    /**
     * 工具栏查询
     *
     * @param taskCode 任务
     * @param sdate    开始时间
     * @param edate    结束时间
     */
    public void onClickSearch(String keyword, String taskCode, String sdate, String edate) {
        this.mTaskId = taskCode;
        this.mSdate = sdate;
        this.mEdate = edate;

        // When the fragment is hidden or not yet added, the new filters are only stored; once
        // initData has run, needRefresh queues the reload for the next show.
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // needRefresh is cleared before reloading, so one queued change triggers a single request.
        if (needRefresh && !hidden) {
            needRefresh = false;
            showLoading();
            getData(false);
        }
    }

    private String getTime(long time) {
        // A zero timestamp is treated as unset and shown as an empty string.
        if (0 == time)
            return "";
        else
            return TimeUtils.date2String(new Date(time), Constants.Date.HHMM_FORMAT);
    }
}
