/*
 * Shows a paged list of contract measurement settlements, lets the user narrow it by a keyword
 * search or a filter dialog, and opens a detail screen for a tapped row. Every query goes to the
 * presenter's constructionList with eight filter strings plus a page number and page size, and the
 * presenter answers through onSuccess, onNoListSuccess or onError. mQuery, mPageNumber and
 * flagClick are shared by the search button, the dialog, onResume and load-more. Each new query
 * resets the page to 1 and records its filters in mQuery, and load-more replays mQuery with the
 * next page. onSuccess replaces the list on page 1 and appends to it on later pages.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import com.hzy.projectmanager.function.contract.adapter.ContractMeasListSettlAdapter;
import com.hzy.projectmanager.function.contract.bean.ContractMeasListSettlBean;
import com.hzy.projectmanager.function.contract.contract.ContractMeasListSettlContract;
import com.hzy.projectmanager.function.contract.presenter.ContractMeasListSettlPresenter;
import com.hzy.projectmanager.function.contract.utils.BaseListconContractsDownChoose;
import com.hzy.projectmanager.common.utils.BaseStringToNum;
import com.hzy.projectmanager.function.invoice.activity.ProjectNameListActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class ContractMeasListSettlActivity extends BaseMvpActivity<ContractMeasListSettlPresenter>
        implements ContractMeasListSettlContract.View {

    /**
     * Page last requested, starting at 1. loadMore raises it before sending, onError lowers it
     * when a later page fails, and onSuccess checks for 1 to tell a fresh list from an appended
     * page.
     */
    int mPageNumber = 1;
    /**
     * onSuccess compares each reply's size with this to decide whether load-more can stop.
     */
    private final static int PAGE_SIZE = 10;
    @BindView(R.id.rv_show)
    RecyclerView mRvShow;
    /**
     * Rows the adapter shows. Item clicks read ids from this list by position, so it must stay the
     * same list the adapter was last given.
     */
    private List<ContractMeasListSettlBean.ResultsBean> mList;
    private ContractMeasListSettlAdapter mAdapter;
    @BindView(R.id.set_search)
    SearchEditText mSetSearch;
    /**
     * "2" marks a query started from the search button. onSuccess uses it to clear the list when
     * that search returns no rows, then resets it to "1"; every other query path sets "1".
     */
    String flagClick = "1";

    /**
     * 这里将view与activity绑定，方便调用
     */
    TextView mTvProject;
    /**
     * Project chosen in the filter dialog; cleared each time the dialog opens and sent only with
     * the confirm query and its later pages.
     */
    String mProjectId;
    /**
     * The first eight arguments of the query the list shows; load-more sends them again, so its
     * pages belong to the same search or filter.
     */
    private String[] mQuery = {"", "", "", "", "", "", "", ""};
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contractmeaslistsettl;
    }

    @Override
    protected void initView() {
        mPresenter = new ContractMeasListSettlPresenter();
        mPresenter.attachView(this);
        // The progress dialog is created once and shown before the first query; hideLoading,
        // onSuccess, onNoListSuccess and onError dismiss it.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        initTittle();
        initAdapter();
        initLoadMore();

    }

    private void initAdapter() {
        mList = new ArrayList<>();
        // The adapter starts with no data; rows arrive through setNewData in onSuccess.
        mAdapter = new ContractMeasListSettlAdapter(R.layout.item_contract_meas, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ContractMeasListSettlActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvShow.setLayoutManager(layoutManager);
        mRvShow.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // The tapped position indexes mList, which onSuccess passes to the adapter so both hold
        // the same rows. That row's id goes to the detail screen under the key "id".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mList.get(position).getId());
            readyGo(ContractMeasListSettDetailActivity.class, bundle);
        });
    }

    private void initTittle() {
        mTitleTv.setText(getString(R.string.contract_meas_list_settl));
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.VISIBLE);
        inItDialog();
        // The search sends only the keyword, in the seventh argument, and clears every dialog
        // filter, and starts again from page 1.
        mSetSearch.setSearchBtnClickListener(v -> {
            // "2" lets onSuccess clear the list if this search finds nothing.
            flagClick = "2";
            mPageNumber = 1;
            mQuery = new String[]{"", "", "", "", "", "", mSetSearch.getSearchEtContent(), ""};
            mPresenter.constructionList(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    mSetSearch.getSearchEtContent(),
                    "",
                    String.valueOf(mPageNumber),
                    String.valueOf(PAGE_SIZE)
            );
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground, including from the detail screen or the project picker,
        // reloads page 1 with only the keyword in the search box. Any dialog filter is dropped
        // from mQuery.
        flagClick = "1";
        mPageNumber = 1;
        mQuery = new String[]{"", "", "", "", "", "", mSetSearch.getSearchEtContent(), ""};
        mPresenter.constructionList(
               "",
                "",
                "",
                "",
                "",
                "",
                mSetSearch.getSearchEtContent(),
                "",
                String.valueOf(mPageNumber),
                String.valueOf(PAGE_SIZE)
        );
    }

    private void inItDialog() {
        mFunctionBtn.setOnClickListener(view -> {
            // Clearing the id on each open means a project picked in an earlier dialog is not sent
            // unless it is picked again.
            mProjectId = "";
            // One Calendar is shared by both date pickers of this dialog.
            final Calendar instance = Calendar.getInstance();
            BaseListconContractsDownChoose baseDialogUtils = new BaseListconContractsDownChoose(this, "", null, "1") {
                @Override
                public void btnProjectSelect(TextView tvProjectChoose) {
                    InputMethodUtil.hide(ContractMeasListSettlActivity.this);
                    // The project label is looked up by id and kept so onActivityResult can write
                    // the picked name into it; request code 100 is the one onActivityResult
                    // checks.
                    mTvProject = findViewById(R.id.tv_project_choose);
                    readyGoForResult(ProjectNameListActivity.class, 100);
                }

                @Override
                public void btnStartDateTake(TextView tvStartDate) {
                    InputMethodUtil.hide(ContractMeasListSettlActivity.this);
                    BaseCompareUtil.showDatePickers(instance, ContractMeasListSettlActivity.this, tvStartDate);
                }

                @Override
                public void btnEnddateTake(TextView tvEndDate) {
                    InputMethodUtil.hide(ContractMeasListSettlActivity.this);
                    BaseCompareUtil.showDatePickers(instance, ContractMeasListSettlActivity.this, tvEndDate);
                }

                @Override
                public void btnStatusTake(TextView tvStatus) {
                    InputMethodUtil.hide(ContractMeasListSettlActivity.this);
                    String[] status = new String[]{
                            "解除",
                            "终止",
                            "暂停",
                            "未签约",
                            "履约中",
                            "完结"
                    };
                    // The chosen label is written straight into the dialog's status field, and
                    // confirm converts it with BaseStringToNum.status before sending.
                    BaseCompareUtil.showDilogPickers("合同状态", ContractMeasListSettlActivity.this, status, tvStatus::setText);
                }

                @Override
                public void btnCustomerTake(TextView tvCustomerName) {

                }

                @Override
                public void btnAudioStatusTake(TextView audioStatus) {
                    InputMethodUtil.hide(ContractMeasListSettlActivity.this);
                    String[] status = new String[]{
                            "待送审",
                            "审批中",
                            "已通过",
                            "已驳回",
                            "已撤销",
                            "已终止"
                    };
                    BaseCompareUtil.showDilogPickers("审批状态", ContractMeasListSettlActivity.this, status, audioStatus::setText);
                }

                @Override
                public void btnConfirmsTake(TextView mTvStartDate, TextView mTvEndDate, TextView mTvStatus, TextView mTvAudioStatus, EditText mEtReceivableName, TextView mTvCustomerName, TextView mTvContractsCode) {
                    InputMethodUtil.hide(ContractMeasListSettlActivity.this);
                    // Confirm starts a fresh filtered query at page 1 without the keyword.
                    flagClick = "1";
                    mPageNumber = 1;
                    // Positions are the project id, an empty second value, the receivable name,
                    // the customer name, the contract code, the converted approval status, an
                    // empty keyword and the converted contract status; the call below sends the
                    // same values.
                    mQuery = new String[]{mProjectId, "", mEtReceivableName.getText().toString(),
                            mTvCustomerName.getText().toString(), mTvContractsCode.getText().toString(),
                            BaseStringToNum.audioStatus(mTvAudioStatus.getText().toString()), "",
                            BaseStringToNum.status(mTvStatus.getText().toString())};
                    mPresenter.constructionList(
                           mProjectId,
                            "",
                            mEtReceivableName.getText().toString(),
                            mTvCustomerName.getText().toString(),
                            mTvContractsCode.getText().toString(),
                            BaseStringToNum.audioStatus(mTvAudioStatus.getText().toString()),
                            "",
                            BaseStringToNum.status(mTvStatus.getText().toString()),
                           String.valueOf(mPageNumber),
                            String.valueOf(PAGE_SIZE)
                    );
                }

                @Override
                protected void btnCancelsTake(TextView mTvStartDate, TextView mTvEndDate, TextView mTvStatus, TextView mTvAudioStatus, EditText mEtReceivableName, TextView mTvCustomerName, TextView mTvContractsCode) {
                    InputMethodUtil.hide(ContractMeasListSettlActivity.this);
                    // Cancel drops every filter and the keyword and reloads page 1 of the whole
                    // list.
                    flagClick = "1";
                    mPageNumber = 1;
                    mQuery = new String[]{"", "", "", "", "", "", "", ""};
                    mPresenter.constructionList(
                           "",
                            "",
                             "",
                            "",
                            "",
                            "",
                            "",
                            "",
                           String.valueOf(mPageNumber),
                          String.valueOf(PAGE_SIZE)
                    );
                }

                @Override
                public void btninvoiceInput(EditText mEtInvoiceInput) {

                }

            };
            baseDialogUtils.show();
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(ContractMeasListSettlBean body) {
        // A null reply is ignored and leaves the list and the progress dialog as they are.
        if (body == null) {
            return;
        }
        // An empty reply clears the rows only when it answers a keyword search; for other queries
        // the rows already shown stay. This path returns before the dialog dismissal below.
        if (ListUtil.isEmpty(body.getResults())) {
            if ("2".equals(flagClick)) {
                mAdapter.setNewData(null);
                flagClick = "1";
            }
            return;
        }
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // Page 1 replaces mList with the reply's list and later pages append to it; the adapter is
        // handed mList in both cases.
        if (mPageNumber == 1) {
            mList = body.getResults();
        } else {
            mList.addAll(body.getResults());
        }
        mAdapter.setNewData(mList);
        // Load-more ends only when a short page brings the count up to the server total. With a
        // total of 23 and pages of 10, 10 and 3, the third reply gives 23 == 23 and calls
        // loadMoreEnd. A short page that leaves mList below the total only completes, so another
        // page can still be asked for.
        if (body.getResults().size() < PAGE_SIZE) {
            if (mList.size() == body.getTotal()) {
                Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
            } else {
                Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
            }
        } else {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
        }
        mAdapter.notifyDataSetChanged();
    }

    private void initLoadMore() {
        // The listener is set only when a module exists here, while onSuccess and onError require
        // it to be non-null.
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        if (loadMoreModule != null) {
            loadMoreModule.setOnLoadMoreListener(this::loadMore);
            loadMoreModule.setAutoLoadMore(true);//自动轮询加载
            //当自动加载开启时，才会生效
            loadMoreModule.setEnableLoadMoreIfNotFullPage(false);//数据不满加载

        }


    }

    /**
     * Load-more sends the search text and filters of the query the list shows, so later pages
     * belong to the same search or filter query.
     */
    private void loadMore() {
        // With "1", an empty next page keeps the rows already loaded.
        flagClick = "1";
        mPresenter.constructionList(
               mQuery[0],
                mQuery[1],
                mQuery[2],
                mQuery[3],
                mQuery[4],
                mQuery[5],
                mQuery[6],
                mQuery[7],
               String.valueOf(++mPageNumber),
               String.valueOf(10)
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK is handled. btnProjectSelect, the only launcher of that
        // request, sets mTvProject, and the picked id waits in mProjectId for confirm.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            mProjectId = data.getStringExtra("project_id");
            String name = data.getStringExtra("name");
            mTvProject.setText(name);
        }
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        // A failed load-more hands its page back and ends loading, so the next pull asks for the
        // same page again.
        if (mPageNumber > 1) {
            mPageNumber--;
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreFail();
        }
        Toast.makeText(this, R.string.loading_failed, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNoListSuccess(String msg) {
        // Shows the presenter's message in place of a list; rows already shown are left alone.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
}
