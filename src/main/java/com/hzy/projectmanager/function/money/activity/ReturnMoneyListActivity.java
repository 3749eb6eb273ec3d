/*
 * Shows a paged list of refund records with keyword search, a filter dialog, infinite scroll and
 * per-row delete, submit-for-approval and withdraw actions. Every list request goes through
 * mPresenter.getInvoiceList with eight filter strings, a page number and PAGE_SIZE. The filters
 * are kept in mQuery so that loadMore can repeat them for the next page. mPageNumber and mFliag
 * are shared state: search, filter, reset, onResume and each successful row action set the page
 * back to 0, and onSuccess uses the page to decide whether to replace or append rows. Row actions
 * show the progress dialog and call the presenter, and their success callbacks reload the first
 * page.
 */
package com.hzy.projectmanager.function.money.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.contract.utils.BaseStringToNum;
import com.hzy.projectmanager.function.money.adapter.ReturnMoneyListAdapter;
import com.hzy.projectmanager.function.money.bean.ReturnMoneyListBean;
import com.hzy.projectmanager.function.money.contract.ReturnMoneyListContract;
import com.hzy.projectmanager.function.money.presenter.ReturnMoneyListPresenter;
import com.hzy.projectmanager.function.money.utils.BaseReturnMoneyChoose;
import com.hzy.projectmanager.function.plan.utils.BaseDialogchooseDown;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Implements the contract's View callbacks, which the presenter calls with list data, empty
 * results, errors and the outcomes of row actions.
 */
public class ReturnMoneyListActivity extends BaseMvpActivity<ReturnMoneyListPresenter> implements ReturnMoneyListContract.View {

    @BindView(R.id.set_search)
    SearchEditText mSetSearch;
    @BindView(R.id.rv_invoice)
    RecyclerView mRvInvoice;
    private List<ReturnMoneyListBean> mList;
    private ReturnMoneyListAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;
    private static final int PAGE_SIZE = 10;
    /**
     * Zero-based page index, sent as a string; loadMore increments it before each request and
     * onError rolls it back when that request fails.
     */
    int mPageNumber = 0;
    /**
     * "2" marks a search or filter load and "1" any other load; it is read only in onSuccess,
     * where an empty reply clears the rows for "2" alone.
     */
    String mFliag = "1";
    //当前查询条件,加载更多时沿用
    private String[] mQuery = {"", "", "", "", "", "", "", ""};
    /**
     * Row id saved when submit-for-approval is confirmed, so that onAudioSuccess can resend
     * approval for the same row with the chosen approver.
     */
    private String mId;
    /**
     * Shared by both date pickers in the filter dialog.
     */
    Calendar mCalendar;


