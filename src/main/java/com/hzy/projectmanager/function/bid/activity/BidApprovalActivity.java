/*
 * Shows a paged, pull-to-refresh list of bid approval records and lets the user approve, withdraw,
 * delete, open, edit or add them. Every load goes through getDataByType, which picks the plain,
 * filter or keyword query from searchType and asks the presenter for page curPage. The presenter
 * answers through the contract callbacks, which append or replace adapter data and decide whether
 * more pages remain. After a delete, withdraw or approval succeeds, or an edit screen returns OK,
 * the list reloads page 1 in plain mode, which drops any active filter or keyword.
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
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.adapter.BidApprovalListAdapter;
import com.hzy.projectmanager.function.bid.bean.BidApprovalBean;
import com.hzy.projectmanager.function.bid.contract.BidApprovalContract;
import com.hzy.projectmanager.function.bid.presenter.BidApprovalPresenter;
import com.hzy.projectmanager.function.bid.view.BidApprovalFilterDialog;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BidApprovalActivity extends BaseMvpActivity<BidApprovalPresenter> implements BidApprovalContract.View{

    @BindView(R.id.search_et)
    SearchEditText mSearchEt;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    private BidApprovalListAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;
    /**
     * True only while a load-more request is pending, so the success callback appends the rows
     * instead of replacing the list.
     */
    private boolean isLoadMore; //是否是上拉加载
    /**
     * curPage is the page being requested. loadedPage is the last page that loaded successfully.
     * Load-more derives curPage from loadedPage, so a failed page is requested again on the next
     * pull.
     */
    private int curPage = 1;
    private int loadedPage = 0;
    private int searchType = 1;//1普通查询，2筛选查询，3关键字查询
    /**
     * Filter values used only when searchType is 2. They are set by the filter dialog's search
     * callback, and projectId can also be set by the project picker result.
     */
    private String projectId = "", status = "", auditStatus = "";
    private BidApprovalFilterDialog mBidFilterDialog;
    /**
     * Id of the record whose approval was last requested, kept so onAudioListSuccess can resend
     * that approval with a chosen person.
     */
    private String mId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidapproval;
    }

    @Override
    protected void initView() {
        mPresenter = new BidApprovalPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.txt_bid_approval_second_title));
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);

        // Must run before initListener, because initListener registers click ids and listeners on
        // mAdapter.
        initDate();
        initListener();

        searchType = 1;
        getDataByType();
    }

    private void initDate(){
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BidApprovalListAdapter(R.layout.item_bid_approval_list);
        mRcvContent.setAdapter(mAdapter);

        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    private void initListener(){
        mAdapter.addChildClickViewIds(R.id.img_remove, R.id.tv_state_action);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Drops repeated taps that come too fast, so a double tap cannot open two dialogs or
            // send two requests.
            if(BaseClickApp.isFastClick())return;

            if(view.getId() == R.id.tv_state_action){
                String action = mAdapter.getItem(position).getAuditStatus();
                // Audit status -1, 2 or 3 offers approval, status 0 offers withdrawal, and any
                // other status does nothing on this button.
                if("-1".equals(action) || "3".equals(action) || "2".equals(action)){
                    mId = mAdapter.getItem(position).getId();
                    DialogUtils.warningDialog(this, this.getString(R.string.txt_are_you_audio),
                            getString(R.string.dialog_cancel),
                            getString(R.string.dialog_ok), dialog -> {
                                dialog.dismiss();
                                // Sends approval with no person list. If the presenter then
                                // delivers a person list, onAudioListSuccess repeats the call for
                                // mId with the chosen person.
                                mPresenter.approvalItem(mAdapter.getItem(position).getId(), null);
                            }).show();
                }else if("0".equals(action)){
                    DialogUtils.warningDialog(this, this.getString(R.string.txt_are_you_chehui),
                            getString(R.string.dialog_cancel),
                            getString(R.string.dialog_ok), dialog -> {
                                dialog.dismiss();
                                // Withdrawal is keyed by the process instance id, not by the
                                // record id.
                                mPresenter.cancemItem(mAdapter.getItem(position).getProcessInstanceId());
                            }).show();
                }

            }else if(view.getId() == R.id.img_remove){//删除
                DialogUtils.warningDialog(this, this.getString(R.string.dialog_machine_title_del_plan),
                        getString(R.string.dialog_cancel),
                        getString(R.string.dialog_ok), dialog -> {
                            dialog.dismiss();
                            // The position is passed through, but onDeleteSuccess reloads page 1
                            // instead of removing that row.
                            mPresenter.deleteItem(mAdapter.getItem(position).getId(), position);
                        }).show();
            }

        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseClickApp.isFastClick()) return;

            InputMethodUtil.hide(this);
            // The current user id from shared preferences decides whether the row opens read-only
            // or editable.
            String localuser = SPUtils.getInstance().getString("uuid");
            BidApprovalBean.ResultsBean item = mAdapter.getItem(position);

            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId());
            // The creator or leader gets the edit screen unless audit status is 0 or 1. Everyone
            // else always gets the detail screen.
            if(localuser.equals(item.getCreateById()) || localuser.equals(item.getLeaderBy())){
                if("0".equals(item.getAuditStatus()) || "1".equals(item.getAuditStatus()) ){
                    readyGo(BidApprovalDetailActivity.class, bundle);
                }else{
                    bundle.putBoolean("isedit", true);
                    // Request 2021 makes onActivityResult reload the list when the editor returns
                    // OK.
                    readyGoForResult(BidApprovalEditActivity.class, 2021, bundle);
                }
            }else{
                readyGo(BidApprovalDetailActivity.class, bundle);
            }
        });

        // Load-more fires only on an explicit pull, not automatically when the list is scrolled to
        // the end.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // For example, after pages 1 and 2 have loaded, loadedPage is 2 and this requests
                // page 3.
                curPage = loadedPage + 1;

                getDataByType();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                curPage = 1;
                getDataByType();
            }
        });

        // A keyword search restarts at page 1. Later load-more pulls stay in keyword mode and read
        // the search box again.
        mSearchEt.setSearchBtnClickListener(v -> {
            if (BaseClick.isFastClick()) return;

            isLoadMore = false;
            searchType = 3;
            curPage = 1;
            getDataByType();
        });
    }

    /**
     * An unknown searchType matches no case, so no request is sent. Empty strings stand for "no
     * condition" in the plain and keyword queries.
     */
    private void getDataByType(){
        switch (searchType){
            case 1:
                mPresenter.getApprovalManageList("", curPage, "", "", "");
                break;
            case 2:
                mPresenter.getApprovalManageList("", curPage, status, auditStatus, projectId);
                break;
            case 3:
                mPresenter.getApprovalManageList(mSearchEt.getSearchEtContent(), curPage, "", "", "");
                break;
        }
    }

    @Override
    public void showLoading() {
        // Any earlier progress dialog is dismissed first, so only one is on screen at a time.
        if(mSelectDialog != null){
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if(mSelectDialog != null){
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
        // Also stops the refresh and load-more animations, so the layout is not left spinning when
        // a request ends.
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onGetApprovalManageListSuccess(List<BidApprovalBean.ResultsBean> list, int totalSize) {
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
        // The page counts as loaded only here, on success, which is what makes a failed load-more
        // retry the same page.
        loadedPage = curPage;

        if(isLoadMore){
            // When appending, a null list becomes an empty one. When replacing, the list is passed
            // to setNewData unchanged.
            mAdapter.addData(list == null? new ArrayList<>(): list);
        }else{
            mAdapter.setNewData(list);
        }

        // No-more-data is decided by comparing the shown row count with the server total. For
        // example, with a total of 25, pulls stop once 25 rows are shown; otherwise the flag is
        // cleared so pulling works again.
        if(totalSize == mAdapter.getData().size()){
            mSrlayout.finishLoadMoreWithNoMoreData();
        }else{
            mSrlayout.resetNoMoreData();
        }
    }

    @Override
    public void onDeleteSuccess(int position) {
        ToastUtils.showShort(R.string.prompt_machine_del_succ);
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
    public void onNoListSuccessful(String msg) {
        // Only dismisses the progress dialog; the reference is kept until the next showLoading or
        // hideLoading.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }

        DialogUtils.warningDialog(this, msg, getString(R.string.btn_cancel), getString(R.string.btn_confirm), SweetAlertDialog::dismiss).show();
    }

    @Override
    public void onAudioListSuccess(List<AudioListBean> list) {
        //人员
        BaseCompareUtil.showList(this, list, bean -> {
            // The chosen person is wrapped in a one-element list and the approval is resent for
            // the record saved in mId.
            List<String> userList = new ArrayList<>();
            userList.add(bean);
            mPresenter.approvalItem(mId, userList);
        });
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showShort(msg);
    }

    public void onClickAddApproval(View v) {//新建
        if (BaseClick.isFastClick()) return;

        InputMethodUtil.hide(this);
        Bundle bundle = new Bundle();
        // An empty id tells the edit screen to create a new record. It is launched under 2021 so a
        // successful save reloads the list.
        bundle.putString("id", "");
        readyGoForResult(BidApprovalEditActivity.class, 2021, bundle);
    }

    @Override
    protected void function2Click() {
        // A new filter dialog is built on each tap and kept in mBidFilterDialog, so a project
        // picked later can be written back into it.
        mBidFilterDialog = new BidApprovalFilterDialog(this);
        mBidFilterDialog.setOnClickSearchListener(new BidApprovalFilterDialog.OnClickSearchListener() {
            @Override
            public void onClickSearch(String projectId, String status, String auditStatus) {
                isLoadMore = false;
                searchType = 2;
                curPage = 1;
                BidApprovalActivity.this.projectId = projectId;
                BidApprovalActivity.this.status = status;
                BidApprovalActivity.this.auditStatus = auditStatus;
                // Clears the no-more-data state left by the previous query, so the filtered list
                // can page again.
                mSrlayout.resetNoMoreData();
                getDataByType();
            }

            @Override
            public void onClickToActivity(Class activity) {
                Bundle bundle=new Bundle();
                bundle.putString("type", "all");
                // Opens the project picker under request 2030, whose result fills the filter
                // dialog's project.
                readyGoForResult(activity, 2030, bundle);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK are ignored for every request code.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case 2021:
                    isLoadMore = false;
                    searchType = 1;
                    curPage = 1;
                    getDataByType();
                    break;
                case 2030:

                    if(null != data){
                        // projectId is stored even when the dialog is not showing. The dialog's
                        // own search callback later overwrites it with whatever the dialog holds.
                        projectId = data.getStringExtra("projectId");
                        String projectName = data.getStringExtra("projectName");

                        if(mBidFilterDialog != null && mBidFilterDialog.isShowing()){
                            mBidFilterDialog.setProjectName(projectName,projectId);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
