/*
 * Shows a paged, filterable list of contract settlements and passes each row's actions to the
 * presenter. Every list load goes through getData, which records the requested page and whether it
 * appends. It then asks the presenter for 10 rows, using the current search text and filter
 * fields. onSuccess reads those two recorded fields back to replace or append rows, and turns
 * load-more off when a page comes back short. The filter fields are shared state: cleanData resets
 * them before most reloads, the filter dialog's search callback sets them, and the project and
 * contract pickers fill projectId and contractId.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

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
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.function.settlement.adapter.ContractSettlementAdapter;
import com.hzy.projectmanager.function.settlement.bean.ContractSettlementBean;
import com.hzy.projectmanager.function.settlement.contract.ContractSettlementContract;
import com.hzy.projectmanager.function.settlement.presenter.ContractSettlementPresenter;
import com.hzy.projectmanager.function.settlement.view.ConSettlementDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionScopeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同结算列表
 */

public class ContractSettlementActivity extends BaseMvpActivity<ContractSettlementPresenter> implements ContractSettlementContract.View {

    @BindView(R.id.search_et)
    SearchEditText mSearchEt;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    private ContractSettlementAdapter mAdapter;
    /**
     * Page number of the latest request; load-more pre-increments it, and every other reload sets
     * it back to 1 through getData.
     */
    private int curPage;
    private SweetAlertDialog wattingDialog;
    /**
     * True while the pending request is a load-more, so onSuccess appends rather than replaces.
     */
    private boolean isLoadMore;
    /**
     * Set from the contract picker's result and sent as a filter; cleanData empties it.
     */
    private String contractId;
    /**
     * Set from the project picker's result, sent as a filter and used to limit the contract
     * picker; cleanData empties it.
     */
    private String projectId;
    private String mCode;//合同结算编号
    private String mName;//合同结算名称
    private String mPayType;//付款状态
    private String mApprovalStatus;//审批状态
    private String mSdate;//开始日期
    private String mEdate;//结束日期

    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    private ConSettlementDialog settlementDialog;
    /**
     * Id of the row last confirmed for submission, reused by onAudioSuccess when the presenter
     * asks for a selection.
     */
    private String mId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contractsettlement;
    }

    @Override
    protected void initView() {
        mPresenter = new ContractSettlementPresenter();
        mPresenter.attachView(this);
        initData();
        initListener();
    }

    @Override
    public void showLoading() {
        // Dismisses any dialog still showing so a second call does not leave an earlier one open
        // with no reference to close it.
        if (null != wattingDialog) {
            wattingDialog.dismiss();
            wattingDialog = null;
        }
        wattingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        wattingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != wattingDialog) {
            wattingDialog.dismiss();
            wattingDialog = null;
        }
        //关闭刷新
        mSrlayout.finishLoadMore();
        // Both finish calls run even when no dialog was shown, because pull-to-refresh and
        // load-more requests skip showLoading.
        mSrlayout.finishRefresh();
    }

    @Override
    public void onSuccess(List<ContractSettlementBean.ResultsBean> dataList) {
        // A null load-more page becomes an empty list before addData, while a null first page goes
        // straight to setNewData.
        if (isLoadMore) {
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            mAdapter.addData(dataList);
        } else {
            mAdapter.setNewData(dataList);
        }

        // Page size is 10, so a short page means no more rows: 7 rows disables load-more, while
        // exactly 10 re-enables it even if the next page turns out empty.
        if (dataList == null || dataList.size() < 10) {
            mSrlayout.finishLoadMoreWithNoMoreData();
        } else {
            mSrlayout.resetNoMoreData();
        }
    }

    @Override
    public void refrushViewAfterDel(int pisition) {
        ToastUtils.showShort("删除成功");
        // The position comes from the delete click and is passed back through the presenter's
        // delSelData, so the row is removed without a reload.
        mAdapter.remove(pisition);
    }

    @Override
    public void refrushViewAfterSend(String message) {
        ToastUtils.showShort(message);
        // After a submit or recall message, the filters are reset and page 1 reloads with the
        // progress dialog.
        cleanData();
        getData(true, 1, false);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void showError(String msg) {
        // Both dialog buttons only dismiss it.
        DialogUtils.warningDialog(this, msg, getString(R.string.btn_cancel), getString(R.string.btn_confirm), SweetAlertDialog::dismiss).show();
    }

    private void initData() {
        mTitleTv.setText(R.string.title_contract_settle);
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);

        // Two permission flags, looked up by permission-name strings, decide which row controls
        // the adapter shows; they are read only here, once per screen creation.
        boolean isShowEdit = FunctionScopeUtils.getFunctionPermissionB(getString(R.string.txt_permission_jies));
        boolean isAudit = FunctionScopeUtils.getFunctionPermissionB(getString(R.string.txt_permission_sd_jl));

        mAdapter = new ContractSettlementAdapter(R.layout.item_contract_settlement, isShowEdit, isAudit);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        cleanData();
        getData(true, 1, false);
    }

    private void initListener() {
        // A search-button press clears every filter field and reloads page 1, so the search uses
        // the typed text alone.
        mSearchEt.setSearchBtnClickListener(view -> {
            cleanData();
            getData(true, 1, false);
        });
        // Auto load-more is off, so another page is fetched only on an explicit pull-up.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // curPage is incremented before getData stores it again; a load-more keeps the
                // existing filters and shows no progress dialog.
                getData(false, ++curPage, true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh also clears the filters and reloads page 1, without the progress
                // dialog.
                cleanData();
                getData(false, 1, false);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ContractSettlementBean.ResultsBean resultsBean = mAdapter.getItem(position);
            Bundle b = new Bundle();
            // The item and stype flags, with the row's id, audit stage and final-account flag,
            // open the detail screen on an existing record; onClickAdd sends the opposite flags
            // and no id.
            b.putBoolean("item", true);
            b.putBoolean("stype", false);
            b.putString("id", resultsBean.getId());
            b.putString("audit_stage_edit", resultsBean.getAuditStage());
            b.putString("final_account_list", resultsBean.getIsFinalaccount());
            readyGoForResult(ContractSettlementDetailActivity.class, 4354, b);
        });
        //子控件点击的设置
        mAdapter.addChildClickViewIds(R.id.img_del, R.id.btn_operate, R.id.btn_save_pay, R.id.btn_sd_money, R.id.btn_sd_record);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_operate) {
                String statusCode = mAdapter.getItem(position).getAuditStatusCode();
                // Only these status codes allow submitting and "0" allows recalling; any other
                // code makes the button do nothing.
                if ("-1".equals(statusCode) || "3".equals(statusCode) || "2".equals(statusCode)) {
                    DialogUtils.warningDialog(this, "是否送审？", getString(R.string.dialog_cancel), getString(R.string.dialog_ok), dialog -> {
                        dialog.dismiss();
                        // mId is stored before sending so onAudioSuccess can resend the same id
                        // with the selected entry if the presenter asks for one.
                        mId = mAdapter.getItem(position).getId();
                        mPresenter.sendApproval(mAdapter.getItem(position).getId(), null);
                    }).show();
                } else if ("0".equals(statusCode)) {
                    DialogUtils.warningDialog(this, "是否撤回？", getString(R.string.dialog_cancel), getString(R.string.dialog_ok), dialog -> {
                        dialog.dismiss();
                        // Recall is keyed by the row's process instance id, not by its record id.
                        mPresenter.sendRecall(mAdapter.getItem(position).getProcessInstanceId());
                    }).show();
                }
            } else if (view.getId() == R.id.img_del) {
                //删除
                DialogUtils.warningDialog(this, getString(R.string.dialog_machine_title_del_bid), getString(R.string.dialog_cancel), getString(R.string.dialog_ok), dialog -> {
                    dialog.dismiss();
                    // The position travels with the request so refrushViewAfterDel can remove that
                    // row.
                    mPresenter.delSelData(mAdapter.getItem(position).getId(), position);
                }).show();

            } else if (view.getId() == R.id.btn_save_pay) {
                //保存付款
                showPaySaveDialog(mAdapter.getItem(position).getId());
            } else if (view.getId() == R.id.btn_sd_money) {
                //送审金额
                toSdDetail(position);
            } else if (view.getId() == R.id.btn_sd_record) {
                //送审记录
                onClickSdRecord(position);
            }
        });

    }

    @Override
    public void onAudioSuccess(List<AudioListBean> list) {
        // Wraps the single selection in a one-element list and submits it with mId, the row whose
        // submission led to this callback.
        BaseCompareUtil.showList(this, list, selected -> {
            List selectedList = new ArrayList<>();
            selectedList.add(selected);
            mPresenter.sendApproval(mId, selectedList);
        });
    }

    @Override
    public void onPayResult(boolean isSuccess, String msg) {
        // A saved payment reloads page 1 but, unlike the other reloads, keeps the current filters.
        if (isSuccess) {
            getData(true, 1, false);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onFunctionClick() {
        // Filters are cleared when the dialog is created, so earlier picks are not sent again
        // unless chosen again.
        cleanData();
        settlementDialog = new ConSettlementDialog(this);
        settlementDialog.setOnClickSearchListener(new ConSettlementDialog.OnClickSearchListener() {


            @Override
            public void onClickSearch(String code, String name, String payType, String status, String sdate, String edate) {
                mCode = code;
                mName = name;
                mPayType = payType;
                mApprovalStatus = status;
                mSdate = sdate;
                mEdate = edate;
                // The dialog's search writes six filter fields and reloads page 1; projectId and
                // contractId come from the pickers, not from this callback.
                getData(true, 1, false);
            }

            @Override
            public void onClickToProject() {
                Bundle b = new Bundle();
                b.putBoolean("from", true);
                readyGoForResult(ProjectActivity.class, 4356, b);
            }

            @Override
            public void onClickToContract() {
                Bundle b = new Bundle();
                // The contract picker is limited by projectId, which is empty until a project has
                // been picked.
                b.putString("pid", projectId);
                readyGoForResult(SettlementContractActivity.class, 4355, b);
            }
        });
    }

    private void showPaySaveDialog(String id) {
        View inflate = View.inflate(this, R.layout.dialog_save_pay, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        final Dialog dialog = builder.create();
        dialog.show();
        TextView ok = inflate.findViewById(R.id.tv_ok);
        TextView cancle = inflate.findViewById(R.id.tv_cancel);
        RadioButton rbtnFk = inflate.findViewById(R.id.rbtn_fk);
        EditText et = inflate.findViewById(R.id.et_money);
        // Input is capped at 20 characters, and MoneyValueFilter set with 17 further limits the
        // amount's format.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), new MoneyValueFilter().setInt(17)});
        ok.setOnClickListener(v -> {
            String money = et.getText().toString().trim();
            // An empty entry keeps the dialog open; otherwise the trimmed text is passed on as
            // typed.
            if (TextUtils.isEmpty(money)) {
                ToastUtils.showShort("请输入结算金额");
                return;
            }
            dialog.dismiss();
            // The checked rbtn_fk button sends "0", otherwise "1".
            mPresenter.savePay(id, rbtnFk.isChecked() ? "0" : "1", money);
        });
        cancle.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * 添加
     */
    public void onClickAdd(View view) {
        Bundle b = new Bundle();
        b.putBoolean("item", false);
        b.putBoolean("stype", true);
        // Uses the same request code as editing, so returning with OK reloads the list.
        readyGoForResult(ContractSettlementDetailActivity.class, 4354, b);
    }

    /**
     * 透传审批数据
     */
    private void toSdDetail(int postion) {
        // Opens the detail screen with sd_money_detail set instead of stype, passing the same row
        // fields as a row click.
        ContractSettlementBean.ResultsBean data = mAdapter.getItem(postion);
        Bundle b = new Bundle();
        b.putBoolean("item", true);
        b.putBoolean("sd_money_detail", true);
        b.putString("id", mAdapter.getItem(postion).getId());
        b.putString("audit_stage_edit", data.getAuditStage());
        b.putString("final_account_list", data.getIsFinalaccount());
        readyGoForResult(ContractSettlementDetailActivity.class, 4354, b);
    }

    private void onClickSdRecord(int postion) {
        Bundle b = new Bundle();
        b.putString("id", mAdapter.getItem(postion).getId());
        // Shares request code 4354, so an OK result from the record screen also clears filters and
        // reloads.
        readyGoForResult(SettlementApprovalActivity.class, 4354, b);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK are ignored, so backing out of a picker leaves the filters
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4354) {
                //新增/编辑 刷新
                cleanData();
                getData(true, 1, false);
            } else if (requestCode == 4356) {
                //选择项目
                if (null != data) {
                    // The picked project is stored even if the filter dialog has closed, and is
                    // sent on the next request unless cleanData runs first.
                    projectId = data.getStringExtra("project_id");
                    if (null != settlementDialog && settlementDialog.isShowing()) {
                        settlementDialog.setProjectName(data.getStringExtra("project_name"));
                    }
                }
            } else if (requestCode == 4355) {
                //合同选择回调
                if (null != data) {
                    // The picked contract is stored the same way and shown in the dialog only
                    // while it is open.
                    contractId = data.getStringExtra("id");
                    if (null != settlementDialog && settlementDialog.isShowing()) {
                        settlementDialog.setContractName(data.getStringExtra("name"));
                    }
                }

            }
        }
    }

    private void getData(boolean isShow, int curPage, boolean isLoadMore) {
        if (isShow) {
            showLoading();
        }
        // Page and mode are stored before the request because onSuccess receives only the rows and
        // needs them to decide whether to append.
        this.curPage = curPage;
        this.isLoadMore = isLoadMore;
        // The page size of 10 here must match the short-page check in onSuccess.
        mPresenter.getDataList(curPage, 10, contractId, projectId, mName, mSdate, mEdate, mApprovalStatus, mSearchEt.getSearchEtContent(), mPayType, mCode);
    }

    private void cleanData() {
        // Resets the filters to empty strings rather than null before they are next sent to the
        // presenter.
        projectId = "";
        contractId = "";
        mCode = "";
        mName = "";
        mPayType = "";
        mApprovalStatus = "";
        mSdate = "";
        mEdate = "";
    }


}
