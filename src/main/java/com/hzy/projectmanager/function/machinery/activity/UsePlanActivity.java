/*
 * Lists equipment usage plans page by page, with keyword search, a filter dialog, pull-to-refresh
 * and load-more. Each row can be submitted for approval, recalled, deleted or opened. Every query
 * goes through getData, which asks the presenter for page curPage with ten rows. onSuccess then
 * either appends rows for a load-more or replaces them. curPage and isLoadMore are shared state
 * that each trigger sets before calling getData, and cleanData resets the filter fields before
 * fresh queries. Results under request code 4354 reload page one, and results under 4356 set the
 * project filter.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.hzy.projectmanager.function.machinery.adapter.UsePlanAdapter;
import com.hzy.projectmanager.function.machinery.bean.UsePlanBean;
import com.hzy.projectmanager.function.machinery.contract.UsePlanContract;
import com.hzy.projectmanager.function.machinery.presenter.UsePlanPresenter;
import com.hzy.projectmanager.function.machinery.view.UsePlanDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:使用计划
 */

public class UsePlanActivity extends BaseMvpActivity<UsePlanPresenter> implements UsePlanContract.View {
    @BindView(R.id.search_et)
    SearchEditText searchEt;
    @BindView(R.id.rcv_content)
    RecyclerView recyclerView;
    @BindView(R.id.srlayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created anew on each tap of the filter button. It is kept so that a project picked on
     * another screen can be written into it.
     */
    private UsePlanDialog planDialog;
    private UsePlanAdapter mAdapter;
    /**
     * Progress dialog managed by showLoading and hideLoading. It is null when no dialog is
     * showing.
     */
    private SweetAlertDialog mSelectDialog;

    /**
     * projectId through mEndDate are the current filter criteria sent with every list query.
     * cleanData resets all of them except projectName to empty strings.
     */
    private String projectId;
    private String projectName;
    private String mPlanName;
    private String mEquipmentType;
    private String mCreateUser;
    private String mApproval;
    private String mStartDate;
    private String mEndDate;
    /**
     * Id of the plan whose submit dialog was last opened. onAudioListSuccess uses it when sending
     * the chosen approver.
     */
    private String mId;


    /**
     * Page number of the most recent list request, counting from 1.
     */
    private int curPage;
    /**
     * True while the latest request is a load-more. It decides whether onSuccess appends rows or
     * replaces them.
     */
    private boolean isLoadMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_useplan;
    }

    @Override
    protected void initView() {
        mPresenter = new UsePlanPresenter();
        mPresenter.attachView(this);
        initData();
    }

