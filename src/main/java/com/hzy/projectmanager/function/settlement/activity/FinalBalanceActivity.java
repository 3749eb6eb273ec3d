/*
 * Shows final settlement records in a paged list and lets the user search, filter, delete, send
 * for approval, withdraw, record a payment, and open details. Every list request goes through
 * FinalBalancePresenter.getBidProjectList, and rows come back in onSuccess. mPageNumber, mFliag
 * and mQuery decide what loadMore asks for next. Several actions end in a callback that reloads
 * the unfiltered first page. The progress dialog is shared by several paths: it is shown before a
 * request and dismissed in onSuccess, hideLoading or onNoListSuccessful.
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.contract.utils.BaseStringToNum;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.function.settlement.adapter.FinalBalanceAdapter;
import com.hzy.projectmanager.function.settlement.bean.FinalBalanceBean;
import com.hzy.projectmanager.function.settlement.contract.FinalBalanceContract;
import com.hzy.projectmanager.function.settlement.presenter.FinalBalancePresenter;
import com.hzy.projectmanager.function.settlement.unit.BaseFinalDownChoose;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionScopeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 结算模块
 */

public class FinalBalanceActivity extends BaseMvpActivity<FinalBalancePresenter> implements FinalBalanceContract.View {


    /**
     * These fields are package-private because the binding class in the same package assigns them
     * directly.
     */
    @BindView(R.id.set_search)
    SearchEditText mSetSearch;
    @BindView(R.id.rv_constant)
    RecyclerView mRvConstant;

