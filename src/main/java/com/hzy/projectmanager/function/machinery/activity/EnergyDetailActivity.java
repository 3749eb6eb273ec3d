/*
 * Shows one machine's energy detail: a header loaded once through the presenter, and a paged,
 * filterable list of energy records in a pull-to-refresh list. initView reads the record id from
 * the intent, then asks for the header and for page 1. getData and onSuccess share the paging
 * state: getData sets the page number and the append-or-replace mode before each request, and
 * onSuccess reads that mode when the page arrives. The filter dialog stores a state and a date
 * range that later load-more requests reuse. A pull-to-refresh clears that filter. Tapping a row
 * opens EnergyRecordActivity with that row's bean.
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
import com.hzy.projectmanager.function.machinery.adapter.EnergyDetailAdapter;
import com.hzy.projectmanager.function.machinery.bean.EnergyDetailBean;
import com.hzy.projectmanager.function.machinery.bean.EquipmentInOutDetailBean;
import com.hzy.projectmanager.function.machinery.contract.EnergyDetailContract;
import com.hzy.projectmanager.function.machinery.presenter.EnergyDetailPresenter;
import com.hzy.projectmanager.function.machinery.view.ReconciliationDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.MoneyDotUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Date;
import java.util.List;

public class EnergyDetailActivity extends BaseMvpActivity<EnergyDetailPresenter> implements EnergyDetailContract.View {

    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.tv_zu)
    TextView tvZu;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_enter_time)
    TextView tvEnterTime;
    @BindView(R.id.tv_leave_time)
    TextView tvLeaveTime;
    @BindView(R.id.tv_exit_base)
    TextView mTvExitBase;
    @BindView(R.id.ll_leave)
    LinearLayout llLeave;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.ll_base)
    RelativeLayout mLlBase;
    @BindView(R.id.tv_model)
    TextView mTvModel;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    private EnergyDetailAdapter mAdapter;
    /**
     * Mode of the last request, read by onSuccess to choose append or replace.
     */
    private boolean isLoadMore;
    /**
     * Starts at 0. Every non-load-more request resets it to 1 before calling the presenter.
     */
    private int curPage;
    /**
     * The filter values are sent with every page request. cleanData empties them, and the filter
     * dialog sets them.
     */
    private String energyId, mStartTime, mState, mEndTime;
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_energydetail;
    }

    @Override
    protected void initView() {
        mPresenter = new EnergyDetailPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_machine_energy_detail);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);

        // A negative top margin equal to the status bar height pulls the base layout up under the
        // status bar. The cast assumes the parent is a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLlBase.getLayoutParams();
        //状态栏高度
        int statusBarHeightPx = Utils.getStatusBarHeightPx(this);
        layoutParams.topMargin = -statusBarHeightPx;
        mLlBase.setLayoutParams(layoutParams);


        Bundle extras = getIntent().getExtras();
        // With no extras energyId stays null; with extras but no "id" it becomes "".
        if (extras != null) {
            energyId = extras.getString("id", "");
        }

        initAdapter();
        initListener();

        // The header and the first page are requested one after the other. The list starts with a
        // progress dialog and an empty filter.
        mPresenter.getHeadData(energyId);
        getData(true, false, true);
    }

    private void initAdapter() {
        mAdapter = new EnergyDetailAdapter(R.layout.item_energy_detail, false);
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", mAdapter.getItem(position));
            readyGo(EnergyRecordActivity.class, bundle);
        });
    }

    private void initListener() {
        // Auto load-more is off, so the next page loads only on an explicit pull-up.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshListener(refreshLayout -> {
            // A pull-to-refresh reloads page 1 without a dialog and clears any filter chosen in
            // the dialog.
            getData(false, false, true);
        });
        mSrlayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more keeps the current filter and moves to the next page.
            getData(false, true, false);
        });
    }

    @Override
    public void showLoading() {
        // Any open dialog is closed first so only one is tracked in mSelectDialog.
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
        // Both refresh and load-more indicators are stopped, whichever one started the request.
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
    }

    @Override
    public void onSuccess(List<EnergyDetailBean> list) {
        // When appending, a null page changes nothing. When replacing, the list is passed through
        // as is.
        if (isLoadMore) {
            if (list != null) {
                mAdapter.addData(list);
            }
        } else {
            mAdapter.setNewData(list);
        }
        // Ten is the full-page threshold. For example, a page of 10 items re-enables load-more,
        // while 7 items or a null list show the no-more-data state.
        if (list != null && list.size() >= 10) {
            mSrlayout.resetNoMoreData();
        } else {
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onDelReturn(boolean success, String entryResult, int requestType) {

    }

    @Override
    public void onHeadSuccess(EquipmentInOutDetailBean data) {
        setData(data);
    }

    private void setData(EquipmentInOutDetailBean inoutDetailBean) {
        if (inoutDetailBean == null) {
            return;
        }

        tvNum.setText(inoutDetailBean.getCode());
        tvName.setText(inoutDetailBean.getName());
        mTvModel.setText(inoutDetailBean.getMaterielType());
        tvType.setText(inoutDetailBean.getName());
        tvProject.setText(inoutDetailBean.getProjectName());

        tvTotalPrice.setText(MoneyDotUtil.getShowNum(inoutDetailBean.getConsumptionCost(), true));

        // Type "1" and "2" show the label with different texts. "0", null or any other value hides
        // it.
        if (TextUtils.equals(inoutDetailBean.getType(), "0")) {
            tvZu.setVisibility(View.GONE);
        } else if (TextUtils.equals(inoutDetailBean.getType(), "1")) {
            tvZu.setVisibility(View.VISIBLE);
            tvZu.setText(R.string.text_zu);
        } else if (TextUtils.equals(inoutDetailBean.getType(), "2")) {
            tvZu.setVisibility(View.VISIBLE);
            tvZu.setText(R.string.text_lin);
        } else {
            tvZu.setVisibility(View.GONE);
        }

        // The enter date is treated as epoch milliseconds.
        tvEnterTime.setText(TimeUtils.date2String(new Date(inoutDetailBean.getActualEnterDate()), Constants.Date.DEFAULT_FORMAT));

        // In state "enter", the leave row appears only when an exit date is set, and then with a
        // different caption. In any other state the row is always shown, keeping the layout's
        // caption.
        if ("enter".equals(inoutDetailBean.getState())) {
            if (inoutDetailBean.getActualExitDate() == 0) {
                llLeave.setVisibility(View.GONE);
            } else {
                llLeave.setVisibility(View.VISIBLE);
                mTvExitBase.setText(R.string.txt_yj_exit);
                tvLeaveTime.setText(TimeUtils.date2String(new Date(inoutDetailBean.getActualExitDate()), Constants.Date.DEFAULT_FORMAT));
            }
        } else {
            llLeave.setVisibility(View.VISIBLE);
            tvLeaveTime.setText(TimeUtils.date2String(new Date(inoutDetailBean.getActualExitDate()), Constants.Date.DEFAULT_FORMAT));
        }
    }

    @Override
    public void onError(Throwable e) {
        // Shows one generic message; the exception itself is not inspected.
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onFunctionClick() {
        ReconciliationDialog reconciliationDialog = new ReconciliationDialog(this);
        // A search sets all three filter values and reloads page 1 with a dialog. clean is false
        // so the new filter is actually sent.
        reconciliationDialog.setOnClickSearchListener((state, startData, endDate) -> {
            mStartTime = startData;
            mState = state;
            mEndTime = endDate;
            getData(true, false, false);
        });
    }

    /**
     * The flags are: isShowDialog for the progress dialog, isLoadMore to pick the next page or
     * reset to page 1, and clean to wipe the filter. For example, with curPage 2 a load-more
     * requests page 3, while a refresh requests page 1.
     */
    private void getData(boolean isShowDialog, boolean isLoadMore, boolean clean) {
        if (isShowDialog) {
            showLoading();
        }
        // Stored before the request so that onSuccess, which runs later, knows how to apply the
        // result.
        this.isLoadMore = isLoadMore;
        if (isLoadMore) {
            curPage++;
        } else {
            curPage = 1;
        }
        // Runs before the presenter call so that a cleaned request sends empty filter values.
        if (clean) {
            cleanData();
        }
        mPresenter.getEnergyDetailId(energyId, mState, mStartTime, mEndTime, curPage);
    }

    private void cleanData() {
        // Empty strings rather than null are sent for an unset filter.
        mState = "";
        mStartTime = "";
        mEndTime = "";
    }
}
