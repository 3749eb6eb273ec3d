/*
 * Shows a paged list of payment plans (type "1") or collection plans, with search, a filter
 * dialog, add buttons and per-row approval actions. Each query goes through the presenter's
 * getPaymentList with a page number, a page size of 10 and the contract id; the results come back
 * to onSuccess(List), which replaces or appends rows. The flag field records whether the last
 * query was a search or filter ("1") or a plain reload or load-more ("2"); onSuccess reads it only
 * when a page comes back empty. Row actions call other presenter methods, and their success
 * callbacks reload from page 0, as onResume does.
 */
package com.hzy.projectmanager.function.money.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.utils.BaseStringToNum;
import com.hzy.projectmanager.function.money.adapter.PayPlanListAdapter;
import com.hzy.projectmanager.function.money.bean.PayPlanListBean;
import com.hzy.projectmanager.function.money.contract.PayPlanListContract;
import com.hzy.projectmanager.function.money.presenter.PayPlanListPresenter;
import com.hzy.projectmanager.function.money.utils.BasePayPayChoose;
import com.hzy.projectmanager.function.money.utils.BasePayPlanListSearchChoose;
import com.hzy.projectmanager.function.plan.utils.BaseDialogchooseDown;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Description:TODO:付款计划Activity
 */
public class PayPlanListActivity extends BaseMvpActivity<PayPlanListPresenter> implements PayPlanListContract.View {
    //TODO 分页数量
    private static final int PAGE_SIZE = 10;
    //TODO 分页
    int mPageNumber = 0;

