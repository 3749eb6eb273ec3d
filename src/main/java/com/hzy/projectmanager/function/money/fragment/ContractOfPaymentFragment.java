/*
 * Shows a contract's payment list in a RecyclerView. initView creates and attaches the presenter,
 * reads an id from the arguments, sets up a PayOfAdapter with an empty-state layout, and then
 * requests data for that id. The reply arrives in onSuccess, which replaces the adapter rows with
 * the bean's payment list. The loading, error and no-list callbacks do nothing.
 */
package com.hzy.projectmanager.function.money.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.adapter.PayOfAdapter;
import com.hzy.projectmanager.function.money.bean.ContractCollectionDetailsListBean;
import com.hzy.projectmanager.function.money.contract.ContractOfPaymentContract;
import com.hzy.projectmanager.function.money.presenter.ContractOfPaymentPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

/**
 * description：合同付款
 */
public class ContractOfPaymentFragment extends BaseMvpFragment<ContractOfPaymentPresenter> implements ContractOfPaymentContract.View {
    @BindView(R.id.rv_pay)
    RecyclerView mRvPay;
    private PayOfAdapter mAdapter;
    private String mId;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        // attachView runs before the getinfo call at the end of this method, so the presenter
        // already holds this view when the request starts.
        mPresenter = new ContractOfPaymentPresenter();
        mPresenter.attachView(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString returns null when the key is absent. newInstance puts no id into its
            // Bundle, so unless a caller adds one, getinfo is called with null.
            mId = bundle.getString("id");
        }
        // Starts with no data and the flag "1"; rows arrive later through onSuccess.
        mAdapter = new PayOfAdapter(R.layout.item_pay_management, null,"1");
        LinearLayoutManager llm = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvPay.setLayoutManager(llm);
        mRvPay.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        mPresenter.getinfo(mId);
    }


    /**
     * The arguments Bundle is empty but non-null, so the null check in initView passes and a
     * caller can add "id" to it first.
     */
    public static ContractOfPaymentFragment newInstance() {
        ContractOfPaymentFragment fragment = new ContractOfPaymentFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contractofpayment;
    }

    @Override
    public void onSuccess(ContractCollectionDetailsListBean contractCollectionDetailsListBean) {
        // Replaces all rows with getPaymentList(). A null bean here would throw a
        // NullPointerException.
        mAdapter.setNewData(contractCollectionDetailsListBean.getPaymentList());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing, so the adapter keeps whatever rows it already shows.
     */
    @Override
    public void onNoListSuccess() {

    }
}
