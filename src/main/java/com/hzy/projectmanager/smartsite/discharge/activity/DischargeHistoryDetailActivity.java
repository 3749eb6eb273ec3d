/*
 * Shows one discharge device's header fields and a paged list of its history records. It reads the
 * device from the serializable extra "DischargeDeviceBean", fills the header, then asks the
 * presenter for page 1; pulling down reloads page 1 and pulling up asks for the next page. The
 * result and error callbacks share the page counter mCurrent with the request code: onSuccess
 * replaces the list on page 1 and appends on later pages, and onError steps the counter back so
 * the failed page is asked for again next time.
 */
package com.hzy.projectmanager.smartsite.discharge.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.discharge.DischargeHistoryDetailBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.discharge.adapter.DischargeHistoryListAdapter;
import com.hzy.projectmanager.smartsite.discharge.bean.DischargeDeviceBean;
import com.hzy.projectmanager.smartsite.discharge.contract.DischargeHistoryDetailContract;
import com.hzy.projectmanager.smartsite.discharge.presenter.DischargeHistoryDetailPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class DischargeHistoryDetailActivity extends BaseMvpActivity<DischargeHistoryDetailPresenter> implements DischargeHistoryDetailContract.View {

    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.tv_leadere)
    TextView mTvLeader;
    @BindView(R.id.tv_install_time)
    TextView mTvInstallTime;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    private DischargeHistoryListAdapter mAdapter;
    /**
     * Stays empty until a device bean is read from the extras.
     */
    private String deviceId = "";
    /**
     * The page number starts at 1; it is raised before each load-more request and lowered again
     * when that request fails.
     */
    private int mCurrent = 1;
    private SweetAlertDialog mProgressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.discharge_activity_history_detail;
    }

    @Override
    protected void initView() {
        mPresenter = new DischargeHistoryDetailPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(getString(R.string.txt_discharge_history_detail_title));
        mBackBtn.setVisibility(View.VISIBLE);
        // The adapter is set up before the extras are read, so the list works even when no bean
        // arrives; in that case no request is made.
        initAdapter();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            DischargeDeviceBean bean = (DischargeDeviceBean) extras.getSerializable("DischargeDeviceBean");
            if (bean == null) {
                return;
            }
            this.deviceId = bean.getUnloadId();
            showView(bean);
            mPresenter.getHistoryDataList(deviceId, mCurrent);
        }
    }

    private void showView(DischargeDeviceBean bean) {
        mTvCode.setText("设备编码：" + bean.getUnloadId());
        // 0 shows the disabled label and 1 the enabled label; any other value leaves the status
        // view as the layout defines it.
        if (bean.getEnabled() == 0) {
            mTvStatus.setText("禁用");
            mTvStatus.setBackgroundResource(R.drawable.shape_status_approval_recall);
        } else if (1 == bean.getEnabled()) {
            mTvStatus.setText("启用");
            mTvStatus.setBackgroundResource(R.drawable.shape_status_approval_pass);
        }
        mTvName.setText("设备名称：" + bean.getName());
        mTvPosition.setText(bean.getUnloadAddress());
        mTvLeader.setText(bean.getCreateUserName());
        mTvInstallTime.setText(TextUtils.isEmpty(bean.getInstallTime()) ? "" : bean.getInstallTime());
    }

    private void initAdapter() {
        mAdapter = new DischargeHistoryListAdapter(R.layout.discharge_item_history_info_list);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The presenter's showLoading flag is cleared before gesture-driven requests; the
                // first request from initView runs with the presenter's starting value.
                mPresenter.showLoading = false;
                // Pre-increment: from page 1 this asks for page 2.
                mPresenter.getHistoryDataList(deviceId, ++mCurrent);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.showLoading = false;
                // Load-more is switched back on at every refresh, and the page counter resets to
                // 1.
                refreshLayout.setEnableLoadMore(true);
                mCurrent = 1;
                mPresenter.getHistoryDataList(deviceId, mCurrent);
            }
        });
    }

    @Override
    public void showLoading() {
        // The dialog is built once and only dismissed by hideLoading, never cleared, so later
        // calls reuse it.
        hideLoading();
        if (mProgressDialog == null) {
            mProgressDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_selecting));
        }
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        TUtils.showShort(R.string.prompt_service_exception);
        // If loading page 3 fails, the counter drops back to 2, so the next pull-up asks for page
        // 3 again; page 1 never goes below 1.
        if (mCurrent > 1) {
            mCurrent--;
        }
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
    }

    @Override
    public void onSuccess(List<DischargeHistoryDetailBean> result) {
        // Page 1 replaces the list, and any later page is appended to it.
        if (mCurrent == 1) {
            mAdapter.setNewData(result);
        } else {
            mAdapter.addData(result);
        }
        // Both indicators are stopped, because either gesture may have started the request.
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
    }
}
