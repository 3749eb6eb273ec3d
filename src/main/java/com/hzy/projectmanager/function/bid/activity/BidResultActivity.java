/*
 * Lists bid results page by page and lets the user approve, withdraw, delete, view or edit each
 * one. Every load goes through getDataByType, which sends one of three query shapes to the
 * presenter depending on searchType, with the page held in curPage. onSuccessList then replaces or
 * appends rows depending on isLoadMore. Refresh, search, the filter dialog and each action-success
 * callback set these fields before loading. mId carries the row being approved from its confirm
 * dialog to the later approval-file picker callbacks.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.adapter.BidResultListAdapter;
import com.hzy.projectmanager.function.bid.bean.BidResultBean;
import com.hzy.projectmanager.function.bid.contract.BidResultContract;
import com.hzy.projectmanager.function.bid.presenter.BidResultPresenter;
import com.hzy.projectmanager.function.bid.view.BidResultFilterDialog;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 中标结果
 */
public class BidResultActivity extends BaseMvpActivity<BidResultPresenter> implements BidResultContract.View {
    @BindView(R.id.search_et)
    SearchEditText mSearchEt;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    private BidResultListAdapter mAdapter;
    private BidResultFilterDialog mBidFilterDialog;
    /**
     * A 1-based page number for the last page shown; onLoadMore requests curPage+1, and
     * onSuccessList advances it.
     */
    private int curPage = 1;
    /**
     * Chooses append versus replace in onSuccessList; every path that starts a load sets it first.
     */
    private boolean isLoadMore;
    private int searchType = 1;//1:默认查询 2:条件过滤查询 3 :模糊查询
    /**
     * projectId through mEndTime hold the filter dialog's last choices and are sent only when
     * searchType is 2.
     */
    private String projectId = "";
    private String mType = "";
    private String mCompany = "";
    private String mStatus = "";
    private String mStartTime = "";
    private String mEndTime = "";
    private SweetAlertDialog mSelectDialog;
    /**
     * This is the id of the row whose approval was confirmed; onAudioListSuccess and
     * onAudioSuccess send it with the picked file.
     */
    private String mId;
    private List<AudioListBean> mAudioList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidresult;
    }

    @Override
    protected void initView() {
        mPresenter = new BidResultPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.txt_bid_rusult_title));
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);
        initDate();
        initListener();
        searchType = 1;
        getDataByType();
    }

    private void initDate() {
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BidResultListAdapter(R.layout.item_bid_result_list);
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    private void initListener() {
        // Child clicks fire only for views registered here, so the remove icon and the status
        // button need this before the listener below.
        mAdapter.addChildClickViewIds(R.id.img_remove, R.id.tv_state_action);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (BaseClickApp.isFastClick()) return;
            if (view.getId() == R.id.tv_state_action) {//操作按钮
                String state = mAdapter.getItem(position).getStatus();
                Log.d("bidtrace", "state = " + state);
                //审批
                if ("-1".equals(state) || "3".equals(state) || "2".equals(state)) {
                    mId = mAdapter.getItem(position).getId();
                    DialogUtils.warningDialog(this, getString(R.string.txt_are_you_audio), getString(R.string.dialog_cancel),
                            getString(R.string.dialog_ok),
                            waringDialog -> {
                                waringDialog.dismiss();
                                // The first approval request carries no file list.
                                mPresenter.approvalItem(mAdapter.getItem(position).getId(), null);
                            }).show();
                    //撤销
                } else if ("0".equals(state)) {
                    DialogUtils.warningDialog(this, getString(R.string.txt_are_you_chehui), getString(R.string.dialog_cancel),
                            getString(R.string.dialog_ok),
                            waringDialog -> {
                                waringDialog.dismiss();
                                // Withdrawal is keyed by the process instance id, not the row id.
                                mPresenter.cancemItem(mAdapter.getItem(position).getProcessInstanceId());
                            }).show();
                }

            } else if (view.getId() == R.id.img_remove) {//删除
                DialogUtils.warningDialog(BidResultActivity.this, (getString(R.string.dialog_machine_title_del_plan)), getString(R.string.dialog_cancel), getString(R.string.dialog_ok),
                        waringDialog -> {
                            waringDialog.dismiss();
                            // The position is passed along, but onDeleteSuccess reloads page 1
                            // rather than removing only that row.
                            mPresenter.deleteItem(mAdapter.getItem(position).getId(), position);

                        }).show();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseClickApp.isFastClick()) return;
            InputMethodUtil.hide(BidResultActivity.this);
            Bundle bundle = new Bundle();
            bundle.putString("id", mAdapter.getItem(position).getId());
            // Statuses 0 and 1 open the read-only detail screen; any other status opens the edit
            // screen under request 2021, and its RESULT_OK reloads the list in onActivityResult.
            if ("0".equals(mAdapter.getItem(position).getStatus()) || "1".equals(mAdapter.getItem(position).getStatus())) {
                readyGo(BidResultDetailActivity.class, bundle);
            } else {
                bundle.putBoolean("isedit", true);
                readyGoForResult(ResultEditActivity.class, 2021, bundle);
            }
        });
        // With auto load-more off, load more fires only from an explicit pull-up, not when the
        // list scrolls to its end.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                // The page only advances for good once its records arrive in onSuccessList.
                curPage++;
                // Example: with page 2 shown, the request goes out for page 3 and curPage drops
                // back to 2; only an appended result in onSuccessList makes it 3.
                getDataByType();
                curPage--;
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isLoadMore = false;
                curPage = 1;
                // A refresh also drops any filter or search term and reverts to the default query.
                searchType = 1;
                getDataByType();

            }
        });
        mSearchEt.setSearchBtnClickListener(v -> {
            if (BaseClickApp.isFastClick()) return;
            isLoadMore = false;
            // Search switches to the fuzzy query and restarts at page 1 in replace mode.
            searchType = 3;
            curPage = 1;
            getDataByType();
        });
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        // The dialog is created once, and show is skipped while it is visible, so overlapping
        // loads don't stack it.
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        mSrlayout.finishRefresh();
        // Both indicators are finished because the same call ends a refresh, a load more or a
        // search.
        mSrlayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable e) {
    }

    private void getDataByType() {
        switch (searchType) {
            case 1: {//默认
                // Empty strings stand for unused criteria, so only the page varies in the default
                // query.
                mPresenter.getApprovalManageList("", curPage, "", "", "", "", "", "");
                break;
            }
            case 2: {//条件过滤
                mPresenter.getApprovalManageList("", curPage, projectId, mType, mCompany, mStatus, mStartTime, mEndTime);

                break;
            }
            case 3://模糊查询
                // The search box is read at call time, so a later load-more uses whatever text is
                // typed then.
                mPresenter.getApprovalManageList(mSearchEt.getSearchEtContent(), curPage, "", "", "", "", "", "");

        }
    }


    @Override
    public void onSuccessList(BidResultBean bidResultBean) {
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
        // A null bean leaves the rows and the page unchanged, although the indicators above are
        // already stopped.
        if (bidResultBean != null) {
            List<BidResultBean.ResultsBean> mList = bidResultBean.getResults();
            if (isLoadMore) {
                // The page advances only in append mode; a null results list still counts as a
                // page and appends nothing.
                curPage++;
                mAdapter.addData(mList == null ? new ArrayList<>() : mList);
            } else mAdapter.setNewData(mList);
            // Load more closes once the adapter holds as many rows as the server total, for
            // example 25 rows shown of a total of 25; any mismatch reopens it.
            if (bidResultBean.getTotal() == mAdapter.getData().size())
                mSrlayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            else mSrlayout.resetNoMoreData();
        }
    }


    @Override
    public void onAudioListSuccess(List<AudioListBean> list) {
        //选择审批文件
        BaseCompareUtil.showList(BidResultActivity.this, list,
                file -> {
                    // The picked file is wrapped as a one-item list and sent with mId, which was
                    // set in the approval branch of the status button.
                    List<String> applyList = new ArrayList<>();
                    applyList.add(file);
                    mPresenter.approvalItem(mId, applyList);
                });
    }

    @Override
    public void onDeleteSuccess(int position) {
        ToastUtils.showShort(R.string.prompt_machine_del_succ);
        // Like the other success callbacks, this resets to the default query on page 1 in replace
        // mode, so an active filter or search is dropped.
        isLoadMore = false;
        searchType = 1;
        curPage = 1;
        getDataByType();
    }

    @Override
    public void onCancemItemSuccess() {
        ToastUtils.showShort(R.string.toast_cancel_success);
        isLoadMore = false;
        searchType = 1;
        curPage = 1;
        getDataByType();
    }

    @Override
    public void onApprovalItemSuccess() {
        ToastUtils.showShort(R.string.toast_approval_success);
        isLoadMore = false;
        searchType = 1;
        curPage = 1;
        getDataByType();
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showShort(msg);
    }


    @Override
    public void onAudioSuccess(List<AudioListBean> list) {
        // The list is kept in mAudioList; after that the picker flow matches onAudioListSuccess.
        mAudioList = list;
        BaseCompareUtil.showList(BidResultActivity.this, mAudioList,
                file -> {
                    List<String> applyList = new ArrayList<>();
                    applyList.add(file);
                    mPresenter.approvalItem(mId, applyList);
                });
    }

    /**
     * Opens the edit screen with no id under request 2021, so a RESULT_OK from it reloads the
     * list.
     */
    public void onClickAddApproval(View view) {
        if (BaseClick.isFastClick()) return;
        InputMethodUtil.hide(BidResultActivity.this);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isedit", true);
        readyGoForResult(ResultEditActivity.class, 2021, bundle);
    }

    @Override
    public void onapprvalSuccess(String msg) {
        isLoadMore = false;
        searchType = 1;
        curPage = 1;
        getDataByType();
        // The reload request is issued before the toast shows the presenter's message.
        ToastUtils.showLong(msg);
    }

    @Override
    public void onNoListSuccessful(String message) {
        // The confirm button only dismisses the dialog, and the list is not reloaded.
        DialogUtils.warningDialog(this, message, getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                SweetAlertDialog::dismiss).show();
    }

    @Override
    protected void function2Click() {
        // A new dialog is created on every tap, and the stored project, company, status and date
        // values are cleared before its listener is set.
        mBidFilterDialog = new BidResultFilterDialog(this);
        CleanValue();
        mBidFilterDialog.setOnClickSearchListener(new BidResultFilterDialog.OnClickSearchListener() {
            @Override
            public void onClickSearch(String projectId, String type, String company, String status, String startTime, String endTime) {
                isLoadMore = false;
                searchType = 2;
                curPage = 1;
                BidResultActivity.this.projectId = projectId;
                mType = type;
                mCompany = company;
                mStatus = status;
                mStartTime = startTime;
                mEndTime = endTime;
                // Clears a previous no-more-data state, so load more works again for the filtered
                // result.
                mSrlayout.resetNoMoreData();
                getDataByType();
            }

            @Override
            public void onClickToActivity(Class activity) {
                // Opens the project picker under request 2030; its choice comes back through
                // onActivityResult.
                readyGoForResult(BidProjectActivity.class, 2030);
            }
        });
    }

    private void CleanValue() {
        projectId = "";
        mCompany = "";
        mStatus = "";
        mStartTime = "";
        mEndTime = "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2030: {
                    // projectId is updated in any case; the name is handed to the filter dialog
                    // only while it is still showing.
                    if (data == null) return;
                    projectId = data.getStringExtra("projectId");
                    String name = data.getStringExtra("projectName");
                    if (mBidFilterDialog != null && mBidFilterDialog.isShowing()) {
                        mBidFilterDialog.setProjectName(name, projectId);
                    }
                    break;
                }
                case 2021: {
                    // A RESULT_OK from the edit screen reloads page 1 with the default query.
                    isLoadMore = false;
                    searchType = 1;
                    curPage = 1;
                    getDataByType();

                    break;

                }
            }
        }
    }

}
