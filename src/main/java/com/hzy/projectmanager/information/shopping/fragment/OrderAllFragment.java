/*
 * Shows all of the user's orders in a pull-to-refresh list, paging by an item offset of 10.
 * initView builds the presenter and adapter, wires the refresh, load-more and click handlers, and
 * requests offset 0 with an empty status filter; results come back through onSuccess or onFail.
 * The isLoadMore flag, set just before each request, decides whether a result is appended or
 * replaces the list, and curPage tracks the offset that request used. Tapping a row opens its
 * order details in the shopping web activity, and the row buttons open a support dialog or a
 * details page.
 */
package com.hzy.projectmanager.information.shopping.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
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

public class OrderAllFragment extends BaseMvpFragment<MineOrderPresenter> implements MineOrderContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    private OrderListAdapter mAdapter;
    /**
     * True while the pending request is a load-more, so onSuccess appends and onFail rolls the
     * offset back.
     */
    private boolean isLoadMore;
    /**
     * Item offset sent to the presenter, not a page number: 0, 10, 20 and so on.
     */
    private int curPage = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.shopping_fragment_order;
    }

    @Override
    protected void initView(View view) {
        // The presenter must be attached before the first getOrderList call so that its results
        // reach this view.
        mPresenter = new MineOrderPresenter();
        mPresenter.attachView(this);
        RecyclerViewUtils.setLinearLayoutManager(getActivity(), mRvContent, 20);
        mAdapter = new OrderListAdapter(R.layout.shopping_item_order_list, getContext());
        mRvContent.setAdapter(mAdapter);
        // Placeholder layout shown whenever the adapter holds no rows.
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
        initLoadMore();
        curPage = 0;
        mPresenter.getOrderList(curPage,"");

    }

    private void initLoadMore() {
        // Load-more runs only when the user pulls up at the end of the list, not automatically.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // Advances by one page of 10, e.g. offsets 0 → 10 → 20. onFail undoes this step if
                // the request fails.
                curPage += 10;
                mPresenter.getOrderList(curPage,"");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                curPage = 0;
                mPresenter.getOrderList(curPage,"");
            }
        });
        // Only the second and third buttons report child clicks; the first button (confirm
        // receipt) gets no handler here.
        mAdapter.addChildClickViewIds(R.id.tv_order_btn2, R.id.tv_order_btn3);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Ignores a tap that follows the previous one too quickly, so a single gesture cannot
            // open two dialogs or screens.
            if (BaseClickApp.isFastClick()) return;

            if (view.getId() == R.id.tv_order_btn2) {
                //联系客服
                new CallPhoneDialog(getActivity()).setTitleText("客服联系方式", "400 0000 000").show();
            } else if (view.getId() == R.id.tv_order_btn3) {
                //付款/查看订单
                MineOrderBean.ContentBean.OrderBean.OrderListBean orderListBean = mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // For statuses 81, 82 and 84 the third button reads pay now and opens order
                // details (type 3) by order id. For any other status it opens product details
                // (type 1) for the first product.
                if ("81".equals(orderListBean.getStatus()) || "82".equals(orderListBean.getStatus()) || "84".equals(orderListBean.getStatus())) {
                    bundle.putString("type", "3");
                    bundle.putString("name", "订单详情");
                    bundle.putString("id", orderListBean.getOrderId());
                    readyGo(InformationShoppingWebActivity.class, bundle);
                } else {
                    bundle.putString("type", "1");
                    bundle.putString("name", "商品详情");
                    bundle.putString("id", orderListBean.getProductList().get(0).getProductId());
                    readyGo(InformationShoppingWebActivity.class, bundle);
                }
            }
        });
        // A tap on the row itself always opens order details, whatever the status.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MineOrderBean.ContentBean.OrderBean.OrderListBean orderListBean = mAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("type", "3");
            bundle.putString("name", "订单详情");
            bundle.putString("id", orderListBean.getOrderId());
            readyGo(InformationShoppingWebActivity.class, bundle);
        });
    }

    @Override
    public void updataView() {
        if (null != this.mPresenter) {
            // A reload starts from offset 0 and replaces the list rather than appending to it.
            isLoadMore = false;
            curPage = 0;
            mPresenter.getOrderList(curPage,"");
        }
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
    public void onSuccess(MineOrderBean.ContentBean msg) {
        // Both finish calls are made because the same callback answers either a refresh or a
        // load-more.
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
        List<MineOrderBean.ContentBean.OrderBean.OrderListBean> orderList = msg.getOrder().getOrderList();
        if (isLoadMore) {
            // Appends the page, substituting an empty list for null so that addData always
            // receives a list.
            mAdapter.addData(orderList == null ? new ArrayList<>() : orderList);
        } else {
            mAdapter.setNewData(orderList);
        }
        // When the rows shown reach the server's total, load-more is switched off: with 23 orders,
        // pages of 10, 10 and 3 bring the list to 23 and stop further loads.
        if (msg.getOrder().getOrderCount() <= mAdapter.getData().size()) {
            mSrlayout.finishLoadMoreWithNoMoreData();
        }


    }

    @Override
    public void onFail(String msg) {
        if (isLoadMore) {
            // Restores the offset that onLoadMore advanced, so the next pull asks for the same
            // page again: 20 falls back to 10.
            curPage -= 10;
        }
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
    }

    /**
     * This fragment fills its list only from onSuccess; the status-specific callbacks stay empty.
     */
    @Override
    public void onWaitPaySuccess(MineOrderBean.ContentBean msg) {

    }

    @Override
    public void onWaitSendSuccess(MineOrderBean.ContentBean msg) {

    }

    @Override
    public void onWaitGetSuccess(MineOrderBean.ContentBean msg) {

    }

    @Override
    public void onDoneSuccess(MineOrderBean.ContentBean msg) {

    }
}
