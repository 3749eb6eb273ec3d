/*
 * Shows one discharge device's details, taken from the launching intent, and a paged list of its
 * history records loaded through the presenter. initView reads the serialized bean stored under
 * the key "id", fills the header views, shows a progress dialog and asks for page 1.
 * Pull-to-refresh starts again from page 1, and pull-up loads the next page. Results come back
 * through onSuccess, onError and hideLoading, which read the isLoadMore and curPage values that
 * getData set for the latest request. A page with fewer than 10 rows marks the list as finished.
 */
package com.hzy.projectmanager.function.discharge.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.discharge.adapter.DischargeHistoryListAdapter;
import com.hzy.projectmanager.function.discharge.bean.DischargeEquipmentBean;
import com.hzy.projectmanager.function.discharge.bean.DischargeHistoryDetailBean;
import com.hzy.projectmanager.function.discharge.contract.DischargeHistoryDetailContract;
import com.hzy.projectmanager.function.discharge.presenter.DischargeHistoryDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 描述：历史放电详情记录
 */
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

    /**
     * Holds the history rows; a refresh replaces them, and a load-more appends to them.
     */
    private DischargeHistoryListAdapter mAdapter;
    /**
     * Created on the first showLoading call and reused after that.
     */
    private SweetAlertDialog mSelectDialog;

    /**
     * Mode of the latest request, so onSuccess knows whether to append or replace, and onError
     * knows whether to roll back the page.
     */
    private boolean isLoadMore;
    /**
     * Sent with every list request; it stays empty if the intent carries no bean.
     */
    private String deviceId = "";
    /**
     * One-based number of the page last requested.
     */
    private int curPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discharge_history_detail;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached before any request is made, because it reports
        // back to this view.
        mPresenter = new DischargeHistoryDetailPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(getString(R.string.txt_discharge_history_detail_title));
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
        // Without extras or a bean, the header stays blank and no first request is made, but the
        // refresh listeners from initAdapter still work with the empty deviceId.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            DischargeEquipmentBean equipmentBean = (DischargeEquipmentBean) bundle.getSerializable("id");
            if (null == equipmentBean) {
                return;
            }
            deviceId = equipmentBean.getId();
            showView(equipmentBean);
            // The dialog is only for the first load; refresh and load-more use the layout's own
            // indicators, which hideLoading closes.
            showLoading();
            getData(false);
        }

    }

    /**
     * @param bean 设备信息实体类
     * @description 展示放电设备信息
     */
    private void showView(DischargeEquipmentBean bean) {
        mTvCode.setText(bean.getUnloadId());
        mTvStatus.setText(bean.getStatusStr());
        // Status "0" gets the recall background; any other value, null included, gets the pass
        // background.
        if ("0".equals(bean.getStatus())) {
            mTvStatus.setBackgroundResource(R.drawable.shape_status_approval_recall);
        } else {
            mTvStatus.setBackgroundResource(R.drawable.shape_status_approval_pass);
        }
        mTvName.setText(bean.getUnloadName());
        mTvPosition.setText(bean.getUnloadAddress());
        mTvLeader.setText(bean.getLinkman());
        // A null install date is shown as an empty label.
        String installDate = TextUtils.isEmpty(bean.getInstallDate()) ? "" : bean.getInstallDate();
        mTvInstallTime.setText(installDate);
    }

    /**
     * @description 初始化Adapter
     */
    private void initAdapter() {
        mAdapter = new DischargeHistoryListAdapter(R.layout.item_discharge_history_info_list);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        // With auto load off, the next page is requested only when the user pulls up.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshListener(refreshLayout -> getData(false));
        mSrlayout.setOnLoadMoreListener(refreshLayout -> getData(true));
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }

    }

    @Override
    public void hideLoading() {
        // Both indicators are finished because hideLoading does not know which kind of request
        // just ended.
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isLoadMore) {
            // Undoes the increment from getData, so the same page is asked for again. For example,
            // page 3 fails, curPage goes back to 2, and the next pull asks for 3 again.
            curPage--;
        }
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSuccess(List<DischargeHistoryDetailBean> bean) {
        // On load-more a null result adds nothing; on refresh the result replaces all shown rows.
        if (isLoadMore) {
            if (null != bean) {
                mAdapter.addData(bean);
            }
        } else {
            mAdapter.setNewData(bean);
        }
        // Ten rows counts as a full page and keeps load-more on. For example, 7 rows or a null
        // list marks the data as finished, and the footer stops offering more.
        if (bean != null && bean.size() >= 10) {
            mSrlayout.resetNoMoreData();
        } else {
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * @param isLoadMore 是否加载更多
     * @description 获取历史记录列表
     */
    private void getData(boolean isLoadMore) {
        // Saved before the request so the callbacks can read which kind of request answered.
        this.isLoadMore = isLoadMore;
        if (isLoadMore) {
            curPage++;
        } else {
            curPage = 1;
        }
        mPresenter.getHistoryDataList(deviceId, curPage);
    }
}