    /**
     * Created with no data; onSuccess supplies its rows.
     */
    private FinalBalanceAdapter mAdapter;
    /**
     * Rows that the position-based click handlers read. Page 1 replaces it, and later pages are
     * appended to it.
     */
    private List<FinalBalanceBean> mList;
    /**
     * Created lazily wherever it is first needed, so every use checks it for null first.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * A page shorter than this ends paging. For example, a page of 7 rows calls loadMoreEnd, while
     * a page of 10 calls loadMoreComplete so the next page can be asked for.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * 1-based page index. It is reset to 1 before each fresh request, and loadMore raises it
     * before sending.
     */
    int mPageNumber = 1;
    /**
     * "1" means an unfiltered request and "2" means a search or filter request, which paging
     * keeps; onSuccess clears the list on an empty first page.
     */
    String mFliag = "1";
    /**
     * Arguments of the last search or filter request, reused when paging its results.
     */
    private String[] mQuery = {"", "", "", "", "", "", ""};
    /**
     * Project id returned from ProjectActivity (request 100). It is cleared each time the filter
     * panel opens.
     */
    String mProjectId = "";
    private String mCId = "";
    TextView mTvProject;
    TextView mTvContractChoose;
    private TextView mTvCustomer;
    /**
     * Contract id returned from SettlementContractActivity (request 4355). It is also cleared when
     * the panel opens.
     */
    String contractId = "";
    /**
     * Id of the row being sent for approval, kept so onAudioListSuccess can send the approval
     * again with a chosen approver.
     */
    private String mId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_finalbalance;
    }


    /**
     * The presenter must be attached before anything calls it, and the adapter must exist before
     * initItemClick and initLoadMore use it. The progress dialog shown here stays up until the
     * first response, which the request in onResume triggers.
     */
    @Override
    protected void initView() {
        mPresenter = new FinalBalancePresenter();
        mPresenter.attachView(this);
        if (mSelectDialog == null)
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
        mTitleTv.setText(R.string.txt_final_settlement);
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
        //初始化数据
        initAdapter();
        //条目点击事件层
        initItemClick();
        //加载更多
        initLoadMore();
        //搜索按钮
        mSetSearch.setSearchBtnClickListener(view -> {
            mFliag = "2";
            // mPageNumber is reset to 1 here, so a search always starts from the first page.
            mPageNumber = 1;
            // The keyword goes in slot 0 and the other slots are blank, so paging repeats a
            // keyword-only query.
            mQuery = new String[]{mSetSearch.getSearchEtContent(), "", "", "", "", "", ""};
            mPresenter.getBidProjectList(mQuery[0], mPageNumber, PAGE_SIZE, "", "", "", "", "", "");

        });
        // Clearing both ids means a project or contract picked in an earlier panel is not sent
        // with a new filter.
        mFunctionBtn.setOnClickListener(view -> {
            mProjectId = "";
            contractId = "";
            // The panel calls these hooks from its own buttons. Each hook gets the panel's views
            // to read or fill.
            BaseFinalDownChoose downChoose = new BaseFinalDownChoose(this) {
                @Override
                public void btnProjectTake(TextView mTvProjects) {
                    InputMethodUtil.hide(FinalBalanceActivity.this);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("from", true);
                    readyGoForResult(ProjectActivity.class, 100, bundle);
                    // This keeps the filter panel's view, and onActivityResult for request 100
                    // writes the chosen project name into it.
                    mTvProject = mTvProjects;
                }

                @Override
                public void btnCustomerTake(TextView mTvCustomer) {
                    InputMethodUtil.hide(FinalBalanceActivity.this);
                    // The chosen label is shown as it is and only becomes a code through
                    // BaseStringToNum.contractType when the filter is confirmed.
                    String[] strings = {"施工合同", "专业分包合同", "劳务分包合同", "物资采购合同", "周转材料租赁合同", "设备租赁合同"};
                    BaseCompareUtil.showDilogPickers("合同类型", FinalBalanceActivity.this, strings, mTvCustomer::setText);
                }


                @Override
                public void btnContractTake(TextView mContractChooses) {
                    // Kept from the filter panel; onActivityResult for request 4355 writes
                    // the chosen contract name into it.
                    mTvContractChoose = mContractChooses;
                    Bundle bundle = new Bundle();
                    bundle.putString("pid", "");
                    readyGoForResult(SettlementContractActivity.class, 4355, bundle);
                }

                @Override
                public void btnAudioStatusTake(TextView mTvAudioStatus) {
                    InputMethodUtil.hide(FinalBalanceActivity.this);
                    // As with the contract type, the label is turned into a code by
                    // BaseStringToNum.audioStatus on confirm.
                    String[] strings = {"待送审", "审批中", "已通过", "已驳回", "已撤销", "已终止", "已取消"};
                    BaseCompareUtil.showDilogPickers("审批状态", FinalBalanceActivity.this, strings, mTvAudioStatus::setText);
                }

                @Override
                public void btnConfirmsTake(TextView mTvCustomer, EditText mEditMaxMoney, EditText mEditMinMoney, TextView mTvAudioStatus) {
                    mFliag = "2";
                    mPageNumber = 1;
                    // Slot layout: 0 keyword, 1 project id, 2 contract id, 3 contract-type code, 4
                    // minimum amount, 5 maximum amount, 6 audit-status code. The keyword is left
                    // blank, so a filter does not combine with an earlier search.
                    mQuery = new String[]{"", mProjectId, contractId,
                            BaseStringToNum.contractType(mTvCustomer.getText().toString()),
                            mEditMinMoney.getText().toString(), mEditMaxMoney.getText().toString(),
                            BaseStringToNum.audioStatus(mTvAudioStatus.getText().toString())};
                    // The callback receives the maximum field before the minimum, but the request
                    // sends the minimum (slot 4) first, then the maximum (slot 5).
                    mPresenter.getBidProjectList("", mPageNumber, PAGE_SIZE, mQuery[1], mQuery[2],
                            mQuery[3], mQuery[4], mQuery[5], mQuery[6]);
                }

                @Override
                protected void btnCancelsTake() {
                    // mQuery is left as it is, but switching to "1" means loadMore no longer reads
                    // it.
                    mFliag = "1";
                    mPageNumber = 1;
                    mPresenter.getBidProjectList("", mPageNumber, PAGE_SIZE, "", "", "", "", "", "");

                }
            };
            downChoose.show();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after initView on first start and again on each return from another screen. It
        // always reloads page 1 without filters, so any active search or filter is dropped.
        mPageNumber = 1;
        mFliag = "1";
        mPresenter.getBidProjectList("", mPageNumber, PAGE_SIZE, "", "", "", "", "", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Covers returning without a choice, when no result Intent is set.
        if (data == null)
            return;
        // The project branch needs RESULT_OK, while the contract branch accepts any result code
        // once data is present.
        if (100 == requestCode && resultCode == Activity.RESULT_OK) {
            mProjectId = data.getStringExtra("project_id");
            String mPeojectName = data.getStringExtra("project_name");
            // mTvProject was set in btnProjectTake before request 100 was started, so it is filled
            // by the time this result arrives.
            mTvProject.setText(mPeojectName);
        } else if (requestCode == 4355 && data != null) {//选择合同
            contractId = data.getStringExtra("id");
            String conName = data.getStringExtra("name");
            mTvContractChoose.setText(conName);
        }
    }

    //初始化加载更多
    private void initLoadMore() {
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        // Without a load-more module there is no paging, and only the first page is ever shown.
        if (loadMoreModule != null) {
            loadMoreModule.setOnLoadMoreListener(this::loadMore);
            loadMoreModule.setAutoLoadMore(true);
            // Paging does not start on its own when the first page is too short to fill the
            // screen.
            loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        }
    }

    /**
     * Paging repeats the last search or filter request, or asks for the unfiltered list when
     * there is none.
     */
    private void loadMore() {
        // Raised before the request, so after page 1 has loaded the next call asks for page 2.
        mPageNumber++;
        if ("2".equals(mFliag)) {
            mPresenter.getBidProjectList(mQuery[0], mPageNumber, PAGE_SIZE, mQuery[1], mQuery[2],
                    mQuery[3], mQuery[4], mQuery[5], mQuery[6]);
        } else {
            mPresenter.getBidProjectList("", mPageNumber, PAGE_SIZE, "", "", "", "", "", "");
        }
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        // Two permission flags are read from function scope and handed to the adapter.
        boolean aBoolean = FunctionScopeUtils.getFunctionPermissionB(getString(R.string.txt_permission_jues));
        boolean boolean2 = FunctionScopeUtils.getFunctionPermissionB(getString(R.string.txt_permission_sd_zz));
        mAdapter = new FinalBalanceAdapter(R.layout.item_finalbalance, null, aBoolean, boolean2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvConstant.setLayoutManager(linearLayoutManager);
        mRvConstant.setAdapter(mAdapter);
        // Shown whenever the adapter has no rows, for example after onSuccess calls
        // setNewData(null).
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    private void initItemClick() {
        // Child views must be registered here, or the child-click listener below never fires for
        // them.
        mAdapter.addChildClickViewIds(R.id.iv_clear);
        mAdapter.addChildClickViewIds(R.id.tv_click);
        mAdapter.addChildClickViewIds(R.id.tv_delete);
        mAdapter.addChildClickViewIds(R.id.tv_audio);
        mAdapter.addChildClickViewIds(R.id.btn_save_pay); // 通过-> 保存付款
        mAdapter.addChildClickViewIds(R.id.tv_history); // 审批记录
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_clear) {
                // isFastClick drops a rapid second tap so only one confirmation dialog opens.
                if (BaseClick.isFastClick())
                    return;
                InputMethodUtil.hide(this);
                DialogUtils.warningDialog(this, "删除后无法恢复,请问是否删除", getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    if (mSelectDialog == null)
                        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
                    mSelectDialog.show();
                    // Deletes by the row id; the progress dialog stays up until the presenter
                    // answers.
                    mPresenter.bidselfauditdel(mList.get(position).getId());
                }).show();
            } else if (view.getId() == R.id.tv_click) {
                if (BaseClick.isFastClick())
                    return;
                InputMethodUtil.hide(this);
                DialogUtils.warningDialog(this, "请问是否送审", getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    // The first approval call passes no approver list. If approvers must be
                    // chosen, onAudioListSuccess sends it again using mId.
                    mId = mList.get(position).getId();
                    mPresenter.approval(mList.get(position).getId(), null);
                }).show();
            } else if (view.getId() == R.id.tv_delete) {
                if (BaseClick.isFastClick())
                    return;
                InputMethodUtil.hide(this);
                DialogUtils.warningDialog(this, "请问是否撤回", getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    if (mSelectDialog == null)
                        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
                    mSelectDialog.show();
                    // Withdrawing uses the row's process instance id, not its record id.
                    mPresenter.bidselfauditcancelact(mList.get(position).getProcessInstanceId());
                }).show();

            } else if (view.getId() == R.id.tv_audio) {
                // Opens the detail screen with flag "1", the row's remaining amount and its audit
                // stage.
                Bundle bundle = new Bundle();
                bundle.putString("id", mList.get(position).getId());
                bundle.putString("money", mList.get(position).getSurplusMoney());
                bundle.putString("stag", mList.get(position).getAuditStage());
                bundle.putString("flag", "1");
                readyGo(FinalBalanceDetailActivity.class, bundle);

            } else if (view.getId() == R.id.btn_save_pay) {
                //点击保存付款
                showPaySaveDialog(mAdapter.getItem(position).getId());
            } else if (view.getId() == R.id.tv_history) {
                //审批记录
                onClickSdRecord(position);
            }

        });
        // A plain row tap passes the audit status under both "auditStatus" and "state", and the
        // stage under both "stage" and "stag".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            bundle.putString("id", mList.get(position).getId());
            bundle.putString("processInstanceId", mList.get(position).getProcessInstanceId());//流程id
            bundle.putString("createtime", mList.get(position).getApplyDate());//审批时间
            bundle.putString("auditStatus", mList.get(position).getAuditStatus());//审批状态
            bundle.putString("state", mList.get(position).getAuditStatus());//审批状态
            bundle.putString("stage", mList.get(position).getAuditStage());//审批阶段
            bundle.putString("money", mList.get(position).getSurplusMoney());
            bundle.putString("stag", mList.get(position).getAuditStage());
            readyGo(FinalBalanceDetailActivity.class, bundle);
        });

    }

    /**
     * 点击送审记录
     */
    private void onClickSdRecord(int position) {
        Bundle bundle = new Bundle();
        // Started for result 4354, but onActivityResult handles only 100 and 4355, so its result
        // has no effect here.
        bundle.putString("id", mAdapter.getItem(position).getId());
        bundle.putString("type", "1");
        readyGoForResult(SettlementApprovalActivity.class, 4354, bundle);
    }

    /**
     * 给审批单保存付款
     */
    private void showPaySaveDialog(String id) {
        View view = View.inflate(this, R.layout.dialog_save_pay, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        Dialog dialog = builder.create();
        dialog.show();
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        RadioButton radioButton = view.findViewById(R.id.rbtn_fk);
        EditText et_money = view.findViewById(R.id.et_money);
        // Input is capped at 20 characters and also passes through MoneyValueFilter configured
        // with setInt(17).
        et_money.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20),
                new MoneyValueFilter().setInt(17)
        });

        tv_ok.setOnClickListener(v -> {
            String money = et_money.getText().toString().trim();
            // An empty or blank amount shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(money)) {
                ToastUtils.showShort("请输入结算金额");
                return;
            }

            dialog.dismiss();
            // Sends "0" when the rbtn_fk radio button is checked and "1" otherwise.
            String state = radioButton.isChecked() ? "0" : "1";
            mPresenter.savePay(id, state, money);
        });
        tv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

    }

    @Override
    public void onAudioListSuccess(List<AudioListBean> audioList) {
        // After the user picks one entry, the approval for mId is sent again with a one-element
        // list.
        BaseCompareUtil.showList(this, audioList, audioListBean -> {
            List<String> audioListBeans = new ArrayList<>();
            audioListBeans.add(audioListBean);
            mPresenter.approval(mId, audioListBeans);
        });
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * The rows are rebuilt from list, and paging ends or continues depending on how many rows came
     * back.
     */
    @Override
    public void onSuccess(List<FinalBalanceBean> list) {

        // A null list and an empty list are handled the same way: an empty first page clears
        // the rows, while an empty page during paging leaves the rows as they are; both end load-more.
        if (mSelectDialog != null && mSelectDialog.isShowing())
            mSelectDialog.dismiss();
        if (list == null) {
            if (mPageNumber == 1) {
                mAdapter.setNewData(null);
                mFliag = "1";
            }
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
            return;
        }
        if (ListUtil.isEmpty(list)) {
            if (mPageNumber == 1) {
                mAdapter.setNewData(null);
                mFliag = "1";
            }
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
            return;
        }
        // Page 1 replaces both mList and the adapter data. A later page is appended to mList, and
        // the whole list is handed back to the adapter.
        if (mPageNumber == 1) {
            mList = list;
            mAdapter.setNewData(list);
        } else {
            mList.addAll(list);
            mAdapter.setNewData(mList);
        }
        // Page size is the only sign that more rows exist, so a final page of exactly 10 rows
        // needs one more request that returns empty.
        if (list.size() < PAGE_SIZE) {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
        } else {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
        }
    }

    @Override
    public void onNoListSuccessful() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing())
            mSelectDialog.dismiss();
    }

    @Override
    public void onAudioSuccess(String id) {
        // After an approval action succeeds, the list is reloaded from page 1 without filters.
        Toast.makeText(this, "操作成功", Toast.LENGTH_LONG).show();
        mPageNumber = 1;
        mFliag = "1";
        mPresenter.getBidProjectList("", mPageNumber, PAGE_SIZE, "", "", "", "", "", "");
    }

    @Override
    public void onNoListSuccessful(String msg) {
        if (mSelectDialog != null && mSelectDialog.isShowing())
            mSelectDialog.dismiss();
        // The server message is shown in a warning dialog that either button closes.
        DialogUtils.warningDialog(this,
                msg,
                getString(R.string.btn_cancel),
                getString(R.string.btn_confirm),
                SweetAlertDialog::dismiss).show();

    }

    @Override
    public void onapprvalSuccess(String mBase) {
        // The dialog is created here but not shown, so onSuccess only dismisses it if another path
        // showed it.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, "正在操作请稍后...");
        }
        mPageNumber = 1;
        mFliag = "1";
        mPresenter.getBidProjectList("", mPageNumber, PAGE_SIZE, "", "", "", "", "", "");
        Toast.makeText(this, mBase, Toast.LENGTH_LONG).show();
    }


    /**
     * Opens the edit screen with no arguments. Taps reach this method through the binding's click
     * listener.
     */
    @OnClick(R.id.multiple_actions)
    public void onViewClicked() {
        readyGo(FinalBalanceDetailEditActivity.class);
    }

    @Override
    public void onPayResult(boolean success, String msg) {
        // A saved payment reloads the unfiltered first page, and a failure shows the presenter's
        // message.
        if (success) {
            mPageNumber = 1;
            mFliag = "1";
            mPresenter.getBidProjectList("", mPageNumber, PAGE_SIZE, "", "", "", "", "", "");
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