    /**
     * Shared by the start-date and end-date pickers in both filter dialogs, so a second picker
     * opens on the date last picked.
     */
    Calendar mCalendar;
    /**
     * Backs every row position used by the click handlers, so it must hold the same rows as the
     * adapter. Page 0 replaces it with the response list, and later pages are appended to it.
     */
    private List<PayPlanListBean> mList;
    private PayPlanListAdapter mAdapter;
    /**
     * Progress dialog, created lazily and shown before requests. hideLoading, both onSuccess
     * variants, onNoListSuccess and onNoSuccess dismiss it only if it is showing.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * initApproval saves the row id and funds number here before submitting, so onAudioSuccess can
     * submit the same row again with a chosen path.
     */
    private String mId;
    private String mFundsNum;
    /**
     * 项目ID
     */
    private String mProjectId;
    /**
     * 计划类型：1付款，其他为收款
     */
    String mStype;
    @BindView(R.id.rv_pay_plam)
    RecyclerView mRvPayPlam;
    /**
     * Add button for collection plans. initTittle shows it only when mStype is not "1" and no view
     * status is set, and its click is wired only in initClick.
     */
    @BindView(R.id.multiple_actions)
    ImageButton mMultipleActions;
    /**
     * Add button for payment plans, shown only for mStype "1" outside view mode.
     */
    @BindView(R.id.multiple_actions_add)
    ImageButton mMultipleActionsAdd;
    /**
     * Set when the project picker is launched from a filter dialog; onActivityResult writes the
     * chosen project name into it.
     */
    TextView tvProject;
    /**
     * "1" after a search or filter confirm; "2" after a reload, load-more or cancel.
     * onSuccess(List) reads it only when the page is empty, to decide whether to clear the shown
     * rows.
     */
    String flag = "2";
    /**
     * 查看详情登入标识
     */
    private String mLookStatus;
    @BindView(R.id.set_search)
    SearchEditText mSetSearch;
    /**
     * Contract id from the "contractId" intent extra, passed to each getPaymentList call.
     */
    String mCId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payplanlist;
    }

    /**
     * Order matters here: initTittle reads mStype and mLookStatus from the intent, and initAdapter
     * passes both to the adapter constructor. The mStype check below also needs them. The first
     * list request comes from onResume, which runs after this, so the progress dialog shown here
     * covers that load.
     */
    @Override
    protected void initView() {
        mPresenter = new PayPlanListPresenter();
        mPresenter.attachView(this);
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        initTittle();
        mCalendar = Calendar.getInstance();
        initAdapter();
        initItemClick();
        // Type "2" gets the record-status filter (initClick), which also wires the collection add
        // button. Any other type, including "1", gets the payment-status filter.
        if ("2".equals(mStype)) {
            initClick();
        } else {
            initPaySearch();
        }
        initAdaterClick();

        mCId = getIntent().getStringExtra("contractId");

        //TODO 重新查询
        mSetSearch.setSearchBtnClickListener(v -> {
            flag = "1";
            // The search starts again from page 0, so onSuccess replaces the list.
            mPageNumber = 0;
            // The search text is the first query argument, while the filter dialogs pass their
            // name text as the second.
            mPresenter.getPaymentList(mSetSearch.getSearchEtContent(), "", "", "", "", "", mStype, mPageNumber, PAGE_SIZE, mCId, "");
        });
    }

    /**
     * The function button opens the payment filter dialog and clears mProjectId each time. Each
     * picker writes its chosen label into a TextView, and confirm converts those labels into
     * request codes.
     */
    private void initPaySearch() {
        mFunctionBtn.setOnClickListener(v -> {
            mProjectId = "";
            new BasePayPayChoose(this) {
                @Override
                public void btnStypeSelect() {
                    InputMethodUtil.hide(PayPlanListActivity.this);
                    //TODO 跳转到项目选择界面
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("from", true);
                    // Request code 100 is the one onActivityResult checks for a returned project.
                    readyGoForResult(ProjectActivity.class, 100, bundle);
                    tvProject = findViewById(R.id.tv_money_pay_status);
                }

                @Override
                public void btnStatusSelect(TextView tvMoney) {
                    InputMethodUtil.hide(PayPlanListActivity.this);
                    String[] performance_viewers1 = {"未付款", "已付款", "已取消"};
                    // Writes the chosen payment-status label into the dialog's text view.
                    // btnConfirmsTake later maps it through BaseStringToNum.audioStatus.
                    BaseCompareUtil.showDilogPickers("付款状态", PayPlanListActivity.this, performance_viewers1, tvMoney::setText);
                }

                @Override
                public void btnTypeSelect(TextView tvBengin) {
                    InputMethodUtil.hide(PayPlanListActivity.this);
                    String[] performance_viewers2 = {"清单付款", "普通付款"};
                    BaseCompareUtil.showDilogPickers("付款类型", PayPlanListActivity.this, performance_viewers2, tvBengin::setText);
                }

                @Override
                public void btnApprovalSelect(TextView tvClose) {
                    InputMethodUtil.hide(PayPlanListActivity.this);
                    String[] performance_viewers3 = {"待送审", "审批中", "已通过", "已驳回", "已撤销", "已终止"};
                    BaseCompareUtil.showDilogPickers("审批状态", PayPlanListActivity.this, performance_viewers3, tvClose::setText);
                }

                @Override
                public void btnStartTake() {
                    InputMethodUtil.hide(PayPlanListActivity.this);
                    TextView tvStarttime = findViewById(R.id.tv_money_start_date);
                    BaseCompareUtil.showDatePickers(mCalendar, PayPlanListActivity.this, tvStarttime);
                }

                @Override
                public void btnEndTake() {
                    InputMethodUtil.hide(PayPlanListActivity.this);
                    TextView tvEndtime = findViewById(R.id.tv_money_end_date);
                    BaseCompareUtil.showDatePickers(mCalendar, PayPlanListActivity.this, tvEndtime);
                }

                @Override
                public void btnConfirmsTake(String searchEtContent, String tvBengin, String tvClose, String tvMoney, String tvStarttime, String tvEndtime) {
                    flag = "1";
                    // Starts from page 0, so the filtered result replaces the existing rows.
                    mPageNumber = 0;
                    // Label-to-code mapping: the type label goes through BaseCompareUtil.type, the
                    // payment status through BaseStringToNum.audioStatus, and the approval status
                    // through BaseCompareUtil.list, which is sent as the last argument.
                    mPresenter.getPaymentList("", searchEtContent, BaseCompareUtil.type(tvBengin), BaseStringToNum.audioStatus(tvMoney),
                            tvStarttime, tvEndtime, mStype, mPageNumber, PAGE_SIZE, mCId, BaseCompareUtil.list(tvClose));
                }

                @Override
                protected void btnCancelsTake() {
                    // Cancel here only resets the flag and sends no request, so the current rows
                    // stay as they are.
                    flag = "2";
                }
            }.show();
        });
    }

    /**
     * 判断标题
     */
    private void initTittle() {
        // A non-empty "position" extra switches the screen into view mode. Both add buttons are
        // hidden there, and the filter button is made INVISIBLE, so it keeps its layout space but
        // cannot be tapped.
        mLookStatus = getIntent().getStringExtra("position");
        mStype = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(mLookStatus)) {
            if ("1".equals(mStype)) {
                mTitleTv.setText(getString(R.string.money_pay_plan));
                mMultipleActionsAdd.setVisibility(View.VISIBLE);
                mMultipleActions.setVisibility(View.GONE);

            } else {
                mTitleTv.setText(getString(R.string.money_collection_plan));
                mMultipleActionsAdd.setVisibility(View.GONE);
                mMultipleActions.setVisibility(View.VISIBLE);
            }
            mBackBtn.setVisibility(View.VISIBLE);
            mFunctionBtn.setVisibility(View.VISIBLE);
            mFunctionBtn.setImageResource(R.drawable.ic_filter_white);

        } else {
            mMultipleActions.setVisibility(View.GONE);
            mMultipleActionsAdd.setVisibility(View.GONE);
            mBackBtn.setVisibility(View.VISIBLE);
            mFunctionBtn.setVisibility(View.INVISIBLE);
            mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
            if ("1".equals(mStype)) {
                mTitleTv.setText("付款记录");
            } else {
                mTitleTv.setText("收款记录");
            }
        }
        //TODO 添加付款计划
        mMultipleActionsAdd.setOnClickListener(view -> {
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            bundle.putString("type", mStype);
            new BaseDialogchooseDown(this, "普通付款", "计量清单付款") {
                @Override
                public void btnPickByTake() {
                    readyGo(PayPlanAddActivity.class, bundle);
                }

                @Override
                public void btnPickBySelect() {
                    InputMethodUtil.hide(PayPlanListActivity.this);
                    readyGo(PayPlanListAddActivity.class, bundle);
                }
            }.show();
        });
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        mList = new ArrayList<>();
        // Starts with null data; rows arrive only through onSuccess(List). mStype and mLookStatus
        // must already be set from the intent at this point.
        mAdapter = new PayPlanListAdapter(R.layout.item_payplanlist, null, mStype, mLookStatus);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvPayPlam.setLayoutManager(layoutManager);
        mRvPayPlam.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // Wired after setAdapter so the adapter's load-more module exists.
        initLoadMore();
    }

    private void initLoadMore() {
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        if (loadMoreModule != null) {
            loadMoreModule.setOnLoadMoreListener(() -> PayPlanListActivity.this.loadMore());
            // Loads the next page when the list scrolls to its end. Disabling load-more for a page
            // that doesn't fill the screen stops a short first page from asking for page 1
            // straight away.
            loadMoreModule.setAutoLoadMore(true);
            loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        }
    }

