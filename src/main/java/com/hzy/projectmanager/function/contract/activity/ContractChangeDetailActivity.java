/*
 * Shows a list of contract changes handed in by the caller rather than loaded here. initView
 * attaches the presenter, sets the title and back button, builds the adapter with an empty view,
 * then reads the intent extras. The list arrives as a Serializable under the key "data". When the
 * extras or the list are missing, or the list is empty, the adapter gets no data and the empty
 * view stays. The presenter callbacks are all empty, so no request result changes the screen.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.adapter.ContractChangeDetailAdapter;
import com.hzy.projectmanager.function.contract.bean.ContractChangeDetailBean;
import com.hzy.projectmanager.function.contract.contract.ContractChangeDetailContract;
import com.hzy.projectmanager.function.contract.presenter.ContractChangeDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class ContractChangeDetailActivity extends BaseMvpActivity<ContractChangeDetailPresenter> implements ContractChangeDetailContract.View {


    @BindView(R.id.rv_project_change_lists)
    RecyclerView mRview;

    private ContractChangeDetailAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contractchangedetail;
    }

    @Override
    protected void initView() {
        mPresenter = new ContractChangeDetailPresenter();
        mPresenter.attachView(this);

        initTittle();
        initAdapter();
        initData();
    }

    private void initTittle() {
        mTitleTv.setText(getString(R.string.txt_change_book));
        mBackBtn.setVisibility(View.VISIBLE);
    }

    private void initAdapter() {
        mAdapter = new ContractChangeDetailAdapter(R.layout.item_change_detail_list, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRview.setLayoutManager(manager);
        mRview.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    private void initData() {
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // The cast is unchecked, so the caller must put a serializable List of the adapter's
            // item type under "data".
            List data = (List) extras.getSerializable("data");
            if (data != null && data.size() > 0) {
                mAdapter.setNewData(data);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(ContractChangeDetailBean bean) {

    }

    @Override
    public void onError(Throwable throwable) {

    }
}
