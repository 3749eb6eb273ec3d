/*
 * Shows a paged, pull-to-refresh list of reward and punishment records: either the user's own
 * records, when the launch bundle's "mine" flag is true, or the full list. From the list the user
 * can open, edit, submit for approval, withdraw, delete or remove entries. Every load goes through
 * getDataByType, which chooses a plain, filtered or search query from searchType and sends curPage
 * to the presenter. Results come back in onGetRewardPunishList, which appends rows when isLoadMore
 * is set and replaces them otherwise. Almost every action resets curPage, isLoadMore and
 * searchType before reloading. The filter dialog's project and person pickers run as screens
 * started for a result, and their choices are written back into the dialog if it is still showing.
 */
package com.hzy.projectmanager.function.rewardpunishment.activity;

import android.app.Activity;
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
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.ProjectLeaderBean;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.function.rewardpunishment.adapter.RPInfoListAdapter;
import com.hzy.projectmanager.function.rewardpunishment.adapter.RPInfoListForAllAdapter;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPListBean;
import com.hzy.projectmanager.function.rewardpunishment.contract.RPListContract;
import com.hzy.projectmanager.function.rewardpunishment.presenter.RPListPresenter;
import com.hzy.projectmanager.function.rewardpunishment.view.PRListFilterDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>description：奖惩相关
 */

