/*
 * Shows the user's own shot records as a paged, filterable list, like the all-history screen but
 * with local deletion and no user filter. initView attaches MineHistoryPresenter, builds the list
 * and requests page 1. getData sets curPage and isLoadMore, and onSuccess and onError read them to
 * append or replace rows and to roll the page back. A row is deleted through a confirm dialog,
 * first through the presenter and then from the adapter. The keyword, date and comment filters
 * persist between requests, and reloads requested while hidden wait in needRefresh until
 * onHiddenChanged shows the fragment.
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
import com.hzy.projectmanager.function.photograph.contract.MineHistoryContract;
import com.hzy.projectmanager.function.photograph.presenter.MineHistoryPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Objects;

public class MineHistoryFragment extends BaseMvpFragment<MineHistoryPresenter> implements MineHistoryContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    private ShotAllHistoryAdapter mAdapter;
    private SweetAlertDialog alertDialog;
    private int curPage;
    private boolean isLoadMore;
    private String mSearchKeyword;
    private String mStartDate;
    private String mEndDate;
    private String mComment;
    private boolean needRefresh;

    public static MineHistoryFragment newInstance() {
        MineHistoryFragment fragment = new MineHistoryFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_minehistory;
    }

    @Override
    protected void initView(View view) {
        // Attached before initData, which calls the presenter through cleanLastDate, cleanData and
        // getData.
        mPresenter = new MineHistoryPresenter();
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

        mPresenter.cleanLastDate();
        mSearchKeyword = "";
        cleanData();
        curPage = 1;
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
                // Clears the date and comment filters but keeps the keyword; no dialog is shown
                // because the refresh header already shows progress.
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
            // Type-1 rows open nothing. Other rows pass their create date as "cid" along with the
            // id, and the host activity gets the result under request code 4354.
            if (item.getItemType() != 1) {
                Intent intent = new Intent(getActivity(), InstaShotDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                bundle.putString("cid", item.getCreateDate());
                intent.putExtras(bundle);
                Objects.requireNonNull(getActivity()).startActivityForResult(intent, 4354);
            }
        });

        mAdapter.addChildClickViewIds(R.id.img_del);
        // Tapping the delete icon asks for confirmation first; nothing is removed unless the OK
        // action runs.
        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) ->
            DialogUtils.warningDialog(
                getContext(),
                getString(R.string.dialog_machine_title_del_bid),
                getString(R.string.dialog_cancel),
                getString(R.string.dialog_ok),
                sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    // The item must be read before mAdapter.remove(i); otherwise getItem(i) would
                    // return the next row and the wrong local record, keyed by create date, would
                    // be deleted.
                    mPresenter.delLocalData(mAdapter.getItem(i).getCreateDate());
                    mAdapter.remove(i);
                    // If the presenter reports zero local records after the delete, the row now at
                    // position 0 is removed as well.
                    if (mPresenter.getLocalCount() == 0) {
                        mAdapter.remove(0);
                    }
                }
            ).show()
        );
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
        // example, 12 rows resets the footer and 4 rows shows no more data.
        if (data != null && data.size() >= 10) {
            mSrlayout.resetNoMoreData();
        } else {
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Undoes the increment made in getData so the next pull-up asks for the same page. For
        // example, a failed page 4 leaves curPage at 3.
        if (isLoadMore && curPage > 1) {
            curPage--;
        }
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    private void getData(boolean showLoading, boolean loadMore) {
        isLoadMore = loadMore;
        if (isLoadMore) {
            curPage++;
        } else {
            curPage = 1;
        }

        if (showLoading) {
            showLoading();
        }
        // The third argument is true for a first-page load and false for a load-more, taken from
        // the same flag that onSuccess reads.
        mPresenter.getListData(mSearchKeyword, curPage, !isLoadMore, mStartDate, mEndDate, mComment);
    }

    /**
     * Resets the date and comment filters and the presenter's last-date state; the search keyword
     * is left as it is.
     */
    private void cleanData() {
        mStartDate = "";
        mEndDate = "";
        mComment = "";
        mPresenter.cleanLastDate();
    }

    /**
     * Reloads now if visible, otherwise remembers the request. A true flag is never cleared by a
     * later false argument, and the return value tells the caller whether the reload ran now.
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
     * Also clears the keyword; while hidden it always records a deferred reload.
     */
    public void needRefresh() {
        if (isVisible()) {
            mSearchKeyword = "";
            cleanData();
            getData(true, false);
        } else {
            this.needRefresh = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs the deferred reload once when the fragment is shown again, clearing the flag first.
        if (needRefresh && !hidden) {
            needRefresh = false;
            mSearchKeyword = "";
            cleanData();
            getData(true, false);
        }
    }

    /**
     * Acts only while visible. It applies the date and comment filters and reloads page 1 with the
     * current keyword, and skips cleanData, so cleanLastDate is not called.
     */
    public void onClickSearch(String start, String end, String comment) {
        if (isVisible()) {
            mStartDate = start;
            mEndDate = end;
            mComment = comment;
            getData(true, false);
        }
    }
}
