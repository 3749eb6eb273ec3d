/*
 * Shows the refund detail rows for one funds record. initView creates and attaches the presenter
 * and reads "fundsRecordId" and "type" from the launching intent. It asks the presenter to load
 * rows for that id, then wires an adapter built with the type and an empty placeholder into the
 * list. Rows handed to onSuccess replace the adapter's data, while the loading and error callbacks
 * do nothing.
 */
package com.hzy.projectmanager.function.money.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.adapter.ReturnMoneyBookDetailAdapter;
import com.hzy.projectmanager.function.money.bean.ReturnMoneyBookDetailBean;
import com.hzy.projectmanager.function.money.contract.ReturnMoneyBookDetailContract;
import com.hzy.projectmanager.function.money.presenter.ReturnMoneyBookDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * Describe: 退款详情
 */
public class ReturnMoneyBookDetailActivity extends BaseMvpActivity<ReturnMoneyBookDetailPresenter> implements ReturnMoneyBookDetailContract.View {
    @BindView(R.id.rv_pay_plam)
    RecyclerView mRvPayPlam;
    private ReturnMoneyBookDetailAdapter mAdapter;


    @Override
    protected void initView() {
        mPresenter = new ReturnMoneyBookDetailPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("退款详情");
        mBackBtn.setVisibility(View.VISIBLE);
        String fundsRecordId = getIntent().getStringExtra("fundsRecordId");
        String type = getIntent().getStringExtra("type");
        // The record id goes to the presenter unchecked, so it is null if the launching intent had
        // no "fundsRecordId" extra.
        mPresenter.preCreate(fundsRecordId);
        // The adapter starts with no data, and "type" is passed through as read from the intent.
        mAdapter = new ReturnMoneyBookDetailAdapter(R.layout.item_returnmoneybookdetail, null, type);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvPayPlam.setLayoutManager(linearLayoutManager);
        mRvPayPlam.setAdapter(mAdapter);
        // The placeholder layout shows until onSuccess supplies rows, and shows again whenever an
        // empty list arrives.
        mAdapter.setEmptyView(R.layout.layout_empty_view);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_returnmoneybookdetail;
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
    public void onSuccess(List<ReturnMoneyBookDetailBean> beanList) {
        // A null list leaves the current rows in place, while an empty list replaces them with
        // nothing.
        if (beanList != null) {
            mAdapter.setNewData(beanList);
        }
    }
}
