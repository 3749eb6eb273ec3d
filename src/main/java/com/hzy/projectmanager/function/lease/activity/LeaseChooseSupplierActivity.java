/*
 * Lets the user search suppliers by keyword and pick one, storing the choice in shared preferences
 * instead of in the result intent. initView attaches the presenter and loads suppliers with an
 * empty keyword, and the search button reloads with the typed text. onSuccess keeps the latest
 * non-empty result in list, which the item click reads by position. The caller receives only
 * RESULT_OK.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.adapter.SupplierChooseAdapter;
import com.hzy.projectmanager.function.lease.bean.LeaseChooseSupplierBean;
import com.hzy.projectmanager.function.lease.contract.LeaseChooseSupplierContract;
import com.hzy.projectmanager.function.lease.presenter.LeaseChooseSupplierPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * 租赁——选择供应商
 */
public class LeaseChooseSupplierActivity extends BaseMvpActivity<LeaseChooseSupplierPresenter>
        implements LeaseChooseSupplierContract.View {
    @BindView(R.id.search_set)
    SearchEditText mSearchSet;

    @BindView(R.id.supplier_rv)
    RecyclerView mSupplierRv;

    private SweetAlertDialog mSelectDialog;

    private SupplierChooseAdapter mAdapter;

    /**
     * Holds the last non-empty result set. It stays null until a search returns rows and is not
     * replaced when a later search comes back empty.
     */
    private List<LeaseChooseSupplierBean> list;

    @Override
    protected void initView() {
        mPresenter = new LeaseChooseSupplierPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.title_supplier_choose));
        initAdapter();
        mPresenter.getSupplierList("");
    }

    private void initAdapter() {
        mAdapter = new SupplierChooseAdapter(R.layout.item_supplier_choose_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mSupplierRv.setLayoutManager(linearLayoutManager);
        mSupplierRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        // The tapped row's id and name are written under supplier_id and supplier_name; the result
        // intent carries no data, so these keys are the only place the choice is stored. Nothing
        // happens before any rows have loaded.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (list != null && list.size() > 0) {
                String id = list.get(position).getId();
                String name = list.get(position).getName();
                SPUtils.getInstance().put("supplier_id", id);
                SPUtils.getInstance().put("supplier_name", name);
                setResult(RESULT_OK);
                finish();
            }
        });

        // There is no paging here: each search replaces the whole list with a single response.
        mSearchSet.setSearchBtnClickListener(view -> {
            mPresenter.getSupplierList(mSearchSet.getSearchEtContent());
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lease_choose_supplier;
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
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(List<LeaseChooseSupplierBean> beans) {
        // A null or empty response shows a toast and leaves the previous rows and list unchanged.
        if (beans != null && beans.size() > 0) {
            list = beans;
            mAdapter.setNewData(beans);
        } else {
            ToastUtils.showShort("未查找到相应的供应商信息");
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onFail(String msg) {
        ToastUtils.showShort(msg);
    }
}
