/*
 * Shows a paged list of construction contract ledger entries with a search box, and opens a detail
 * screen for a tapped entry. initView attaches the presenter, shows the progress dialog and sets
 * up the adapter and load-more; onResume then asks the presenter for page 1 with the current
 * search text. The presenter answers through onSuccess, onNoListSuccess or onError, which dismiss
 * the dialog. onSuccess either replaces or extends mList, depending on mPageNumber. The search
 * button and load-more reuse the same request with a new page number, and flagClick records
 * whether the last request came from the search button.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.adapter.ConstructionContractLedgerListAdapter;
import com.hzy.projectmanager.function.contract.bean.ConstructionContractLedgerBean;
import com.hzy.projectmanager.function.contract.contract.ConstructionContractLedgerContract;
import com.hzy.projectmanager.function.contract.presenter.ConstructionContractLedgerPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConstructionContractLedgerListActivity extends BaseMvpActivity<ConstructionContractLedgerPresenter> implements ConstructionContractLedgerContract.View {

    @BindView(R.id.rv_show)
    RecyclerView mRvShow;
    @BindView(R.id.set_search)
    SearchEditText mSetSearch;
    //    每页请求的条数
    private static final int PAGE_SIZE = 5;
    private ConstructionContractLedgerListAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;
    /**
     * This is the list the adapter displays after onSuccess. Item clicks index into it, so it has
     * to match the adapter's data.
     */
    List<ConstructionContractLedgerBean.ResultsBean> mList = new ArrayList<>();
    /**
     * The page number starts at 1 and only loadMore increases it. onResume and search set it back
     * to 1, so their result replaces the list.
     */
    private int mPageNumber = 1;
    /**
     * Set to "2" only by the search button. onResume, loadMore and an empty search result set it
     * back to "1".
     */
    private String flagClick = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_constructioncontractledger;
    }

    @Override
    protected void initView() {
        // The presenter must be attached here, before onResume sends the first request.
        mPresenter = new ConstructionContractLedgerPresenter();
        mPresenter.attachView(this);
        initTittle();
        initAdapter();
        initLoadMore();
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        flagClick = "1";
        // Runs on every resume, including the first, with the current search text, and reloads from
        // page 1.
        mPageNumber = 1;
        mPresenter.getContractReport("", "", "", mSetSearch.getSearchEtContent(), "", String.valueOf(mPageNumber), String.valueOf(PAGE_SIZE));
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(ConstructionContractLedgerBean bean) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        if (bean == null) {
            return;
        }
        // An empty page clears the list only when it answers a search. An empty reply to onResume
        // or loadMore leaves the rows already shown unchanged.
        if (ListUtil.isEmpty(bean.getResults())) {
            if ("2".equals(flagClick)) {
                mAdapter.setNewData(null);
                flagClick = "1";
            }
        } else {
            // Page 1 takes the returned list itself as mList; later pages append to it.
            if (mPageNumber == 1) {
                mList = bean.getResults();
            } else {
                mList.addAll(bean.getResults());
            }
            mAdapter.setNewData(mList);
            //        当请求的数量小于PAGE_SIZE时 提示加载结束
            if (bean.getResults().size() < PAGE_SIZE) {
                Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
            } else {
                // Example with PAGE_SIZE 5 and a total of 12: pages 1 and 2 bring 5 rows each, and
                // 10 is not 12, so loading completes and can go on. Page 3 brings 2 rows, fewer
                // than 5, so loading ends. With a total of 10, page 2 brings the count to 10 and
                // ends loading there.
                if (mList.size() == bean.getTotal()) {
                    Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
                } else {
                    Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNoListSuccess(String msg) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(Throwable throwable) {
        hideLoading();
        // A failed load-more hands its page back and ends loading, so the next pull asks for the
        // same page again.
        if (mPageNumber > 1) {
            mPageNumber--;
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreFail();
        }
        Toast.makeText(this, R.string.loading_failed, Toast.LENGTH_LONG).show();
    }

    /**
     * 初始化Adapter，点击条目时把id传给详情页
     */
    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new ConstructionContractLedgerListAdapter(R.layout.item_contract_ledger, null);
        // The override only makes canScrollVertically return true; otherwise this is a default
        // vertical LinearLayoutManager.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvShow.setLayoutManager(manager);
        mRvShow.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Bundle bundle = new Bundle();
            // The detail screen receives the entry's id under the key "id".
            bundle.putString("id", mList.get(i).getId());
            readyGo(ConstructionContractLedgerDetailActivity.class, bundle);
        });
    }

    private void initTittle() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        // The progress dialog is shown before the first request. It is dismissed in hideLoading,
        // onSuccess, onNoListSuccess or onError.
        mSelectDialog.show();
        mTitleTv.setText(getString(R.string.txt_contract_book));
        mBackBtn.setVisibility(View.VISIBLE);
        // A search starts again from page 1 and marks the request with "2", so an empty result
        // clears the list.
        mSetSearch.setSearchBtnClickListener(view -> {
            flagClick = "2";
            mPageNumber = 1;
            mPresenter.getContractReport("", "", "", mSetSearch.getSearchEtContent(), "", String.valueOf(mPageNumber)
                    , String.valueOf(PAGE_SIZE));
        });
    }

    /**
     * 初始化加载更多
     */
    private void initLoadMore() {
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        if (loadMoreModule != null) {
            loadMoreModule.setOnLoadMoreListener(this::loadMore);
            // Load-more fires on its own as the list nears its end, but not while the first page
            // does not fill the screen.
            loadMoreModule.setAutoLoadMore(true);
            loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        }
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        flagClick = "1";
        // The page number goes up before the request; onError takes it back if that page fails.
        mPageNumber++;
        mPresenter.getContractReport("", "", "", mSetSearch.getSearchEtContent(), "", String.valueOf(mPageNumber)
                , String.valueOf(PAGE_SIZE));
    }
}
