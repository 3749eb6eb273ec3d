/*
 * Shows the header details of one lease in/out record and a paged list of its daily cost entries,
 * where each entry can be added, confirmed or edited, or deleted. initData reads the "inoutId"
 * extra and asks the presenter for two things: the header, which arrives through
 * onDeviceDetailSuccess into initViewData, and the first cost page, which getData requests and
 * onSuccess receives. Paging depends on curPage and isLoadMore, which getData writes and onSuccess
 * reads, and on three filter fields that the filter dialog sets and pull-to-refresh clears. A
 * delete, or a RESULT_OK from the add/edit screen under request code 2028, sets hasChange, and
 * leaving the screen then returns RESULT_OK to the caller.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.function.lease.adapter.DeviceCostConfirmAdapter;
import com.hzy.projectmanager.function.lease.bean.EquipmentDetailBean;
import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentDetailInfoBean;
import com.hzy.projectmanager.function.lease.contract.LeaseDeviceCostForManualContract;
import com.hzy.projectmanager.function.lease.presenter.LeaseDeviceCostForManualPresenter;
import com.hzy.projectmanager.function.lease.view.CostConfirmFliterManualDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.MoneyDotUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LeaseDeviceCostForManualActivity extends BaseMvpActivity<LeaseDeviceCostForManualPresenter> implements LeaseDeviceCostForManualContract.View {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_zu)
    TextView mTvZu;
    @BindView(R.id.tv_project)
    TextView mTvProject;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_from)
    TextView mTvFrom;
    @BindView(R.id.tv_enter_time)
    TextView mTvEnterTime;
    @BindView(R.id.tv_exit_time)
    TextView mTvExitTime;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;

    /**
     * Holds the cost entries; the confirm and delete clicks look up their entry in it by adapter
     * position.
     */
    private DeviceCostConfirmAdapter mAdapter;

    /**
     * Created on the first showLoading call and reused after that, so only one progress dialog
     * ever exists.
     */
    private SweetAlertDialog mSelectDialog;

    /**
     * Every presenter request passes this id. If the extra is absent or empty, initData makes no
     * request at all.
     */
    private String mId = "";

    /**
     * The three filter values are sent with every list request. The filter dialog sets all three
     * at once, and pull-to-refresh resets all three to "".
     */
    private String mState = "";
    private String mStartTime = "";
    private String mEndTime = "";

    /**
     * Set once an entry has been deleted or saved; onBackBtnClick turns it into RESULT_OK for the
     * caller.
     */
    private boolean hasChange;

    /**
     * The last page already held by the adapter. A fresh load resets it to 1, and onSuccess
     * advances it only when a load-more returns rows.
     */
    private int curPage;

    /**
     * The header from the last detail response. Until it arrives, the add/edit screen gets no
     * start/end time bounds and a new entry gets no default values.
     */
    private EquipmentDetailBean mBean;
    /**
     * The mode of the latest request; onSuccess reads it to choose between appending rows and
     * replacing the list.
     */
    private boolean isLoadMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lease_device_cost_for_manual;
    }

    @Override
    protected void initView() {
        mPresenter = new LeaseDeviceCostForManualPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mControlBackBtn = false;
        mTitleTv.setText(getString(R.string.title_lease_equilpment_detail_info));

        mFunctionBtn.setVisibility(View.GONE);

        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);

        // initData must run first because initListener wires listeners onto mAdapter, which
        // initData creates.
        initData();
        initListener();
    }

    private void initData() {
        mAdapter = new DeviceCostConfirmAdapter(R.layout.item_equipment_cost_confirm, false);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            mId = bundle.getString("inoutId");
            if (!TextUtils.isEmpty(mId)) {
                // The header and the first page are requested together, and neither waits for the
                // other.
                mPresenter.getEquipmentInoutDetail(mId);
                getData(false);
            }
        }
    }

    /**
     * A non-load-more request always restarts at page 1; a load-more request asks for the page
     * after curPage, which onSuccess advances once that page has arrived.
     */
    private void getData(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
        if (!isLoadMore) {
            curPage = 1;
        }
        showLoading();
        // Clears any earlier "no more data" state so that a new load or filter can page again
        // after a previous list ran out.
        mSrlayout.resetNoMoreData();
        // Example: with curPage at 3, a load-more asks for page 4. curPage becomes 4 only when
        // onSuccess receives rows, so after an empty page the next pull-up asks for page 4 again.
        mPresenter.getDailyFeeList(mId, mState, mStartTime, mEndTime, isLoadMore ? curPage + 1 : curPage);
    }

    private void initListener() {
        mAdapter.addChildClickViewIds(R.id.confirm_tv, R.id.delete_tv);
        // position is the row's index in the adapter data at the moment of the click.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (BaseClickApp.isFastClick()) return;
            if (view.getId() == R.id.confirm_tv) {
                confirmAndModify(mAdapter.getData().get(position));
            } else if (view.getId() == R.id.delete_tv) {
                DialogUtils.warningDialog(this, getString(R.string.dialog_machine_title_del_bid),
                    getString(R.string.dialog_cancel), getString(R.string.dialog_ok),
                    dialog -> {
                        dialog.dismiss();
                        // Set as soon as the user confirms the dialog, before the presenter
                        // reports the result; onDeleteSuccess then reloads page 1.
                        hasChange = true;
                        mPresenter.deleteConfirmCost(mAdapter.getItem(position).getId());
                    }).show();
            }
        });
        // With auto load-more off, the next page loads only when the user pulls up.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down refresh drops any filter chosen in the dialog, then reloads from
                // page 1.
                mState = "";
                mStartTime = "";
                mEndTime = "";
                getData(false);
            }
        });
    }

    @Override
    protected void function2Click() {
        // Each tap builds a new dialog. Its search callback replaces all three filter values and
        // reloads from page 1.
        new CostConfirmFliterManualDialog(this)
            .setOnClickSearchListener((state, startTime, endTime) -> {
                mState = state;
                mStartTime = startTime;
                mEndTime = endTime;
                getData(false);
            });
    }

    /**
     * An entry in state "1" opens the add/edit screen as type 2, any other state opens it as type
     * 1, and onClickAddCost uses type 0. The result comes back to onActivityResult under code
     * 2028.
     */
    private void confirmAndModify(LeaseEquipmentDetailInfoBean bean) {
        Bundle bundle = new Bundle();
        // 若是已确认状态则需要修改
        if ("1".equals(bean.getState())) {
            bundle.putInt("type", 2);
        } else {
            bundle.putInt("type", 1);
        }
        bundle.putSerializable("data", bean);
        if (null != mBean) {
            bundle.putLong("start_time", mBean.getActualEnterDate());
            bundle.putLong("end_time", mBean.getActualExitDate());
        }
        readyGoForResult(CostConfirmAddForManualActivity.class, 2028, bundle);
    }

    private void initViewData(EquipmentDetailBean bean) {
        // A null bean shows an error toast and closes the screen. onDeviceDetailSuccess never
        // passes null, so that branch is reached only through other callers.
        if (null != bean) {
            mBean = bean;
            mTvName.setText(bean.getName());
            // Type "1" and type "2" show mTvZu with different string resources. Type "0" and any
            // unrecognised type hide it.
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
            mTvProject.setText(bean.getProjectName());
            mTvType.setText(bean.getName());
            mTvFrom.setText(bean.getMaterielType());
            // The formatted date is cut to its first 11 characters when it is longer than that; a
            // shorter string is shown whole.
            String enterTimeTemp = TimeUtils.millis2String(bean.getActualEnterDate());
            String enterTime = enterTimeTemp;
            if (enterTimeTemp.length() > 11) {
                enterTime = enterTimeTemp.substring(0, 11);
            }
            mTvEnterTime.setText(enterTime);
            // An exit date of 0 hides the exit-time view. Otherwise the exit date is trimmed like
            // the entry date and shown after a fixed label prefix.
            if (TextUtils.isEmpty(String.valueOf(bean.getActualExitDate())) || bean.getActualExitDate() == 0) {
                mTvExitTime.setVisibility(View.GONE);
            } else {
                mTvExitTime.setVisibility(View.VISIBLE);
                String exitTimeTemp = TimeUtils.millis2String(bean.getActualExitDate());
                String exitTime = exitTimeTemp;
                if (exitTimeTemp.length() > 11) {
                    exitTime = exitTimeTemp.substring(0, 11);
                }
                String exit = exitTime;
                mTvExitTime.setText("退场时间：" + exit);
            }
            // A billing method of "0" picks the first label; any other value, null included, picks
            // the second.
            String pay = "0".equals(bean.getBillingMethod()) ? "自动" : "手动";
            mTvPayType.setText(pay);
            // The total is formatted by MoneyDotUtil and then given a currency suffix.
            String totalMoneyStr = MoneyDotUtil.getShowNum(bean.getTotalCost(), true) + "元";
            mTvTotalMoney.setText(totalMoneyStr);
        } else {
            ToastUtils.showShort(getString(R.string.toast_equilpment_error));
            finish();
        }
    }

    /**
     * Opens the add screen as type 0 with a new entry. Once the header is loaded, the entry is
     * prefilled from the header's day-cost values and linked to the record's id.
     */
    public void onClickAddCost(View view) {
        if (BaseClick.isFastClick()) return;
        Bundle bundle = new Bundle();
        // 新增
        LeaseEquipmentDetailInfoBean bean = new LeaseEquipmentDetailInfoBean();
        if (null != mBean) {
            // 默认值取自当前设备的日费用信息
            bean.setDuration(mBean.getEquipmentInoutDayCost().getDuration());
            bean.setPrice(mBean.getEquipmentInoutDayCost().getPrice());
            bean.setTotal(mBean.getEquipmentInoutDayCost().getTotal());
            bean.setUnit(mBean.getEquipmentInoutDayCost().getUnit());
            bean.setInoutId(mBean.getId());
            bundle.putLong("start_time", mBean.getActualEnterDate());
            bundle.putLong("end_time", mBean.getActualExitDate());
        }
        bundle.putSerializable("data", bean);
        bundle.putInt("type", 0);
        readyGoForResult(CostConfirmAddForManualActivity.class, 2028, bundle);
    }

    @Override
    public void onSuccess(List<LeaseEquipmentDetailInfoBean> list, int totalCount) {
        if (!ListUtil.isEmpty(list)) {
            if (isLoadMore) {
                curPage++;
                mAdapter.addData(list);
            } else {
                mAdapter.setNewData(list);
            }
            if (mAdapter.getData().size() >= totalCount) {
                mSrlayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (!isLoadMore) {
                // 防止添加完成后无数据
                mAdapter.setNewData(new ArrayList<>());
            }
        }
        // 防止数据为空
        if (mAdapter.getData().size() == 0) {
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onDeviceDetailSuccess(EquipmentDetailBean bean) {
        if (null != bean) {
            initViewData(bean);
        }
    }

    @Override
    public void onFailure(String message) {
        // Besides closing the dialog, this stops the refresh and load-more spinners, so a failed
        // pull does not keep animating.
        hideLoading();
        ToastUtils.showShort(message);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onDeleteSuccess() {
        // 删除后刷新列表
        getData(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Code 2028 covers both the add and the edit launches. The header and the list are
            // both reloaded from page 1, and hasChange is passed on to the caller.
            if (requestCode == 2028) {
                hasChange = true;
                // 修改页面需要重新展示
                mPresenter.getEquipmentInoutDetail(mId);
                // 刷新列表
                getData(false);
            }
        }
    }

    @Override
    public void showLoading() {
        if (null == mSelectDialog) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        // If a request starts while another is still running, the dialog that is already showing
        // is reused.
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // Ends both refresh and load-more animations, whichever gesture started the request.
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
    }

    @Override
    protected void onBackBtnClick() {
        // With no changes, no result is set before finishing.
        if (hasChange) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the screen closes; the screen then exits through the same
        // path as the toolbar back button.
        InputMethodUtil.hide(this);
        onBackBtnClick();
    }
}
