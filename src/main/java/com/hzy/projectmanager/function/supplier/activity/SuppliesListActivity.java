/*
 * Lists the supplies for the contract whose id comes in the launching intent's "contractId" extra.
 * initView creates and attaches the presenter, sets up the list with an empty-state layout and
 * then requests the data. The presenter answers through onSuccess; the loading, error and message
 * callbacks do nothing.
 */
package com.hzy.projectmanager.function.supplier.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.supplier.adapter.SuppliesListAdapter;
import com.hzy.projectmanager.function.supplier.bean.SuppliesListBean;
import com.hzy.projectmanager.function.supplier.contract.SuppliesListContract;
import com.hzy.projectmanager.function.supplier.presenter.SuppliesListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class SuppliesListActivity extends BaseMvpActivity<SuppliesListPresenter> implements SuppliesListContract.View {
    @BindView(R.id.rv_pay_plam)
    RecyclerView mRvPayPlam;
    private SuppliesListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplieslist;
    }

    @Override
    protected void initView() {
        mPresenter = new SuppliesListPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("供应物资");
        mBackBtn.setVisibility(View.VISIBLE);
        mAdapter = new SuppliesListAdapter(R.layout.item_supplies_list, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvPayPlam.setLayoutManager(linearLayoutManager);
        mRvPayPlam.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // The extra is passed as it is; if the intent lacks it, getStringExtra returns null and
        // null goes to the presenter.
        mPresenter.getSuppliesList(getIntent().getStringExtra("contractId"));
    }

    @Override
    public void onSuccess(SuppliesListBean data) {
        // A null response or empty results leave the adapter untouched, so after the first load
        // the empty view stays visible.
        if (data==null||ListUtil.isEmpty(data.getResults())){
            //暂无数据
            return;
        }
        mAdapter.setNewData(data.getResults());

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onNoListSuccess(String msg) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }
}
