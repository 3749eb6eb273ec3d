/*
 * Shows a contract's receivables list in a RecyclerView. initView creates and attaches the
 * presenter, reads an id from the arguments, installs a ContractAdapter with an empty-state
 * layout, and then asks the presenter for data with that id. onSuccess swaps in the bean's
 * receivables list. The loading, error and no-list callbacks are empty, so those states leave the
 * list unchanged.
 */
package com.hzy.projectmanager.function.money.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.adapter.ContractAdapter;
import com.hzy.projectmanager.function.money.bean.ContractCollectionDetailsListBean;
import com.hzy.projectmanager.function.money.contract.CreditContractContract;
import com.hzy.projectmanager.function.money.presenter.CreditContractPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

/**
 * description：合同收款
 */
public class CreditContractFragment extends BaseMvpFragment<CreditContractPresenter> implements CreditContractContract.View {
    @BindView(R.id.rv_collection)
    RecyclerView mRvCollection;
    private ContractAdapter mAdapter;
    private String mId;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Sets an empty Bundle, so getArguments() is non-null in initView but holds no "id" unless a
     * caller adds one.
     */
    public static CreditContractFragment newInstance() {
        CreditContractFragment fragment = new CreditContractFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(View view) {
        mPresenter = new CreditContractPresenter();
        // The view is attached before getinfo is called at the end of initView, so the presenter
        // has it when the request is made.
        mPresenter.attachView(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString yields null when "id" was never put, and that null is what getinfo then
            // receives.
            mId = bundle.getString("id");
        }
        // Reuses the item_pay_management row layout, with no initial data and the flag "1".
        mAdapter = new ContractAdapter(R.layout.item_pay_management, null,"1");
        LinearLayoutManager llm = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvCollection.setLayoutManager(llm);
        mRvCollection.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        mPresenter.getinfo(mId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_creditcontract;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(ContractCollectionDetailsListBean contractCollectionDetailsListBean) {
        // Uses getReceivablesList() rather than the payment list. The bean must be non-null, or
        // this line throws a NullPointerException.
        mAdapter.setNewData(contractCollectionDetailsListBean.getReceivablesList());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Empty, so the previously shown rows, or the empty view, stay as they are.
     */
    @Override
    public void onNoListSuccess() {

    }

    @Override
    public void onError(Throwable throwable) {

    }
}
