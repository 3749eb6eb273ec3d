/*
 * Shows a view-only, paged list of one project's records of one of three kinds, and opens a detail
 * screen for a tapped row. initView reads the extras, sets the title, builds the adapter and its
 * load-more footer, then asks for page 1. request() sends the current mPageNumber to the presenter
 * method that matches mShowType. The presenter answers through onSuccess, onNoListSuccessful or
 * onError, which grow mList, settle the footer, or step the page back. mPageNumber and mList are
 * shared between the scroll listener and these callbacks.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.adapter.BidMainListForDelAdapter;
import com.hzy.projectmanager.function.bid.bean.BidMainListBean;
import com.hzy.projectmanager.function.bid.contract.BidMainListForApprovalDelContract;
import com.hzy.projectmanager.function.bid.presenter.BidMainListForApprovalDelPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 立项详情里某个项目的采购/自审/踏勘列表（只查看）。intent："mShowType" 1 采购 2 自审 3 踏勘，"projectId" 项目 id
 */
public class BidMainListForApprovalDelActivity extends BaseMvpActivity<BidMainListForApprovalDelPresenter>
        implements BidMainListForApprovalDelContract.View {

    private RecyclerView mRvContant;

    private SweetAlertDialog mSelectDialog;
    private BidMainListForDelAdapter mAdapter;
    /**
     * Rows behind the adapter; row clicks index straight into it, so it must stay in step with
     * what the adapter shows.
     */
    private List<BidMainListBean.ResultsBean> mList = new ArrayList<>();
    /**
     * Only "1", "2" or "3" is acted on; any other value, including null when no extras arrive,
     * leaves the title unset and makes request() send nothing.
     */
    private String mShowType;
    private String mProjectId;
    /**
     * 与 presenter 中固定的每页条数一致
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Page number starting at 1; the load-more listener raises it before asking, and
     * loadMoreFailed lowers it again if that page fails.
     */
    private int mPageNumber = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidmainlist_for_approval_del;
    }

    @Override
    protected void initView() {
        mRvContant = findViewById(R.id.rv_contant);
        // The presenter is attached before request() runs at the end of this method, since its
        // callbacks land on this view.
        mPresenter = new BidMainListForApprovalDelPresenter();
        mPresenter.attachView(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mShowType = extras.getString("mShowType");
            mProjectId = extras.getString("projectId");
        }
        if ("1".equals(mShowType)) {
            mTitleTv.setText(getString(R.string.txt_title_buy));
        } else if ("2".equals(mShowType)) {
            mTitleTv.setText(getString(R.string.txt_title_zishen));
        } else if ("3".equals(mShowType)) {
            mTitleTv.setText(getString(R.string.txt_title_kant));
        }
        mBackBtn.setVisibility(View.VISIBLE);
        // The adapter comes first because initLoadMore takes its load-more module, and the first
        // request comes last so onSuccess finds the adapter ready.
        initAdapter();
        initLoadMore();
        request();
    }

    private void request() {
        if ("1".equals(mShowType)) {
            mPresenter.getBidProjectList(mProjectId, mPageNumber);
        } else if ("2".equals(mShowType)) {
            mPresenter.bidselfaudit(mProjectId, mPageNumber);
        } else if ("3".equals(mShowType)) {
            mPresenter.getProspectingList(mProjectId, mPageNumber);
        }
    }

    private void initAdapter() {
        mAdapter = new BidMainListForDelAdapter(R.layout.item_bidmainlist, mShowType);
        mRvContant.setLayoutManager(new LinearLayoutManager(this));
        mRvContant.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Bundle bundle = new Bundle();
            // i is the adapter position, used directly as an index into mList; mShowType is passed
            // on with the row's fields.
            bundle.putString("id", mList.get(i).getId());
            bundle.putString("mShowType", mShowType);
            bundle.putString("auditStatus", mList.get(i).getAuditStatus());
            bundle.putString("processInstanceId", mList.get(i).getProcessInstanceId());
            // applyDate is already a String; String.valueOf turns a null date into the text
            // "null".
            bundle.putString("createtime", String.valueOf(mList.get(i).getApplyDate()));
            bundle.putString("state", mList.get(i).getAuditStatusName());
            readyGo(BidMainListDetailActivity.class, bundle);
        });
    }

    private void initLoadMore() {
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            mPageNumber++;
            request();
        });
        // With auto load on, reaching the footer fires the listener; with not-full-page loading
        // off, a first page shorter than the screen does not trigger a load.
        loadMoreModule.setAutoLoadMore(true);
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void onSuccess(BidMainListBean bean) {
        if (bean == null) {
            return;
        }
        List<BidMainListBean.ResultsBean> results = bean.getResults();
        // Page 1 replaces the list, and a null or empty result gives an empty list; a later page
        // appends only when it has rows, so an empty later page leaves mList as it was.
        if (mPageNumber == 1) {
            mList = ListUtil.isEmpty(results) ? new ArrayList<>() : results;
        } else if (!ListUtil.isEmpty(results)) {
            mList.addAll(results);
        }
        mAdapter.setNewData(mList);
        // Paging stops when a page is empty, shorter than PAGE_SIZE, or the running count reaches
        // total. Example with total 25: pages 1 and 2 bring 10 rows each, giving 10 then 20 and a
        // completed footer; page 3 brings 5, 5 < 10, so loadMoreEnd is called. requireNonNull
        // throws if the adapter has no load-more module.
        if (ListUtil.isEmpty(results) || results.size() < PAGE_SIZE || mList.size() >= bean.getTotal()) {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
        } else {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
        }
    }

    @Override
    public void onNoListSuccessful(String erro) {
        // Shows the message the presenter passed; the listener given to the dialog only dismisses
        // it. The page then rolls back as on an error.
        DialogUtils.warningDialog(this, erro, getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                SweetAlertDialog::dismiss).show();
        loadMoreFailed();
    }

    @Override
    public void showLoading() {
        // The progress dialog is built once and reused for later requests.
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
        // Closes the progress dialog, then rolls back the page.
        hideLoading();
        loadMoreFailed();
    }

    /**
     * A failed later page steps the page number back, and the footer offers to load it again.
     */
    private void loadMoreFailed() {
        // Page 1 is never decremented, so the number stays at least 1. Example: page 3 fails,
        // mPageNumber drops to 2, and the next load-more raises it to 3 again, so the same page is
        // asked for.
        if (mPageNumber > 1) {
            mPageNumber--;
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreFail();
        }
    }
}