//TODO 加载更多
    private void loadMore() {
        // Pre-increments the page, so after page 0 the next request asks for page 1. The filter
        // fields are sent empty, and the flag is reset to "2".
        flag = "2";
        mPresenter.getPaymentList(
                "",
                "",
                "",
                "",
                "",
                "",
                mStype, ++mPageNumber, PAGE_SIZE, mCId, "");
    }
//TODO 删除 撤销
    private void initAdaterClick() {
        // Registers the three row buttons whose taps reach onItemChildClick: the approve/confirm
        // text, the revoke text and the clear icon.
        mAdapter.addChildClickViewIds(R.id.tv_click);
        mAdapter.addChildClickViewIds(R.id.tv_delete);
        mAdapter.addChildClickViewIds(R.id.iv_clear);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Maps the row's approval status label to a mode: "1" for 待送审, 已撤销, 已撤回 or 已驳回;
                // "2" for 已通过; "3" for 审批中. Only when none of these match is the receivables
                // status checked, and 正常 gives mode "4". A row that matches nothing gets no
                // action.
                if (view.getId() == R.id.tv_click || view.getId() == R.id.tv_delete) {
                    //TODO 撤销
                    if ("待送审".equals(mList.get(position).getApprovalStatusStr()) ||
                            "已撤销".equals(mList.get(position).getApprovalStatusStr()) ||
                            "已撤回".equals(mList.get(position).getApprovalStatusStr()) ||
                            "已驳回".equals(mList.get(position).getApprovalStatusStr())) {
                        initDaiSongShen(view, position, "1");
                    } else if ("已通过".equals(mList.get(position).getApprovalStatusStr())) {
                        initDaiSongShen(view, position, "2");
                    } else if ("审批中".equals(mList.get(position).getApprovalStatusStr())) {
                        initDaiSongShen(view, position, "3");
                    } else if ("正常".equals(mList.get(position).getReceivablesStatusStr())) {
                        initDaiSongShen(view, position, "4");
                    }
                } else if (view.getId() == R.id.iv_clear) {
                    //TODO 删除
                    DialogUtils.warningDialog(PayPlanListActivity.this,
                            getString(R.string.txt_del_sure),
                            getString(R.string.btn_cancel),
                            getString(R.string.btn_confirm),
                            sweetAlertDialog -> {
                                // Closes the confirm dialog and shows the progress dialog before
                                // deleting. The delete result is handled by the presenter's
                                // callbacks.
                                sweetAlertDialog.dismiss();
                                if (mSelectDialog == null) {
                                    mSelectDialog = DialogUtils.progressDialog(PayPlanListActivity.this, getString(R.string.prompt_selecting));
                                }
                                mSelectDialog.show();
                                //TODO 删除
                                mPresenter.delete(mList.get(position).getId());
                            }).show();
                }
            }

            // Picks the prompt text for the mode. Mode "3" and mode "4" set only the revoke
            // prompt, so the approve prompt stays an empty string for them. The tapped view then
            // decides whether the approve path or the revoke path runs.
            private void initDaiSongShen(@NonNull View view, int position, String str) {
                String sure = "";
                String off = "";
                if ("1".equals(str)) {
                    sure = getString(R.string.are_you_sure_approval);
                    off = getString(R.string.are_you_sure_delete);
                } else if ("2".equals(str)) {
                    sure = getString(R.string.are_you_sure_pay);
                    off = getString(R.string.are_you_off_pay);
                } else if ("3".equals(str)) {
                    off = getString(R.string.are_you_sure_off);
                } else if ("4".equals(str)) {
                    off = getString(R.string.are_you_sure_invalid);
                }
                if (view.getId() == R.id.tv_click) {
                    initApproval(position, str, sure);
                } else if (view.getId() == R.id.tv_delete) {
                    initOff(position, str, off);
                }
            }
        });
    }
