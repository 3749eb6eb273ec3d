/*
 * Shows a paged list of watch task records in a pull-to-refresh RecyclerView and opens a detail
 * screen when a record row is tapped. initView attaches the presenter, sets up the adapter and
 * starts the first load. Refresh, load-more, filter and keyword search all go through getData,
 * which sets curPage and the isLoadMore flag; onSuccess and onError read these back when the
 * presenter answers. A filter or keyword change made while the fragment is hidden is held in
 * needRefresh until onHiddenChanged shows the fragment again.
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
import com.hzy.projectmanager.function.keepwatch.contract.WatchMineContract;
import com.hzy.projectmanager.function.keepwatch.presenter.WatchMinePresenter;
import com.hzy.projectmanager.function.instashot.adapter.decoration.PinnedHeaderItemDecoration;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Date;
import java.util.List;

public class WatchMineFragment extends BaseMvpFragment<WatchMinePresenter> implements WatchMineContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView           mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout     mSrlayout;

    private WatchRecordAdapter mAdapter;
    private SweetAlertDialog alertDialog;
    /**
     * Set by getData before each request and read by onSuccess (append or replace) and onError
     * (roll back the page). Only the latest request's mode is kept.
     */
    private boolean isLoadMore;
    /**
     * Page number sent with each request, starting at 1: refresh resets it to 1 and load-more adds
     * 1 before the request goes out.
     */
    private int     curPage;

    /**
     * True when a search or filter arrived while the fragment was not visible, so the reload waits
     * until it is shown.
     */
    private boolean needRefresh;

    private String mSearchKeyword;   // 关键词
    private String mProjectId;       // 项目ID
    private String mTaskId;          // 任务ID
    private String mSdate;           // 开始时间
    private String mEdate;           // 结束时间

    public static WatchMineFragment newInstance() {
        WatchMineFragment fragment = new WatchMineFragment();
        Bundle            bundle   = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_watchmine;
    }

    @Override
    protected void initView(View view) {
        // The presenter must be attached before initData, because initData ends by calling
        // getData, which uses mPresenter.
        mPresenter = new WatchMinePresenter();
        mPresenter.attachView(this);
        initData();
        initListener();
    }

    private void initData() {

        mAdapter = new WatchRecordAdapter(false);
        mRcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcvContent.setAdapter(mAdapter);
        mRcvContent.addItemDecoration(new PinnedHeaderItemDecoration());
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        showLoading();
        // cleanData runs before the first request, so every filter is sent as an empty string
        // rather than null.
        cleanData();
        getData(false);
    }

    private void initListener() {
        // With auto load-more off, the next page is fetched only when the user pulls up.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshListener(refreshLayout -> getData(false));//刷新数据
        mSrlayout.setOnLoadMoreListener(refreshLayout -> getData(true));//加载更多
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            WatchTaskListBean bean = mAdapter.getItem(position);
            // item type 1 is a header row
            if (bean.getItemType() != 1) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                bundle.putString("name", bean.getTaskName());
                // The time window is both patrol times formatted by getTime and joined with " ~ ".
                // A start time of 0 gives an empty left side, so only " ~ " and the end time
                // remain.
                bundle.putString("position", getTime(bean.getPatrolTimeStart()) + " ~ " + getTime(bean.getPatrolTimeEnd()));
                bundle.putLong("item", bean.getUpdateDate());

                readyGo(WatchRecordTaskActivity.class, bundle);
            }
        });

    }

    @Override
    public void showLoading() {
        // Dismissing any earlier dialog first means overlapping loads never stack two progress
        // dialogs.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        // The refresh and load-more indicators are also ended here, so either gesture's animation
        // stops once hideLoading runs.
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
    }

    @Override
    public void onSuccess(List<WatchTaskListBean> list) {
        if (isLoadMore) {
            mAdapter.addData(list);
        } else {
            mAdapter.setNewData(list);
        }

        // A reply shorter than 10 rows is taken as the last page. For example, 7 rows disables
        // load-more, while 10 rows re-enables it in case an earlier page had turned it off.
        if (list.size() < 10) {
            mSrlayout.finishLoadMoreWithNoMoreData();
        } else {
            mSrlayout.resetNoMoreData();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Undoes the increment that getData made for this load-more, so the next pull asks for the
        // same page again. The guard keeps the page at 1 or more.
        if (isLoadMore && curPage > 1) {
            curPage--;
        }
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    private void getData(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
        if (this.isLoadMore) {
            curPage += 1;
        } else {
            // A refresh also asks the presenter to clear its stored date before starting again
            // from page 1.
            mPresenter.cleanLastDate();
            curPage = 1;
        }
        // The last argument tells the presenter whether this is a refresh (true) or an appended
        // page (false).
        mPresenter.getListData(mSearchKeyword, curPage, mTaskId, mSdate, mEdate, !this.isLoadMore);      // 请求列表数据
    }

    private void cleanData() {
        mSearchKeyword = "";
        mProjectId = "";
        mTaskId = "";
        mSdate = "";
        mEdate = "";
    }

    /**
     * When visible, reloads from page 1 right away. Otherwise it only stores the filters and
     * defers the reload to onHiddenChanged.
     */
    public void onClickSearch(String projectId, String taskId, String stDate, String edDate) {
        mProjectId = projectId;
        mTaskId = taskId;
        mSdate = stDate;
        mEdate = edDate;

        if (isVisible()) {
            showLoading();
            getData(false);
        } else {
            needRefresh = true;
        }
    }

    public void searchKeyword(String keyword) {
        mSearchKeyword = keyword;

        if (isVisible()) {
            showLoading();
            getData(false);
        } else {
            needRefresh = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (needRefresh && !hidden) {           // 当前显示且需刷新
            needRefresh = false;
            showLoading();
            getData(false);
        }
    }

    /**
     * A time of 0 means no time is set and gives an empty string instead of a formatted epoch.
     */
    private String getTime(long time) {
        if (time == 0) {
            return "";
        } else {
            return TimeUtils.date2String(new Date(time), Constants.Date.HHMM_FORMAT);
        }
    }
}
