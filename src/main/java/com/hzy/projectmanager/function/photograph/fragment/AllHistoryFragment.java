/*
 * Shows a paged, filterable list of shot records with pull-to-refresh and manual load-more. The
 * fetch is delegated to AllHistoryPresenter, which reports back through onSuccess and onError.
 * initView attaches the presenter, initData builds the list and requests the first page, and
 * initListener wires the gestures and item clicks. Every load goes through getData, which sets
 * curPage and isLoadMore before calling the presenter; the callbacks read these fields to replace
 * or append rows and to roll the page back. The keyword and filters persist between requests, and
 * reloads requested while hidden wait in needRefresh until onHiddenChanged shows the fragment.
 */
package com.hzy.projectmanager.function.photograph.fragment;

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
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.function.photograph.activity.InstaShotDetailActivity;
import com.hzy.projectmanager.function.photograph.adapter.ShotAllHistoryAdapter;
import com.hzy.projectmanager.function.photograph.adapter.decoration.PinnedHeaderItemDecoration;
import com.hzy.projectmanager.function.photograph.bean.InstaShotAllBean;
import com.hzy.projectmanager.function.photograph.contract.AllHistoryContract;
import com.hzy.projectmanager.function.photograph.presenter.AllHistoryPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Objects;

public class AllHistoryFragment extends BaseMvpFragment<AllHistoryPresenter> implements AllHistoryContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    private ShotAllHistoryAdapter mAdapter;
    private SweetAlertDialog alertDialog;
    /**
     * Page number of the last request: 1 for a first-page load, raised by one on each load-more.
     */
    private int curPage;
    /**
     * True while the pending request is a load-more, so onSuccess appends rows instead of
     * replacing them.
     */
    private boolean isLoadMore;
    private String mSearchKeyword;
    private String mUserId;
    private String mStartDate;
    private String mEndDate;
    private String mComment;
    /**
     * Set true in initData and never cleared here; needRefresh() records a deferred reload only
     * once this is true.
     */
    private boolean showing;
    /**
     * Deferred-reload flag, read and cleared by onHiddenChanged when the fragment is shown.
     */
    private boolean needRefresh;

    public static AllHistoryFragment newInstance() {
        AllHistoryFragment fragment = new AllHistoryFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allhistory;
    }

    @Override
    protected void initView(View view) {
        // The presenter must be attached before initData, because cleanData and getData both call
        // mPresenter.
        mPresenter = new AllHistoryPresenter();
        mPresenter.attachView(this);

        initData();
        initListener();
    }

    private void initData() {
        mAdapter = new ShotAllHistoryAdapter();
        mRcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcvContent.setAdapter(mAdapter);
        mRcvContent.addItemDecoration(new PinnedHeaderItemDecoration());
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        curPage = 1;
        showing = true;
        mSearchKeyword = "";
        cleanData();
        getData(true, false);
    }

    private void initListener() {
        // Load-more runs only on an explicit pull-up gesture, not automatically when the list
        // reaches its end.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false, true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Drops the user, date and comment filters but keeps the search keyword; no dialog
                // is shown because the refresh header already shows progress.
                cleanData();
                getData(false, false);
            }
        });

        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Taps inside the isFastClickNum(1000) window are ignored, so fast repeated taps don't
            // open the detail screen twice.
            if (BaseClickApp.isFastClickNum(1000)) {
                return;
            }
            InstaShotAllBean item = mAdapter.getItem(i);
            // Rows of item type 1 open nothing. Other rows start the detail screen with their id,
            // launched from the host activity so its result comes back there with request code
            // 4354.
            if (item.getItemType() != 1) {
                Intent intent = new Intent(getActivity(), InstaShotDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                intent.putExtras(bundle);
                Objects.requireNonNull(getActivity()).startActivityForResult(intent, 4354);
            }
        });
    }

    @Override
    public void showLoading() {
        // Dismisses any existing dialog first, so repeated calls never stack two progress dialogs.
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

        // Stops both the refresh and the load-more animation, whichever one started the request.
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
    }

    @Override
    public void onSuccess(List<InstaShotAllBean> data) {
        if (isLoadMore) {
            if (data != null) {
                mAdapter.addData(data);
            }
        } else {
            mAdapter.setNewData(data);
        }

        // A page of 10 or more items keeps load-more enabled; fewer or null marks the end. For
        // example, 10 rows resets the footer and 7 rows shows no more data.
        if (data != null && data.size() >= 10) {
            mSrlayout.resetNoMoreData();
        } else {
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Undoes the increment made in getData so the next pull-up retries the same page. For
        // example, a failed page 3 sets curPage back to 2, and the next load-more asks for 3
        // again.
        if (isLoadMore && curPage > 1) {
            curPage--;
            isLoadMore = false;
        }
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * Any call that is not a load-more restarts at page 1; the current keyword and filters are
     * sent every time.
     */
    private void getData(boolean showLoading, boolean loadmore) {
        isLoadMore = loadmore;
        if (isLoadMore) {
            curPage++;
        } else {
            curPage = 1;
        }

        if (showLoading) {
            showLoading();
        }
        mPresenter.getListData(mSearchKeyword, curPage, mUserId, mStartDate, mEndDate, mComment);
    }

    private void cleanData() {
        mUserId = "";
        mStartDate = "";
        mEndDate = "";
        mComment = "";
        mPresenter.cleanLastDate();
    }

    /**
     * Acts only while visible. It applies the new filters and reloads page 1 with the current
     * keyword, and skips cleanData, so the presenter's cleanLastDate is not called here.
     */
    public void onClickSearch(String userid, String start, String end, String comment) {
        if (isVisible()) {
            mUserId = userid;
            mStartDate = start;
            mEndDate = end;
            mComment = comment;
            getData(true, false);
        }
    }

    /**
     * Reloads now if visible, otherwise remembers the request. Once the flag is true, a later
     * false argument cannot clear it, and the return value tells the caller whether the reload ran
     * now.
     */
    public boolean refresh(boolean needRefresh) {
        if (isVisible()) {
            cleanData();
            getData(true, false);
        } else {
            if (!this.needRefresh) {
                this.needRefresh = needRefresh;
            }
        }
        return isVisible();
    }

    public void searchKeyword(String keyword) {
        mSearchKeyword = keyword;
        if (isVisible()) {
            cleanData();
            getData(true, false);
        }
    }

    /**
     * Unlike refresh, this also clears the search keyword; while hidden it records the reload only
     * if showing is true.
     */
    public void needRefresh() {
        if (isVisible()) {
            mSearchKeyword = "";
            cleanData();
            getData(true, false);
        } else {
            if (showing) {
                needRefresh = true;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Replays a deferred reload once when the fragment is shown, clearing the flag first so
        // later show events don't reload again.
        if (needRefresh && !hidden) {
            needRefresh = false;
            mSearchKeyword = "";
            cleanData();
            getData(true, false);
        }
    }
}
