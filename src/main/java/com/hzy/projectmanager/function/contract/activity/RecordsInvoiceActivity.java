/*
 * Shows the invoice records of one contract and lets the user filter them by keyword. The contract
 * id from the "id" extra is kept in mId. The first request sends it with an empty keyword, and
 * each press of the search button sends it again with the text in the search box. The presenter
 * reports through onSuccess, onNoListSuccess or onError, and each of these paths dismisses the
 * shared progress dialog.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.adapter.RecordsInvoiceAdapter;
import com.hzy.projectmanager.function.contract.bean.RecordsInvoiceBean;
import com.hzy.projectmanager.function.contract.contract.RecordsInvoiceContract;
import com.hzy.projectmanager.function.contract.presenter.RecordsInvoicePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * 合同的开票记录：按合同 id（intent 的 "id"）查询，搜索框内容作为查询条件
 */
public class RecordsInvoiceActivity extends BaseMvpActivity<RecordsInvoicePresenter> implements RecordsInvoiceContract.View {

    private RecyclerView mRvShow;
    private SearchEditText mSetSearch;
    private RecordsInvoiceAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;
    /**
     * Read once in initView; every later search reuses it.
     */
    private String mId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_records_invoice;
    }

    @Override
    protected void initView() {
        mRvShow = findViewById(R.id.rv_show);
        mSetSearch = findViewById(R.id.set_search);
        mPresenter = new RecordsInvoicePresenter();
        mPresenter.attachView(this);
        mId = getIntent().getStringExtra("id");
        mTitleTv.setText("开票记录");
        mBackBtn.setVisibility(View.VISIBLE);
        mAdapter = new RecordsInvoiceAdapter(R.layout.item_records_invoice, null);
        mRvShow.setLayoutManager(new LinearLayoutManager(this));
        mRvShow.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        mSetSearch.setSearchBtnClickListener(v -> {
            showLoading();
            // Argument order is contract id, then keyword, which is the reverse of the
            // receivable-records screen.
            mPresenter.getInvoiceList(mId, mSetSearch.getSearchEtContent());
        });
        showLoading();
        // An empty keyword gives the initial unfiltered load.
        mPresenter.getInvoiceList(mId, "");
    }

    @Override
    public void onSuccess(List<RecordsInvoiceBean> recordsInvoiceBeans) {
        hideLoading();
        // Replaces the current rows; an empty result brings up the empty view registered in
        // initView.
        mAdapter.setNewData(recordsInvoiceBeans);
    }

    @Override
    public void onNoListSuccess(String empty) {
        hideLoading();
        // Rows from an earlier load stay in place while the message is shown.
        Toast.makeText(this, empty, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        // Guarded so it does nothing when no dialog was created or the dialog is already closed.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable ex) {
        hideLoading();
    }
}
