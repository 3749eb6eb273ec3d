/*
 * Shows a paged, pull-to-refresh list of EquipmentLeaveBean records loaded through
 * DeviceOfflinePresenter using the current keyword and filter fields. getData is the single entry
 * point: it resets or advances curPage, records whether the request appends, optionally clears the
 * filters, and calls the presenter. onSuccess and onError then read isLoadMore and curPage to
 * merge the results or roll back the page. searchKeyword and doFilter change the criteria, and
 * each resume or unhide reloads page one.
 */
package com.hzy.projectmanager.function.machinery.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.activity.LeaseDeviceCostDetailActivity;
import com.hzy.projectmanager.function.machinery.activity.ReconciliationActivity;
import com.hzy.projectmanager.function.machinery.adapter.DeviceLeaveAdapter;
import com.hzy.projectmanager.function.machinery.bean.EquipmentLeaveBean;
import com.hzy.projectmanager.function.machinery.contract.DeviceOfflineContract;
import com.hzy.projectmanager.function.machinery.presenter.DeviceOfflinePresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class DeviceOfflineFragment extends BaseMvpFragment<DeviceOfflinePresenter> implements DeviceOfflineContract.View {

  @BindView(R.id.rcv_content)
  RecyclerView mRcvContent;
  @BindView(R.id.srlayout)
  SmartRefreshLayout mSrlayout;
  private SweetAlertDialog alertDialog;
  private DeviceLeaveAdapter mAdapter;
  /**
   * Set by getData and read by onSuccess and onError to choose between appending and replacing
   * rows, and whether to roll back the page.
   */
  private boolean isLoadMore;
  private int curPage;

  /**
   * cleanData does not reset the keyword, so it survives refreshes that clear the filters.
   */
  private String mKeyWord = "";
  private String mProjectId = "";  //项目ID
  private String mSupplierId = "";  //出租方
  private String mEquipmentType = ""; //设备类型
  private String mEquipmentId = ""; //设备名称
  private String msDate = ""; //开始日期
  private String meDate = ""; //结束日期

  public static DeviceOfflineFragment newInstance() {
    DeviceOfflineFragment fragment = new DeviceOfflineFragment();
    Bundle bundle = new Bundle();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void initView(View view) {
    // The presenter must be attached before any getData call, and onResume makes one right after
    // view setup.
    mPresenter = new DeviceOfflinePresenter();
    mPresenter.attachView(this);
    initData();
    initListener();
    cleanData();
  }

  private void initData() {
    mAdapter = new DeviceLeaveAdapter(R.layout.item_device_leave, false);
    mRcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
    mRcvContent.setAdapter(mAdapter);
    mAdapter.setEmptyView(R.layout.layout_empty_view);
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      EquipmentLeaveBean item = mAdapter.getData().get(position);
      toRentDetail(item);
    });
    // Only the reconciliation button is registered for child clicks, so the child listener below
    // needs no id check.
    mAdapter.addChildClickViewIds(R.id.tv_compare);
    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      Bundle bundle = new Bundle();
      bundle.putString("id", mAdapter.getItem(position).getId());
      readyGoForResult(ReconciliationActivity.class, 4357, bundle);
    });
  }

  private void toRentDetail(EquipmentLeaveBean item) {
    Bundle bundle = new Bundle();
    bundle.putString("inoutId", item.getId());
    readyGo(LeaseDeviceCostDetailActivity.class, bundle);
  }

  private void initListener() {
    // Load-more runs only on an explicit pull. A pull-down refresh reloads page one and clears all
    // filters, while a pull-up appends the next page and keeps them.
    mSrlayout.setEnableAutoLoadMore(false);
    mSrlayout.setOnRefreshListener(refreshLayout ->
      getData(false, false, true));

    mSrlayout.setOnLoadMoreListener(refreshLayout ->
      getData(false, true, false));
  }

  @Override
  public void showLoading() {
    // Dismissing any existing dialog first keeps at most one progress dialog open. It also ends
    // the refresh and load-more animations.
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
    // Pages are taken to hold 10 rows. A null or short page, for example 7 rows, marks the end and
    // disables further load-more, while exactly 10 rows re-enables it.
    if (list == null || list.size() < 10) {
      mSrlayout.finishLoadMoreWithNoMoreData();
    } else {
      mSrlayout.resetNoMoreData();
    }
  }

  @Override
  public void onError(Throwable e) {
    // A failed load-more steps curPage back. For example, a failure on page 3 resets it to 2, so
    // the next pull asks for page 3 again; a failed first page stays at 1.
    if (isLoadMore && curPage > 1) {
      curPage = curPage - 1;
    }
    ToastUtils.showShort(R.string.prompt_service_exception);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_deviceoffline;
  }

  @Override
  public void onResume() {
    super.onResume();
    getData(true, false, true);
  }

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
    // While hidden, the keyword is only stored, and the next resume or unhide fetch uses it.
    if (isVisible()) getData(true, false, true);
  }

  /**
   * 筛选
   */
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
}
