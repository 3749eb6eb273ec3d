/*
 * Shows a paged list of lease-device records and lets the user open a record's cost detail, run
 * confirmation or reconciliation screens, or record a device's exit. getData stores curPage and
 * isLoadMore, shows a progress dialog and passes the keyword plus four filters to the presenter;
 * onSuccess and onFailure read isLoadMore to append, replace or step the page back, and drive the
 * refresh layout. An exit goes through a bottom dialog whose date and time pickers write into the
 * shared tvDate, then presenter.quitEquipment, and onLeaveSuccess clears the filters and reloads.
 * Searches arriving while hidden set needRefresh, which onHiddenChanged consumes, and a RESULT_OK
 * return from a child screen clears the filters and reloads.
 */
package com.hzy.projectmanager.function.lease.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.activity.LeaseDeviceCostDetailActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseDeviceCostForAutoActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseDeviceCostForManualActivity;
import com.hzy.projectmanager.function.lease.adapter.LeaseDeviceAccountAdapter;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekAccountBean;
import com.hzy.projectmanager.function.lease.contract.LeaseDeviceJoinContract;
import com.hzy.projectmanager.function.lease.presenter.LeaseDeviceJoinPresenter;
import com.hzy.projectmanager.function.machinery.activity.ReconciliationActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * @desc ：进场-租赁设备
 */
public class LeaseDeviceJoinFragment extends BaseMvpFragment<LeaseDeviceJoinPresenter> implements LeaseDeviceJoinContract.View {
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    /**
     * 1-based page sent with each list request; every replace load resets it to 1 and each pull-up
     * raises it by one.
     */
    private int curPage;
    private String mSearchKeyword;
    /**
     * Tells the callbacks whether the request in flight appends, since onSuccess and onFailure
     * receive no hint of which kind of load they answer.
     */
    private boolean isLoadMore;

    private LeaseDeviceAccountAdapter mAdapter;
    private SweetAlertDialog alertDialog;
    /**
     * These four filters go with the keyword into every list request; refresh, exit and a
     * returning child screen write empty strings back to drop them.
     */
    private String mProId = "";
    private String mDeviceName = "";
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Date view of the open exit dialog, kept as a field so showDatePicker can write the picked
     * time into it; each new exit dialog replaces it.
     */
    private TextView tvDate;

    /**
     * Set when a search arrives while this page is hidden; onHiddenChanged consumes it to run one
     * reload once the page is shown.
     */
    private boolean needRefresh = false;

    /**
     * Arguments are an empty bundle; all query state arrives later through searchKeyword or
     * updateView.
     */
    public static LeaseDeviceJoinFragment newInstance() {
        LeaseDeviceJoinFragment fragment = new LeaseDeviceJoinFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lease_device_join;
    }

    @Override
    protected void initView(View view) {
        // The presenter must be attached before initData, because initData already sends the first
        // request through it.
        mPresenter = new LeaseDeviceJoinPresenter();
        mPresenter.attachView(this);

        initData();
        initListener();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        //适配器
        mAdapter = new LeaseDeviceAccountAdapter(R.layout.item_device_account_list);
        mRcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        //数据初始化
        mSearchKeyword = "";
        curPage = 1;
        // The first load fills the list with page 1 using an empty keyword and empty filters.
        getData(false);
    }

