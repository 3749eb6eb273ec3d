/*
 * Shows a paged list of bid purchasing items, and the user pulls up on the SmartRefreshLayout to
 * load each next page from BidInvitingPurchasingPresenter. curPage and isLoadMore are shared by
 * the listener, getData, onError and onSuccess. The listener sets them before a request, and the
 * callbacks read them to append or replace rows and to roll back a failed page. hideLoading stops
 * both the refresh and the load-more animation. Tapping a row opens
 * BidInvitingPurchasingDetailActivity with that row's id.
 */
package com.hzy.projectmanager.information.materials.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.information.materials.activity.BidInvitingPurchasingDetailActivity;
import com.hzy.projectmanager.information.materials.adapter.BidInvitingPurchasingAdapter;
import com.hzy.projectmanager.information.materials.bean.BidInvitingPurchasingBean;
import com.hzy.projectmanager.information.materials.bean.BidPurchaseDetailBean;
import com.hzy.projectmanager.information.materials.bean.BidPurchaseListResultBean;
import com.hzy.projectmanager.information.materials.contract.BidInvitingPurchasingContract;
import com.hzy.projectmanager.information.materials.presenter.BidInvitingPurchasingPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 招标采购
 */
public class BidInvitingPurchasingFragment extends BaseMvpFragment<BidInvitingPurchasingPresenter> implements BidInvitingPurchasingContract.View {

    @BindView(R.id.bidInvitingPurchasing_rv)
    RecyclerView mBidInvitingPurchasingRv;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    private BidInvitingPurchasingAdapter mAdapter;
    /**
     * One-based page to request next; it is set to 1 in initView and onRefresh.
     */
    private int curPage;
    private String keyword = "";
    /**
     * True once a pull-up load has begun; onSuccess then appends instead of replacing, and onError
     * may step curPage back.
     */
    private boolean isLoadMore;

    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_fragment_bid_inviting_purchasing;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new BidInvitingPurchasingPresenter();
        mPresenter.attachView(this);
        RecyclerViewUtils.setLinearLayoutManager(getActivity(), mBidInvitingPurchasingRv, 20);
        mAdapter = new BidInvitingPurchasingAdapter(R.layout.informationmaterials_item_bid_inviting);
        mBidInvitingPurchasingRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view_info);
        // Both are reset here so a recreated view starts again at page 1 in replace mode.
        isLoadMore = false;
        curPage = 1;
        setListener();
        if (getArguments() != null) {
            // Because type falls back to "0", missing keys skip the first request; only type "1"
            // with a non-empty keyword, or no arguments at all, loads the first page.
            String type = getArguments().getString("type", "0");
            keyword = getArguments().getString("data", "");
            if ("1".equals(type) && !TextUtils.isEmpty(keyword)) {
                getData(keyword);
            }
        } else {
            getData(keyword);
        }
    }

    private void setListener() {
        // Pull-to-refresh is off, and load-more runs only on an explicit pull-up, not when the
        // list nears its end.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setEnableRefresh(false);
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // On failure onError steps curPage back, so the next pull requests the failed
                // page again.
                curPage++;
                getData(keyword);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                curPage = 1;
                getData(keyword);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mAdapter.getItem(position).getId());
            readyGo(BidInvitingPurchasingDetailActivity.class, bundle);
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable throwable) {
        // Only a failed load-more steps back; a failed first page keeps curPage at 1. Either way a
        // short service-error toast is shown.
        if (isLoadMore && curPage > 1) {
            curPage--;
        }
        TUtils.showShort(getString(R.string.prompt_service_exception));
    }

    @Override
    public void onSuccess(BidInvitingPurchasingBean response) {
        if (response != null) {
            // In load-more mode a null list adds nothing, while in replace mode the list is set as
            // returned.
            if (isLoadMore) {
                if (response.getList() != null) {
                    mAdapter.addData(response.getList());
                }
            } else {
                mAdapter.setNewData(response.getList());
            }
        }
        // Fewer than 10 rows, or no response or list, marks the end: 6 rows shows the no-more-data
        // footer, while 10 rows resets it so another pull-up can fetch the next page.
        if (response == null || response.getList() == null || response.getList().size() < 10) {
            mSrlayout.finishLoadMoreWithNoMoreData();
        } else {
            mSrlayout.resetNoMoreData();
        }
    }

    private void getData(String keyword) {
        mPresenter.getData(keyword, "", "", curPage, 0);
    }

    @Override
    public void onGetPurchaseList(BidPurchaseListResultBean data) {

    }

    @Override
    public void onGetDetail(BidPurchaseDetailBean data) {

    }

    @Override
    public void onFailed(String error) {

    }
}