//撤销
    private void initOff(int position, String str, String off) {
        InputMethodUtil.hide(this);
        DialogUtils.warningDialog(this,
                off,
                getString(R.string.btn_cancel),
                getString(R.string.btn_confirm),
                sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    if ("2".equals(str)) {
                        mPresenter.cancelPayment(mList.get(position).getId());
                    } else if ("3".equals(str)) {
                        mPresenter.cancelAct(mList.get(position).getProcessInstanceId());
                    } else if ("4".equals(str)) {
                        mPresenter.abolishData(mList.get(position).getId());
                    }
                }).show();
    }
//TODO 送审 确认
    private void initApproval(int position, String str, String sure) {
        InputMethodUtil.hide(this);
        DialogUtils.warningDialog(this,
                sure,
                getString(R.string.btn_cancel),
                getString(R.string.btn_confirm),
                sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    if ("1".equals(str)) {
                        // Kept in fields so onAudioSuccess can submit this row again with a path
                        // from the list the presenter returns.
                        mId = mList.get(position).getId();
                        mFundsNum = mList.get(position).getFundsNum();
                        mPresenter.superSubmitAct(mList.get(position).getId(), mList.get(position).getFundsNum(), null);
                    } else if ("2".equals(str)) {
                        mPresenter.payConfirm(mList.get(position).getId());
                    }
                }).show();
    }

    /**
     * 跳到详情
     */
    private void initItemClick() {
        // The bundle carries the row's id, process instance id, apply date, status label and plan
        // type to the detail screen, and that screen is chosen by paymentType.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            bundle.putString("id", mList.get(position).getId());
            bundle.putString("processInstanceId", mList.get(position).getProcessInstanceId());
            bundle.putString("createtime", String.valueOf(mList.get(position).getApplyDate()));
            bundle.putString("state", mList.get(position).getApprovalStatusStr());
            bundle.putString("type", mStype);
            if (TextUtils.isEmpty(mLookStatus)) {
                // Approval statuses "-1", "2" and "3" open the detail with showBtn "1", which
                // allows editing. In this branch only paymentType "2" or "1" navigates, so any
                // other value opens nothing.
                if ("-1".equals(mList.get(position).getApprovalStatus()) || "2".equals(mList.get(position).getApprovalStatus()) ||
                        "3".equals(mList.get(position).getApprovalStatus())) {
                    //TODO 待送审可以编辑
                    bundle.putString("showBtn", "1");
                    if ("2".equals(mList.get(position).getPaymentType())) {
                        //TODO 清单模板
                        readyGo(PayPlanListDetailActivity.class, bundle);
                    } else if ("1".equals(mList.get(position).getPaymentType())) {
                        //TODO 普通模板
                        readyGo(PayPlanDetailActivity.class, bundle);
                    }
                } else {
                    // Rows in other approval states get showBtn only when their receivables status
                    // is 正常. Any paymentType other than "2" opens the plain detail.
                    if ("正常".equals(mList.get(position).getReceivablesStatusStr())) {
                        //TODO 审批正常才可以终止
                        bundle.putString("showBtn", "1");
                    }
                    if ("2".equals(mList.get(position).getPaymentType())) {
                        //TODO 清单模板
                        readyGo(PayPlanListDetailActivity.class, bundle);
                    } else {
                        //TODO 普通模板
                        readyGo(PayPlanDetailActivity.class, bundle);
                    }
                }
            } else {
                //TODO 详情
                if ("2".equals(mList.get(position).getPaymentType())) {
                    //TODO 清单模板
                    readyGo(PayPlanListDetailActivity.class, bundle);

                } else {
                    //TODO 普通模板
                    readyGo(PayPlanDetailActivity.class, bundle);

                }
            }
        });
    }
