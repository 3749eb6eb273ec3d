/*
 * Shows history rows page by page, ten at a time. onResume always reloads page 1, and scrolling
 * near the end makes the load-more module call loadMore, which requests the next page. onSuccess
 * either replaces the list (page 1) or appends to it (later pages). It then tells the module
 * whether more pages may follow. The page counter is the state shared by these steps.
 */
package com.hzy.projectmanager.function.environment.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.environment.adapter.BaseHistoryRecyclerViewAdapter;
import com.hzy.projectmanager.function.environment.bean.LookHistoryListBean;
import com.hzy.projectmanager.function.environment.contract.LookHistoryListContract;
import com.hzy.projectmanager.function.environment.presenter.LookHistoryListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;
import java.util.Objects;

/**
 * @Description 查看历史详情
 */
public class LookHistoryListActivity extends BaseMvpActivity<LookHistoryListPresenter> implements LookHistoryListContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private BaseHistoryRecyclerViewAdapter mAdapter;

    /**
     * One-based page; onResume resets it to 1 and loadMore increments it before each request.
     */
    private int mPageNumber = 1;
    private static final int PAGE_SIZE = 10;
    /**
     * Together with the project id and type, taken from the launching intent and sent with every
     * page request.
     */
    private String mSumId;
    private String mProjectId;
    private String mType;
    private List<LookHistoryListBean.SosListBean> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lookhistorylist;
    }

    @Override
    protected void initView() {
        mPresenter = new LookHistoryListPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText("历史详情");
        mBackBtn.setVisibility(View.VISIBLE);

        mType = getIntent().getStringExtra("type");
        mSumId = getIntent().getStringExtra("id");

        // An empty or missing project_id extra leaves mProjectId null for every request.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("project_id"))) {
            mProjectId = getIntent().getStringExtra("project_id");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new BaseHistoryRecyclerViewAdapter(null);

        mRecyclerView.setAdapter(mAdapter);

        // Turning off nested scrolling lets the list scroll smoothly when it sits inside another
        // scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);

        initLoadMore();

    }

    private void initLoadMore() {
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        // The module exists only for adapters that support load-more, so a null result leaves
        // paging switched off.
        if (loadMoreModule != null) {
            loadMoreModule.setOnLoadMoreListener(this::loadMore);
            loadMoreModule.setAutoLoadMore(true);
            // Stops load-more from firing when the first page does not fill the screen.
            loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        }
    }


    private void loadMore() {
        // Pre-increment: after page 1 has loaded, this asks for page 2, and so on.
        mPresenter.getInvoiceById(mSumId, mProjectId, String.valueOf(++mPageNumber), String.valueOf(PAGE_SIZE), mType);
    }

    @Override
    public void onSuccess(LookHistoryListBean bean) {


        // A null result changes neither the rows nor the load-more state.
        if (bean == null)
            return;

        // An empty first page clears the list; an empty later page keeps the rows and ends loading.
        if (ListUtil.isEmpty(bean.getSosList())) {
            if (mPageNumber == 1) {
                mAdapter.setNewData(null);
            }
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
        } else {
            if (mPageNumber == 1) {
                // The page's own list is kept, and later pages are added straight into it.
                mList = bean.getSosList();

                mAdapter.setNewData(mList);

            } else {
                mList.addAll(bean.getSosList());
                mAdapter.setNewData(mList);
            }
            // A short page means the last one: with 7 rows the module ends loading, and with 10
            // rows it waits for the next scroll to request another page.
            if (bean.getSosList().size() < PAGE_SIZE) {
                Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
            } else {
                Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
            }
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen always starts again from the first page, which replaces any rows
        // already loaded.
        mPageNumber = 1;
        mPresenter.getInvoiceById(mSumId, mProjectId, String.valueOf(mPageNumber), String.valueOf(PAGE_SIZE), mType);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
