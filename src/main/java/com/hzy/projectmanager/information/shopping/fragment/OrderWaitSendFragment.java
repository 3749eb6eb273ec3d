/*
 * Shows a paged list of orders, fetched with the codes in requestCode, in a pull-to-refresh
 * layout, and opens web detail pages from it. initView builds the adapter, wires the listeners,
 * then requests offset 0. Refresh and updataView restart at 0, while load-more adds PAGE_SIZE.
 * curPage and isLoadMore link the request side to onWaitSendSuccess, which appends or replaces
 * rows, and to onFail, which steps the offset back. The other success callbacks of the contract
 * are left empty here.
 */
package com.hzy.projectmanager.information.shopping.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.information.shopping.adapter.OrderListAdapter;
import com.hzy.projectmanager.information.shopping.bean.MineOrderBean;
import com.hzy.projectmanager.information.shopping.contract.MineOrderContract;
import com.hzy.projectmanager.information.shopping.presenter.MineOrderPresenter;
import com.hzy.projectmanager.information.shopping.view.CallPhoneDialog;
import com.hzy.projectmanager.information.webview.activity.InformationShoppingWebActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 待发货
 */
public class OrderWaitSendFragment extends BaseMvpFragment<MineOrderPresenter> implements MineOrderContract.View {
    @BindView(R.id.rcv_content)
    RecyclerView mRvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    /**
     * Step added to curPage on each load-more, so curPage is a row offset (0, 10, 20), not a page
     * number.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Comma-separated code string passed unchanged with every request.
     */
    private final String requestCode = "83,86";
    /**
     * Offset of the latest request; initView, refresh and updataView reset it to 0.
     */
    private int curPage = 0;
    private OrderListAdapter mAdapter;
    /**
     * True while the latest request came from load-more; it selects append or replace on success,
     * and the rollback in onFail.
     */
    private boolean isLoadMore;

    @Override
    protected int getLayoutId() {
        return R.layout.shopping_fragment_order;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new MineOrderPresenter();
        // Attached before the first getOrderList call so the callbacks below receive its result.
        mPresenter.attachView(this);
        RecyclerViewUtils.setLinearLayoutManager(getActivity(), mRvContent, 20);
        mAdapter = new OrderListAdapter(R.layout.shopping_item_order_list, getContext());
        mRvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
        // Must follow adapter creation, since initLoadMore registers click listeners on mAdapter.
        initLoadMore();
        curPage = 0;
        mPresenter.getOrderList(curPage, requestCode);
    }

    @Override
    public void updataView() {
        // Skips the request while mPresenter is still null, such as before initView; otherwise
        // reloads from offset 0 and replaces the list.
        if (mPresenter != null) {
            isLoadMore = false;
            curPage = 0;
            mPresenter.getOrderList(curPage, requestCode);
        }
    }

    /**
     * 初始化可加载类
     */
    private void initLoadMore() {
        // Load-more runs only on a user pull-up at the bottom, not automatically on reaching the
        // end.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isLoadMore = true;
                // Offset goes 0, 10, 20; it is rolled back if the request fails.
                curPage = curPage + PAGE_SIZE;
                mPresenter.getOrderList(curPage, requestCode);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts at offset 0; clearing isLoadMore makes the result replace all
                // rows.
                isLoadMore = false;
                curPage = 0;
                mPresenter.getOrderList(curPage, requestCode);
            }
        });
        // Only these two row buttons are routed to the child-click listener.
        mAdapter.addChildClickViewIds(R.id.tv_order_btn2, R.id.tv_order_btn3);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Drops a click that follows the previous one too quickly, so a double tap opens only
            // one dialog or page.
            if (BaseClick.isFastClick()) {
                return;
            }
            if (view.getId() == R.id.tv_order_btn2) {
                CallPhoneDialog dialog = new CallPhoneDialog(getActivity());
                // Shows the customer-service dialog with a fixed title and number; no row data is
                // used.
                dialog.setTitleText("客服联系方式", "400 1234 567").show();
            } else if (view.getId() == R.id.tv_order_btn3) {
                MineOrderBean.ContentBean.OrderBean.OrderListBean bean = mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("name", "商品详情");
                // Opens the product page for the order's first product, so the order needs at
                // least one product. Type "1" with a product id is used here, and type "3" with an
                // order id for order details.
                bundle.putString("id", bean.getProductList().get(0).getProductId());
                readyGo(InformationShoppingWebActivity.class, bundle);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on the row itself opens that order's detail page by its order id.
            MineOrderBean.ContentBean.OrderBean.OrderListBean bean = mAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("type", "3");
            bundle.putString("name", "订单详情");
            bundle.putString("id", bean.getOrderId());
            readyGo(InformationShoppingWebActivity.class, bundle);
        });
    }

    @Override
    public void onSuccess(MineOrderBean.ContentBean bean) {

    }


    @Override
    public void onWaitPaySuccess(MineOrderBean.ContentBean bean) {

    }


    @Override
    public void onWaitSendSuccess(MineOrderBean.ContentBean bean) {
        // Both indicators are finished because the request may have come from a refresh or from a
        // load-more.
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
        List<MineOrderBean.ContentBean.OrderBean.OrderListBean> orderList = bean.getOrder().getOrderList();
        if (isLoadMore) {
            // Appends the page on load-more; a null list is swapped for an empty one, so nothing
            // is added.
            mAdapter.addData(orderList == null ? new ArrayList<>() : orderList);
        } else {
            // On refresh or first load, this page replaces the list.
            mAdapter.setNewData(orderList);
        }
        // Closes load-more once the rows held reach the server total; for example, a total of 12
        // after pages of 10 and 2.
        if (bean.getOrder().getOrderCount() <= mAdapter.getData().size()) {
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onWaitGetSuccess(MineOrderBean.ContentBean bean) {

    }

    @Override
    public void onDoneSuccess(MineOrderBean.ContentBean bean) {

    }

    @Override
    public void onFail(String msg) {
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
        // Steps the offset back after a failed load-more so the next pull retries the same rows;
        // for example, a failed request at 20 leaves curPage at 10.
        if (isLoadMore) {
            curPage = curPage - PAGE_SIZE;
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
