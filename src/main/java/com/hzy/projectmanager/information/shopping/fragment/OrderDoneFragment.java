/*
 * Shows the user's completed orders, statuses 87 and 88, using the same pull-to-refresh list and
 * offset paging as the all-orders screen. Each request passes the filter "87,88" with an item
 * offset of 0, 10, 20 and so on. Results arrive through onDoneSuccess (onSuccess is left empty)
 * and failures through onFail. isLoadMore, set before each request, decides whether a result is
 * appended or replaces the list. Row taps open order details, and the row buttons open a support
 * dialog or product details.
 */
package com.hzy.projectmanager.information.shopping.fragment;

import android.os.Bundle;
import android.view.View;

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

public class OrderDoneFragment extends BaseMvpFragment<MineOrderPresenter> implements MineOrderContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    private OrderListAdapter mAdapter;
    private boolean isLoadMore;
    private int curPage = 0;
    /**
     * Step onFail uses to roll back a failed load-more; it equals the 10 that onLoadMore adds.
     */
    private static final int PAGE_SIZE = 10;


    @Override
    protected int getLayoutId() {
        return R.layout.shopping_fragment_order;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new MineOrderPresenter();
        mPresenter.attachView(this);
        RecyclerViewUtils.setLinearLayoutManager(getActivity(), mRvContent, 20);
        mAdapter = new OrderListAdapter(R.layout.shopping_item_order_list,getContext());
        mRvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
        initLoadMore();
        curPage = 0;
        // The status filter lists both completed codes, comma-separated; the adapter labels the
        // same pair as completed.
        mPresenter.getOrderList(curPage,"87,88");
    }

    @Override
    public void updataView() {
        // Reloads from offset 0 and replaces the list; it is skipped if initView has not yet
        // created the presenter.
        if (null != this.mPresenter) {
            isLoadMore = false;
            curPage = 0;
            mPresenter.getOrderList(curPage,"87,88");
        }
    }

    private void initLoadMore() {
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Marks the request as an append and moves to the next offset, e.g. 10 → 20.
                isLoadMore = true;
                curPage += 10;
                mPresenter.getOrderList(curPage,"87,88");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                curPage = 0;
                mPresenter.getOrderList(curPage,"87,88");
            }
        });
        mAdapter.addChildClickViewIds(R.id.tv_order_btn2, R.id.tv_order_btn3);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Drops a tap that follows the previous one too quickly.
            if (BaseClick.isFastClick()) return;

            if (view.getId() == R.id.tv_order_btn2) {
                //联系客服
                new CallPhoneDialog(getActivity()).setTitleText("客服联系方式", "400 0000 000").show();
            } else if (view.getId() == R.id.tv_order_btn3) {
                //查看商品
                MineOrderBean.ContentBean.OrderBean.OrderListBean orderListBean = mAdapter.getData().get(position);
                // The third button opens product details (type 1) for the order's first product.
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("name", "商品详情");
                bundle.putString("id", orderListBean.getProductList().get(0).getProductId());
                readyGo(InformationShoppingWebActivity.class, bundle);
            }
        });
        // Tapping the row opens order details (type 3) by order id.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Completed-order results are handled in onDoneSuccess, not here.
     */
    @Override
    public void onSuccess(MineOrderBean.ContentBean msg) {

    }

    @Override
    public void onFail(String msg) {
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
        // Gives back the offset a failed load-more took, so a retry asks for the same page.
        if (isLoadMore) {
            curPage -= PAGE_SIZE;
        }
    }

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
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
        List<MineOrderBean.ContentBean.OrderBean.OrderListBean> orderList = msg.getOrder().getOrderList();
        // A load-more appends, substituting an empty list for null; a refresh or the first load
        // replaces all rows.
        if (isLoadMore) {
            mAdapter.addData(orderList == null ? new ArrayList<>() : orderList);
        } else {
            mAdapter.setNewData(orderList);
        }
        // Once the rows shown reach the server's order count, e.g. 14 of 14 after pages of 10 and
        // 4, further load-more is switched off.
        if (msg.getOrder().getOrderCount() <= mAdapter.getData().size()) {
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }
}
