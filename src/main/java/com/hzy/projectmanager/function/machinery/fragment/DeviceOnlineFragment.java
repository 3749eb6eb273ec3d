/*
 * Shows a paged, pull-to-refresh list of EquipmentLeaveBean records with per-row actions for cost
 * settlement, reconciliation and recording an exit, all driven through DeviceOnlinePresenter.
 * Paging follows the same getData, onSuccess and onError cycle as DeviceOfflineFragment, keyed on
 * curPage and isLoadMore. The exit flow opens a bottom dialog whose date label, held in the shared
 * tvDate field, is filled by showDatePicker and then sent with sendLeaveRequest; onLeaveResult
 * reloads the list on success. Screens started for a result with code 4357 or 4370 trigger a full
 * reload when they return RESULT_OK.
 */
package com.hzy.projectmanager.function.machinery.fragment;

import android.app.Activity;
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
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.activity.LeaseDeviceCostDetailActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseDeviceCostForAutoActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseDeviceCostForManualActivity;
import com.hzy.projectmanager.function.machinery.activity.EquipmentEnterActivity;
import com.hzy.projectmanager.function.machinery.activity.ReconciliationActivity;
import com.hzy.projectmanager.function.machinery.adapter.DeviceLeaveAdapter;
import com.hzy.projectmanager.function.machinery.bean.EquipmentLeaveBean;
import com.hzy.projectmanager.function.machinery.contract.DeviceOnlineContract;
import com.hzy.projectmanager.function.machinery.presenter.DeviceOnlinePresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class DeviceOnlineFragment extends BaseMvpFragment<DeviceOnlinePresenter> implements
  DeviceOnlineContract.View {
  @BindView(R.id.rcv_content)
  RecyclerView mRcvContent;
  @BindView(R.id.srlayout)
  SmartRefreshLayout mSrlayout;
  private SweetAlertDialog alertDialog;
  private DeviceLeaveAdapter mAdapter;
  private boolean isLoadMore;
  private int curPage;
  private String mKeyWord = "";
  /**
   * These filter fields start as null and become empty strings only through cleanData, which
   * initView runs before any request.
   */
  private String mProjectId;  //项目ID
  private String mSupplierId;  //出租方
  private String meDate; //结束日期
  private String msDate; //开始日期
  private String mEquipmentType; //设备类型
  private String mEquipmentId; //设备名称

  /**
   * Points at the date label of the most recently opened exit dialog, and showDatePicker writes
   * its result here.
   */
  private TextView tvDate; //日期

  public static DeviceOnlineFragment newInstance() {
    DeviceOnlineFragment fragment = new DeviceOnlineFragment();
    Bundle bundle = new Bundle();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void initView(View view) {
    mPresenter = new DeviceOnlinePresenter();
    mPresenter.attachView(this);
    initData();
    initListener();
    cleanData();
  }

  private void initData() {
    mAdapter = new DeviceLeaveAdapter(R.layout.item_device_leave, true);
    mRcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
    mRcvContent.setAdapter(mAdapter);
    mAdapter.setEmptyView(R.layout.layout_empty_view);
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      EquipmentLeaveBean item = mAdapter.getData().get(position);
      Bundle bundle = new Bundle();
      bundle.putString("inoutId", item.getId());
      readyGo(LeaseDeviceCostDetailActivity.class, bundle);
    });
    // Three child buttons share one listener, and onChildClick dispatches on the view id.
    mAdapter.addChildClickViewIds(R.id.tv_fee, R.id.tv_compare, R.id.tv_exit);
    mAdapter.setOnItemChildClickListener(((adapter, view, position) ->
      onChildClick(position, view)));
  }

  /**
   * Both settlement screens are started for a result with code 4357, and a RESULT_OK return
   * reloads the list in onActivityResult.
   */
  private void toRentDetail(EquipmentLeaveBean item) {
    Bundle bundle = new Bundle();
    bundle.putString("inoutId", item.getId());
    if ("0".equals(item.getBillingMethod())) {
      // 租赁结算方式为自动时，进入费用结算
      readyGoForResult(LeaseDeviceCostForAutoActivity.class, 4357, bundle);
    } else {
      // 租赁结算方式为手动时，进入费用结算
      readyGoForResult(LeaseDeviceCostForManualActivity.class, 4357, bundle);
    }
  }

  /**
   * 子项点击
   */
  private void onChildClick(int position, View view) {
    EquipmentLeaveBean item = mAdapter.getItem(position);
    if (view.getId() == R.id.tv_fee) {
      toRentDetail(item);
    } else if (view.getId() == R.id.tv_compare) {
      Bundle bundle = new Bundle();
      bundle.putString("id", item.getId());
      readyGoForResult(ReconciliationActivity.class, 4357, bundle);
    } else if (view.getId() == R.id.tv_exit) {
      onClickLeave(item);
    }
  }

  /**
   * 点击退场
   */
  private void onClickLeave(EquipmentLeaveBean item) {
    Dialog bottomDialog;
    // The dialog is built fresh on each tap, so its listeners capture this item, and the label
    // starts at the current time.
    View view = View.inflate(getActivity(), R.layout.dialog_exit_enter, null);
    bottomDialog = new Dialog(Objects.requireNonNull(getContext()), R.style
      .BottomDialogTheme);
    bottomDialog.setContentView(view);
    bottomDialog.show();
    final ImageView imgDate = view.findViewById(R.id.img_start_date);
    tvDate = view.findViewById(R.id.tv_exit_date);
    TextView tvOk = view.findViewById(R.id.tv_ok);
    TextView tvNo = view.findViewById(R.id.tv_cancel);
    tvDate.setText(TimeUtils.date2String(new Date(System.currentTimeMillis()),
      Constants.Date.DEFAULT_FORMAT_ALL));
    // If the entry date cannot be parsed, minDate stays -1 and the picker sets no lower bound.
    Date date = null;
    try {
      date = Constants.Date.DEFAULT_FORMAT_ALL.parse(item.getActualEnterDate());
    } catch (ParseException e) {
      e.printStackTrace();
    }
    long minDate = -1;
    if (date != null) minDate = date.getTime();

    // Copied into an effectively final local so the lambdas below can capture it.
    long finalMinDate = minDate;
    tvDate.setOnClickListener(v -> {
      showDatePicker(finalMinDate);
    });
    imgDate.setOnClickListener(v -> {
      showDatePicker(finalMinDate);
    });
    tvNo.setOnClickListener(v -> {
      bottomDialog.dismiss();
    });
    // The request sends whatever the label shows: either the default current time or the last
    // accepted pick.
    tvOk.setOnClickListener(v -> {
      bottomDialog.dismiss();
      mPresenter.sendLeaveRequest(item.getId(), tvDate.getText().toString());
    });
  }

  private void showDatePicker(long minDate) {
    // The calendar is moved to 00:00 today, so the time picker below opens at 00:00 and the max
    // date is measured from midnight.
    Calendar calendar = Calendar.getInstance();
    //对于月份数据时,0-11对应1-12
    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
      calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
    //设置可被选择的最大日期为当日
    DatePickerDialog dialog = new DatePickerDialog(getContext(), (view, year, month,
                                                                  dayOfMonth) -> {
      // The time is chosen after the date, and the same calendar is overwritten with the full pick
      // before it is checked.
      TimePickerDialog timeDialog = new TimePickerDialog(getContext(), (view1, hourOfDay,
                                                                        minute) -> {
        calendar.set(year, month, dayOfMonth, hourOfDay, minute);
        Date newDate = calendar.getTime();
        // A pick earlier than the entry time is rejected with a warning and leaves the label
        // unchanged; with minDate at -1, every pick passes.
        if (newDate.getTime() < minDate) {
          SweetAlertDialog alertDialog = DialogUtils.warningDialog(getContext(),
            getString(R.string.prompt_leave_cant_min_enter),
            getString(R.string.dialog_cancel),
            getString(R.string.dialog_ok),
            sDialog -> {
              sDialog.dismiss();
            });
          alertDialog.show();
        } else {
          tvDate.setText(TimeUtils.date2String(calendar.getTime(), Constants.Date
            .DEFAULT_FORMAT_ALL));
        }
      }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
      timeDialog.show();
    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
      calendar.get(Calendar.DATE));

    if (minDate != -1) dialog.getDatePicker().setMinDate(minDate);
    // 86400000 ms is one day, so midnight plus a day minus one second caps selection at 23:59:59
    // today.
    dialog.getDatePicker().setMaxDate(calendar.getTime().getTime() + 86400000 - 1000);
    dialog.show();
  }

  /**
   * The gesture rules match the offline list: a pull-down refresh resets to page one and clears
   * the filters, while a pull-up appends the next page and keeps them.
   */
  private void initListener() {
    mSrlayout.setEnableAutoLoadMore(false);
    mSrlayout.setOnRefreshListener(refreshLayout ->
      getData(false, false, true));

    mSrlayout.setOnLoadMoreListener(refreshLayout ->
      getData(false, true, false));
  }

  @Override
  public void showLoading() {
    // Clearing first keeps at most one progress dialog open, and it also ends the refresh and
    // load-more indicators.
    hideLoading();
    alertDialog = DialogUtils.progressDialog(getContext(), getString(R.string.prompt_selecting));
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
  public void onSuccess(List<EquipmentLeaveBean> list) {
    if (isLoadMore) {
      if (list != null) {
        mAdapter.addData(list);
      }
    } else mAdapter.setNewData(list);
    // Full pages are 10 rows. For example, 10 rows keep load-more enabled, while 4 rows or null
    // mark the end.
    if (list == null || list.size() < 10) {
      mSrlayout.finishLoadMoreWithNoMoreData();
    } else {
      mSrlayout.resetNoMoreData();
    }
  }

  @Override
  public void onLeaveResult(boolean isSuccess, String msg) {
    // A successful exit reloads page one with the filters cleared, so the list reflects the exit.
    if (isSuccess) {
      ToastUtils.showShort("退场成功！");
      getData(true, false, true);
    } else {
      ToastUtils.showShort(msg);
    }
  }

  @Override
  public void onError(Throwable e) {
    // Undo the page step of a failed load-more, for example from 3 back to 2, so the next pull
    // retries page 3.
    if (isLoadMore && curPage > 1) {
      curPage = curPage - 1;
    }
    ToastUtils.showShort(R.string.prompt_service_exception);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_deviceonline;
  }

  @Override
  public void onResume() {
    super.onResume();
    getData(true, false, true);
  }

  /**
   * Unhiding triggers the same reload as a resume.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      getData(true, false, true);
    }
  }

  /**
   * 搜索
   */
  public void searchKeyword(String keyWord) {
    this.mKeyWord = keyWord;
    // While hidden, the keyword is only stored for the next reload.
    if (isVisible()) getData(true, false, true);
  }


  public void doFilter(String proId, String supplierId, String deviceName,
                       String deviceType, String sDate, String eDate) {
    this.mProjectId = proId;
    this.mSupplierId = supplierId;
    this.mEquipmentId = deviceName;
    this.mEquipmentType = deviceType;
    this.msDate = sDate;
    this.meDate = eDate;
    // Passing isClean as false keeps the filters just assigned for this request.
    if (isVisible()) getData(true, false, false);
  }

  /**
   * curPage becomes 1 unless the request appends, and cleanData runs after that but before the
   * presenter call.
   */
  private void getData(boolean isShow, boolean isLoadMore, boolean isClean) {
    if (isShow) showLoading();
    this.isLoadMore = isLoadMore;
    if (isLoadMore) {
      curPage = curPage + 1;
    } else {
      curPage = 1;
    }
    if (isClean) cleanData();
    mPresenter.getData(mKeyWord, curPage, mEquipmentId, mProjectId,
      mEquipmentType, msDate, meDate, mSupplierId);
  }

  private void cleanData() {
    mProjectId = "";  //项目ID
    mSupplierId = "";  //出租方
    mEquipmentType = ""; //设备类型
    mEquipmentId = ""; //设备名称
    msDate = ""; //开始日期
    meDate = ""; //结束日期
  }

  /**
   * Opens the entry screen, and a RESULT_OK return under code 4370 reloads the list.
   */
  @OnClick(R.id.float_bt)
  public void onViewClicked() {
    readyGoForResult(EquipmentEnterActivity.class, 4370);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both request codes lead to the same reload, and other codes or cancelled results do nothing.
    if (requestCode == 4370) {
      if (resultCode == Activity.RESULT_OK) {
        getData(true, false, true);
      }
    }else if(requestCode == 4357){
      if (resultCode == Activity.RESULT_OK) {
        getData(true, false, true);
      }
    }
  }


}