    @Override
    protected void initView() {
        // The presenter must be created and attached before any request, because every later
        // callback and click handler uses mPresenter.
        mPresenter = new ReturnMoneyListPresenter();
        mPresenter.attachView(this);
        mList = new ArrayList<>();
        // The progress dialog shown here stays up until a list callback dismisses it.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        mTitleTv.setText("退款列表");
        mBackBtn.setVisibility(View.VISIBLE);
        mCalendar = Calendar.getInstance();
        initAdapter();
        // Only these three child view ids reach the listener set in initAdapterClick.
        mAdapter.addChildClickViewIds(R.id.tv_click);
        mAdapter.addChildClickViewIds(R.id.tv_delete);
        mAdapter.addChildClickViewIds(R.id.iv_clear);
        initAdapterClick();
        initLoadMore();
        // Search and filter requests start again from the first page, so their rows replace the
        // list.
        mSetSearch.setSearchBtnClickListener(v -> {
            mFliag = "2";
            mPageNumber = 0;
            // mQuery is stored as well as sent, so that a following loadMore sends the same search
            // text with the next page number.
            mQuery = new String[]{"", mSetSearch.getSearchEtContent(), "", "", "", "", "", ""};
            mPresenter.getInvoiceList("", mSetSearch.getSearchEtContent(), "", "", "", "", "", "",String.valueOf(mPageNumber), String.valueOf(PAGE_SIZE));
        });
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
        initClick();

    }
    /**
     * The toolbar filter button opens the filter dialog; each picker writes its choice into the
     * dialog's TextView, and confirm or cancel sends a new first-page request.
     */
    private void initClick() {
        mFunctionBtn.setOnClickListener((view) ->{
            new BaseReturnMoneyChoose(ReturnMoneyListActivity.this){
                @Override
                public void btnStatusSelect(TextView view) {
                    InputMethodUtil.hide(ReturnMoneyListActivity.this);
                    String[] status = {"收款", "付款"};
                    // view::setText writes the picked label straight into the dialog field;
                    // confirm later maps that label to a request value.
                    BaseCompareUtil.showDilogPickers("付款类型", ReturnMoneyListActivity.this, status, view::setText);
                }

                @Override
                public void btnTypeSelect(TextView view) {
                    InputMethodUtil.hide(ReturnMoneyListActivity.this);
                    String[] status = {"清单付款", "普通付款"};
                    BaseCompareUtil.showDilogPickers("付款类型", ReturnMoneyListActivity.this, status, view::setText);

                }

                @Override
                public void btnApprovalSelect(TextView view) {
                    InputMethodUtil.hide(ReturnMoneyListActivity.this);
                    String[] status = {"待送审", "审批中", "已通过", "已驳回", "已撤销", "已终止"};
                    BaseCompareUtil.showDilogPickers("审批状态", ReturnMoneyListActivity.this, status, view::setText);
                }

                @Override
                public void btnStartTake() {
                    InputMethodUtil.hide(ReturnMoneyListActivity.this);
                    TextView startDay = (TextView) findViewById(R.id.tv_money_start_date);
                    BaseCompareUtil.showDatePickers(mCalendar,ReturnMoneyListActivity.this, startDay);
                }

                @Override
                public void btnEndTake() {
                    InputMethodUtil.hide(ReturnMoneyListActivity.this);
                    TextView endDay = (TextView) findViewById(R.id.tv_money_end_date);
                    BaseCompareUtil.showDatePickers(mCalendar, ReturnMoneyListActivity.this, endDay);

                }

                @Override
                public void btnConfirmsTake(String type, String state, String approvalStatus, String startTime, String endTime) {
                    mFliag = "2";
                    mPageNumber = 0;
                    // The picked labels are mapped by BaseCompareUtil and BaseStringToNum before
                    // being stored and sent; the two dates pass through unchanged.
                    mQuery = new String[]{"", "", "", BaseCompareUtil.moneyType(type), BaseCompareUtil.list(state), BaseStringToNum.audioStatus(approvalStatus), startTime, endTime};
                    mPresenter.getInvoiceList("", "", "",
                            BaseCompareUtil.moneyType(type), BaseCompareUtil.list(state), BaseStringToNum.audioStatus(approvalStatus),
                            startTime, endTime,
                            String.valueOf(mPageNumber), String.valueOf(PAGE_SIZE));
                }

                @Override
                protected void btnCancelsTake() {
                    // Cancel drops every filter, including any search text held in mQuery, and
                    // reloads page 0.
                    mFliag = "1";
                    mPageNumber = 0;
                    mQuery = new String[]{"", "", "", "", "", "", "", ""};
                    mPresenter.getInvoiceList("", "", "",
                            "", "", "", "", "",
                            String.valueOf(mPageNumber), String.valueOf(PAGE_SIZE));
                }
            }.show();
        });
    }

