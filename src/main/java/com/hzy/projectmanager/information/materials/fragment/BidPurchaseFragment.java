/*
 * Shows a paged list of purchase bids from BidInvitingPurchasingPresenter, narrowed by keyword and
 * city, in a pull-to-refresh list. Unlike the materials list, the refresh and load-more listeners
 * set isLoadMore and curPage themselves before calling getData, which only reads them;
 * onGetPurchaseList then appends or replaces rows. Tapping a row requires login: a logged-in user
 * gets a progress dialog and a detail request, whose answer either opens the detail screen or
 * shows its message. showLoading and hideLoading share mSelectDialog, and hideLoading also ends
 * the refresh animations.
 */
package com.hzy.projectmanager.information.materials.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.fresh.login.SameLoginActivity;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.materials.activity.BidPurchaseDetailActivity;
import com.hzy.projectmanager.information.materials.adapter.BidPurchaseListAdapter;
import com.hzy.projectmanager.information.materials.bean.BidInvitingPurchasingBean;
import com.hzy.projectmanager.information.materials.bean.BidPurchaseDetailBean;
import com.hzy.projectmanager.information.materials.bean.BidPurchaseListResultBean;
import com.hzy.projectmanager.information.materials.contract.BidInvitingPurchasingContract;
import com.hzy.projectmanager.information.materials.presenter.BidInvitingPurchasingPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 采购招标
 */
public class BidPurchaseFragment extends BaseMvpFragment<BidInvitingPurchasingPresenter> implements BidInvitingPurchasingContract.View {

    @BindView(R.id.bidInvitingPurchasing_rv)
    RecyclerView mBidInvitingPurchasingRv;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    private BidPurchaseListAdapter mAdapter;
    private boolean isLoadMore;
    /**
     * One-based page; reset to 1 by refresh and city change, raised by load more.
     */
    private int curPage;
    private boolean isFromSearch;
    private String keyword = "";
    private String mCity = "";
    /**
     * The progress dialog while it is shown; null otherwise.
     */
    private SweetAlertDialog mSelectDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_fragment_bid_inviting_purchasing;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new BidInvitingPurchasingPresenter();
        mPresenter.attachView(this);
        //首次进入页面
        mCity = SPUtils.getInstance().getString("location");
        RecyclerViewUtils.setLinearLayoutManager(getActivity(), mBidInvitingPurchasingRv, 0);
        mAdapter = new BidPurchaseListAdapter(R.layout.informationmaterials_item_bid_purchase_list);
        mBidInvitingPurchasingRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view_info);
        // First load is a replacement of page 1.
        isLoadMore = false;
        curPage = 1;
        setListener();
        if (getArguments() != null) {
            isFromSearch = getArguments().getBoolean("form");
            String type = getArguments().getString("type", "0");
            keyword = getArguments().getString("data", "");
            if ("1".equals(type) && !TextUtils.isEmpty(keyword)) {
                getData(keyword);
            }
        } else {
            // Without arguments the keyword stays empty, so the unfiltered list for the city is
            // requested.
            getData(keyword);
        }
    }

    private void setListener() {
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request; for example, after page 1, the first
                // pull-up asks for page 2.
                isLoadMore = true;
                curPage += 1;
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
            // Rapid repeat taps are dropped so the detail is not requested twice.
            if (BaseClickApp.isFastClick()) {
                return;
            }
            BidPurchaseListResultBean.ListBean listBean = mAdapter.getData().get(position);
            // Rows without an id are ignored.
            if (listBean != null && !TextUtils.isEmpty(listBean.getId())) {
                checkLogin(listBean.getId());
            }

        });
    }

    /**
     * 是否登录
     *
     * @param id
     */
    private void checkLogin(String id) {
        // The detail answer comes back in onGetDetail, which opens the detail screen; a user who
        // is not logged in is sent to the login screen with request code 4372 and a "ready_go"
        // extra.
        if (OauthHelper.getInstance().isLogin()) {
            showLoading();
            mPresenter.getDetail(id);
        } else {
            TUtils.showShort(R.string.txt_tip_login);
            Bundle bundle = new Bundle();
            bundle.putString("ready_go", "Information_login");
            readyGoForResult(SameLoginActivity.class, 4372, bundle);
        }
    }

    @Override
    public void showLoading() {
        // Dismisses any earlier dialog first, so replacing mSelectDialog never leaves an old
        // dialog on screen without a reference.
        hideLoading();
        mSelectDialog = DialogUtils.progressDialog(getContext(), getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
        // Set to null after dismissal so the next showLoading creates a fresh dialog.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        TUtils.showShort(getString(R.string.prompt_service_exception));
    }

    @Override
    public void refreshViewByCity(String city) {
        super.refreshViewByCity(city);
        if (mPresenter != null) {
            this.mCity = city;
            // A city change starts over at page 1 and replaces the rows.
            this.isLoadMore = false;
            curPage = 1;
            getData(keyword);
        }
    }

    @Override
    public void onSuccess(BidInvitingPurchasingBean data) {

    }

    @Override
    public void onGetPurchaseList(BidPurchaseListResultBean data) {
        // On refresh a null or empty list clears the rows so the empty view shows; on load more a
        // null reply or list leaves the rows as they are.
        if (data != null) {
            if (isLoadMore) {
                if (data.getList() != null)
                    mAdapter.addData(data.getList());
            } else {
                if (ListUtil.isEmpty(data.getList())) {
                    mAdapter.setNewData(new ArrayList<>());
                } else {
                    mAdapter.setNewData(data.getList());
                }
            }
        } else {
            if (!isLoadMore)
                mAdapter.setNewData(new ArrayList<>());
        }
        // Ten rows mean a full page: 12 rows reset the flag so another pull-up is allowed, while 4
        // rows, an empty list or a null reply mark no more data.
        if (data != null && data.getList() != null && data.getList().size() >= 10) {
            mSrlayout.resetNoMoreData();
        } else {
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onFailed(String response) {
        TUtils.showShort(response);
    }

    @Override
    public void onGetDetail(BidPurchaseDetailBean data) {
        // "0" from getSuccess marks success, and the whole bean is passed serialized under "data";
        // any other value shows the bean's message in a dismissible dialog, and a null reply does
        // nothing.
        if (data != null && "0".equals(data.getSuccess())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            readyGo(BidPurchaseDetailActivity.class, bundle);
        } else if (data != null) {
            SweetAlertDialog sweetAlertDialog = DialogUtils.titleDialog(getContext(), data.getMessage());
            sweetAlertDialog.setCanceledOnTouchOutside(true);
            sweetAlertDialog.show();
        }
    }

    private void getData(String keyword) {
        //搜索为空时
        if (isFromSearch && TextUtils.isEmpty(keyword)) {
            if (isLoadMore) {
                mSrlayout.finishLoadMore();
            } else {
                mSrlayout.finishRefresh();
            }
            return;
        }
        // The four empty strings come before page, keyword and city in the presenter's argument
        // order.
        mPresenter.getPurchaseList("", "", "", "", curPage, keyword, mCity);
    }
}
