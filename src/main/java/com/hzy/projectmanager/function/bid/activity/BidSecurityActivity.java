/*
 * Lists bid security records ten per page with search, filtering, pull-to-refresh and load-more,
 * and lets each row be sent for approval, recalled or deleted. Every list request goes through
 * getData, which sends the current page, the search text and the project, user and status filters
 * to the presenter; onSuccess then replaces or appends the adapter data depending on isLoadMore
 * and decides whether more pages exist. A send or recall and a return from the detail screen
 * reload from page one, while a delete only removes its row. The presenter also loads the user
 * list at start, which the filter dialog is given.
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
import com.hzy.projectmanager.function.bid.adapter.BidSecurityAdapter;
import com.hzy.projectmanager.function.bid.bean.BaseBidSecurityBean;
import com.hzy.projectmanager.function.bid.bean.BidSecurityBean;
import com.hzy.projectmanager.function.bid.contract.BidSecurityContract;
import com.hzy.projectmanager.function.bid.presenter.BidSecurityPresenter;
import com.hzy.projectmanager.function.bid.view.BidSecurityDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BidSecurityActivity extends BaseMvpActivity<BidSecurityPresenter> implements BidSecurityContract.View {


    @BindView(R.id.et_search)
    SearchEditText mEtSearch;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout refreshLayout;
    private BidSecurityAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;
    /**
     * True while the pending request is a load-more, which makes onSuccess append and advance
     * curPage; every other reload sets it false first.
     */
    private boolean isLoadMore;
    /**
     * One-based index of the last page shown; only onSuccess moves it past 1.
     */
    private int curPage;
    /**
     * Id of the row last asked to go for approval, kept so onAudioListSuccess can send it again
     * with the picked entry.
     */
    private String mId;
    /**
     * projectId, mUserId and mStatus are the filters getData sends; cleanData resets all three to
     * empty strings.
     */
    private String projectId;
    private String mUserId;
    private String mStatus;
    private BidSecurityDialog securityDialog;

    @Override
    protected void initView() {
        mPresenter = new BidSecurityPresenter();
        mPresenter.attachView(this);
        initData();
        setListener();

    }

    private void initData() {
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_bid_security);
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);
        mAdapter = new BidSecurityAdapter(R.layout.item_bid_security, true);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // The first load asks for page 1 with empty filters, and getUsers runs alongside so the
        // filter dialog has a user list.
        curPage = 1;
        isLoadMore = false;
        showLoading();
        cleanData();
        getData();
        mPresenter.getUsers();
    }

    private void setListener() {
        // Load-more fires only on an explicit pull, not automatically at the end of the list.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with curPage 1 the request asks for page 2 and curPage drops back to 1;
                // a successful onSuccess then raises it to 2, while a failed request leaves it at
                // 1 so the next pull asks for page 2 again.
                isLoadMore = true;
                // The page only advances for good once its records arrive in onSuccess.
                curPage++;
                getData();
                curPage--;
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh and the search button both start over at page 1 and clear the project,
                // user and status filters, keeping only the search text.
                isLoadMore = false;
                curPage = 1;
                cleanData();
                getData();
            }
        });
        mEtSearch.setSearchBtnClickListener(v -> {
            isLoadMore = false;
            curPage = 1;
            cleanData();
            getData();
        });
        // Only taps on these two child ids reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.img_del,R.id.btn_operate);//添加需要监听的子控件id
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId()==R.id.btn_operate) {
                String status = mAdapter.getItem(position).getAuditStatus();
                // Statuses -1, 2 and 3 offer sending for approval and 0 offers a recall; for any
                // other status the button does nothing.
                if ("-1".equals(status) || "3".equals(status) || "2".equals(status)) {
                    mId=mAdapter.getItem(position).getId();
                    DialogUtils.warningDialog(BidSecurityActivity.this, getString(R.string.txt_are_you_audio),
                            getString(R.string.dialog_cancel), getString(R.string.dialog_ok),
                            sweetAlertDialog -> {
                                sweetAlertDialog.dismiss();
                                // No selection list is sent here; if the presenter answers with
                                // onAudioListSuccess, mId is sent again with the one picked entry.
                                mPresenter.sendApproval(mAdapter.getItem(position).getId(),null);

                            }).show();
                } else if ("0".equals(status)) {
                    DialogUtils.warningDialog(BidSecurityActivity.this, getString(R.string.txt_are_you_chehui),
                            getString(R.string.dialog_cancel), getString(R.string.dialog_ok),
                            sweetAlertDialog -> {
                                sweetAlertDialog.dismiss();
                                mPresenter.sendRecall(mAdapter.getItem(position).getProcessInstanceId());
                            }).show();
                }

            } else if (view.getId() == R.id.img_del) {
                DialogUtils.warningDialog(BidSecurityActivity.this, getString(R.string.dialog_machine_title_del_bid),
                        getString(R.string.dialog_cancel), getString(R.string.dialog_ok),
                        sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            // The position travels with the request so refrushViewAfterDel can
                            // remove the same row.
                            mPresenter.delSelData(mAdapter.getItem(position).getId(), position);
                        }).show();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The detail screen opens editable unless the status is 0 or 1; request code 4354
            // makes its OK result reload the list.
            boolean isEdit = !("0".equals(mAdapter.getItem(position).getAuditStatus()) || "1".equals(mAdapter.getItem(position).getAuditStatus()));
            bundle.putBoolean("stype", isEdit);
            bundle.putString("id", mAdapter.getItem(position).getId());
            bundle.putBoolean("item", true);
            bundle.putString("processInstanceId", mAdapter.getItem(position).getProcessInstanceId());
            bundle.putString("state", mAdapter.getItem(position).getAuditStatus());
            readyGoForResult(BidSecurityDetailActivity.class, 4354, bundle);

        });
    }

    @Override
    public void showLoading() {
        // Unlike hideLoading, this always dismisses and shows again, so a call while the dialog is
        // already up restarts it.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // Also ends any refresh or load-more indicator, so the pull gestures stop together with
        // the progress dialog.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void onSuccess(BaseBidSecurityBean bean) {
        if (bean == null) {
            return;
        }
        List<BidSecurityBean> results = bean.getResults();
        // On load-more a null page appends an empty list, while on refresh setNewData receives
        // null as it is.
        if (isLoadMore) {
            curPage++;
            mAdapter.addData(results == null ? new ArrayList<>() : results);
        } else {
            mAdapter.setNewData(results);
        }
        // Fewer than 10 rows, or none, marks the end; a page of exactly 10 keeps load-more on, so
        // one more pull may come back empty before the end is marked.
        if (results == null || results.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.resetNoMoreData();
        }

    }

    @Override
    public void onErrorToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void refrushViewAfterDel(int posion) {
        // Removes the row at the position captured when delete was tapped.
        mAdapter.remove(posion);
        ToastUtils.showShort(R.string.prompt_machine_del_succ);
    }

    @Override
    public void refrushViewAfterSend(boolean isSubmit) {
        ToastUtils.showShort(getString(isSubmit ? R.string.toast_approval_success : R.string.toast_cancel_success));
        // After a send or recall the list reloads from page 1, which also clears the filters.
        isLoadMore = false;
        curPage = 1;
        cleanData();
        getData();
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }


    @Override
    protected void function2Click() {
        // Filters are cleared before the dialog is built, so a search from it has an empty project
        // filter unless a project is picked again through onClickToProject.
        cleanData();
        securityDialog = new BidSecurityDialog(this);
        securityDialog.setData(mPresenter.getUserList());
        securityDialog.setOnClickSearchListener(new BidSecurityDialog.OnClickSearchListener() {
            @Override
            public void onClickSearch(String userId, String status) {
                mUserId = userId;
                mStatus = status;
                isLoadMore = false;
                curPage = 1;
                showLoading();
                getData();
            }

            @Override
            public void onClickToProject() {
                // The chosen project comes back in onActivityResult under request code 4356.
                readyGoForResult(BidProjectActivity.class, 4356);
            }
        });
    }


    public void onClickAdd(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("stype", true);
        bundle.putBoolean("item", false);
        readyGoForResult(BidSecurityDetailActivity.class, 4354, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidsecurity;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns change nothing.
        if (resultCode!=RESULT_OK){
            return;
        }
        // The returned project id becomes the filter for the next search; its name is shown only
        // if the dialog is still open.
        if (requestCode == 4356) {
            if (data != null) {
                projectId = data.getStringExtra("projectId");
                String projectName = data.getStringExtra("projectName");
                if (securityDialog != null && securityDialog.isShowing()) {
                    securityDialog.setProjectName(projectName);
                }

            }
        }
        // resetNoMoreData turns load-more back on before the list reloads from page 1 with cleared
        // filters.
        if (requestCode == 4354) {
            isLoadMore = false;
            curPage = 1;
            refreshLayout.resetNoMoreData();
            cleanData();
            getData();
        }
    }

    private void getData() {
        // The page size 10 here must match the size checked in onSuccess for the end-of-data test
        // to work.
        mPresenter.getSecurityData(curPage, 10, mEtSearch.getSearchEtContent(), projectId, mUserId, mStatus);
    }

    private void cleanData() {
        projectId = "";
        mUserId = "";
        mStatus = "";
    }

    @Override
    public void onAudioListSuccess(List<AudioListBean> audioListBeans) {
        // The picked entry is sent as a one-item list together with the row id stored in mId.
        BaseCompareUtil.showList(this, audioListBeans, selected -> {
            List<String> selectedList=new ArrayList<>();
            selectedList.add(selected);
            mPresenter.sendApproval(mId, selectedList);
        });

    }

    @Override
    public void onNoListSuccessful(String msg) {
        // The progress dialog is closed before the warning so the two do not stack; both warning
        // buttons only dismiss it.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        DialogUtils.warningDialog(this, msg, getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                SweetAlertDialog::dismiss).show();
    }
}
