/*
 * Shows the header of one record and a paged list of reconciliation rows for the id passed in the
 * intent; each row can be marked as matching or not matching. getData is the single entry for list
 * requests: it sets the page cursor, the append flag read by onSuccess, and whether the filters
 * are cleared. Pull-to-refresh, load-more, the filter dialog and each successful yes/no action all
 * call it with different flags. hasChange records any successful action, so that leaving the
 * screen returns RESULT_OK.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.adapter.ReconciliationAdapter;
import com.hzy.projectmanager.function.machinery.bean.EquipmentInOutDetailBean;
import com.hzy.projectmanager.function.machinery.bean.ReconciliationBean;
import com.hzy.projectmanager.function.machinery.contract.ReconciliationContract;
import com.hzy.projectmanager.function.machinery.presenter.ReconciliationPresenter;
import com.hzy.projectmanager.function.machinery.view.ReconciliationDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.MoneyDotUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Date;
import java.util.List;

/**
 * 功能描述：进出场对账单界面
 */
public class ReconciliationActivity extends BaseMvpActivity<ReconciliationPresenter> implements ReconciliationContract.View {

    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.ll_base)
    RelativeLayout mLlBase;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_project)
    TextView mTvProject;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_mode)
    TextView mTvMode;
    @BindView(R.id.tv_enter_time)
    TextView mTvEnterTime;
    @BindView(R.id.tv_exit_base)
    TextView mTvExitBase;
    @BindView(R.id.tv_leave_time)
    TextView mTvLeaveTime;
    @BindView(R.id.ll_leave)
    LinearLayout mLlLeave;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_zu)
    TextView mTvZu;

    /**
     * Record id from the "id" extra, used for both the header and the list requests; it stays null
     * when the intent has no extras.
     */
    private String mId;
    /**
     * Starts at 0; the first getData call sets it to 1.
     */
    private int curPage;

    private ReconciliationAdapter mAdapter;
    /**
     * Set by getData before each request and read by onSuccess to choose between appending and
     * replacing rows; the latest call wins.
     */
    private boolean isLoadMore;
    /**
     * Created in showLoading and set back to null in hideLoading.
     */
    private SweetAlertDialog alertDialog;
    /**
     * Filter values are empty strings after cleanData and are set by the filter dialog.
     */
    private String mState;
    private String mStartTime;
    private String mEndTime;
    /**
     * Becomes true after any successful yes/no action and is read when leaving.
     */
    private boolean hasChange;

    @Override
    protected void initView() {
        mPresenter = new ReconciliationPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_sbdz);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
        initData();
        initListener();
    }

    private void initData() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLlBase.getLayoutParams();
        // A negative top margin equal to the status bar height pulls the header layout up under
        // the status bar.
        layoutParams.topMargin = -Utils.getStatusBarHeightPx(this);
        mLlBase.setLayoutParams(layoutParams);
        mControlBackBtn = false;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mId = extras.getString("id", "");
        }

        mAdapter = new ReconciliationAdapter(R.layout.item_reconciliation);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        // The header and the first page are requested separately; the first page shows the dialog
        // and starts with cleared filters.
        mPresenter.getHeadData(mId);
        getData(true, false, true);
    }

    private void initListener() {
        // Loading more happens only through an explicit pull, never on scroll.
        mSrlayout.setEnableAutoLoadMore(false);
        // Refresh reloads page 1 without a dialog and clears the filters; load more fetches the
        // next page with the current filters and appends it.
        mSrlayout.setOnRefreshListener(refreshLayout -> getData(false, false, true));
        mSrlayout.setOnLoadMoreListener(refreshLayout -> getData(false, true, false));
        mAdapter.addChildClickViewIds(R.id.tv_yes, R.id.tv_no);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row is captured at tap time, so the confirm callback uses that row's id.
            ReconciliationBean item = mAdapter.getItem(position);
            if (view.getId() == R.id.tv_yes) {
                DialogUtils.warningDialog(this, "是否执行相符操作？",
                        getString(R.string.dialog_cancel), getString(R.string.dialog_ok), dialog -> {
                            dialog.dismiss();
                            mPresenter.doYesOption(item.getId());
                        }).show();
            } else if (view.getId() == R.id.tv_no) {
                DialogUtils.warningDialog(this, "是否执行不相符操作？",
                        getString(R.string.dialog_cancel), getString(R.string.dialog_ok), dialog -> {
                            dialog.dismiss();
                            mPresenter.doNoOption(item.getId());
                        }).show();
            }
        });
    }

    @Override
    public void showLoading() {
        // Any existing dialog is dismissed first so only one is referenced, which also ends a
        // pending refresh or load-more animation.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }

        // Ending both animations here means any hideLoading call closes a pull that is still
        // pending.
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
    }

    @Override
    public void onSuccess(List<ReconciliationBean> bean) {
        //加载更多
        if (isLoadMore) {
            // A null page during load more leaves the current rows untouched.
            if (bean != null) mAdapter.addData(bean);
        } else {
            mAdapter.setNewData(bean);
        }

        // A page with at least 10 rows means more may follow. For example, 10 rows reset the
        // footer, while 4 rows or a null page mark no more data.
        if (bean != null && bean.size() >= 10) {
            mSrlayout.resetNoMoreData();
        } else {
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onOptionResult(boolean success, String msg) {
        if (success) {
            hasChange = true;
            // Success reloads page 1 with the dialog and clears the filters.
            getData(true, false, true);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onHeadSuccess(EquipmentInOutDetailBean bean) {
        showData(bean);
    }

    private void showData(EquipmentInOutDetailBean bean) {
        mTvNum.setText(bean.getCode());
        mTvName.setText(bean.getName());
        mTvProject.setText(bean.getProjectName());
        mTvType.setText(bean.getName());
        mTvMode.setText(bean.getMaterielType());
        // The enter date is treated as epoch milliseconds by Date(long) and formatted with
        // DEFAULT_FORMAT.
        mTvEnterTime.setText(TimeUtils.date2String(new Date(bean.getActualEnterDate()), Constants.Date.DEFAULT_FORMAT));
        // billingMethod "0" selects txt_inout_auto; any other value selects txt_inout_hand.
        mTvPayType.setText(getString(bean.getBillingMethod().equals("0") ? R.string.txt_inout_auto : R.string.txt_inout_hand));
        mTvTotalMoney.setText(String.format("%s%s", MoneyDotUtil.getShowNum(bean.getTotalCost()), getString(R.string.text_unit_yuan_no_point)));
        // Type "1" shows mTvZu with text_zu and "2" with text_lin; "0" and any other value hide
        // it.
        if (TextUtils.equals(bean.getType(), "0")) {
            mTvZu.setVisibility(View.GONE);
        } else if (TextUtils.equals(bean.getType(), "1")) {
            mTvZu.setVisibility(View.VISIBLE);
            mTvZu.setText(R.string.text_zu);
        } else if (TextUtils.equals(bean.getType(), "2")) {
            mTvZu.setVisibility(View.VISIBLE);
            mTvZu.setText(R.string.text_lin);
        } else {
            mTvZu.setVisibility(View.GONE);
        }
        //进出场关系
        if ("exit".equals(bean.getState())) {
            mLlLeave.setVisibility(View.VISIBLE);
            mTvLeaveTime.setText(TimeUtils.date2String(new Date(bean.getActualExitDate()), Constants.Date.DEFAULT_FORMAT));
        } else if ("enter".equals(bean.getState())) {
            if (bean.getActualExitDate() == 0) {
                mLlLeave.setVisibility(View.GONE);
            } else {
                mLlLeave.setVisibility(View.VISIBLE);
                mTvExitBase.setText(R.string.txt_yj_exit);
                mTvLeaveTime.setText(TimeUtils.date2String(new Date(bean.getActualExitDate()), Constants.Date.DEFAULT_FORMAT));
            }
        }
    }

    private void getData(boolean isFirst, boolean isLoadMore, boolean needClean) {
        // Flag examples: the first load and option results use (true, false, true), giving a
        // dialog, page 1 and cleared filters. Refresh uses (false, false, true). Load more uses
        // (false, true, false), moving page 1 to 2 and keeping filters. A filter search uses
        // (true, false, false).
        if (isFirst) {
            showLoading();
        }

        this.isLoadMore = isLoadMore;
        if (isLoadMore) {
            this.curPage++;
        } else {
            this.curPage = 1;
        }

        if (needClean) {
            // Clearing happens before the request, so that request sends empty filter strings.
            cleanData();
        }

        mPresenter.getData(mId, this.mState, this.mStartTime, this.mEndTime, this.curPage);
    }

    private void cleanData() {
        this.mState = "";
        this.mStartTime = "";
        this.mEndTime = "";
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onFunctionClick() {
        // The callback stores the filters first, then calls getData with needClean false so they
        // are kept and sent with page 1.
        new ReconciliationDialog(this).setOnClickSearchListener((state, startTime, endTime) -> {
            this.mStartTime = startTime;
            this.mState = state;
            this.mEndTime = endTime;
            getData(true, false, false);
        });
    }

    @Override
    protected void onBackBtnClick() {
        // The caller sees RESULT_OK only after at least one successful yes/no action.
        if (hasChange) setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // System back goes through the same path, so the result is set either way.
        onBackBtnClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reconciliation;
    }
}
