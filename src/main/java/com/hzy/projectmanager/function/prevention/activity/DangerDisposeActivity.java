/*
 * Shows a paged list of hidden-danger items whose kind is chosen by the menu entry that opened the
 * screen, and routes taps to a rectification or review screen. onResume reloads page 1, scrolling
 * to the end requests the next page through loadMore, and the presenter answers with onSuccess or
 * onFailure; mPageNumber is the state all of them share to decide whether results replace or
 * extend the adapter's data.
 */
package com.hzy.projectmanager.function.prevention.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hzy.projectmanager.R;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.projectmanager.function.prevention.adapter.DangerDisposeAdapter;
import com.hzy.projectmanager.function.prevention.bean.DangerDisposeBean;
import com.hzy.projectmanager.function.prevention.contract.DangerDisposeContract;
import com.hzy.projectmanager.function.prevention.presenter.DangerDisposePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.RecyclerViewUtils;

import java.util.List;
import java.util.Objects;

public class DangerDisposeActivity extends BaseMvpActivity<DangerDisposePresenter> implements DangerDisposeContract.View, OnItemClickListener {
    @BindView(R.id.dangerDispose_rv)
    RecyclerView mDangerDisposeRv;

    /**
     * Rows per request; a response shorter than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;
    private int mPageNumber = 1;
    private String mListType = "0"; //0隐患处理 1超期未处理 2隐患处理复核
    private DangerDisposeAdapter mDangerDisposeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_danger_dispose;
    }

    @Override
    protected void initView() {
        mPresenter = new DangerDisposePresenter();
        mPresenter.attachView(this);

        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        if (null != menuBean) {
            mTitleTv.setText(menuBean.getName());
            mBackBtn.setVisibility(View.VISIBLE);

            // The type is picked by comparing the menu name with three string resources; a name
            // matching none keeps the default "0". The list and its adapter are built only when
            // the menu_bean extra is present.
            if (menuBean.getName().equals(getString(R.string.menu_yhcl))) {//隐患处理
                mListType = "0";
            }
            if (menuBean.getName().equals(getString(R.string.menu_yhclfh))) {//隐患处理复核
                mListType = "2";
            }
            if (menuBean.getName().equals(getString(R.string.menu_cqwcl))) {//超期未处理
                mListType = "1";
            }

            RecyclerViewUtils.setLinearLayoutManager(this, mDangerDisposeRv, 20);
            mDangerDisposeAdapter = new DangerDisposeAdapter(R.layout.item_danger_dispose, null, mListType);
            mDangerDisposeRv.setAdapter(mDangerDisposeAdapter);
            mDangerDisposeAdapter.setEmptyView(R.layout.layout_empty_view);
            mDangerDisposeAdapter.setOnItemClickListener(this);
            initLoadMore();
        }
    }

    private void initLoadMore() {
        BaseLoadMoreModule loadMoreModule = mDangerDisposeAdapter.getLoadMoreModule();
        if (null != loadMoreModule) {
            loadMoreModule.setOnLoadMoreListener(this::loadMore);
            loadMoreModule.setAutoLoadMore(true);
            // Loading more is not triggered while the first page does not fill the screen.
            loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        }
    }

    private void loadMore() {
        // Page number is advanced before the request; a failed page steps it back so the next
        // load retries it.
        mPresenter.getDangerDispose(mListType, ++mPageNumber, PAGE_SIZE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 on every resume, including the first, makes returning from a detail
        // screen reload the list from the start instead of appending to it.
        mPageNumber = 1;
        mPresenter.getDangerDispose(mListType, mPageNumber, PAGE_SIZE);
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

    @Override
    public void onSuccess(List<DangerDisposeBean> list) {
        if (null != list) {
            // Page 1 replaces whatever is shown; later pages append. For example with page size
            // 10, a third page of 4 items is appended and ends paging, while a full page of 10
            // lets the next scroll request page 4.
            if (mPageNumber == 1) {
                mDangerDisposeAdapter.replaceData(list);
            } else {
                mDangerDisposeAdapter.addData(list);
            }
            if (list.size() < PAGE_SIZE) {
                Objects.requireNonNull(mDangerDisposeAdapter.getLoadMoreModule()).loadMoreEnd();
            } else {
                Objects.requireNonNull(mDangerDisposeAdapter.getLoadMoreModule()).loadMoreComplete();
            }
        } else {
            // A null list clears all loaded rows, whatever page was requested, and stops paging.
            mDangerDisposeAdapter.setNewData(null);
            Objects.requireNonNull(mDangerDisposeAdapter.getLoadMoreModule()).loadMoreEnd();
        }
    }

    @Override
    public void onFailure() {
        // A failed first page clears the list; a failed later page keeps loaded data and allows a retry.
        if (mPageNumber > 1) {
            mPageNumber--;
            Objects.requireNonNull(mDangerDisposeAdapter.getLoadMoreModule()).loadMoreFail();
        } else {
            mDangerDisposeAdapter.setNewData(null);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        DangerDisposeBean dangerDisposeBean = (DangerDisposeBean) adapter.getData().get(position);
        String dangerId = dangerDisposeBean.getDangerId();
        bundle.putString("dangerId", dangerId);

        // Rows of type "1" are not navigable; a tap on them only builds the bundle.
        switch (mListType) {
            case "0"://隐患处理
                readyGo(DangerRectificationActivity.class, bundle);
                break;
            case "1"://超期未处理
                break;
            case "2"://隐患处理复核
                readyGo(DangerReviewActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
