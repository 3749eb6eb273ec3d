/*
 * Shows a paged, searchable list of business fee applications and lets the user filter, open,
 * delete, submit or recall them. Every load goes through getData, which sends curPage, a fixed
 * page size of 10, the search text and the projectId/mType/mStatus filters to the presenter.
 * Results come back in onSuccess, which either replaces the rows or appends to them depending on
 * isLoadMore. Refresh, search, a returned detail screen and a finished submit or recall all
 * restart from page 1. The paging footer depends on whether a page came back full.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.adapter.BidBusinessAdapter;
import com.hzy.projectmanager.function.bid.bean.BusinessBean;
import com.hzy.projectmanager.function.bid.contract.BusinessContract;
import com.hzy.projectmanager.function.bid.presenter.BusinessPresenter;
import com.hzy.projectmanager.function.bid.view.BidBusinessDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务费申请列表
 */
public class BusinessActivity extends BaseMvpActivity<BusinessPresenter>
        implements BusinessContract.View {
    @BindView(R.id.et_search)
    SearchEditText mEtSearch;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Progress dialog. showLoading calls hideLoading before building a new one, so at most one
     * reference is held at a time.
     */
    private SweetAlertDialog mSelectDialog;
    private BidBusinessAdapter mAdapter;
    /**
     * Filter dialog built by function2Click. It is kept so onActivityResult can pass a picked
     * project name to it while it is showing.
     */
    private BidBusinessDialog securityDialog;
    /**
     * Page currently shown, starting at 1. Only onSuccess moves it forward, and only for load-more
     * results.
     */
    private int curPage;
    /**
     * Tells onSuccess whether the arriving page is appended (true) or replaces the list (false).
     * Each path sets it before calling getData.
     */
    private boolean isLoadMore;
    private String projectId;//项目id
    private String mType;//费用类型
    private String mStatus;//审批状态

    /**
     * Id of the row whose submit was last started. onAudioListSuccess reads it later, when the
     * approver choice arrives.
     */
    private String mId;//作为参数用于审批调用

    @Override
    protected void initView() {
        mPresenter = new BusinessPresenter();
        mPresenter.attachView(this);
        // setListener registers handlers on mAdapter, which initData creates, so this order must
        // be kept.
        initData();
        setListener();
    }

    private void initData() {
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_bid_bussiness_fee);

        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);

        mAdapter = new BidBusinessAdapter(R.layout.item_bid_business);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // The first load starts on page 1 with empty filters and shows the progress dialog (true).
        // Cost types are fetched for the filter dialog, which reads them through getTypeList.
        curPage = 1;
        isLoadMore = false;
        cleanData();
        getData(true);

        mPresenter.getCostType();//获取费用类型

    }

    private void setListener() {
        // Load-more fires only on an explicit pull, not automatically when the list reaches its
        // end.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                isLoadMore = true;
                // The page only advances for good once its records arrive in onSuccess.
                curPage++;
                // getData reads curPage immediately, so the request asks for the next page. For
                // example, with curPage 1 it requests page 2, curPage drops back to 1, and
                // onSuccess raises it to 2.
                getData(false);
                curPage--;
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                isLoadMore = false;
                // A pull-to-refresh also drops any project, type and status filter. It passes
                // false for isLoading, unlike the search and reload paths.
                curPage = 1;
                cleanData();
                getData(false);
            }
        });
        // Searching reloads page 1 with the typed text but clears the dialog filters first.
        mEtSearch.setSearchBtnClickListener(view -> {
            isLoadMore = false;
            curPage = 1;
            cleanData();
            getData(true);
        });
        mAdapter.addChildClickViewIds(R.id.img_del, R.id.btn_operate);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_operate){//提交审批或撤回
                // Submit is offered only for status codes -1, 3 and 2, and recall only for 0. Any
                // other code does nothing on this button.
                String auditStatus = mAdapter.getItem(position).getAuditStatus();
                if ("-1".equals(auditStatus) || "3".equals(auditStatus) || "2".equals(auditStatus)) {//可提交审批
                    // mId is stored before the confirm dialog so a later approver pick in
                    // onAudioListSuccess resubmits the same row. The first call sends no approver
                    // list (null).
                    mId = mAdapter.getItem(position).getId();
                    DialogUtils.warningDialog(this,
                            getString(R.string.txt_are_you_audio),
                            getString(R.string.dialog_cancel),
                            getString(R.string.dialog_ok), sweetAlertDialog -> {
                                sweetAlertDialog.dismiss();
                                mPresenter.sendApproval(mAdapter.getItem(position).getId(), null);
                            }).show();
                }else if ("0".equals(auditStatus)){//审批中
                    DialogUtils.warningDialog(this,
                            getString(R.string.txt_are_you_chehui),
                            getString(R.string.dialog_cancel),
                            getString(R.string.dialog_ok), sweetAlertDialog -> {
                                sweetAlertDialog.dismiss();
                                // Recall is keyed by the row's process instance id, not its record
                                // id.
                                mPresenter.sendRecall(mAdapter.getItem(position).getProcessInstanceId());
                            }).show();
                }
            } else if (view.getId() == R.id.img_del) {
                DialogUtils.warningDialog(this,
                        getString(R.string.dialog_machine_title_del_bid),
                        getString(R.string.dialog_cancel),
                        getString(R.string.dialog_ok), sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            // The position is passed along so refrushViewAfterDel can remove that
                            // same row without reloading.
                            mPresenter.delSelData(mAdapter.getItem(position).getId(), position);
                        }).show();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {//页面跳转
            Bundle bundle = new Bundle();
            //审批状态为0或1时不可编辑
            boolean stype = "0".equals(mAdapter.getItem(position).getAuditStatus())
                    || "1".equals(mAdapter.getItem(position).getAuditStatus());
            // The 'stype' extra is the editable flag, so it carries the negation: statuses 0 and 1
            // open read-only, and every other status opens editable. Request code 4354 brings
            // control back to onActivityResult for a reload.
            bundle.putBoolean("stype", !stype);
            bundle.putString("id", mAdapter.getItem(position).getId());
            bundle.putBoolean("item", true);
            bundle.putString("processInstanceId", mAdapter.getItem(position).getProcessInstanceId());
            bundle.putString("state", mAdapter.getItem(position).getAuditStatus());
            readyGoForResult(BusinessDetailActivity.class, 4354, bundle);
        });
    }

    @Override
    public void showLoading() {
        // Dismissing first avoids stacking a second progress dialog over one still showing.
        hideLoading();
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
        // Both the refresh and the load-more animations end here, whichever one started the
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(BusinessBean bean) {
        // A null bean leaves the list and the footer as they were.
        if (bean == null) return;
        List<BusinessBean.DetailBean> results = bean.getResults();
        if (isLoadMore) {//加载更多
            curPage++;
            // When results is null, an empty list is appended instead, so such a page adds no
            // rows.
            mAdapter.addData(results==null?new ArrayList<>():results);
        } else {//刷新
            mAdapter.setNewData(results);
        }
        // A page shorter than the page size of 10 marks the end. For example, 10 rows keep
        // load-more enabled, while 7 rows or null show the no-more-data footer.
        if (results!=null&&results.size() >= 10) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void refrushViewAfterDel(int pressionNum) {
        // Removes the row at the adapter position captured when it was clicked.
        mAdapter.remove(pressionNum);
        ToastUtils.showShort(R.string.prompt_machine_del_succ);
    }

    @Override
    public void refrushViewAfterSend(boolean fromAudio) {
        // fromAudio picks the toast: true after a submit, false after a recall. The list then
        // reloads from page 1 with filters cleared, so the changed status shows.
        ToastUtils.showShort(getString(fromAudio?R.string.toast_approval_success:R.string.toast_cancel_success));
        isLoadMore = false;
        curPage = 1;
        cleanData();
        getData(true);
    }

    @Override
    public void onErrorToast(String errorStr) {
        ToastUtils.showShort(errorStr);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business;
    }

    @Override
    protected void function2Click() {
        // Filters are cleared before the dialog is built, so each filter session starts empty. The
        // dialog's type list comes from the cost types fetched in initData.
        cleanData();
        securityDialog = new BidBusinessDialog(BusinessActivity.this);
        securityDialog.setData(mPresenter.getTypeList());
        securityDialog.setOnClickSearchListener(new BidBusinessDialog.OnClickSearchListener() {
            @Override
            public void onClickSearch(String type, String status) {
                mType = type;
                mStatus = status;
                // Applying the filter does not clear the filters again. The chosen type, the
                // status and any projectId picked through 4356 all go into the page-1 request.
                isLoadMore = false;
                curPage = 1;
                getData(true);
            }

            @Override
            public void onClickToProject() {
                // The picked project returns through onActivityResult with request code 4356.
                readyGoForResult(BidProjectActivity.class, 4356);
            }
        });
    }

    public void onClickAdd(View v) {
        Bundle bundle = new Bundle();
        // A new application opens editable with item false, so the detail screen shows the add
        // title and loads no record.
        bundle.putBoolean("stype", true);
        bundle.putBoolean("item", false);
        readyGoForResult(BusinessDetailActivity.class, 4354, bundle);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Code 4356 only records projectId for the next filtered search and shows its name in
            // the dialog if that is still open. It does not reload.
            if (requestCode == 4356) {
                if (data != null) {
                    projectId = data.getStringExtra("projectId");
                    String projectName = data.getStringExtra("projectName");
                    if (securityDialog != null && securityDialog.isShowing()) {
                        securityDialog.setProjectName(projectName);
                    }
                }
            } else if (requestCode == 4354) {
                    // Code 4354 is handled only when the detail screen returns RESULT_OK, such as
                    // after a save. The footer is reset so a list that had ended can page again.
                    isLoadMore = false;
                    curPage = 1;
                    refreshLayout.resetNoMoreData();
                    cleanData();
                    getData(true);
            }
        }
    }

    private void getData(boolean isLoading) {
        // The page size of 10 here must match the full-page test in onSuccess.
        mPresenter.getBusinessData(curPage, 10,
                mEtSearch.getSearchEtContent(), projectId, mType, mStatus, isLoading);
    }

    private void cleanData(){
        // Filters reset to empty strings rather than null, so getData always sends a value for
        // each.
        projectId = "";//项目id
        mType = "";//费用类型
        mStatus = "";//审批状态
    }

    @Override
    public void onAudioListSuccess(List<AudioListBean> audioListBeans) {
        BaseCompareUtil.showList(this, audioListBeans,
                audioListBean -> {
                    // The chosen approver is wrapped in a one-element list and sent with mId, the
                    // row saved when the submit was confirmed.
                    List<String> dataChoose = new ArrayList<>();
                    dataChoose.add(audioListBean);
                    mPresenter.sendApproval(mId, dataChoose);
                });
    }

    @Override
    public void onNoListSuccessful(String msg) {
        // Only the progress dialog is dismissed here, and mSelectDialog keeps its reference. The
        // message dialog's confirm action just closes it.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        DialogUtils.warningDialog(this, msg, getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                SweetAlertDialog::dismiss).show();
    }
}
