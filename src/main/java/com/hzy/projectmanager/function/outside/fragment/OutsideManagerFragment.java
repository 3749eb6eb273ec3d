/*
 * Shows a paged list of outgoing records with pull-to-refresh and manual load-more, fetched
 * through the presenter, and opens a record's details on tap. initView creates and attaches the
 * presenter. It then calls initData, which sets page 1 with size 10, the adapter and the refresh
 * listeners. Each request first records in isLoadMore whether it is a refresh or a load-more. The
 * presenter's callback, responseSuccessFully or onError, reads that flag to decide whether to
 * replace or append the list and which refresh animation to stop.
 */
package com.hzy.projectmanager.function.outside.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.outside.activity.PersonalVehiclesActivity;
import com.hzy.projectmanager.function.outside.adapter.OutsideManagerAdapter;
import com.hzy.projectmanager.function.outside.bean.OutsideManagerBean;
import com.hzy.projectmanager.function.outside.contract.OutsideManagerContract;
import com.hzy.projectmanager.function.outside.presenter.OutsideManagerPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 *
 * @description 外出管理Fragment
 */
public class OutsideManagerFragment extends BaseMvpFragment<OutsideManagerPresenter> implements OutsideManagerContract.View {
  @BindView(R.id.srlayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.rv_record)
  RecyclerView mRvRecord;
  /**
   * The page index is 1-based and sent with each request. It is reset to 1 on refresh and on
   * resume, and raised by one on load-more.
   */
  private int pageNo;
  private int pageSize;

  private OutsideManagerAdapter mAdapter;
  private SweetAlertDialog      mSelectDialog; // 加载弹框
  /**
   * True only between a load-more request and its callback. The callbacks use it to choose between
   * appending and replacing the list.
   */
  private boolean               isLoadMore = false;
  /**
   * Holds the list the adapter shows. Refreshes replace it and load-more pages are appended to it.
   */
  private List<OutsideManagerBean> managerBeans;

  public static OutsideManagerFragment newInstance() {
    OutsideManagerFragment manageFragment = new OutsideManagerFragment();
    Bundle args = new Bundle();
    manageFragment.setArguments(args);
    return manageFragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_outsidemanager;
  }

  @Override
  protected void initView(View view) {
    mPresenter = new OutsideManagerPresenter();
    mPresenter.attachView(this);
    initData();
  }

  @Override
  public void showLoading() {
    if (mSelectDialog == null) {
      mSelectDialog = DialogUtils.progressDialog(getActivity(),getString(R.string.prompt_selecting));
    }
    mSelectDialog.show();
  }

  @Override
  public void hideLoading() {
    if (mSelectDialog != null && mSelectDialog.isShowing()) {
      mSelectDialog.dismiss();
    }
  }


  @Override
  public void onResume() {
    super.onResume();
    // While visible, the fragment reloads page 1 on each resume, so the list is current again
    // after the detail screen closes. This path is the only one here that shows the loading
    // dialog.
    if (isVisible()) {
      isLoadMore = false;
      pageNo = 1;
      showLoading();
      mPresenter.requetRecordList(pageNo,pageSize);
    }
  }

  @Override
  public void onError(Throwable e) {
    // A failed load-more rolls pageNo back, so the same page is requested next time. For example,
    // if page 2 fails, pageNo returns to 1, and the next pull-up asks for 2 again.
    if (isLoadMore) {
      pageNo--;
      refreshLayout.finishLoadMore();
    } else {
      refreshLayout.finishRefresh();
    }
    ToastUtils.showShort(R.string.prompt_service_exception);
  }

  @Override
  public void responseSuccessFully(List<OutsideManagerBean> managerBeans) {
    if (isLoadMore) {
      // Appended pages accumulate here. An empty or null page adds nothing, but the list is still
      // handed to the adapter.
      if (this.managerBeans == null) this.managerBeans = new ArrayList<>();
      if (!ListUtil.isEmpty(managerBeans)) {
        this.managerBeans.addAll(managerBeans);
      }
      refreshLayout.finishLoadMore();
    } else {
      // A refresh replaces the whole list with page 1's result, which may itself be null.
      this.managerBeans = managerBeans;
      refreshLayout.finishRefresh();
    }
    mAdapter.setNewData(this.managerBeans);
  }
  private void initData() {
    pageNo = 1;
    pageSize = 10;
    mAdapter = new OutsideManagerAdapter(R.layout.item_outside_manager);
    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    mRvRecord.setLayoutManager(manager);
    mRvRecord.setAdapter(mAdapter);

    // Tapping a row passes its id and outgoing method to the detail screen as the extras "id" and
    // "stype".
    mAdapter.setOnItemClickListener((adapter, view, i) -> {
      Bundle bundle = new Bundle();
      bundle.putString("id", mAdapter.getItem(i).getId());
      bundle.putString("stype",mAdapter.getItem(i).getOutgoingMethod());
      redayGoForResult(bundle);
    });

    // Auto load-more is off, so the next page is fetched only when the user pulls up.
    refreshLayout.setEnableAutoLoadMore(false);
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        pageNo++;
        mPresenter.requetRecordList(pageNo,pageSize);
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        isLoadMore = false;
        pageNo = 1;
        mPresenter.requetRecordList(pageNo,pageSize);
      }
    });
  }

  private void redayGoForResult(Bundle data) {
    Intent intent = new Intent(getActivity(), PersonalVehiclesActivity.class);
    intent.putExtras(data);
    // The request is started on the host activity with code 4354, so the activity receives the
    // result. requireNonNull throws if the fragment is no longer attached.
    Objects.requireNonNull(getActivity()).startActivityForResult(intent, 4354);
  }
}