    private void initListener() {
        //下拉刷新
        mSrlayout.setEnableAutoLoadMore(false);
        // With auto load-more switched off above, the next page is fetched only on an explicit
        // pull-up.
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; a failed load lowers it again, so the
                // next pull asks for the same page.
                curPage++;
                getData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down clears the four filters but keeps the search keyword, then reloads
                // from page 1.
                mProId = "";
                mDeviceName = "";
                mStartTime = "";
                mEndTime = "";
                getData(false);
            }
        });

        //添加Item点击事件
        mAdapter.addChildClickViewIds(R.id.confirm_tv, R.id.judge_tv, R.id.out_tv);
        // Confirmation and reconciliation both use request code 0x1105, so onActivityResult
        // reloads the same way after either.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LeaseWeekAccountBean bean = mAdapter.getData().get(position);
            if (view.getId() == R.id.confirm_tv) {
                //确认
                toRentDetai(bean);
            } else if (view.getId() == R.id.judge_tv) {
                //批量复核
                Bundle bundle = new Bundle();
                bundle.putSerializable("id", bean.getId());
                readyGoForResult(ReconciliationActivity.class, 0x1105, bundle);
            } else if (view.getId() == R.id.out_tv) {
                //退场
                onClickLeave(bean);
            }
        });

        // The row tap starts cost detail with readyGo, not for a result, so returning from it does
        // not reload the list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LeaseWeekAccountBean bean = mAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("inoutId", bean.getId());
            readyGo(LeaseDeviceCostDetailActivity.class, bundle);
        });
    }

    //退场
    private void onClickLeave(LeaseWeekAccountBean bean) {
        //初始化
        View contentView = View.inflate(getActivity(), R.layout.dialog_exit_enter, null);
        // requireNonNull throws if the fragment has no context, i.e. it is no longer attached.
        final Dialog dialog = new Dialog(Objects.requireNonNull(getContext()), R.style.BottomDialogTheme);
        dialog.setContentView(contentView);
        dialog.show();
        ImageView imgStartDate = contentView.findViewById(R.id.img_start_date);
        tvDate = contentView.findViewById(R.id.tv_exit_date);
        TextView tvOk = contentView.findViewById(R.id.tv_ok);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);

        //初始化数据
        tvDate.setText(TimeUtils.date2String(new Date(System.currentTimeMillis()), Constants.Date.DEFAULT_FORMAT_ALL));

        //处理时间选择，不能比进场时间继续
        Date minDate = null;
        try {
            // A missing or unparseable entry date leaves minDate null, which becomes -1 below and
            // means no lower bound for the exit time.
            minDate = bean.getActualEnterDate() == null ? null : Constants.Date.DEFAULT_FORMAT_ALL.parse(bean.getActualEnterDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long minLong = minDate == null ? -1 : minDate.getTime();

        //选择日期监听
        tvDate.setOnClickListener(v -> showDatePicker(minLong));
        // Both the date text and its icon open the same picker, bounded below by the entry time.
        imgStartDate.setOnClickListener(v -> showDatePicker(minLong));

        //确定、取消
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvOk.setOnClickListener(v -> {
            // The exit time sent is the text tvDate shows: the time the dialog opened, unless the
            // user picked another.
            dialog.dismiss();
            //退场
            mPresenter.quitEquipment(bean.getId(), tvDate.getText().toString());
        });
    }

    private void showDatePicker(long minLong) {
        Calendar calendar = Calendar.getInstance();
        // The calendar is reset to today at 00:00:00, so the time picker starts at 00:00 and the
        // max date below is computed from midnight.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // Choosing a date opens a time picker; only after both are chosen is the moment checked
        // and written.
        DatePickerDialog dateListener = new DatePickerDialog(getActivity(), (view1, year, month, dayOfMonth) ->
                new TimePickerDialog(getContext(), (view, hourOfDay, minute) -> {
                    // Seconds stay 0 from the reset above, so the moment compared is exactly the
                    // picked minute.
                    calendar.set(year, month, dayOfMonth, hourOfDay, minute);
                    // If the device entered at 14:30 on the chosen day, picking 14:00 shows the
                    // warning and leaves tvDate unchanged, while 14:30 or later is written; with
                    // minLong -1 every time passes.
                    if (calendar.getTime().getTime() < minLong) {
                        DialogUtils.warningDialog(getContext(), getString(R.string.prompt_leave_cant_min_enter),
                                getString(R.string.dialog_cancel), getString(R.string.dialog_ok), SweetAlertDialog::dismiss).show();
                    } else {
                        tvDate.setText(TimeUtils.date2String(calendar.getTime(), Constants.Date.DEFAULT_FORMAT_ALL));
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // -1 marks an unknown entry date, so the date picker gets no lower limit.
        if (minLong != -1) {
            dateListener.getDatePicker().setMinDate(minLong);
        }
        // 24 * 3600000 is one day in milliseconds; midnight plus a day minus one second caps the
        // choice at about 23:59:59 today, so no later day can be picked.
        dateListener.getDatePicker().setMaxDate(calendar.getTime().getTime() + 24 * 3600000 - 1000);
        dateListener.show();
    }


    //网络请求，参数为是否加载更多
    private void getData(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
        if (!isLoadMore) {
            // A replace load always restarts at page 1, whatever curPage held.
            curPage = 1;
        }
        // Clears an earlier no-more-data state so pull-up works again after this load.
        mSrlayout.resetNoMoreData();
        showLoading();
        mPresenter.getLeaseEquipmentList(mSearchKeyword, curPage, mProId, mDeviceName, mStartTime, mEndTime);
    }

    @Override
    public void showLoading() {
        // Dismissing first keeps at most one progress dialog open when requests overlap.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        // Stopping both animations ends whichever spinner, refresh or load-more, started this
        // request.
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSuccess(List<LeaseWeekAccountBean> data, int page) {
        if (!ListUtil.isEmpty(data)) {
            if (isLoadMore) {
                mAdapter.addData(data);
            } else {
                mAdapter.setNewData(data);
            }
            // page is compared with the rows held: with page 25, 20 rows keep pull-up on, and once
            // a later page brings the total to 25, no-more-data is set.
            if (mAdapter.getData().size() >= page) {
                mSrlayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // An empty replace load clears old rows so the empty view shows; an empty load-more
            // keeps the rows already shown.
            if (!isLoadMore) {
                mAdapter.setNewData(new ArrayList<>());
            }
        }
        // With no rows at all, pull-up is turned off as well.
        if (mAdapter.getData().size() == 0) {
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
        // A later failure, e.g. of an exit, must not step the page back.
        isLoadMore = false;

    }

    @Override
    public void onFailure(String msg) {
        // Only a failed load-more past page 1 steps the page back; other failures leave curPage as
        // is.
        if (isLoadMore && curPage > 1) {
            curPage--;
            isLoadMore = false;
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void onLeaveSuccess() {
        ToastUtils.showShort("退场成功！");
        // After an exit the filters are dropped and the list reloads from page 1 with only the
        // keyword.
        mProId = "";
        mDeviceName = "";
        mStartTime = "";
        mEndTime = "";
        //刷新
        getData(false);
    }

    /**
     * The filters are stored even when hidden, but a hidden page stores the keyword and queues a
     * reload only when the keyword changed.
     */
    public void searchKeyword(String searchKeyword, String proId, String deviceName, String startTime, String endTime) {
        mProId = proId;
        mDeviceName = deviceName;
        mStartTime = startTime;
        mEndTime = endTime;

        // isVisible is true only for the page being shown, which reloads at once.
        if (isVisible()) {
            //第一个界面
            mSearchKeyword = searchKeyword;
            getData(false);
        } else {
            //不是第一个界面
            if (!searchKeyword.equals(mSearchKeyword)) {
                mSearchKeyword = searchKeyword;
                needRefresh = true;
            }
        }
    }

    /**
     * Unlike searchKeyword, a hidden page always queues a reload but keeps its old keyword, so the
     * queued load uses the new filters with the previous keyword.
     */
    public void updateView(String searchKeyword, String proId, String deviceName, String startTime, String endTime) {
        mProId = proId;
        mDeviceName = deviceName;
        mStartTime = startTime;
        mEndTime = endTime;

        if (isVisible()) {
            //第一个界面
            mSearchKeyword = searchKeyword;
            getData(false);
        } else {
            needRefresh = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The queued reload keeps the filters that searchKeyword stored, so they take effect
        // with the keyword.
        if (needRefresh && !hidden) {
            // The flag is cleared before loading, so a later show without a new search does not
            // reload again.
            needRefresh = false;
            getData(false);
        }
    }

    private void toRentDetai(LeaseWeekAccountBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("inoutId", bean.getId());
        // billingMethod "0" opens the automatic screen; any other value, null included, opens the
        // manual one.
        if ("0".equals(bean.getBillingMethod())) {
            //自动批量
            readyGoForResult(LeaseDeviceCostForAutoActivity.class, 0x1105, bundle);
        } else {
            //手动批量
            readyGoForResult(LeaseDeviceCostForManualActivity.class, 0x1105, bundle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //复核或批量页面返回
        if (requestCode == 0x1105 && resultCode == -1) {
            mProId = "";
            mDeviceName = "";
            mStartTime = "";
            mEndTime = "";
            getData(false);
        }
    }
}