//TODO 筛选
    private void initClick() {
        mFunctionBtn.setOnClickListener(v -> {
            new BasePayPlanListSearchChoose(this) {

                @Override
                public void btnStypeSelect() {
                    InputMethodUtil.hide(PayPlanListActivity.this);
                    //TODO 跳转到项目选择界面
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("from", true);
                    readyGoForResult(ProjectActivity.class, 100, bundle);
                    tvProject = findViewById(R.id.tv_money_pay_status);
                }

                @Override
                public void btnApprovalSelect() {
                    InputMethodUtil.hide(PayPlanListActivity.this);
                    String[] performance_viewers = {"正常", "已作废"};
                    TextView tvType = findViewById(R.id.tv_money_approval_status);
                    // The picker also returns a code, but it is ignored. Only the label is
                    // written, and BaseCompareUtil.status converts it back on confirm.
                    BaseCompareUtil.showDilogPickersCode("记录状态", PayPlanListActivity.this, performance_viewers, (text, code) -> tvType.setText(text));
                }

                @Override
                public void btnStartTake() {
                    InputMethodUtil.hide(PayPlanListActivity.this);
                    TextView tvStarttime = findViewById(R.id.tv_money_start_date);
                    BaseCompareUtil.showDatePickers(mCalendar, PayPlanListActivity.this, tvStarttime);
                }

                @Override
                public void btnEndTake() {
                    InputMethodUtil.hide(PayPlanListActivity.this);
                    TextView tvEndtime = findViewById(R.id.tv_money_end_date);
                    BaseCompareUtil.showDatePickers(mCalendar, PayPlanListActivity.this, tvEndtime);
                }

                @Override
                public void btnConfirmsTake(String etcBillName) {
                    // Reads the values straight from the views the pickers wrote to, then sends
                    // the bill name as the second argument and the converted status as the third.
                    TextView tvStarttime = findViewById(R.id.tv_money_start_date);
                    TextView tvEndtime = findViewById(R.id.tv_money_end_date);
                    TextView tvType = findViewById(R.id.tv_money_approval_status);

                    flag = "1";
                    mPageNumber = 0;
                    //TODO 提交查询
                    mPresenter.getPaymentList("",
                            etcBillName,
                            BaseCompareUtil.status(tvType.getText().toString()),
                            "",
                            tvStarttime.getText().toString(),
                            tvEndtime.getText().toString(), mStype,
                            mPageNumber, PAGE_SIZE, mCId,
                            "");
                }

                @Override
                protected void btnCancelsTake() {
                    // Cancel reloads unfiltered data from page 0, so onSuccess replaces the list.
                    flag = "2";
                    mPageNumber = 0;
                    //TODO 提交查询
                    mPresenter.getPaymentList("",
                            "",
                            "",
                            "",
                            "",
                            "",
                            mStype,
                            mPageNumber,
                            PAGE_SIZE, mCId,
                            "");
                }

                @Override
                public void btnEdit(String etcRelate) {

                }
            }.show();

        });
        // Same two-option add flow as the payment add button, shown only for collection plans.
        mMultipleActions.setOnClickListener(v -> {
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            bundle.putString("type", mStype);
            //TODO 发起收款计划 普通收款。计量清单收款
            new BaseDialogchooseDown(this, "普通收款", "计量清单收款") {
                @Override
                public void btnPickByTake() {
                    InputMethodUtil.hide(PayPlanListActivity.this);
                    readyGo(PayPlanAddActivity.class, bundle);
                }

                @Override
                public void btnPickBySelect() {
                    InputMethodUtil.hide(PayPlanListActivity.this);
                    readyGo(PayPlanListAddActivity.class, bundle);
                }
            }.show();
        });
    }

    /**
     * 请求接口
     */
    @Override
    protected void onResume() {
        // Reloads from page 0 on each resume, including the return from an add or detail screen.
        // Any filter fields are dropped, and flag "2" keeps the current rows if the result is
        // empty.
        super.onResume();
        mPageNumber = 0;
        flag = "2";
        mPresenter.getPaymentList("", "", "", "", "", "", mStype, mPageNumber, PAGE_SIZE, mCId, "");

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // The progress dialog may be null or already closed, so it is checked before dismissing.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSuccess(List<PayPlanListBean> commonResponse) {
        // The page that comes back belongs to the query that set flag and mPageNumber just before
        // the request.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // An empty page only clears the adapter when flag is "1" (a filter or search query). On a
        // plain reload or load-more the old rows stay, and the load-more module is ended.
        if (ListUtil.isEmpty(commonResponse)) {
            if ("1".equals(flag)) {
                mAdapter.setNewData(null);
            }
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
            return;
        }
        // Page 0 makes the response list itself the backing list, so mList and the adapter share
        // it. Later pages append to mList and hand the combined list to the adapter again.
        if (mPageNumber == 0) {
            mList = commonResponse;
            mAdapter.setNewData(commonResponse);
        } else {
            mList.addAll(commonResponse);
            mAdapter.setNewData(mList);
        }

        // With PAGE_SIZE 10, a full page of 10 completes the load so the next scroll asks for one
        // more page. A page of 4 ends paging, and no further load-more request is made.
        if (commonResponse.size() < PAGE_SIZE) {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
        } else {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
        }
    }

    @Override
    public void onAudioSuccess(List<AudioListBean> commonResponse) {
        // Shows the returned entries for the user to pick from. The chosen path is wrapped in a
        // one-element list and resubmitted with the id and funds number saved by initApproval.
        BaseCompareUtil.showList(PayPlanListActivity.this, commonResponse, path -> {
            List list = new ArrayList<>();
            list.add(path);
            mPresenter.superSubmitAct(mId, mFundsNum, list);
        });
    }

    @Override
    public void onSuccess(String commonResponse) {
        // Success callback for the row actions. It shows a toast, keeps the progress dialog up
        // during the reload, and restarts paging unfiltered.
        Toast.makeText(this, getString(R.string.make_successful), Toast.LENGTH_LONG).show();
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, "正在操作请稍后...");
        }
        mSelectDialog.show();
        flag = "2";
        // Reloads from page 0, so onSuccess replaces the list.
        mPageNumber = 0;
        mPresenter.getPaymentList("", "", "", "", "", "", mStype, mPageNumber, PAGE_SIZE, mCId, "");
    }

    @Override
    public void onNoListSuccess() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onNoSuccess(String commonResponse) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // Shows the returned message in a warning dialog, and its confirm button just dismisses
        // it.
        DialogUtils.warningDialog(this,
                commonResponse,
                getString(R.string.btn_cancel),
                getString(R.string.btn_confirm),
                SweetAlertDialog::dismiss).show();
    }

    @Override
    public void onapprvalSuccess(String commonResponse) {
        // Same steps as onSuccess(String): toast, progress dialog, then a page-0 reload with flag
        // "2".
        Toast.makeText(this, getString(R.string.make_successful), Toast.LENGTH_LONG).show();
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, "正在操作请稍后...");
        }
        mSelectDialog.show();
        flag = "2";
        // Same reload as onSuccess(String): paging restarts from page 0.
        mPageNumber = 0;
        mPresenter.getPaymentList("", "", "", "", "", "", mStype, mPageNumber, PAGE_SIZE, mCId, "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Handles only the project picker (request 100), launched from either filter dialog,
            // and only when it returned RESULT_OK with data. It keeps the project id and shows the
            // name in the view captured at launch.
            if (100 == requestCode && resultCode == Activity.RESULT_OK) {
                mProjectId = data.getStringExtra("project_id");
                String projectName = data.getStringExtra("project_name");
                tvProject.setText(projectName);
            }
        }
    }

}
