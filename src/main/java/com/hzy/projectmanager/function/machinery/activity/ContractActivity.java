/*
 * Lists the contracts for one supplier and one project, lets the user search them, and returns the
 * id and name of the tapped contract as the result. The supplier and project ids come from the
 * "id" and "pid" extras and go with every getDataList call. The first call uses an empty keyword;
 * later calls use the search text. onSuccess replaces the whole list, and the loading and error
 * callbacks do nothing.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.adapter.ContractAdapter;
import com.hzy.projectmanager.function.machinery.bean.ContractBean;
import com.hzy.projectmanager.function.machinery.contract.ContractContract;
import com.hzy.projectmanager.function.machinery.presenter.ContractPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class ContractActivity extends BaseMvpActivity<ContractPresenter> implements ContractContract.View {

    @BindView(R.id.search_et)
    SearchEditText searchEt;
    @BindView(R.id.rcv_content)
    RecyclerView rcvData;
    private ContractAdapter mAdapter;
    /**
     * The "" defaults hold only when there are no extras; if the bundle exists but lacks a key,
     * getString sets the field to null.
     */
    private String supplierId = "";
    private String projectId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract;
    }

    @Override
    protected void initView() {
        mPresenter = new ContractPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_machine_contract_sel);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            supplierId = extras.getString("id");
            projectId = extras.getString("pid");
        }

        mAdapter = new ContractAdapter(R.layout.item_contract);
        rcvData.setLayoutManager(new LinearLayoutManager(this));
        rcvData.setAdapter(mAdapter);
        // The first load uses an empty keyword.
        mPresenter.getDataList("", supplierId, projectId);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is taken from the adapter's current data at the clicked position, so after
            // a search it belongs to the filtered results.
            ContractBean item = mAdapter.getItem(position);

            Intent intent = new Intent();
            intent.putExtra("id",item.getId());
            intent.putExtra("name",item.getName());
            setResult(Activity.RESULT_OK,intent);
            finish();
        });

        // The adapter shows this layout by itself whenever its data is empty.
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        searchEt.setSearchBtnClickListener(v -> mPresenter.getDataList(searchEt.getSearchEtContent(), supplierId, projectId));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(List<ContractBean> contractBeans) {
        // setNewData replaces the list, so results from one search never pile up on top of results
        // from another.
        mAdapter.setNewData(contractBeans);
    }

    @Override
    public void onError(Throwable e) {

    }
}
