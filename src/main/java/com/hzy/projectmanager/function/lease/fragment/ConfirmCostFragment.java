/*
 * Shows a paged, pull-to-refresh list of lease fee rows for one id and lets the user confirm a
 * single row or all selected rows. The id arrives through the fragment arguments, and fetches and
 * confirmations go through ConfirmCostPresenter. The presenter's callbacks onSuccess and
 * onSuccessModify feed back into the list. The fields isLoadMore and curPage are shared by getData
 * and onSuccess to decide whether a page is appended or replaces the list. A parent can store
 * filter values through searchKeyword or ask for a deferred reload with needUpdate.
 */
package com.hzy.projectmanager.function.lease.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.activity.LeaseDeviceCostForAutoActivity;
import com.hzy.projectmanager.function.lease.adapter.DeviceCostConfirmAdapter;
import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentDetailInfoBean;
import com.hzy.projectmanager.function.lease.contract.ConfirmCostContract;
import com.hzy.projectmanager.function.lease.presenter.ConfirmCostPresenter;
import com.hzy.projectmanager.function.lease.view.CostConfirmMoreDialog;
import com.hzy.projectmanager.function.lease.view.CostConfirmOneDialog;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * content:待确认费用
 */
public class ConfirmCostFragment extends BaseMvpFragment<ConfirmCostPresenter> implements ConfirmCostContract.View {
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    private SweetAlertDialog alertDialog;
    private DeviceCostConfirmAdapter mAdapter;
    /**
     * Filter values passed to every fetch; a pull-down refresh and the deferred refresh reset both
     * to empty strings.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    private String mId = "";
    /**
     * Mode of the latest request, read by onSuccess to decide whether to append or replace the
     * rows.
     */
    private boolean isLoadMore;
    /**
     * Last page loaded successfully; set back to 1 by each first-page fetch.
     */
    private int curPage;
    /**
     * Set by needUpdate and cleared when the fragment is shown again and reloads.
     */
    private boolean needRefresh;

    /**
     * Stores the id in the arguments bundle so initData can read it back and start the first
     * fetch, even after the fragment is recreated.
     */
    public static ConfirmCostFragment newInstance(String id) {
        ConfirmCostFragment fragment = new ConfirmCostFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirmcost;
    }

    @Override
    protected void initView(View rootView) {
        // The presenter must be created and attached before initData, because initData may call
        // getData, which uses mPresenter.
        mPresenter = new ConfirmCostPresenter();
        mPresenter.attachView(this);

        initData();
        initListener();
    }

    private void initData() {
        mAdapter = new DeviceCostConfirmAdapter(R.layout.item_equipment_cost_confirm, true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRcvContent.setLayoutManager(linearLayoutManager);
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // Without arguments, or with an empty id, no request is made and the list shows only the
        // empty view.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mId = arguments.getString("id");
            if (!TextUtils.isEmpty(mId))
                getData(false);
        }

    }

    /**
     * Starts a fetch: a non-load-more call resets to page 1, while a load-more call asks for the
     * page after the last one loaded. The flag is stored so onSuccess knows whether to append or
     * replace, and whether to advance the page.
     */
    private void getData(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
        if (!isLoadMore) {
            curPage = 1;
        }
        showLoading();
        // Clearing the no-more-data state lets load more work again after a reload; onSuccess sets
        // it again once the list reaches the total.
        mSrlayout.resetNoMoreData();
        mPresenter.getDailyFeeList(mId, mStartTime, mEndTime, isLoadMore ? curPage + 1 : curPage);
    }

