/*
 * Paged contract list. initView reads the filters from the intent, attaches a presenter it creates
 * itself and requests page 1. request() passes the keyword, filters and page to the presenter. A
 * search resets the page to 1, and load-more bumps the page before requesting. onSuccess replaces
 * the list on page 1 and appends later pages, then ends or completes load-more. onError undoes the
 * page bump so the same page is asked for again.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.adapter.ListconStructionContractsAdapter;
import com.hzy.projectmanager.function.contract.bean.ListconStructionContractsBean;
import com.hzy.projectmanager.function.contract.contract.ListconStructionContractsContract;
import com.hzy.projectmanager.function.contract.presenter.ListconStructionContractsPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 合同列表（分页）。intent："type" 合同分类（1-9，4-9 为供应商合同），"resuqestType" 请求的合同类型，
 * "stype" 1 收入 / 2 支出，"contractId" 客户或供应商 id（从客户、供应商页进入时按其过滤）
 */
public class ListconStructionContractsActivity extends BaseMvpActivity<ListconStructionContractsPresenter>
        implements ListconStructionContractsContract.View {

    private RecyclerView mRvShow;
    private SearchEditText mSetSearch;
    //    每页请求的条数
    private static final int PAGE_SIZE = 10;
    private ListconStructionContractsAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;
    /**
     * Backing list read by the click listener by position. On page 1 it becomes the returned
     * results list, later pages are appended to it, and it is handed to the adapter after every
     * page.
     */
    private List<ListconStructionContractsBean.ResultsBean> mList = new ArrayList<>();
    /**
     * 1-based page number, changed before each request and rolled back on a load-more failure.
     */
    private int mPageNumber = 1;
    private String mType;
    private String mRequestType;
    private String mStype;
    private String mCustomerId;
    private String mKeyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listcon_struction_contracts;
    }

    @Override
    protected void initView() {
        mRvShow = findViewById(R.id.rv_show);
        mSetSearch = findViewById(R.id.set_search);
        mPresenter = new ListconStructionContractsPresenter();
        mPresenter.attachView(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mType = extras.getString("type");
            // The extra key is spelled "resuqestType" and must match the sender exactly.
            mRequestType = extras.getString("resuqestType");
            mStype = extras.getString("stype");
            mCustomerId = extras.getString("contractId");
        }
        // stype "2" gives the expense-contract title; any other value, or none, gives the income
        // title.
        mTitleTv.setText("2".equals(mStype) ? "支出合同" : "收入合同");
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
        initLoadMore();
        mSetSearch.setSearchBtnClickListener(v -> {
            mKeyword = mSetSearch.getSearchEtContent();
            // Going back to page 1 makes onSuccess replace the list instead of appending the
            // search result.
            mPageNumber = 1;
            request();
        });
        request();
    }

    private void request() {
        showLoading();
        // Unused filters are sent as empty strings; page and page size are sent as strings, e.g.
        // "1" and "10".
        mPresenter.constructionList("", mRequestType, mStype, "", "", mKeyword, mCustomerId,
                String.valueOf(mPageNumber), String.valueOf(PAGE_SIZE));
    }

    /**
     * 初始化Adapter，点击条目进入合同详情
     */
    private void initAdapter() {
        mAdapter = new ListconStructionContractsAdapter(R.layout.item_listcon_struction_contracts, null, mType);
        mRvShow.setLayoutManager(new LinearLayoutManager(this));
        mRvShow.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mList.get(i).getId());
            bundle.putString("type", mType);
            bundle.putString("stype", mStype);
            readyGo(IncomeContractDetilActivity.class, bundle);
        });
    }

    private void initLoadMore() {
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            mPageNumber++;
            request();
        });
        loadMoreModule.setAutoLoadMore(true);
        // No load-more is triggered when the first page does not fill the screen.
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void onSuccess(ListconStructionContractsBean bean) {
        hideLoading();
        // A null bean only hides the loading dialog; the list and the load-more state stay as they
        // were.
        if (bean == null) {
            return;
        }
        List<ListconStructionContractsBean.ResultsBean> results = bean.getResults();
        if (mPageNumber == 1) {
            // Null or empty results on page 1 give a fresh empty list, so the empty view shows.
            mList = ListUtil.isEmpty(results) ? new ArrayList<>() : results;
        } else if (!ListUtil.isEmpty(results)) {
            mList.addAll(results);
        }
        mAdapter.setNewData(mList);
        // Ends load-more when a page is empty, shorter than PAGE_SIZE, or the list reaches the
        // total, e.g. a total of 20 with full pages of 10 ends after page 2 because 20 ≥ 20.
        if (ListUtil.isEmpty(results) || results.size() < PAGE_SIZE || mList.size() >= bean.getTotal()) {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
        } else {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
        }
    }

    @Override
    public void onNoListSuccess(String empty) {
        // Only hides the dialog and shows the message; the page number is not rolled back here.
        hideLoading();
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
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable ex) {
        hideLoading();
        // Only load-more failures roll the page back and mark load-more failed; a page-1 failure
        // leaves the list as it was.
        if (mPageNumber > 1) {
            mPageNumber--;
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreFail();
        }
    }
}
