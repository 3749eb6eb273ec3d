/*
 * Shows the paged lease-device list served by LeaseDeviceOutPresenter, with pull-down refresh,
 * pull-up paging and keyword and filter search. getData stores curPage and isLoadMore, shows a
 * progress dialog and sends the keyword, page and four filters to the presenter, and onSuccess,
 * onError and onFailure read isLoadMore to append, replace or step the page back. Rows reuse the
 * entered-list layout and adapter; only the reconciliation button is wired, and a row tap opens
 * cost detail. A search while hidden is queued through needRefresh and run in onHiddenChanged, and
 * a RESULT_OK return from reconciliation clears the filters and reloads.
 */
package com.hzy.projectmanager.function.lease.fragment;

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
import com.hzy.projectmanager.function.lease.activity.LeaseDeviceCostDetailActivity;
import com.hzy.projectmanager.function.lease.adapter.LeaseDeviceAccountAdapter;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekAccountBean;
import com.hzy.projectmanager.function.lease.contract.LeaseDeviceOutContract;
import com.hzy.projectmanager.function.lease.presenter.LeaseDeviceOutPresenter;
import com.hzy.projectmanager.function.machinery.activity.ReconciliationActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc ：退场-租赁设备
 */
public class LeaseDeviceOutFragment extends BaseMvpFragment<LeaseDeviceOutPresenter> implements LeaseDeviceOutContract.View {
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    /**
     * 1-based page sent with each request; replace loads reset it to 1.
     */
    private int curPage;
    /**
     * Starting as empty means the first request and the equals check in searchKeyword see a
     * string, not null.
     */
    private String mSearchKeyword = "";
    private String mProId = "";
    private String mDeviceName = "";
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Tells the callbacks whether the request in flight appends; onError and onFailure use it to
     * step curPage back.
     */
    private boolean isLoadMore;

    private LeaseDeviceAccountAdapter mAdapter;
    private SweetAlertDialog alertDialog;
    /**
     * Set when a changed keyword arrives while hidden; consumed in onHiddenChanged.
     */
    private boolean needRefresh;

    public static LeaseDeviceOutFragment newInstance() {
        LeaseDeviceOutFragment fragment = new LeaseDeviceOutFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // Reuses the entered-list layout, which supplies the rcv_content and srlayout views bound
        // here.
        return R.layout.fragment_lease_device_join;
    }

    @Override
    protected void initView(View view) {
        // The presenter must be attached before initData, which sends the first request through
        // it.
        mPresenter = new LeaseDeviceOutPresenter();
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
        curPage = 1;
        getData(false);
    }

    private void initListener() {
        //下拉刷新
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; a failed load lowers it again.
                curPage++;
                getData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down clears the four filters but keeps the keyword, then reloads from page
                // 1.
                mProId = "";
                mDeviceName = "";
                mStartTime = "";
                mEndTime = "";
                getData(false);
            }
        });

        //添加Item点击事件
        mAdapter.addChildClickViewIds(R.id.judge_tv);
        // Only the reconciliation button is registered, so it is the only child click; its result
        // comes back under request code 0x1105.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.judge_tv) {
                LeaseWeekAccountBean bean = mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("id", bean.getId());
                readyGoForResult(ReconciliationActivity.class, 0x1105, bundle);
            }
        });

        // Cost detail starts without a result, so returning from it does not reload.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LeaseWeekAccountBean bean = mAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("inoutId", bean.getId());
            readyGo(LeaseDeviceCostDetailActivity.class, bundle);
        });
    }

    //网络请求，参数为是否加载更多
    private void getData(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
        if (!isLoadMore) {
            // A replace load always restarts at page 1.
            curPage = 1;
        }
        // Clears an earlier no-more-data state so pull-up works again after this load.
        mSrlayout.resetNoMoreData();
        showLoading();
        mPresenter.getLeaseEquipmentList(mSearchKeyword, curPage, mProId, mDeviceName, mStartTime, mEndTime);
    }

    @Override
    public void showLoading() {
        // Dismissing first keeps at most one progress dialog open.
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
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
    }

    @Override
    public void onError(Throwable e) {
        // A failed load-more steps curPage back so the next pull asks for the same page.
        if (isLoadMore) {
            curPage--;
            isLoadMore = false;
        }
    }

    @Override
    public void onSuccess(List<LeaseWeekAccountBean> data, int page) {
        if (!ListUtil.isEmpty(data)) {
            if (isLoadMore) {
                mAdapter.addData(data);
            } else {
                mAdapter.setNewData(data);
            }
            // With page 25, 20 rows keep pull-up on; once the rows reach 25, no-more-data is set.
            if (mAdapter.getData().size() >= page) {
                mSrlayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // An empty replace load clears old rows so the empty view shows; an empty load-more
            // keeps them.
            if (!isLoadMore) {
                mAdapter.setNewData(new ArrayList<>());
            }
        }
        if (mAdapter.getData().size() == 0) {
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onFailure(String msg) {
        // Same step back as onError for a load-more, then the message is shown.
        if (isLoadMore) {
            curPage--;
            isLoadMore = false;
        }
        ToastUtils.showShort(msg);
    }

    public void searchKeyword(String searchKeyword, String proId, String deviceName, String startTime, String endTime) {
        mProId = proId;
        mDeviceName = deviceName;
        mStartTime = startTime;
        mEndTime = endTime;

        // Only the page being shown reloads at once.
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The queued reload keeps the filters that searchKeyword stored, so they apply with the
        // keyword.
        if (needRefresh && !hidden) {
            // The flag is cleared before loading, so later shows do not reload again.
            needRefresh = false;
            getData(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //复核页面返回
        if (requestCode == 0x1105 && resultCode == -1) {
            mProId = "";
            mDeviceName = "";
            mStartTime = "";
            mEndTime = "";
            getData(false);
        }
    }
}