    private void initListener() {
        mAdapter.addChildClickViewIds(R.id.confirm_tv);
        // The confirm view in each row opens the single-row dialog for the bean at that adapter
        // position.
        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if (view.getId() == R.id.confirm_tv) {
                showOneConfirm(mAdapter.getData().get(i));
            }
        });
        mConfirmBtn.setOnClickListener(view -> isShowMoreDialog());

        // Load more fires only on an explicit pull-up, not automatically when the list is scrolled
        // to its end.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Fetches the next page; curPage advances only once that page has loaded.
                getData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down refresh drops the filter values before reloading page 1.
                mStartTime = "";
                mEndTime = "";
                getData(false);
            }
        });
    }

    private void showOneConfirm(LeaseEquipmentDetailInfoBean data) {
        if (data == null) return;

        // The single id goes into a list so both dialogs share the same modifyCost call; the
        // chosen duration is passed in its string form.
        List<String> list = new ArrayList<>();
        list.add(data.getId());
        CostConfirmOneDialog costConfirmDialog = new CostConfirmOneDialog(getActivity());
        costConfirmDialog.setData(data);
        costConfirmDialog.setOnClickSearchListener(bean -> mPresenter.modifyCost(list, String.valueOf(bean.getDuration())));
    }

    private void isShowMoreDialog() {
        // Collects the ids of rows whose select flag is set; if none are selected, only a toast is
        // shown and no dialog is built.
        List<LeaseEquipmentDetailInfoBean> data = mAdapter.getData();
        List<String> list = new ArrayList<>();
        if (data.size() > 0) {
            for (LeaseEquipmentDetailInfoBean inoutRecordsListBean : data) {
                if (inoutRecordsListBean.isSelect()) {
                    list.add(inoutRecordsListBean.getId());
                }
            }
        }
        if (list.size() > 0) {
            showMoreConfirmDialog(list);
        } else {
            ToastUtils.showShort("请至少选中一条确认的费用");
        }
    }

    private void showMoreConfirmDialog(List<String> list) {
        CostConfirmMoreDialog moreDialog = new CostConfirmMoreDialog(getActivity());
        moreDialog.setTitle();
        // The multi-row dialog passes its value straight to modifyCost together with all collected
        // ids.
        moreDialog.setOnClickSearchListener(bean -> mPresenter.modifyCost(list, bean));
    }


    @Override
    public void showLoading() {
        // Only one progress dialog exists at a time, so repeated calls, such as searchKeyword
        // followed by getData, do not stack dialogs.
        if (alertDialog == null) {
            alertDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_selecting));
            alertDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Also ends any running refresh or load-more animation, whichever of the two started the
        // request.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(List<LeaseEquipmentDetailInfoBean> auditLeftBeans, int total) {
        // The page counter moves only here, so a load more that never succeeds leaves curPage
        // unchanged and the next pull-up asks for the same page.
        if (isLoadMore) {
            curPage++;
        }
        if (!ListUtil.isEmpty(auditLeftBeans)) {
            if (isLoadMore) {
                mAdapter.addData(auditLeftBeans);// 列表数据加载
            } else {
                mAdapter.setNewData(auditLeftBeans);
            }
            // For example, with a total of 20, once two pages have brought the list to 20 rows,
            // load more is switched off.
            if (mAdapter.getData().size() >= total)
                mSrlayout.finishLoadMoreWithNoMoreData();
        } else {
            // An empty first page clears the old rows; an empty extra page leaves the current rows
            // in place.
            if (!isLoadMore) {
                mAdapter.setNewData(new ArrayList<>());
            }
        }
        // With no rows there is nothing to confirm, so the button is hidden and load more is
        // disabled.
        if (mAdapter.getData().size() == 0) {
            mConfirmBtn.setVisibility(View.GONE);
            mSrlayout.finishLoadMoreWithNoMoreData();
        } else {
            mConfirmBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccessModify() {
        // Reloads from page 1 so the list shows the state after confirmation, then notifies the
        // host only when it is a LeaseDeviceCostForAutoActivity.
        getData(false);
        if (getActivity() instanceof LeaseDeviceCostForAutoActivity){
            ((LeaseDeviceCostForAutoActivity) getActivity()).isChange();
        }
    }

    @Override
    public void onFailure(String s) {
        ToastUtils.showShort(s);
    }

    /**
     * Stores the two values as the filter. A fetch starts only while the fragment is visible;
     * otherwise the values wait for the next fetch.
     */
    public void searchKeyword(String name, String beginTime) {
        mStartTime = name;
        mEndTime = beginTime;
        if (isVisible()) {
            showLoading();
            getData(false);
        }
    }


    /**
     * Defers the reload until onHiddenChanged reports that the fragment is shown.
     */
    public void needUpdate() {
        needRefresh = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A pending refresh runs only when the fragment becomes visible; it clears the filter
        // values and reloads page 1.
        if (needRefresh)
            if (!hidden) {
                needRefresh = false;
                mStartTime = "";
                mEndTime = "";
                getData(false);
            }
    }
}
