/*
 * Lists the receivable or payable records of one contract, with a keyword search. initView reads
 * "id" and "type" once into fields, picks the title and the adapter's amount label from type, and
 * makes the first request with an empty keyword. Each press of the search button repeats the
 * request with the current search text. Results come back through onSuccess, onNoListSuccess or
 * onError, and each of these closes the progress dialog that every request opens.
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
import com.hzy.projectmanager.function.contract.adapter.ReceivableRecordsAdapter;
import com.hzy.projectmanager.function.contract.bean.ReceivableRecordsBean;
import com.hzy.projectmanager.function.contract.contract.ReceivableRecordsContract;
import com.hzy.projectmanager.function.contract.presenter.ReceivableRecordsPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * 合同的应收/应付款记录：intent 的 "id" 为合同 id，"type" 作为 pageType 发送，"2" 为支出合同（应付）
 */
public class ReceivableRecordsActivity extends BaseMvpActivity<ReceivableRecordsPresenter> implements ReceivableRecordsContract.View {

    private RecyclerView mRvShow;
    private SearchEditText mSetSearch;
    private ReceivableRecordsAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;
    /**
     * Contract id from the intent, reused for the first request and for every search.
     */
    private String mId;
    /**
     * Sent unchanged to the presenter; only the value "2" changes the labels on this screen.
     */
    private String mType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receivable_records;
    }

    @Override
    protected void initView() {
        mRvShow = findViewById(R.id.rv_show);
        mSetSearch = findViewById(R.id.set_search);
        mPresenter = new ReceivableRecordsPresenter();
        mPresenter.attachView(this);
        mId = getIntent().getStringExtra("id");
        mType = getIntent().getStringExtra("type");
        // Example: type "2" gives the title 应付款记录 and the label 应付金额(元). "1", any other value, or
        // a missing extra (null, for which equals returns false) gives 应收款记录 and 应收金额(元).
        boolean pay = "2".equals(mType);
        mTitleTv.setText(pay ? "应付款记录" : "应收款记录");
        mBackBtn.setVisibility(View.VISIBLE);
        mAdapter = new ReceivableRecordsAdapter(R.layout.item_receivable_records, null, pay ? "应付金额(元)" : "应收金额(元)");
        mRvShow.setLayoutManager(new LinearLayoutManager(this));
        mRvShow.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        mSetSearch.setSearchBtnClickListener(v -> {
            showLoading();
            // Argument order here is keyword, then contract id, then type.
            mPresenter.getPaymentList(mSetSearch.getSearchEtContent(), mId, mType);
        });
        showLoading();
        // An empty keyword makes the first load unfiltered.
        mPresenter.getPaymentList("", mId, mType);
    }

    @Override
    public void onSuccess(List<ReceivableRecordsBean> receivableRecordsBeans) {
        hideLoading();
        // Replaces the whole list, so a search result does not append to the previous rows.
        mAdapter.setNewData(receivableRecordsBeans);
    }

    @Override
    public void onNoListSuccess(String empty) {
        hideLoading();
        // The previous rows stay visible; only the message is shown.
        Toast.makeText(this, empty, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        // One dialog is created lazily and reused by the initial load and every search.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable ex) {
        hideLoading();
    }
}
