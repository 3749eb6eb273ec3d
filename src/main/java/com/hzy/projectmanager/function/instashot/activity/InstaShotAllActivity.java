/*
 * Lists instant-shot history records, either the current user's own (when the "type" extra is
 * true) or everyone's, in a paged list with pull-to-refresh, load-more and a search box. Every
 * fetch goes through getData, which passes the search text, page, user id and date to the
 * presenter. The presenter answers through onSuccess or onError. A refresh or search first resets
 * the filters through cleanData and restarts at page 1. Load-more advances the page and rolls it
 * back if the request fails.
 */
package com.hzy.projectmanager.function.instashot.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.instashot.InstashotHistoryBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.instashot.adapter.ShotAllHistoryAdapter;
import com.hzy.projectmanager.function.instashot.adapter.decoration.PinnedHeaderItemDecoration;
import com.hzy.projectmanager.function.instashot.contract.InstaShotAllContract;
import com.hzy.projectmanager.function.instashot.presenter.InstaShotAllPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class InstaShotAllActivity
        extends BaseMvpActivity<InstaShotAllPresenter>
        implements InstaShotAllContract.View {


    @BindView(R.id.search_et)
    SearchEditText mSearchEt;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    private ShotAllHistoryAdapter mAdapter;
    /**
     * One-based page number sent to the presenter; every fetch that is not a load-more resets it
     * to 1.
     */
    private int curPage;
    /**
     * isLoadMore records whether the latest request should append to the list rather than replace
     * it; isMineData fixes the user filter for the whole screen.
     */
    private boolean isLoadMore, isMineData = false;
    private String mDate, mUserId;
    private SweetAlertDialog alertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.instashot_activity_all;
    }

    @Override
    protected void initView() {
        mPresenter = new InstaShotAllPresenter();
        mPresenter.attachView(this);
        initData();
        initListener();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isMineData = bundle.getBoolean("type", false);
        }

        mBackBtn.setVisibility(View.VISIBLE);
        mAdapter = new ShotAllHistoryAdapter();
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mRcvContent.addItemDecoration(new PinnedHeaderItemDecoration());
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
        curPage = 1;

        cleanData();
        if (isMineData) {
            mTitleTv.setText(R.string.title_insta_shot_history);
            // In the mine view the user id is fixed here, and cleanData leaves it in place.
            mUserId = OauthHelper.getInstance().getUserId();
        } else {
            mTitleTv.setText(R.string.title_insta_shot_all_history);
            mFunctionBtn.setVisibility(View.VISIBLE);
            mFunctionBtn.setImageResource(R.drawable.ic_filter_white);

            mPresenter.getUserInfo();
        }

        getData(false);
    }

    private void initListener() {
        // Load-more happens only on an explicit pull, not automatically when the end of the list
        // is reached.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request; onError undoes the step if the request
                // fails.
                curPage++;
                getData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                cleanData();
                getData(false);
            }
        });

        mSearchEt.setSearchBtnClickListener(v -> {
            cleanData();
            getData(false);
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });


    }


    @Override
    public void showLoading() {
        // Dismisses any dialog still showing, so at most one progress dialog exists.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(InstaShotAllActivity.this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        // Both the refresh and load-more indicators are stopped, since this screen does not track
        // which one started the request.
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
    }

    @Override
    public void onSuccess(List<InstashotHistoryBean> list) {
        if (isLoadMore) {
            mAdapter.addData(list);
        } else {
            mAdapter.setNewData(list);
        }
        // A page of fewer than 10 items is taken as the last page: 7 results disable further
        // load-more, while 10 results keep it available.
        if (list.size() < 10) {
            mSrlayout.finishLoadMoreWithNoMoreData();
        } else {
            mSrlayout.resetNoMoreData();
        }
    }

    @Override
    public void onError(Throwable tr) {
        // If loading page 3 fails, curPage drops back to 2, so the next pull requests page 3
        // again.
        if (isLoadMore && curPage > 1) {
            curPage--;
            isLoadMore = false;
        }
        TUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void functionClick() {

    }

    private void getData(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
        if (!isLoadMore) {
            curPage = 1;
        }
        mPresenter.getListData(mSearchEt.getSearchEtContent(), curPage, mUserId, mDate);
    }

    /**
     * Clears the date filter and the presenter's last date, and clears the user filter only in the
     * all-users view, so the mine view keeps filtering by the logged-in user.
     */
    private void cleanData() {
        if (!isMineData) {
            mUserId = "";
        }
        mDate = "";
        mPresenter.cleanLastDate();
    }
}
