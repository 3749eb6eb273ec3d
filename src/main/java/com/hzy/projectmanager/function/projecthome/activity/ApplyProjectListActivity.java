/*
 * Shows a paged, searchable list of approval records and opens a detail screen for a tapped row.
 * initView attaches the presenter, then sets up the title bar, list and listeners before the first
 * load, so every request goes through getData with the search text, the page number and the status
 * filter held in state. The presenter answers through onApplySuccess or onError, and both read
 * isLoadMore, set by getData, to decide whether to append or replace rows and whether to step the
 * page back. Pull-to-refresh, the search button and the filter dialog's cancel all restart at page
 * 1 with an empty status.
 */
package com.hzy.projectmanager.function.projecthome.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.AppUtils;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.utils.BaseStringToNum;
import com.hzy.projectmanager.function.projecthome.adapter.ApplyProjectListAdapter;
import com.hzy.projectmanager.function.projecthome.bean.ApplyProjectListBean;
import com.hzy.projectmanager.function.projecthome.contract.ApplyProjectListContract;
import com.hzy.projectmanager.function.projecthome.presenter.ApplyProjectListPresenter;
import com.hzy.projectmanager.function.projecthome.unit.BaseListProjectDownChoose;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 工程审批列表
 */
public class ApplyProjectListActivity extends BaseMvpActivity<ApplyProjectListPresenter>
        implements
        ApplyProjectListContract.View {


    @BindView(R.id.eet_search)
    SearchEditText mEetSearch;
    @BindView(R.id.rv_project)
    RecyclerView mRvProject;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;
    /**
     * Progress dialog kept so that showLoading and hideLoading can close the one already open;
     * null when none is showing.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Kind of the latest request, written by getData and read by onError and onApplySuccess to
     * choose between appending and replacing.
     */
    private boolean isLoadMore;
    private int mPageNumber = 1;

    private ApplyProjectListAdapter mAdapter;
    /**
     * Status filter sent with each request; an empty string means no status filter, and refresh,
     * search and filter cancel all reset it to empty.
     */
    String state = "";

    @Override
    protected int getLayoutId() {
        return R.layout.project_activity_apply_list;
    }


    @Override
    protected void initView() {
        mPresenter = new ApplyProjectListPresenter();
        mPresenter.attachView(this);
        initTittle();
        initAdapter();
        initLisenter();
        getData(false, true);
    }

    private void initAdapter() {
        mAdapter = new ApplyProjectListAdapter(R.layout.project_item_list_meas, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvProject.setLayoutManager(manager);
        mRvProject.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
        initLoadMore();
    }

    /**
     * 初始化加载更多
     */
    private void initLoadMore() {
        // Load-more runs only when the user pulls up, not automatically when the list reaches its
        // end.
        mSrLayout.setEnableAutoLoadMore(false);
        mSrLayout.setOnRefreshListener(refreshlayout -> {
            state = "";
            getData(false, false);
        });
        mSrLayout.setOnLoadMoreListener(refreshlayout -> getData(true, false));
    }

    /**
     * Page 1 for a fresh load, otherwise the next page: after pages 1 and 2, a load-more asks for
     * page 3. If that fails, onError steps the counter back to 2, so the next pull asks for page 3
     * again.
     */
    final void getData(boolean isLoadMore, boolean isShow) {
        this.isLoadMore = isLoadMore;
        if (isLoadMore) {
            mPageNumber++;
        } else {
            mPageNumber = 1;
        }
        if (isShow) {
            showLoading();
        }
        // The search text is read from the box at call time, so text typed but not yet confirmed
        // with the search button still goes into refresh and load-more requests.
        mPresenter.applyList(mEetSearch.getSearchEtContent(), mPageNumber, state);
    }

    private void initTittle() {
        String title = getIntent().getStringExtra("title");
        mTitleTv.setText(title);
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
        mEetSearch.setSearchBtnClickListener(view -> {
            state = "";
            getData(false, true);
        });
        mFunctionBtn.setOnClickListener(onClick -> {
            new BaseListProjectDownChoose(ApplyProjectListActivity.this) {
                @Override
                public void btnAudioStatusTake(TextView btnAudioStatus) {
                    InputMethodUtil.hide(ApplyProjectListActivity.this);
                    String[] rectify = {"待送审", "审批中", "已通过", "已驳回", "已撤销"};
                    // The picked label is only written into the dialog's status view; the filter
                    // takes effect when the dialog's confirm runs.
                    BaseCompareUtil.showDilogPickers("审批状态", ApplyProjectListActivity.this, rectify, btnAudioStatus::setText);
                }

                @Override
                public void btnConfirmsTake(EditText etEnginName, TextView btnAudioStatus) {
                    // The shown label is converted to the request value; the search box is
                    // overwritten only when a name was typed, otherwise its earlier text stays in
                    // force.
                    state = BaseStringToNum.audioStatus(btnAudioStatus.getText().toString());
                    String searchContent = etEnginName.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchContent)) {
                        mEetSearch.setSearchEtContent(searchContent);
                    }
                    getData(false, true);

                }

                @Override
                protected void btnCancelsTake(EditText etEnginName, TextView btnAudioStatus) {
                    state = "";
                    getData(false, true);
                }
            }.show();
        });
    }


    private void initLisenter() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ApplyProjectListBean.ResultsBean resultsBean = mAdapter.getItem(position);
            InputMethodUtil.hide(ApplyProjectListActivity.this);
            Bundle bundle = new Bundle();
            bundle.putString("id", resultsBean.getId());
            bundle.putString("processInstanceId", resultsBean.getProcessInstanceId());
            bundle.putString("createtime", AppUtils.getDateToString(resultsBean.getCreateDate()));
            bundle.putString("state", resultsBean.getAuditStatusName());
            readyGo(ApplyProjectDetailActivity.class, bundle);
        });
    }

    @Override
    public void showLoading() {
        // Closes any dialog still open first so that only one progress dialog exists at a time;
        // this also ends a running refresh or load-more animation.
        hideLoading();
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != mSelectDialog) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
        mSrLayout.finishRefresh();
        mSrLayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable e) {
        // Only a load-more moved the page forward, so only then is it stepped back; a fresh load
        // already sits on page 1.
        if (isLoadMore) {
            mPageNumber--;
        }
        TUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onApplySuccess(ApplyProjectListBean bean) {

        // A null body changes nothing, leaving the rows and the no-more-data state as they were.
        if (bean == null) return;
        List<ApplyProjectListBean.ResultsBean> resultData = bean.getResults();
        if (isLoadMore) {
            if (resultData != null) {
                mAdapter.addData(resultData);
            }
        } else {
            mAdapter.setNewData(resultData);
        }
        // A page of 10 or more rows keeps load-more open; 7 rows, an empty page or no list marks
        // the end, so the footer stops offering another page.
        if (resultData != null && resultData.size() >= 10) {
            mSrLayout.resetNoMoreData();
        } else {
            mSrLayout.finishLoadMoreWithNoMoreData();
        }
    }


}
