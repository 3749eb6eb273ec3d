/*
 * Shows the fund ledger as a paged list with search, a project-status filter and load-more. Every
 * query goes through projectLedgerList(keyword, status, page, PAGE_SIZE). The search button, the
 * filter picker, onResume and loadMore each set mPageNumber and flag before they call it.
 * onSuccess and onError read both values to decide whether to replace rows, append them, end
 * paging or roll the page back. A tapped row opens ContractCollectionDetailsListActivity with the
 * id taken from mList.
 */
package com.hzy.projectmanager.function.money.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.utils.BaseStringToNum;
import com.hzy.projectmanager.function.money.adapter.MoneyStandingBookAdapter;
import com.hzy.projectmanager.function.money.bean.MoneyStandingBookBean;
import com.hzy.projectmanager.function.money.contract.MoneyStandingBookContract;
import com.hzy.projectmanager.function.money.presenter.MoneyStandingBookPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 资金台账
 */
public class MoneyStandingBookActivity extends BaseMvpActivity<MoneyStandingBookPresenter> implements MoneyStandingBookContract.View {
    /**
     * This is a zero-based page index. Page 0 replaces the rows; any later page appends to them.
     */
    private int mPageNumber = 0;
    private SweetAlertDialog mSelectDialog;  //选择对话框
    /**
     * This list mirrors the adapter's rows, so the click handler can find a row's id by its
     * position.
     */
    private List<MoneyStandingBookBean> mList;
    private MoneyStandingBookAdapter mAdapter;    //列表适配器
    /**
     * A page shorter than this marks the end of load-more.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.rv_project_management)
    RecyclerView mRvProjectManagement;
    @BindView(R.id.set_search)
    SearchEditText mSetSearch;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;

    /**
     * It is set before each request, and onSuccess and onError read it.
     */
    private String flag = "2";  //1是筛选或者搜索   2是分页

    @Override
    protected void initView() {
        if (mSelectDialog == null)
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        // The dialog opens at start and closes on the first reply.
        mSelectDialog.show();
        mPresenter = new MoneyStandingBookPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText("资金台账");    //标题
        mBackBtn.setVisibility(View.VISIBLE);                 //返回符号

        mList = new ArrayList<>();
        mAdapter = new MoneyStandingBookAdapter(R.layout.item_money_standing_book, null);

        // recyclerView控件设置
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRvProjectManagement.setLayoutManager(mLayoutManager);
        mRvProjectManagement.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The id comes from mList, not from the adapter, so mList must stay in step with what
            // the adapter shows.
            bundle.putString("id", mList.get(position).getId());
            readyGo(ContractCollectionDetailsListActivity.class, bundle);
        });

        // 搜索
        mSetSearch.setSearchBtnClickListener(view -> {
            flag = "1";
            // A search starts again from the first page.
            mPageNumber = 0;
            // A search sends only the keyword and leaves the status empty.
            mPresenter.projectLedgerList(mSetSearch.getSearchEtContent(), "", mPageNumber, PAGE_SIZE);
        });

        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
        mFunctionBtn.setOnClickListener(view -> {
            InputMethodUtil.hide(MoneyStandingBookActivity.this);
            // "全部" clears the filter and goes back to plain paging with flag "2". Any other option
            // is converted by BaseStringToNum.projecStatus into the status argument and sets flag
            // "1".
            BaseCompareUtil.showDilogPickers("项目状态", MoneyStandingBookActivity.this, new String[]{"全部", "筹备", "立项", "在建", "完工", "停工"}, status -> {
                mPageNumber = 0;
                if (status.equals("全部")) {
                    flag = "2";
                    mPresenter.projectLedgerList("","", mPageNumber, PAGE_SIZE);
                    return;
                }
                flag = "1";
               mPresenter.projectLedgerList("", BaseStringToNum.projecStatus(status), mPageNumber, PAGE_SIZE);
            });
        });

        initLoadMore();
    }

    private void initLoadMore() {
        // Load-more is configured only when the adapter provides a load-more module.
        BaseLoadMoreModule mLoadMoreModule = mAdapter.getLoadMoreModule();
        if (mLoadMoreModule != null) {
            mLoadMoreModule.setOnLoadMoreListener(this::loadMore);
            mLoadMoreModule.setAutoLoadMore(true);
            // Automatic loading fires when the list reaches its end, but not while the first page
            // fails to fill the screen.
            mLoadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        }
    }

    private void loadMore() {
        flag = "2";
        // The page is increased before the request; after page 0, for example, this asks for page
        // 1. onError undoes the increase if the request fails.
        mPresenter.projectLedgerList("", "", ++mPageNumber, PAGE_SIZE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen resumes, the first unfiltered page is reloaded.
        mPageNumber = 0;
        flag = "2";
        mPresenter.projectLedgerList("","",mPageNumber, PAGE_SIZE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_moneystandingbook;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // Only paging failures beyond page 0 roll back. For example, if page 3 fails, mPageNumber
        // returns to 2, so the next load-more asks for page 3 again. Errors from search or filter
        // leave the list as it is.
        if ("2".equals(flag) && mPageNumber > 0) {
            mPageNumber--;
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreFail();
        }
    }

    @Override
    public void onSuccess(List<MoneyStandingBookBean> mSecondaryContractLists) {
        if (mSelectDialog != null)
            if (mSelectDialog.isShowing()) {
                mSelectDialog.dismiss();
            }

        if (mSelectDialog != null)
            if (mSelectDialog.isShowing()) {
                mSelectDialog.dismiss();
            }

        // The list is made visible before the rows are checked.
        mRvProjectManagement.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);

        // An empty page during paging leaves the existing rows and ends load-more.
        if (ListUtil.isEmpty(mSecondaryContractLists)) {
            // An empty result from a search or filter clears the shown rows.
            if ("1".equals(flag)) {
                mAdapter.setNewData(null);
            } else {
                Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
            }
            return;
        }

         // Page 0 makes the received list both mList and the adapter's data. Later pages append to
         // mList and resubmit it; page 0 with 10 rows and page 1 with 4 rows give 14 rows.
         if (mPageNumber == 0) {
            mList = mSecondaryContractLists;
            mAdapter.setNewData(mSecondaryContractLists);
        } else {
            mList.addAll(mSecondaryContractLists);
            mAdapter.setNewData(mList);
        }

        // With fewer than 10 rows, this is the last page and load-more ends. With exactly 10, the
        // next scroll asks for the page after it.
        if (mSecondaryContractLists.size() < PAGE_SIZE) {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
        } else {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
        }

    }

    @Override
    public void onNoListSuccess() {
        if (mSelectDialog != null)
            if (mSelectDialog.isShowing()) {
                mSelectDialog.dismiss();
            }
        // With no list, the empty layout replaces the list.
        mRvProjectManagement.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.VISIBLE);
    }
}
