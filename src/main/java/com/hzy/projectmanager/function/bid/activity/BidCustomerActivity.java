/*
 * Shows a searchable customer list for a bid and opens that customer's follow-up records when a
 * row is tapped. initView attaches the presenter, builds the list, wires the search button, loads
 * all customers with an empty keyword, and reads the bid id from the Intent. The presenter answers
 * through onSuccess, which replaces the adapter data, or through onFailed, which shows a toast. A
 * row tap passes the customer and bid ids to BidCustomerRecordActivity.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.adapter.CustomerListAdapter;
import com.hzy.projectmanager.function.bid.contract.BidCustomerContract;
import com.hzy.projectmanager.function.bid.presenter.BidCustomerPresenter;
import com.hzy.projectmanager.function.customer.bean.CustomerManagementListBean;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class BidCustomerActivity extends BaseMvpActivity<BidCustomerPresenter> implements BidCustomerContract.View {

    @BindView(R.id.set_search)
    SearchEditText mSetSearch;
    @BindView(R.id.content_rv)
    RecyclerView mContentRv;
    private CustomerListAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;
    /**
     * Replaced in initView by the "id" extra, which can be null if the caller didn't supply it.
     */
    private String bidId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidcustomer;
    }

    @Override
    protected void initView() {
        mPresenter = new BidCustomerPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("客户选择");
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
        initListener();
        // The load starts before bidId is read, which works because bidId is only used later, on a
        // row tap.
        mPresenter.getCunstomerList("");
        // Must have been read by the time a row is tapped, since the click handler sends it as
        // "projectId".
        bidId=getIntent().getStringExtra("id");
    }

    private void initAdapter() {
        // Begins with no data; rows appear only after onSuccess calls setNewData.
        mAdapter = new CustomerListAdapter(R.layout.item_customer_list, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                // Always allows vertical scrolling, as the default LinearLayoutManager does for a
                // vertical list.
                return true;
            }
        };
        mContentRv.setLayoutManager(layoutManager);
        mContentRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The keys "id", "projectId", "name" and "state" must match what
            // BidCustomerRecordActivity reads; state is filled from the customer's type name.
            bundle.putSerializable("id", mAdapter.getData().get(position).getId());
            bundle.putSerializable("projectId",bidId);
            bundle.putSerializable("name",mAdapter.getData().get(position).getName());
            bundle.putSerializable("state",mAdapter.getData().get(position).getTypeName());
            readyGo(BidCustomerRecordActivity.class,bundle);
        });
    }

    private void initListener() {
        mSetSearch.setSearchBtnClickListener(view -> mPresenter.getCunstomerList(mSetSearch.getSearchEtContent()));
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(List<CustomerManagementListBean> mBeanList) {
        // The list from the presenter replaces the old rows outright, so a new search result is
        // never merged with the previous one.
        mAdapter.setNewData(mBeanList);
    }

    @Override
    public void onFailed(String desc) {
        ToastUtils.showShort(desc);
    }
}
