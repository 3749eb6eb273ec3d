/*
 * Shows one machine's entry and exit header above a paged list of energy records that the user
 * marks as matching or not matching. On start it loads the header through the presenter, then the
 * first page of records. Pull-to-refresh, load-more, the filter dialog and a successful mark all
 * go through getData, which sets curPage and isLoadMore before asking the presenter. The presenter
 * answers through onHeadSuccess, onSuccess, onError and onOptionResult. After any successful mark,
 * leaving the screen returns RESULT_OK to the caller.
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
import com.hzy.projectmanager.function.machinery.adapter.EnergyCompareAdapter;
import com.hzy.projectmanager.function.machinery.bean.EnergyDetailBean;
import com.hzy.projectmanager.function.machinery.bean.EquipmentInOutDetailBean;
import com.hzy.projectmanager.function.machinery.contract.EnergyCompareContract;
import com.hzy.projectmanager.function.machinery.presenter.EnergyComparePresenter;
import com.hzy.projectmanager.function.machinery.view.ReconciliationDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.MoneyDotUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Date;
import java.util.List;

public class EnergyCompareActivity extends BaseMvpActivity<EnergyComparePresenter> implements EnergyCompareContract.View {
    @BindView(R.id.ll_base)
    RelativeLayout mLlBase;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_model)
    TextView mTvModel;
    @BindView(R.id.tv_zu)
    TextView tvZu;
    @BindView(R.id.tv_enter_time)
    TextView tvEnterTime;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_leave_time)
    TextView tvLeaveTime;
    @BindView(R.id.ll_leave)
    LinearLayout mLlLeave;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.tv_exit_base)
    TextView mTvExitBase;

    private EnergyCompareAdapter mAdapter;
    private SweetAlertDialog alertDialog;
    private String mId;
    private String mStartTime;
    private String mEndTime;
    private String mState;
    /**
     * Starts at 0. getData sets it to 1 for the first load and adds one for each load-more, so it
     * holds the page last requested.
     */
    private int curPage;
    private boolean isLoadMore;
    /**
     * Set when a mark succeeds and never reset; onBackBtnClick uses it to decide whether to report
     * RESULT_OK.
     */
    private boolean hasChange;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_energycompare;
    }

    @Override
    protected void initView() {
        mPresenter = new EnergyComparePresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_nhdz);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);

        initData();
        initListener();
    }

    private void initData() {
        // 兼容透明状态栏
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLlBase.getLayoutParams();
        // A negative top margin equal to the status bar height moves the header into the status
        // bar area; the cast requires mLlBase to sit in a FrameLayout.
        layoutParams.topMargin = -Utils.getStatusBarHeightPx(this);
        mLlBase.setLayoutParams(layoutParams);
        mControlBackBtn = false;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras mId stays null, and with extras but no id it becomes an empty string;
            // either value is passed to both presenter calls.
            mId = bundle.getString("id", "");
        }
        mAdapter = new EnergyCompareAdapter(R.layout.item_energy_compare);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        mPresenter.getHeadData(mId);
        getData(true, false, true);
    }

    private void initListener() {
        mSrlayout.setEnableAutoLoadMore(false);
        // Refresh clears the filters and reloads page 1 without opening the progress dialog.
        mSrlayout.setOnRefreshListener(refreshLayout -> getData(false, false, true));
        // Load-more keeps the current filters and asks for curPage plus one.
        mSrlayout.setOnLoadMoreListener(refreshLayout -> getData(false, true, false));
        mAdapter.addChildClickViewIds(R.id.tv_yes, R.id.tv_no);
        // The record is read at tap time and captured by the confirm callback, so its id is sent
        // only if the user confirms; the outcome arrives in onOptionResult.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            EnergyDetailBean bean = mAdapter.getItem(position);
            if (view.getId() == R.id.tv_yes) {
                DialogUtils.warningDialog(this, "是否执行相符操作？", getString(R.string.dialog_cancel), getString(R.string.dialog_ok), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    mPresenter.doYesOption(bean.getId());
                }).show();
            } else if (view.getId() == R.id.tv_no) {
                DialogUtils.warningDialog(this, "是否执行不相符操作？", getString(R.string.dialog_cancel), getString(R.string.dialog_ok), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    mPresenter.doNoOption(bean.getId());
                }).show();
            }
        });
    }

    @Override
    public void showLoading() {
        // Any existing dialog is dismissed and dropped first, so repeated calls leave one dialog
        // showing; this call also finishes any pull indicator.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getResources().getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable e) {
        // Only a toast is shown here; curPage and isLoadMore stay as getData set them.
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSuccess(List<EnergyDetailBean> list) {
        if (isLoadMore) {
            if (list != null) {
                mAdapter.addData(list);
            }
        } else {
            mAdapter.setNewData(list);
        }
        // A null page or one shorter than 10 rows is taken as the last page. A full page of 10
        // turns load-more back on, for example after a refresh that follows a no-more state.
        if (list == null || list.size() < 10) {
            mSrlayout.finishLoadMoreWithNoMoreData();
        } else {
            mSrlayout.resetNoMoreData();
        }
    }

    @Override
    public void onOptionResult(boolean isSuccess, String msg) {
        // A successful mark clears the filters and reloads page 1 with the progress dialog; a
        // failure only shows the server's message.
        if (isSuccess) {
            hasChange = true;
            getData(true, false, true);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onHeadSuccess(EquipmentInOutDetailBean bean) {
        showData(bean);
    }

    /**
     * Fills the header from the presenter's bean. The leave row is changed only for the states
     * "exit" and "enter"; any other state leaves it as the layout set it.
     */
    private void showData(EquipmentInOutDetailBean bean) {
        tvNum.setText(bean.getCode());
        tvName.setText(bean.getName());
        tvProject.setText(bean.getProjectName());
        tvType.setText(bean.getName());
        mTvModel.setText(bean.getMaterielType());
        // getActualEnterDate is turned into a date through new Date(long), so it is read as epoch
        // milliseconds.
        tvEnterTime.setText(TimeUtils.date2String(new Date(bean.getActualEnterDate()), Constants.Date.DEFAULT_FORMAT));
        // The cost is formatted by MoneyDotUtil, and the yuan unit string is appended directly
        // after it.
        tvTotalPrice.setText(String.format("%s%s", MoneyDotUtil.getShowNum(bean.getConsumptionCost(), true), getString(R.string.text_unit_yuan_no_point)));

        // 设备类型 1:租赁 2:临租，其余不显示标记
        if (TextUtils.equals(bean.getType(), "0")) {
            // Value "0" and any unlisted value both hide the badge; only "1" and "2" show it, each
            // with its own text.
            tvZu.setVisibility(View.GONE);
        } else if (TextUtils.equals(bean.getType(), "1")) {
            tvZu.setVisibility(View.VISIBLE);
            tvZu.setText(R.string.text_zu);
        } else if (TextUtils.equals(bean.getType(), "2")) {
            tvZu.setVisibility(View.VISIBLE);
            tvZu.setText(R.string.text_lin);
        } else {
            tvZu.setVisibility(View.GONE);
        }

        // 退场时显示实际退场日期；进场且没有退场日期时隐藏，否则显示退场日期
        if ("exit".equals(bean.getState())) { //退场
            mLlLeave.setVisibility(View.VISIBLE);
            tvLeaveTime.setText(TimeUtils.date2String(new Date(bean.getActualExitDate()), Constants.Date.DEFAULT_FORMAT));
        } else if ("enter".equals(bean.getState())) { //进场
            // An exit date of 0 is treated as not set.
            if (bean.getActualExitDate() == 0) {
                mLlLeave.setVisibility(View.GONE);
            } else {
                mLlLeave.setVisibility(View.VISIBLE);
                // The label is switched only in the "enter" branch; in the "exit" branch it keeps
                // its layout text.
                mTvExitBase.setText(R.string.txt_yj_exit);
                tvLeaveTime.setText(TimeUtils.date2String(new Date(bean.getActualExitDate()), Constants.Date.DEFAULT_FORMAT));
            }
        }
    }

    /**
     * Traced per caller: the filter search passes (true,false,false), giving page 1 with the
     * filters kept; load-more passes (false,true,false), giving curPage+1 with the filters kept;
     * refresh passes (false,false,true), giving page 1 with the filters cleared.
     */
    private void getData(boolean showLoading, boolean isLoadMore, boolean isRefresh) {
        if (showLoading) {
            showLoading();
        }
        this.isLoadMore = isLoadMore;
        if (isLoadMore) {
            curPage++;
        } else {
            curPage = 1;
        }
        if (isRefresh) {
            cleanData();
        }
        mPresenter.getData(mId, mState, mStartTime, mEndTime, curPage);
    }

    private void cleanData() {
        mState = "";
        mStartTime = "";
        mEndTime = "";
    }

    @Override
    public void onFunctionClick() {
        // The dialog's search replaces the state and dates and reloads page 1 with them. They stay
        // for later load-more calls until a refresh or a successful mark clears them.
        new ReconciliationDialog(EnergyCompareActivity.this).setOnClickSearchListener((state, beginDate, endDate) -> {
            mStartTime = beginDate;
            mState = state;
            mEndTime = endDate;
            getData(true, false, false);
        });
    }

    @Override
    protected void onBackBtnClick() {
        // RESULT_OK is set only after a successful mark; otherwise finish leaves the result unset.
        if (hasChange) {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * Routes the system back key through onBackBtnClick, so the result is set the same way for
     * both back paths.
     */
    @Override
    public void onBackPressed() {
        onBackBtnClick();
    }
}
