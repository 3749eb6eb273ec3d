/*
 * Sets up the payment or collection management list screen. A "type" extra of "1" picks the
 * payment title and any other value, null included, the collection title; the same value goes to
 * the list adapter. onNoListSuccess and onError both reveal the empty layout, while onSuccess
 * leaves the screen unchanged.
 */
package com.hzy.projectmanager.function.money.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.adapter.PaymenManagementListAdapter;
import com.hzy.projectmanager.function.money.bean.PaymenManagementListBean;
import com.hzy.projectmanager.function.money.contract.PaymenManagementListContract;
import com.hzy.projectmanager.function.money.presenter.PaymenManagementListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 付款管理列表
 */

public class PaymenManagementListActivity extends BaseMvpActivity<PaymenManagementListPresenter>
        implements PaymenManagementListContract.View {


    @BindView(R.id.rv_project_management)
    RecyclerView mRvProjectManagement;
    @BindView(R.id.set_search)
    SearchEditText mSetSearch;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;


    @Override
    protected void initView() {
        mPresenter = new PaymenManagementListPresenter();
        mPresenter.attachView(this);
        String stype = getIntent().getStringExtra("type");
        if ("1".equals(stype)) {
            mTitleTv.setText(getString(R.string.money_pay_management));
        } else {
            mTitleTv.setText(getString(R.string.money_collection_management));

        }
        mBackBtn.setVisibility(View.VISIBLE);
        // The adapter starts with no data and is held only in this method, so it shows the shared
        // empty view until rows are set.
        PaymenManagementListAdapter adapter = new PaymenManagementListAdapter(R.layout.item_project_management, null, stype);
        // canScrollVertically is overridden to return true in every case.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvProjectManagement.setLayoutManager(layoutManager);
        mRvProjectManagement.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty_view);
    }


    @Override
    public void onSuccess(PaymenManagementListBean datas) {

    }

    @Override
    public void onNoListSuccess() {
        // Shows the separate empty layout; no method here hides it again.
        mEmptyLl.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paymenmanagementlist;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable e) {
        mEmptyLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
    }
}
