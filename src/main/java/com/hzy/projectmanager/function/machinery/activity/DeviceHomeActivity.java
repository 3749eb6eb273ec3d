/*
 * Shows a paged, searchable list of devices that the user ticks and hands back to the calling
 * screen. Refresh, load-more and search all ask the presenter for ten rows for the current keyword
 * and page. The answer comes back through onSuccess, which either replaces or appends the adapter
 * data depending on isLoadMore. hideLoading closes the pull gestures afterwards. Row taps flip a
 * selection flag on each bean, and onClickAdd returns the ticked beans in the result intent.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.adapter.DeviceHomeAdapter;
import com.hzy.projectmanager.function.machinery.bean.DeviceHomeBean;
import com.hzy.projectmanager.function.machinery.contract.DeviceHomeContract;
import com.hzy.projectmanager.function.machinery.presenter.DeviceHomePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DeviceHomeActivity extends BaseMvpActivity<DeviceHomePresenter> implements DeviceHomeContract.View {
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.search_et)
    SearchEditText searchEditText;
    @BindView(R.id.srlayout)
    SmartRefreshLayout refreshLayout;

    private DeviceHomeAdapter mAdapter;
    /**
     * Page sent to the presenter. It starts at 0, but the autoRefresh in initView sets it to 1
     * before the first request. Each load-more then raises it by one.
     */
    private int curPage;
    /**
     * Read in onSuccess to choose between appending the page (load-more) and replacing the list
     * (refresh or search).
     */
    private boolean isLoadMore;
    /**
     * Keyword of the last search; refresh and load-more send it so paging keeps the filter.
     */
    private String mKeyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_devicehome;
    }

    @Override
    protected void initView() {
        // The presenter is attached before autoRefresh below, because onRefresh calls it straight
        // away.
        mPresenter = new DeviceHomePresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_machine_add_device);

        String projectName = SPUtils.getInstance().getString("project_name");
        mAdapter = new DeviceHomeAdapter(R.layout.item_device_home, projectName);
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        initListener();

        // Fires onRefresh, so the first load is page 1 with an empty keyword.
        refreshLayout.autoRefresh();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DeviceHomeBean item = mAdapter.getItem(position);
            item.setSel(!item.isSel());
            // The "check" payload goes to the adapter's partial bind for just this row, after the
            // bean's flag has already been flipped.
            mAdapter.notifyItemChanged(position, "check");
        });

        // Load-more runs only on an explicit pull-up, not when the end of the list scrolls into
        // view.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                // Example: after a refresh curPage is 1, so successive pull-ups request pages 2, 3
                // and so on, each with the stored keyword.
                curPage++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isLoadMore = false;
                curPage = 1;
                getData();
            }
        });

        searchEditText.setSearchBtnClickListener(view -> {
            isLoadMore = false;
            curPage = 1;
            // Search stores the typed keyword, and refresh and load-more go through getData with
            // the same keyword, so paging after a search keeps the filter.
            mKeyword = searchEditText.getSearchEtContent();
            mPresenter.getDate(mKeyword, curPage, 10);
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both finish calls run on every response, since either gesture may have started the
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(int total, List<DeviceHomeBean> dataBeans) {
        if (isLoadMore) {
            mAdapter.addData(dataBeans);
        } else {
            mAdapter.setNewData(dataBeans);
        }
        // Load-more is closed once the adapter holds as many rows as the server's total. Example:
        // with total 23, pages of 10, 10 and 3 leave 23 rows, so this branch fires.
        if (total == mAdapter.getData().size()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void onClickAdd(View v) {
        // With no row ticked, a toast is shown and the screen stays open. Otherwise RESULT_OK
        // carries the selection under "device" with "3" under "source", and the activity finishes.
        ArrayList<DeviceHomeBean> selectData = mAdapter.getSelectData();
        if (selectData.size() == 0) {
            Toast.makeText(this, getString(R.string.txt_machine_sel_device), Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            intent.putExtra("device", selectData);
            intent.putExtra("source", "3");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Shared by refresh and load-more, with a fixed page size of 10.
     */
    private void getData() {
        mPresenter.getDate(mKeyword, curPage, 10);
    }
}