public class RPListActivity extends BaseMvpActivity<RPListPresenter> implements RPListContract.View {
    /**
     * The three bound views are filled and later cleared by RPListActivity_ViewBinding.
     */
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.search_et)
    SearchEditText mSearchEt;
    @BindView(R.id.srlayout)
    SmartRefreshLayout refreshLayout;

    /**
     * True only when the launch bundle's "mine" flag is set; it picks the title, the attached
     * adapter and the list-type argument, "2" for own records and "1" for all.
     */
    private boolean tag;
    /**
     * Both adapters are built and given listeners, but only the one matching tag is attached to
     * the list.
     */
    private RPInfoListAdapter mAdapter;
    private RPInfoListForAllAdapter mAdapterAll;
    /**
     * Replaced on each filter tap; onActivityResult writes picker results into it only while it is
     * showing.
     */
    private PRListFilterDialog mFilterDialog;
    /**
     * At most one progress dialog is kept; showLoading dismisses the old one before creating
     * another.
     */
    private SweetAlertDialog alertDialog;

    //页码
    private int curPage;

    // 是否为加载更多
    private boolean isLoadMore;
    // 1正常 2筛选 3搜索
    private int searchType = 1;
    //审批id
    private String mApprovalId = "";
    //筛选内容
    private String filterProject = "", filterUnit = "", filterDutyMan = "", filterPublicStatus = "", filterAuditStatus =
            "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rplist;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before the first getDataByType call at the end of this
        // method.
        mPresenter = new RPListPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);
        // Without extras, tag stays false and the full list is shown.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            tag = bundle.getBoolean("mine");
        }
        if (tag) {
            mTitleTv.setText(R.string.txt_rp_mine_title);
        } else {
            mTitleTv.setText(R.string.txt_rp_info_title);
        }
        // Adapters must exist before initListener registers listeners on them.
        initDate();
        initListener();
        isLoadMore = false;
        curPage = 1;
        searchType = 1;
        getDataByType();
    }

    /**
     * 初始化界面
     */
    private void initDate() {
        // Each adapter's empty view appears when its data is empty, including after a reload with
        // no results.
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RPInfoListAdapter(R.layout.item_info_list);
        mAdapterAll = new RPInfoListForAllAdapter(R.layout.item_info_list);
        if (tag) {
            mRcvContent.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.layout_empty_view);
        } else {
            mRcvContent.setAdapter(mAdapterAll);
            mAdapterAll.setEmptyView(R.layout.layout_empty_view);
        }
    }


    /**
     * 初始化事件
     */
    private void initListener() {
        // On the user's own list, audit status "0" or "1" opens the read-only detail. Any other
        // status opens NewRPActivity in edit mode with request code 2021, whose OK result reloads
        // page 1.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseClickApp.isFastClick()) return;
            // Hides the soft keyboard, which the search box may have left open.
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            bundle.putString("id", mAdapter.getItem(position).getId());
            if ("0".equals(mAdapter.getItem(position).getAuditStatus()) || "1".equals(mAdapter.getItem(position).getAuditStatus())) {
                readyGo(RPDetailActivity.class, bundle);
            } else {
                bundle.putBoolean("isedit", true);
                readyGoForResult(NewRPActivity.class, 2021, bundle);
            }
        });
        // On the full list, every row opens the read-only detail whatever its status.
        mAdapterAll.setOnItemClickListener((adapter, view, position) -> {
            if (BaseClickApp.isFastClick()) return;
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            bundle.putString("id", mAdapterAll.getItem(position).getId());
            readyGo(RPDetailActivity.class, bundle);
        });


        // Child-click callbacks fire only for the ids registered here.
        mAdapter.addChildClickViewIds(R.id.img_remove, R.id.tv_state_action);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (BaseClickApp.isFastClick()) return;
            if (view.getId() == R.id.tv_state_action) {//状态
                String auditStatus = mAdapter.getItem(position).getAuditStatus();
                // Statuses "-1", "3" and "2" start an approval. mApprovalId is kept so that
                // onAudioListSuccess can call approvalItem again for this record with the approver
                // the user picked.
                if ("-1".equals(auditStatus) || "3".equals(auditStatus) || "2".equals(auditStatus)) {//发起
                    mApprovalId = mAdapter.getItem(position).getId();
                    mPresenter.approvalItem(mAdapter.getItem(position).getId(), null);
                } else if ("0".equals(auditStatus)) {//撤回
                    // Withdrawing sends the process instance id, not the record id.
                    mPresenter.cancemItem(mAdapter.getItem(position).getProcessInstanceId());
                }
            } else if (view.getId() == R.id.img_remove) {//删除
                // The delete runs only after the warning dialog is confirmed. position is passed
                // through so onDeleteSuccess removes that same row.
                DialogUtils.warningDialog(this, getString(R.string
                        .dialog_machine_title_del_plan), getString(R.string.dialog_cancel), getString(R.string
                        .dialog_ok), sw -> {
                    sw.dismiss();
                    mPresenter.deleteItem(mAdapter.getItem(position).getId(), position);
                }).show();
            }
        });


        /**
         * 全部列表
         */
        mAdapterAll.addChildClickViewIds(R.id.tv_state_action);
        mAdapterAll.setOnItemChildClickListener((adapter, view, position) -> {
            if (BaseClickApp.isFastClick()) return;
            if (view.getId() == R.id.tv_state_action) {//移除
                mPresenter.removeApproval(mAdapterAll.getItem(position).getId());
            }
        });

        // With auto load-more off, the next page loads only on an explicit pull-up.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                curPage++;
                getDataByType();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets searchType to 1, which drops any active search or filter.
                isLoadMore = false;
                curPage = 1;
                searchType = 1;
                getDataByType();
            }
        });
        //搜索事件
        mSearchEt.setSearchBtnClickListener(v -> {
            // getDataByType reads the search box text on every call, so a later page uses whatever
            // text is in the box at that moment.
            isLoadMore = false;
            curPage = 1;
            searchType = 3;
            getDataByType();
        });
    }

    /**
     * 获取申请中的/全部的数据列表
     */
    private void getDataByType() {
        // For example, with tag true, searchType 2 and curPage 1, it calls
        // getRewardPunishList("2", 1, "", filterProject, filterUnit, filterDutyMan,
        // filterPublicStatus, filterAuditStatus).
        switch (searchType) {
            case 3://搜索
                mPresenter.getRewardPunishList(tag ? "2" : "1", curPage, mSearchEt
                        .getSearchEtContent(), "", "", "", "", "");
                break;
            case 2://筛选
                mPresenter.getRewardPunishList(tag ? "2" : "1", curPage, "", filterProject,
                        filterUnit, filterDutyMan, filterPublicStatus, filterAuditStatus);
                break;
            case 1://正常
                mPresenter.getRewardPunishList(tag ? "2" : "1", curPage, "", "", "", "", "", "");

                break;
            // Any other searchType sends no request.
            default:
                break;
        }
    }

    @Override
    protected void function2Click() {// 筛选
        // A new dialog is built on every tap and the old filter values are cleared when a new
        // filter search runs, so filters are never kept between opens.
        mFilterDialog = new PRListFilterDialog(this);
        // The two picker callbacks start screens with request codes 2030 and 2031;
        // onActivityResult feeds their results back into this dialog.
        mFilterDialog.setOnClickSearchListener(new PRListFilterDialog.OnClickSearchListener() {
            @Override
            public void onClickSearch(String strProjectId, String strProjectName, String strUnitId, String strUnitName,
                                      String strDutyId, String strPublicStatus, String strAuditStatus) {
                isLoadMore = false;
                // Filtering starts again from page 1 in filter mode, so later load-more pages keep
                // these filter values.
                searchType = 2;
                curPage = 1;
                cleanFilterContent();
                filterProject = strProjectId;
                filterUnit = strUnitId;
                filterDutyMan = strDutyId;
                filterPublicStatus = strPublicStatus;
                filterAuditStatus = strAuditStatus;
                getDataByType();

            }

            @Override
            public void onClickToActivity(Class tag, Bundle bundle) {
                readyGoForResult(tag, 2030, bundle);
            }

            @Override
            public void onClickDutyMan(Class tag, Bundle bundle) {
                readyGoForResult(tag, 2031, bundle);
            }
        });
    }

    /**
     * 清空筛选的内容
     */
    private void cleanFilterContent() {
        filterProject = "";
        filterUnit = "";
        filterDutyMan = "";
        filterPublicStatus = "";
        filterAuditStatus = "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code, so leaving the editor
        // without OK does not reload the list.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2031: //选择负责人
                    if (data != null) {
                        // Any exception while reading the contact extra is only printed, and the
                        // dialog is left unchanged.
                        try {
                            ProjectLeaderBean contacts = (ProjectLeaderBean) data.getSerializableExtra("contact_info");
                            if (contacts != null) {
                                String strDutyman = contacts.getRealname();
                                String strDutymanID = contacts.getId();
                                // If the filter dialog was closed while the picker was open, the
                                // chosen person is dropped.
                                if (mFilterDialog != null && mFilterDialog.isShowing()) {
                                    mFilterDialog.setDutyMan(strDutyman, strDutymanID);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 2030: //选择项目名称
                    if (data != null) {
                        String project_id = data.getStringExtra("project_id");
                        String project_name = data.getStringExtra("project_name");
                        if (mFilterDialog != null && mFilterDialog.isShowing()) {
                            mFilterDialog.setProjectName(project_name, project_id);
                        }
                    }
                    break;
                // The editor returned OK, so the list reloads page 1 in normal mode and any search
                // or filter is dropped.
                case 2021://界面返回需要刷新
                    isLoadMore = false;
                    curPage = 1;
                    searchType = 1;
                    getDataByType();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showLoading() {
        // Dismissing the previous dialog first stops overlapping loads from stacking progress
        // dialogs.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        // Both animations are stopped here, whichever gesture started the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onGetRewardPunishList(RPListBean resultEntity) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null result leaves the list and isLoadMore unchanged.
        if (resultEntity == null) return;
        // isLoadMore is consumed here, so a later failed delete or approval does not step the
        // page back in onFail.
        boolean loadMore = isLoadMore;
        isLoadMore = false;
        if (tag) {//我的
            if (loadMore) {
                mAdapter.addData(resultEntity.getResults() == null ? new ArrayList<>() :
                        resultEntity.getResults());
            } else {
                // Replacing the data, rather than appending, lets a fresh query with no rows show
                // the empty view.
                mAdapter.setNewData(resultEntity.getResults());
            }
            // For example, with total "25" and 25 rows after page 3 is appended, the footer
            // switches to no more data and further pull-ups stop loading.
            if (Integer.parseInt(resultEntity.getTotal()) == mAdapter.getData().size())
                refreshLayout.finishLoadMoreWithNoMoreData();
        } else {//列表
            if (loadMore) {
                mAdapterAll.addData(resultEntity.getResults() == null ? new ArrayList<>() :
                        resultEntity.getResults());
            } else {
                mAdapterAll.setNewData(resultEntity.getResults());
            }
            if (Integer.parseInt(resultEntity.getTotal()) == mAdapterAll.getData().size())
                refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onFail(String msg) {
        // A failed load-more steps curPage back, so the next pull asks for the same page again.
        if (isLoadMore && curPage > 1) {
            curPage--;
            isLoadMore = false;
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDeleteSuccess(int position) {
        // The row is removed locally with no reload, so the total-versus-size check does not run
        // again.
        mAdapter.remove(position);
        ToastUtils.showShort(R.string.prompt_machine_del_succ);
    }

    @Override
    public void onCancemItemSuccess() {
        // A withdrawal, like an approval or a removal, reloads page 1 in normal mode and drops any
        // search or filter.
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
    public void onRemoveApprovalSuccess(String msg) {
        ToastUtils.showShort(msg);
        isLoadMore = false;
        searchType = 1;
        curPage = 1;
        getDataByType();
    }

    @Override
    public void onAudioListSuccess(List<AudioListBean> audioListBean) {
        // The callback receives the one entry the user chose; it is wrapped in a one-element list
        // and the approval is resent for mApprovalId.
        BaseCompareUtil.showList(this, audioListBean, auditListBean -> {

            List list = new ArrayList<>();
            list.add(auditListBean);
            mPresenter.approvalItem(mApprovalId, list);
        });

    }

    @Override
    public void onNoListSuccessful(String msg) {
        // Shows msg in a warning dialog whose confirm button only dismisses it.
        DialogUtils.warningDialog(this, msg, getString(R.string.btn_cancel), getString(R.string
                .btn_confirm), SweetAlertDialog::dismiss).show();
    }
}
