/*
 * Shows one equipment entry's energy records in two tabs on a single screen: a detail list and a
 * confirm list, each with its own adapter, refresh layout and page counter. The isFirstView flag
 * picks which list a request fills and which list a presenter callback updates. Header data goes
 * out through getHeadData and comes back in onHeadSuccess; list pages go out through
 * getEnergyDetailId with status "0" or "3" and come back in onSuccess or onError. Edits open
 * AddEnergyActivity with request code 4354. A successful edit reloads the header and the visible
 * list, and needRefresh marks the other list for reload.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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

import org.jetbrains.annotations.NotNull;

import java.util.Date;
import java.util.List;

/**
 * @desc   : 能耗明细与能耗确认共用一个界面，用isFirstView区分
 */
public class EnergyConfirmActivity extends BaseMvpActivity<EnergyDetailPresenter> implements EnergyDetailContract.View {

    @BindView(R.id.ll_base)
    RelativeLayout mLlBase;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_model)
    TextView mTvModel;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_enter_time)
    TextView tvEnterTime;
    @BindView(R.id.tv_exit_base)
    TextView mTvExitBase;
    @BindView(R.id.tv_leave_time)
    TextView tvLeaveTime;
    @BindView(R.id.ll_leave)
    LinearLayout llLeave;
    @BindView(R.id.tv_zu)
    TextView tvZu;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    @BindView(R.id.selector1_tv)
    TextView mSelector1Tv;
    @BindView(R.id.indicator1_tv)
    TextView mIndicator1Tv;
    @BindView(R.id.selector1_lay)
    LinearLayout mSelector1Lay;
    @BindView(R.id.selector2_tv)
    TextView mSelector2Tv;
    @BindView(R.id.indicator2_tv)
    TextView mIndicator2Tv;
    @BindView(R.id.selector2_lay)
    LinearLayout mSelector2Lay;
    @BindView(R.id.srlayout_confirm)
    SmartRefreshLayout mSrlayoutConfirm;
    @BindView(R.id.rcv_content_confirm)
    RecyclerView rcvConfirmContent;

    /**
     * Backs the detail list, which is filled by status "0" requests and whose rows can be deleted.
     */
    private EnergyDetailAdapter mAdapter;
    /**
     * Backs the confirm list, which is filled by status "3" requests; it is built with a flag that
     * is true when the entry type is "exit".
     */
    private EnergyDetailAdapter mConfirmAdapter;
    /**
     * Both come from the launching intent, and type defaults to "enter" when its extra is missing.
     * Both stay null when the intent has no extras.
     */
    private String energyId, type;
    /**
     * Filter range sent with every page request; cleanData sets both to empty strings and the
     * filter dialog sets them to a chosen range.
     */
    private String mStartTime, mEndTime;
    /**
     * A plain refresh resets the counter to 1, a load-more adds 1, and onError takes that 1 back.
     */
    private int curPage, curPageConfirm;           //默认显示第一页，请求下一页数据请+1
    /**
     * The two load-more flags record whether the last request for that list was a load-more, so
     * onSuccess appends and onError rolls the page back. needRefresh means the list in the other
     * tab should reload when that tab is next shown.
     */
    private boolean isLoadMore, needRefresh, isLoadMoreConfirm;
    private boolean isFirstView; //是否是第一个界面
    /**
     * Held so hideLoading can dismiss it; each showLoading replaces it.
     */
    private SweetAlertDialog mSelectDialog;        //等待对话框

    @Override
    protected int getLayoutId() {
        return R.layout.activity_energy_confirm;
    }

    @Override
    protected void initView() {
        mPresenter = new EnergyDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_machine_energy_confirm);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);

        // 顶部布局上移一个状态栏的高度
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLlBase.getLayoutParams();
        // A negative top margin of one status bar height pulls the header up under the status bar;
        // the cast assumes mLlBase's parent is a FrameLayout.
        layoutParams.topMargin = -Utils.getStatusBarHeightPx(this);
        mLlBase.setLayoutParams(layoutParams);

        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            energyId = mBundle.getString("id", "");
            type = mBundle.getString("type", "enter");          //进退场类型：enter 进场，exit 退场
        }

        // needRefresh starts true so the first switch to the confirm tab loads its data, because
        // initView only loads the detail list.
        needRefresh = true;
        isFirstView = true;
        // Adapters and listeners must exist before the first requests, because the presenter
        // callbacks write into the adapters.
        initAdapter();
        mPresenter.getHeadData(energyId);
        // Shows the wait dialog, starts at page 1 and clears any filter.
        getData(true, false,true);
    }

    private void initAdapter() {
        mAdapter = new EnergyDetailAdapter(R.layout.item_energy_detail, true);
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        // 第一个列表：能耗明细使用mAdapter
        // 第二个列表：能耗确认使用mConfirmAdapter，布局与mAdapter一致
        mConfirmAdapter = new EnergyDetailAdapter(R.layout.item_energy_detail, false, true, "exit".equals(type));
        rcvConfirmContent.setLayoutManager(new LinearLayoutManager(this));
        rcvConfirmContent.setAdapter(mConfirmAdapter);
        mConfirmAdapter.setEmptyView(R.layout.layout_empty_view);

        initListener();

    }

    private void initListener() {

        // Load-more runs only through the listener set below, not automatically.
        mSrlayout.setEnableAutoLoadMore(false);
        // Pull gestures pass isLoading false, so no wait dialog covers the layout's own indicator.
        // A pull-down clears the filter; a pull-up keeps it and advances the page.
        mSrlayout.setOnRefreshListener(refreshLayout -> getData(false, false,true));
        mSrlayout.setOnLoadMoreListener(refreshLayout -> getData(false, true,false));

        mSrlayoutConfirm.setEnableAutoLoadMore(false);
        mSrlayoutConfirm.setOnRefreshListener(refreshLayout -> getConfirmData(false, false,true));
        mSrlayoutConfirm.setOnLoadMoreListener(refreshLayout -> getConfirmData(false, true,false));

        // ---------第一个列表：能耗明细点击事件以及删除按钮------
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("bean", mAdapter.getItem(position));
            mBundle.putString("state", "1");
            mBundle.putString("id", energyId);
            // A detail row click opens the editor with state "1". The change button below sends
            // "2", the header sends "0", and a confirm row click sends no state.
            readyGoForResult(AddEnergyActivity.class, 4354, mBundle);
        });

        mAdapter.addChildClickViewIds(R.id.tv_del);
        mAdapter.setOnItemChildClickListener((adapter, view, position) ->
                DialogUtils.warningDialog(EnergyConfirmActivity.this, getString(R.string.dialog_machine_title_del_bid),
                        getString(R.string.dialog_cancel), getString(R.string.dialog_ok), dialog -> {
                            dialog.dismiss();
                            // The position is taken when the button is tapped and handed back in
                            // onDelReturn, which removes that row only after a successful reply.
                            mPresenter.delEnergy(mAdapter.getItem(position).getId(), position);
                        }).show());

        // ---------第二个列表：能耗确认点击事件以及变更按钮------
        mConfirmAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("bean", mConfirmAdapter.getItem(position));
            mBundle.putString("id", energyId);
            readyGoForResult(AddEnergyActivity.class, 4354, mBundle);
        });

        mConfirmAdapter.addChildClickViewIds(R.id.tv_change);
        mConfirmAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("bean", mConfirmAdapter.getItem(position));
            mBundle.putString("state", "2");
            mBundle.putString("id", energyId);
            readyGoForResult(AddEnergyActivity.class, 4354, mBundle);
        });

    }

    @Override
    public void showLoading() {
        // Dismisses any dialog still open before creating a new one, so a second request does not
        // stack a second dialog.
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
        // Whenever hideLoading runs, all four calls stop the refresh and load-more animations of
        // both lists, whichever tab is active.
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
        mSrlayoutConfirm.finishRefresh();
        mSrlayoutConfirm.finishLoadMore();
    }

    @Override
    public void onSuccess(List<EnergyDetailBean> mEnergyDetailBean) {
        // The response goes to the tab shown when it arrives, not necessarily the tab that sent
        // the request.
        if (isFirstView) {
            if (isLoadMore) {
                if (mEnergyDetailBean != null) {
                    mAdapter.addData(mEnergyDetailBean);
                }
            } else {
                // On a refresh the adapter's data is replaced outright, even by a null list.
                mAdapter.setNewData(mEnergyDetailBean);
            }
            // A page of 10 or more rows counts as full and keeps load-more enabled. For example, 7
            // rows or a null list mark this list as having no more data.
            if (mEnergyDetailBean != null && mEnergyDetailBean.size() >= 10) {
                mSrlayout.resetNoMoreData();
            } else {
                mSrlayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (isLoadMoreConfirm) {
                if (mEnergyDetailBean != null) {
                    mConfirmAdapter.addData(mEnergyDetailBean);
                }
            } else {
                mConfirmAdapter.setNewData(mEnergyDetailBean);
            }
            if (mEnergyDetailBean != null && mEnergyDetailBean.size() >= 10) {
                mSrlayoutConfirm.resetNoMoreData();
            } else {
                mSrlayoutConfirm.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onHeadSuccess(EquipmentInOutDetailBean mEnergyInDetailBean) {
        setData(mEnergyInDetailBean);
    }

    @Override
    public void onDelReturn(boolean isOk, String error, int position) {
        if (isOk) {
            // Removes the row only from the detail adapter, whose delete button started the
            // request.
            mAdapter.remove(position);
            ToastUtils.showShort(R.string.prompt_delete_succeed);
        } else {
            ToastUtils.showShort(error);
        }
    }

    private void setData(EquipmentInOutDetailBean mEnergyInDetailBean) {
        if (mEnergyInDetailBean == null) {
            return;
        }
        tvNum.setText(mEnergyInDetailBean.getCode());
        tvName.setText(mEnergyInDetailBean.getName());
        mTvModel.setText(mEnergyInDetailBean.getMaterielType());
        tvType.setText(mEnergyInDetailBean.getName());
        tvProject.setText(mEnergyInDetailBean.getProjectName());
        tvTotalPrice.setText(MoneyDotUtil.getShowNum(mEnergyInDetailBean.getConsumptionCost(), true));

        // 1 显示text_zu，2 显示text_lin，其余隐藏
        if (TextUtils.equals(mEnergyInDetailBean.getType(), "0")) {
            tvZu.setVisibility(View.GONE);
        } else if (TextUtils.equals(mEnergyInDetailBean.getType(), "1")) {
            tvZu.setVisibility(View.VISIBLE);
            tvZu.setText(R.string.text_zu);
        } else if (TextUtils.equals(mEnergyInDetailBean.getType(), "2")) {
            tvZu.setVisibility(View.VISIBLE);
            tvZu.setText(R.string.text_lin);
        } else {
            tvZu.setVisibility(View.GONE);
        }

        // The enter date is passed to new Date as epoch milliseconds, and the exit dates below are
        // handled the same way.
        tvEnterTime.setText(TimeUtils.date2String(new Date(mEnergyInDetailBean.getActualEnterDate()), Constants.Date.DEFAULT_FORMAT));
        if ("enter".equals(mEnergyInDetailBean.getState())) {
            //当前状态：进场
            if (mEnergyInDetailBean.getActualExitDate() == 0) {
                // An exit date of zero hides the leave row; any other value shows it with the
                // expected-exit label.
                llLeave.setVisibility(View.GONE);
            } else {
                llLeave.setVisibility(View.VISIBLE);
                mTvExitBase.setText(R.string.txt_yj_exit);
                tvLeaveTime.setText(TimeUtils.date2String(new Date(mEnergyInDetailBean.getActualExitDate()), Constants.Date.DEFAULT_FORMAT));
            }
        } else {
            //当前状态：已退场
            llLeave.setVisibility(View.VISIBLE);
            // Any state other than "enter", including null, shows the leave row with the exit
            // date.
            tvLeaveTime.setText(TimeUtils.date2String(new Date(mEnergyInDetailBean.getActualExitDate()), Constants.Date.DEFAULT_FORMAT));
        }

    }

    @Override
    public void onError(Throwable e) {
        if (isFirstView && isLoadMore) {
            // Undoes the increment from getData so the next pull-up asks for the same page. For
            // example, if page 3 fails, curPage returns to 2 and the retry requests 3 again.
            curPage -= 1;
        } else if (!isFirstView && isLoadMoreConfirm) {
            curPageConfirm -= 1;
        }
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only editor results with RESULT_OK trigger a reload; a cancelled edit leaves both lists
        // unchanged.
        if (requestCode == 4354 && resultCode == RESULT_OK) {
            mPresenter.getHeadData(energyId);
            // Reloads the visible list at page 1 with the filter cleared.
            if (isFirstView) {
                getData(true, false,true);
            } else {
                getConfirmData(true, false,true);
            }
            // Marks the list in the other tab as stale so it reloads when that tab is next opened.
            needRefresh = true;
        }
    }

    private void getData(boolean isLoading, boolean isLoadMore,boolean isCleanData) {
        if (isLoading) {
            showLoading();
        }
        // Stored before the request so the callbacks know whether to append or replace.
        this.isLoadMore = isLoadMore;
        if (isLoadMore) {
            curPage += 1;
        } else {
            curPage = 1;
        }
        // The filter is cleared before the call, so this request goes out without a date range.
        if (isCleanData) {
            cleanData();
        }
        // Status "0" selects the detail rows; getConfirmData sends "3" with its own page counter.
        mPresenter.getEnergyDetailId(energyId,"0", mStartTime, mEndTime, curPage);
    }

    private void getConfirmData(boolean isLoading, boolean isLoadMoreConfirm,boolean isCleanData) {
        if (isLoading) {
            showLoading();
        }
        this.isLoadMoreConfirm = isLoadMoreConfirm;
        if (isLoadMoreConfirm) {
            curPageConfirm += 1;
        } else {
            curPageConfirm = 1;
        }
        if (isCleanData) {
            cleanData();
        }
        mPresenter.getEnergyDetailId(energyId,"3", mStartTime, mEndTime, curPageConfirm);
    }

    /**
     * The presenter receives empty strings, not null, when no filter is set.
     */
    private void cleanData(){
        mStartTime = "";
        mEndTime = "";
    }

    @Override
    public void onFunctionClick() {
        // The dialog's state choice is hidden and its value argument is ignored; only the date
        // range is kept.
        ReconciliationDialog dialog = new ReconciliationDialog(this);
        dialog.hideState();
        dialog.setOnClickSearchListener((String value, @NotNull String startTime, @NotNull String endTime) -> {
            mStartTime = startTime;
            mEndTime = endTime;
            if (isFirstView) {
                // Passes isCleanData false so the chosen range is sent with page 1 of the visible
                // list.
                getData(true, false,false);
            } else {
                getConfirmData(true, false,false);
            }
        });
    }

    @OnClick(R.id.ll_top)
    public void onViewClicked() {
        // The header opens the editor with state "0" and also passes the entry type, which the row
        // launches leave out.
        Bundle mBundle = new Bundle();
        mBundle.putString("state","0");
        mBundle.putString("id", energyId);
        mBundle.putString("type", type);
        readyGoForResult(AddEnergyActivity.class, 4354, mBundle);
    }

    @OnClick(R.id.selector1_lay)
    public void selector1LayoutClick(){
        // The previous tab is saved first because the reload check below depends on it.
        boolean wasFirstView = isFirstView;
        isFirstView = true;
        mSelector1Tv.setTextColor(ContextCompat.getColor(this,R.color.appThemeColor));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        mSrlayout.setVisibility(View.VISIBLE);
        mSrlayoutConfirm.setVisibility(View.GONE);
        rcvContent.setVisibility(View.VISIBLE);
        rcvConfirmContent.setVisibility(View.GONE);
        // Reloads only when coming back from the confirm tab with a pending refresh. Tapping the
        // detail tab while it is already shown just restyles it.
        if(needRefresh && !wasFirstView) {
            needRefresh = false;
            getData(true, false,true);
        }
    }

    @OnClick(R.id.selector2_lay)
    public void selector2LayoutClick(){
        isFirstView = false;
        mSelector1Tv.setTextColor(ContextCompat.getColor(this,  android.R.color.black));
        // R.color.appThemeColor  点击当前界面文字添加自己的界面颜色
        mSelector2Tv.setTextColor(ContextCompat.getColor(this,R.color.appThemeColor));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mSrlayout.setVisibility(View.GONE);
        mSrlayoutConfirm.setVisibility(View.VISIBLE);
        rcvContent.setVisibility(View.GONE);
        rcvConfirmContent.setVisibility(View.VISIBLE);
        // Unlike the detail tab, a pending refresh reloads the confirm list even when it is
        // already shown. That also clears the flag for both tabs, since there is only one flag.
        if(needRefresh) {
            needRefresh = false;
            getConfirmData(true, false,true);
        }
    }


}