    private void initAdapter() {
        // The adapter starts with no data; rows arrive through setNewData in onSuccess.
        mAdapter = new ReturnMoneyListAdapter(R.layout.item_return_money_list, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvInvoice.setLayoutManager(linearLayoutManager);
        mRvInvoice.setAdapter(mAdapter);
        // The empty layout appears whenever the adapter holds no rows, for example after
        // setNewData(null).
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        initDetail();
    }

    private void initDetail() {
        // A row tap opens a detail screen with the row's id, process instance id, apply date and
        // status text.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mList.get(position).getId());
            bundle.putString("processInstanceId", mList.get(position).getProcessInstanceId());
            bundle.putString("createtime", String.valueOf(mList.get(position).getApplyDate()));
            bundle.putString("state",mList.get(position).getAuditStatusStr());
            // showBtn is set only for these four audit status values; for any other status the
            // detail screen gets no such key.
            if ("-1".equals(mList.get(position).getAuditStatus())||"2".equals(mList.get(position).getAuditStatus())
                    ||"3".equals(mList.get(position).getAuditStatus()) ||"已驳回".equals(mList.get(position).getAuditStatus())) {
                bundle.putString("showBtn", "1");
            }
            // Rows whose bill type text equals this label open the item detail screen, and all
            // other rows open the plain detail screen.
            if ("计量清单".equals(mList.get(position).getBillTypeStr())) {
                readyGo(ReturnMoneyItemDetailActivity.class, bundle);
            } else {
                readyGo(ReturnMoneyDetailActivity.class, bundle);
            }
        });
    }

    private void initAdapterClick() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_clear) {
                // Taps that BaseClick.isFastClick flags return here, before any dialog opens.
                if(BaseClick.isFastClick())return;
                InputMethodUtil.hide(ReturnMoneyListActivity.this);
                DialogUtils.warningDialog(ReturnMoneyListActivity.this, "删除后无法恢复,请问是否删除",
                        getString(R.string.btn_cancel),
                        getString(R.string.btn_confirm),
                        sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            if (mSelectDialog == null) {
                                mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
                            }
                            mSelectDialog.show();
                            // The position is resolved when the user confirms, so the id comes
                            // from whatever mList holds at that moment.
                            mPresenter.delete(mList.get(position).getId());
                        }
                ).show();
            } else if (view.getId() == R.id.tv_click) {
                if(BaseClick.isFastClick())return;
                InputMethodUtil.hide(ReturnMoneyListActivity.this);
                DialogUtils.warningDialog(ReturnMoneyListActivity.this, "请问是否送审",
                        getString(R.string.btn_cancel),
                        getString(R.string.btn_confirm),
                        sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            // The id is kept because the approval may come back through
                            // onAudioSuccess, which needs it to resubmit.
                            mId = mList.get(position).getId();
                            if (mSelectDialog == null) {
                                mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
                            }
                            mSelectDialog.show();
                            // The first submission sends no approvers; if the presenter answers
                            // through onAudioSuccess, the request is repeated with the chosen
                            // user.
                            mPresenter.approval(mList.get(position).getId(),null);
                        }
                ).show();
            } else if (view.getId() == R.id.tv_delete) {
                if(BaseClick.isFastClick())return;
                InputMethodUtil.hide(ReturnMoneyListActivity.this);
                DialogUtils.warningDialog(ReturnMoneyListActivity.this, "请问是否撤回",
                        getString(R.string.btn_cancel),
                        getString(R.string.btn_confirm),
                        sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            if (mSelectDialog == null) {
                                mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
                            }
                            mSelectDialog.show();
                            // Withdraw uses the row's process instance id, not its record id.
                            mPresenter.cancelAct(mList.get(position).getProcessInstanceId());
                        }
                ).show();
            }
        });
    }


    /**
     * Load-more is wired only if the adapter provides a module; it fires automatically near the
     * end of the list, but not while the first page does not fill the screen.
     */
    private void initLoadMore() {

        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        if (loadMoreModule != null) {
            loadMoreModule.setOnLoadMoreListener(this::loadMore);
            loadMoreModule.setAutoLoadMore(true);
            loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        }
    }

    /**
     * Loads the next page with the current search or filter.
     */
    private void loadMore() {
        // The flag is set to "1" so that an empty later page ends loading without clearing the
        // rows already shown.
        mFliag = "1";
        // Pre-increment: after page 0, the first call asks for page 1, then page 2, and so on,
        // always with the stored mQuery.
        mPresenter.getInvoiceList(mQuery[0], mQuery[1], mQuery[2], mQuery[3], mQuery[4], mQuery[5], mQuery[6], mQuery[7], String.valueOf(++mPageNumber), String.valueOf(PAGE_SIZE));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_returnmoneylist;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen resets search and filter state and reloads page 0, so changes
        // made on the detail and edit screens are reflected.
        mPageNumber = 0;
        mFliag = "1";
        mQuery = new String[]{"", "", "", "", "", "", "", ""};
        mPresenter.getInvoiceList("", "", "","", "", "", "", "",String.valueOf(mPageNumber), String.valueOf(PAGE_SIZE));
    }

    @Override
    public void onSuccess(List<ReturnMoneyListBean> list) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // An empty reply ends a pending load-more; the list is only cleared for search or filter
        // loads.
        if (ListUtil.isEmpty(list)) {
            if ("2".equals(mFliag)) {mAdapter.setNewData(null);}
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
            return;
        }
        // Page 0 makes mList the returned list object itself; later pages append to it and hand
        // that same list back to the adapter.
        if (mPageNumber == 0) {
            mList =list;
            mAdapter.setNewData(list);
        } else {
            mList.addAll(list);
            mAdapter.setNewData(mList);
        }

        // A short page means there is no more data: with PAGE_SIZE 10, a 10-row page keeps
        // load-more on and a 7-row page ends it.
        if (list.size() < PAGE_SIZE) {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
        } else {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // A toast appears only when the error carries a non-empty message.
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        // Only a failed load-more rolls the page back: if page 2 fails, mPageNumber returns to 1
        // and the retry's pre-increment asks for page 2 again.
        if (loadMoreModule != null && loadMoreModule.isLoading()) {
            mPageNumber--;
            loadMoreModule.loadMoreFail();
        }
    }


    /**
     * The multiple_actions button offers two ways to create a refund: the first opens the plain
     * refund edit screen with an empty bundle, the second opens the bill-item refund screen.
     */
    @OnClick(R.id.multiple_actions)
    public void onViewClicked() {
            new BaseDialogchooseDown(ReturnMoneyListActivity.this,"普通退款","计量清单退款"){
                @Override
                public void btnPickByTake() {
                    InputMethodUtil.hide(ReturnMoneyListActivity.this);
                    Bundle bundle = new Bundle();
                    ReturnMoneyListActivity.this.readyGo(ReturnMoneyEditActivity.class, bundle);

                }
                @Override
                public void btnPickBySelect() {
                    InputMethodUtil.hide(ReturnMoneyListActivity.this);
                    ReturnMoneyListActivity.this.readyGo(ReturnMoneyItemActivity.class);
                }
            }.show();
    }

    @Override
    public void onAudioSuccess(List<AudioListBean> list) {
        // The presenter supplies candidate approvers; the picked item is wrapped in a one-element
        // list and approval for mId is sent again.
        BaseCompareUtil.showList(this, list, item -> {
            List userIds = new ArrayList<>();
            userIds.add(item);
            mPresenter.approval(mId,userIds);
        });
    }

    /**
     * After a delete the list reloads the first page with no filters.
     */
    @Override
    public void onDeleteSuccess(String mes) {
        Toast.makeText(this,getString(R.string.delete_successful),Toast.LENGTH_LONG).show();
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();

        mFliag = "1";
        mPageNumber = 0;
        mQuery = new String[]{"", "", "", "", "", "", "", ""};
        mPresenter.getInvoiceList("", "", "","", "", "", "", "",String.valueOf(mPageNumber), String.valueOf(PAGE_SIZE));

    }

    /**
     * After a successful withdraw, the list reloads the first page with no filters, just as it
     * does after a delete.
     */
    @Override
    public void oncancelActSuccess(String mes) {
        Toast.makeText(this,"撤回成功",Toast.LENGTH_LONG).show();
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        mFliag = "1";
        mPageNumber = 0;
        mQuery = new String[]{"", "", "", "", "", "", "", ""};
        mPresenter.getInvoiceList("", "", "","", "", "", "", "",String.valueOf(mPageNumber), String.valueOf(PAGE_SIZE));
    }

    @Override
    public void onapprvalSuccess(String mesg) {
        if (mSelectDialog == null) {
            // This message is used only when the dialog does not exist yet; an existing dialog
            // keeps its own text.
            mSelectDialog = DialogUtils.progressDialog(this, "正在操作请稍后...");
        }
        mSelectDialog.show();
        mFliag = "1";
        mPageNumber = 0;
        mQuery = new String[]{"", "", "", "", "", "", "", ""};
        mPresenter.getInvoiceList("", "", "","", "", "", "", "",String.valueOf(mPageNumber), String.valueOf(PAGE_SIZE));
        // The toast is shown after the reload request has been sent, with the message the
        // presenter passed in.
        Toast.makeText(this, mesg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNoListSuccessful(String mes) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        DialogUtils.warningDialog(ReturnMoneyListActivity.this, mes,
                getString(R.string.btn_cancel),
                getString(R.string.btn_confirm),
                SweetAlertDialog::dismiss
        ).show();
    }

    @Override
    public void onNoListSuccessful() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        if (!TextUtils.isEmpty(mSetSearch.getSearchEtContent())) {
            mAdapter.setNewData(null);
        }
        mPageNumber = 0;
        Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
    }
}
