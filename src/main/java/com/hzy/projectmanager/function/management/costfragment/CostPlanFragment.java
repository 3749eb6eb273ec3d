/*
 * Shows JihuaBean rows from a CostDetailListBean in a RecyclerView that uses the
 * fragment_cost_real layout. initView creates and attaches a CostDetailListPresenter and then
 * builds the adapter. Rows reach the list only through setDate, which the host calls. The contract
 * callbacks in this class leave the list and the UI unchanged.
 */
package com.hzy.projectmanager.function.management.costfragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.adapter.CostPlanListAdapter;
import com.hzy.projectmanager.function.management.bean.CostDetailListBean;
import com.hzy.projectmanager.function.management.contract.CostDetailListContract;
import com.hzy.projectmanager.function.management.presenter.CostDetailListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.List;

public class CostPlanFragment extends BaseMvpFragment<CostDetailListPresenter> implements CostDetailListContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    private CostPlanListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cost_real;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new CostDetailListPresenter();
        mPresenter.attachView(this);

        initAdapter();
    }


    private void initAdapter() {
        // Uses the same item layout as the real-cost list; only the adapter class differs.
        mAdapter = new CostPlanListAdapter(R.layout.item_cost_detail_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRcvContent.setLayoutManager(layoutManager);
        mRcvContent.setAdapter(mAdapter);

        // While the adapter holds no rows, it shows layout_empty_view in place of the list.
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    /**
     * Must be called only after initView has created mAdapter, or mAdapter is still null. The
     * given list replaces any rows already shown.
     */
    public void setDate(List<CostDetailListBean.DataBean.JihuaBean> jihua) {
        mAdapter.setNewData(jihua);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(CostDetailListBean costDetailListBeen) {

    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

}
