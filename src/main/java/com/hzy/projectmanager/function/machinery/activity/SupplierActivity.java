/*
 * Lets the user pick a supplier from a searchable list and hands the choice back to the caller.
 * initView wires up the presenter, adapter and listeners, then requests the list with an empty
 * keyword. Each press of the search button requests the list again using the typed keyword, and
 * onSuccess replaces the adapter's rows with the result. Tapping a row returns its id and name as
 * extras with RESULT_OK and closes the screen.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.adapter.SupplierAdapter;
import com.hzy.projectmanager.function.machinery.bean.SupplierBean;
import com.hzy.projectmanager.function.machinery.contract.SupplierContract;
import com.hzy.projectmanager.function.machinery.presenter.SupplierPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * Function: 供应商选择
 */

public class SupplierActivity extends BaseMvpActivity<SupplierPresenter> implements SupplierContract.View {
    @BindView(R.id.search_et)
    SearchEditText searchEt;
    @BindView(R.id.rcv_content)
    RecyclerView rcvData;

    private SupplierAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier;
    }

    @Override
    protected void initView() {
        mPresenter = new SupplierPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("供应商选择");

        mAdapter = new SupplierAdapter(R.layout.item_supplier);
        rcvData.setLayoutManager(new LinearLayoutManager(this));
        rcvData.setAdapter(mAdapter);
        // The first request uses an empty keyword, which asks for the whole list when the screen
        // opens.
        mPresenter.getDataList("");
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SupplierBean item = mAdapter.getItem(position);
            Intent intent = new Intent();
            // The caller reads the choice back under the keys "id" and "name".
            intent.putExtra("id",item.getId());
            intent.putExtra("name",item.getName());
            setResult(RESULT_OK, intent);
            finish();
        });
        // Shown whenever the adapter holds no rows, for example when a search finds nothing.
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        searchEt.setSearchBtnClickListener(view -> mPresenter.getDataList(searchEt.getSearchEtContent()));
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
    public void onSuccess(List<SupplierBean> list) {
        // Replaces the rows rather than appending, so each search shows only its own result.
        mAdapter.setNewData(list);
    }
}
