/*
 * Shows the current user's paged work tasks with pull-to-refresh and manual load-more, using the
 * adapter with tv_cban enabled. getData records whether the request is a load-more, moves curPage
 * and passes page, keyword, urgency and status to MineTaskPresenter. Results arrive in onSuccess
 * and failures in onError. Tapping tv_cban sends that task's id to doCban, whose outcome appears
 * as a toast in onCuiSuccess, while tapping elsewhere in the row opens the H5 detail page.
 */
package com.hzy.projectmanager.function.task.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.task.adapter.WorkTaskAdapter;
import com.hzy.projectmanager.function.task.bean.WorkTaskBean;
import com.hzy.projectmanager.function.task.contract.MineTaskContract;
import com.hzy.projectmanager.function.task.presenter.MineTaskPresenter;
import com.hzy.projectmanager.function.webview.activity.H5WebViewActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class MineTaskFragment extends BaseMvpFragment<MineTaskPresenter> implements MineTaskContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    private SweetAlertDialog alertDialog;
    private WorkTaskAdapter mAdapter;//任务适配器
    private String mExigency = "";
    private String mStatus = "";
    private String mKeyword = "";

    private int curPage;//当前页码
    private boolean isLoadMore;//是否加载更多
    private boolean needRefresh;//是否需要刷新
    /**
     * Stays true until the first onResume, which then loads whether or not the fragment is
     * visible.
     */
    private boolean isFirst = true;

    public static MineTaskFragment newInstance() {
        MineTaskFragment fragment = new MineTaskFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_minetask;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new MineTaskPresenter();
        mPresenter.attachView(this);

        initData();
        initListener();
    }

    private void initData() {
        // Passing true lets tv_cban appear in rows that also meet the adapter's permission and
        // status conditions.
        mAdapter = new WorkTaskAdapter(R.layout.item_work_task, true);
        mRcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    @Override
    public void onResume() {
        super.onResume();
        //首次进入或可见时加载，否则待显示时再刷新
        if (isFirst || isVisible()) {
            isFirst = false;
            showLoading();
            getData(false);
        } else {
            needRefresh = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && needRefresh) {
            needRefresh = false;
            showLoading();
            getData(false);
        }
    }

    private void initListener() {
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshListener(refreshLayout -> getData(false));
        mSrlayout.setOnLoadMoreListener(refreshLayout -> getData(true));

        mAdapter.setOnItemClickListener((adapter, view, position) -> toH5Detail(position));
        // tv_cban has to be registered as a child click id, or its taps never reach the child
        // click listener below.
        mAdapter.addChildClickViewIds(R.id.tv_cban);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> doCban(position));
    }

    private void doCban(int position) {
        // The request is keyed by the row's task id, and no loading dialog is shown for it.
        WorkTaskBean bean = mAdapter.getItem(position);
        mPresenter.doCban(bean.getId());
    }

    private void toH5Detail(int position) {
        WorkTaskBean bean = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("name", getString(R.string.menu_gzrw) + getString(R.string.txt_see_detail));
        bundle.putBoolean("receiver_msg", true);
        // The detail address is "menu/#/" followed by the bean's url, and it opens in
        // H5WebViewActivity.
        bundle.putString("h5url", "menu/#/" + bean.getUrl());
        readyGo(H5WebViewActivity.class, bundle);
    }

    @Override
    public void showLoading() {
        // Any open dialog is dismissed first, so only one is ever on screen.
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

        // Both refresh animations are ended, whichever gesture started the load.
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
    }

    @Override
    public void onSuccess(List<WorkTaskBean> list) {

        // A load-more appends the page, while a refresh replaces the list.
        if (isLoadMore) {
            if (list != null) {
                mAdapter.addData(list);//加载更多
            }
        } else {
            mAdapter.setNewData(list);
        }
        // The page is in, so a later failure (a remind's) does not step the page number back.
        isLoadMore = false;
        // Ten rows count as a full page: fewer than 10, or null, ends load-more.
        if (list != null && list.size() >= 10) {
            mSrlayout.resetNoMoreData();//恢复没有更多数据的原始状态
        } else {
            //没有更多数据
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onCuiSuccess(boolean succ) {
        // The flag only chooses the toast text; the list is not reloaded afterwards.
        if (succ) {
            ToastUtils.showShort("催办完成！");
        } else {
            ToastUtils.showShort("催办失败！");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Only a pending load-more is undone: a pull that moved curPage to 3 and failed puts it
        // back at 2 and clears the flag. A failed refresh leaves curPage at 1.
        if (isLoadMore) {
            curPage--;
            isLoadMore = false;
        }
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * 加载数据
     *
     * @param isLoadMore 是否加载更多
     */
    private void getData(boolean isLoadMore) {
        // The page number moves forward before the response arrives; a failed load-more moves it
        // back in onError.
        this.isLoadMore = isLoadMore;

        if (isLoadMore) {//加载更多
            curPage++;
        } else {
            curPage = 1;
        }
        mPresenter.getData(curPage, mKeyword, mExigency, mStatus);
    }

    public void setSearchData(String keyword, String exigency, String status) {
        // The filters are stored first, so both the immediate load and a deferred one use them.
        this.mKeyword = keyword;
        this.mExigency = exigency;
        this.mStatus = status;
        if (isVisible()) {
            showLoading();
            getData(false);
        } else {
            needRefresh = true;
        }
    }
}