    @Override
    public void showLoading() {
        // Dismisses any dialog already showing, so repeated calls never stack two progress
        // dialogs.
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
        // Both the refresh and the load-more indicators are stopped, whichever of them started the
        // request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onError(Throwable e) {
        // A failed load-more hands its page back, so the next load-more asks for it again.
        if (isLoadMore && curPage > 1) {
            curPage--;
        }
        refreshLayout.finishLoadMore();
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSuccess(int total, List<UsePlanBean> data) {
        if (isLoadMore) {
            // A null page on load-more appends nothing. On a refresh, setNewData receives the data
            // as is.
            mAdapter.addData((data) == null ? new ArrayList<UsePlanBean>() : data);
        } else {
            mAdapter.setNewData(data);
        }
        // Load-more is closed only when the adapter holds exactly total rows. For example, with
        // total 23 it closes after page three, once 10+10+3 rows are loaded. If the count never
        // equals total, load-more stays open.
        if (total == (mAdapter.getData().size())) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void refreshViewAfterDel(int position) {
        // Removes the row at the position captured when delete was tapped, without reloading the
        // list.
        mAdapter.remove(position);
        ToastUtils.showShort(R.string.prompt_machine_del_succ);
    }

    @Override
    public void refreshViewAfterSend(boolean isSuccessful) {
        ToastUtils.showShort(isSuccessful ? R.string.txt_audio_successful : R.string.toast_cancel_success);
        // After a submit or recall, the list reloads from page one so the row shows its new
        // approval state. Filters are kept because cleanData is not called.
        showLoading();
        isLoadMore = false;
        curPage = 1;
        getData();
    }

    @Override
    public void onFunction2Click() {
        super.onFunction2Click();
        // Opening the filter dialog clears all earlier filters, including a project chosen before.
        cleanData();
        planDialog = new UsePlanDialog(this);
        // The device type and user lists are the ones the presenter was asked to fetch in
        // initData.
        planDialog.setData(mPresenter.getTypeBean(), mPresenter.getUserBean());
        planDialog.setOnClickSearchListener(new UsePlanDialog.OnClickSearchListener() {
            @Override
            public void onClickSearch(String planName, String equipmentType, String createUser, String approval, String startDate, String endDate) {
                mPlanName = planName;
                mEquipmentType = equipmentType;
                mCreateUser = createUser;
                mApproval = approval;
                mStartDate = startDate;
                mEndDate = endDate;
                // A search from the filter dialog always starts from page one and replaces the
                // list.
                isLoadMore = false;
                curPage = 1;
                getData();
            }

            @Override
            public void onClickToActivity(Class clazz) {
                Bundle bundle = new Bundle();
                // The picker is opened with "from" set to true. Its choice comes back to
                // onActivityResult under 4356 as project_id and project_name.
                bundle.putBoolean("from", true);
                readyGoForResult(clazz, 4356, bundle);
            }
        });
    }

    /**
     * 设置界面
     */
    private void initData() {
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.prompt_machine_plan_use);
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);

        // 列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new UsePlanAdapter(R.layout.item_use_plan);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // Set before the first request so that it asks for page one.
        curPage = 1;

        // 设备类型
        mPresenter.getDeviceTypeList();
        // 用户列表
        mPresenter.getUserList();

        // 设置监听
        initListener();
        initRefreshListener();

        // 获取数据列表
        showLoading();
        // The filter fields start as null. Running cleanData before the first query turns them
        // into empty strings.
        cleanData();
        getData();
    }

    /**
     * 列表监听
     */
    private void initListener() {
        mAdapter.addChildClickViewIds(R.id.img_del, R.id.btn_operate);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_operate) { // 上报/撤回
                String approvalState = mAdapter.getItem(position).getApprovalState();
                // -1：未上报，3：已退回，2：退回审批中 ==》上报
                if ("-1".equals(approvalState) || "3".equals(approvalState) || "2".equals(approvalState)) {
                    // mId is recorded only on the submit path, so a later approver choice applies
                    // to this plan.
                    mId = mAdapter.getItem(position).getId();
                    // 上报
                    String msg = getString(R.string.txt_are_you_audio);
                    DialogUtils.warningDialog(this, msg, getString(R.string.dialog_cancel), getString(R.string.dialog_ok),
                            sweetAlertDialog -> {
                                // The plan is first submitted with no approver list. If an
                                // approver list comes back through onAudioListSuccess, the chosen
                                // approver is sent together with mId.
                                sweetAlertDialog.dismiss();
                                // 提交审核
                                mPresenter.sendApproval(mAdapter.getItem(position).getId(), null);
                            }).show();
                } else if ("0".equals(approvalState)) {
                    // 0：上报审批中 ==》撤回
                    String msg = getString(R.string.txt_are_you_chehui);
                    DialogUtils.warningDialog(this, msg, getString(R.string.dialog_cancel), getString(R.string.dialog_ok),
                            sweetAlertDialog -> {
                                sweetAlertDialog.dismiss();
                                // 撤回
                                mPresenter.sendRecall(mAdapter.getItem(position).getProcessInstanceId());
                            }).show();
                }
            } else if (view.getId() == R.id.img_del) { // 删除
                String msg = getString(R.string.dialog_machine_title_del_plan);
                DialogUtils.warningDialog(this, msg, getString(R.string.dialog_cancel), getString(R.string.dialog_ok),
                        sweetAlertDialog -> {
                            // The position is passed along so that refreshViewAfterDel can remove
                            // the same row.
                            sweetAlertDialog.dismiss();
                            // 删除
                            mPresenter.delSelData(mAdapter.getItem(position).getId(), position);
                        }).show();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // stype is false when the state is "0" or "1" and true for any other state. For
            // example, state "3" gives true.
            boolean stype = !"0".equals(mAdapter.getItem(position).getApprovalState()) && !"1".equals(mAdapter.getItem(position).getApprovalState());
            bundle.putBoolean("stype", stype);
            bundle.putString("id", mAdapter.getItem(position).getId());
            bundle.putBoolean("item", true);
            bundle.putString("processInstanceId", mAdapter.getItem(position).getProcessInstanceId());
            bundle.putString("state", mAdapter.getItem(position).getApprovalState());
            // Code 4354 is shared with onClickAdd, so returning with OK from either the create or
            // the detail screen reloads the list.
            readyGoForResult(UsePlanCreateActivity.class, 4354, bundle);
        });
    }

    /**
     * 刷新监听
     */
    private void initRefreshListener() {
        // Load-more runs only on an explicit pull, not automatically when the list reaches its
        // end.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The page number is advanced before the request. onError steps it back if this
                // load fails.
                curPage++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                curPage = 1;
                // A pull-to-refresh drops every filter criterion and keeps only the search box
                // text.
                cleanData();
                getData();
            }
        });
        // 搜索监听
        searchEt.setSearchBtnClickListener(view -> {
            // A search from the box likewise clears the filters and starts again at page one.
            isLoadMore = false;
            curPage = 1;
            cleanData();
            getData();
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out, leaves the list and the filters
        // untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 4354) {
            // 刷新数据
            isLoadMore = false;
            curPage = 1;
            cleanData();
            getData();
        } else if (requestCode == 4356) {
            if (data == null) {
                return;
            }
            // projectId is set even if the dialog has closed. The next query uses it unless
            // cleanData runs first.
            projectId = data.getStringExtra("project_id");
            projectName = data.getStringExtra("project_name");
            if (planDialog != null && planDialog.isShowing()) {
                planDialog.setProjectName(projectName);
            }
        }
    }

    public void onClickAdd(View view) {
        Bundle bundle = new Bundle();
        // A new plan opens with stype true and item false, and no plan id is passed.
        bundle.putBoolean("stype", true);
        bundle.putBoolean("item", false);
        // 跳转新建页面
        readyGoForResult(UsePlanCreateActivity.class, 4354, bundle);
    }

    /**
     * 获取数据
     */
    private void getData() {
        String name;
        // A plan name from the filter dialog takes precedence and clears the search box. Otherwise
        // the box text is used as the name. For example, filtering on "A" empties the box and
        // queries "A". Once cleanData sets mPlanName back to "", the box text is used again.
        if (TextUtils.isEmpty(mPlanName)) {
            name = searchEt.getSearchEtContent();
        } else {
            searchEt.setSearchEtContent("");
            name = mPlanName;
        }
        // Always asks for ten rows per page, passing every filter field. Unset fields are sent as
        // empty strings.
        mPresenter.getUsePlanData(curPage, 10, name, projectId, mEquipmentType, mApproval, mStartDate, mEndDate, mCreateUser);
    }

    private void cleanData() {
        projectId = "";
        mPlanName = "";
        mEquipmentType = "";
        mCreateUser = "";
        mApproval = "";
        mStartDate = "";
        mEndDate = "";
    }

    @Override
    public void onAudioListSuccess(List<AudioListBean> list) {
        // Shows the approver choices. Picking one submits plan mId with a one-element approver
        // list.
        BaseCompareUtil.showList(this, list, auditBean -> {
            List audioList = new ArrayList<>();
            audioList.add(auditBean);
            // 提交审核
            mPresenter.sendApproval(mId, audioList);
        });
    }

    @Override
    public void onNoListSuccessful(String msg) {
        // Dismisses the progress dialog only if it is still showing. The reference is kept, so a
        // later hideLoading dismisses it again and sets it to null.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        DialogUtils.warningDialog(this, msg, getString(R.string.btn_cancel), getString(R.string.btn_confirm), SweetAlertDialog::dismiss).show();
    }
}
