/*
 * Shows the current user's own watermark-photo history as a list grouped by day, and follows the
 * same load, regroup and delete flow as AllHistoryFragment. Pages from the presenter reach
 * onSuccess, and dealData adds day headers or removes empty ones before the adapter is updated. A
 * local entry with an empty id is deleted at once; a server entry is deleted only after
 * onDelSuccess, which finds the row again by id. Conditions come from the host's getMineCondition
 * on each request, and this file also holds the indexOfId helper that AllHistoryFragment uses.
 */
package com.hzy.projectmanager.function.instashot.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.instashot.InstashotHistoryBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.function.instashot.activity.InstaShotDetailActivity;
import com.hzy.projectmanager.function.instashot.activity.InstashotListActivity;
import com.hzy.projectmanager.function.instashot.adapter.ShotAllHistoryAdapterNew;
import com.hzy.projectmanager.function.instashot.adapter.SwipeMenuTouchListener;
import com.hzy.projectmanager.function.instashot.adapter.decoration.PinnedHeaderItemDecoration;
import com.hzy.projectmanager.function.instashot.contract.MineHistoryContract;
import com.hzy.projectmanager.function.instashot.presenter.MineHistoryPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MineHistoryFragment extends BaseMvpFragment<MineHistoryPresenter> implements MineHistoryContract.View {


    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout refreshLayout;

    private ShotAllHistoryAdapterNew mAdapter;
    private SweetAlertDialog mProgressDialog;
    /**
     * -1 means no server delete is waiting for a reply.
     */
    private int delPosition = -1;
    /**
     * Id kept to find the deleted row again once the server confirms.
     */
    private String delId;

    public static MineHistoryFragment newInstance() {
        MineHistoryFragment fragment = new MineHistoryFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(View view) {
        // Attached before initRefresh, which starts the first request.
        mPresenter = new MineHistoryPresenter();
        mPresenter.attachView(this);
        initRecycler();
        initRefresh();
    }

    private void initRecycler() {
        mAdapter = new ShotAllHistoryAdapterNew();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(BaseClickApp.isFastClickNum(1000)){
                return;
            }

            InstashotHistoryBean instashotHistoryBean = mAdapter.getItem(position);
            // Header rows, item type 1, do not open a detail page.
            if(instashotHistoryBean.getItemType() == 1){
                //时间头都份
                return;
            }

            Intent intent = new Intent(getActivity(), InstaShotDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", instashotHistoryBean.getId());
            bundle.putString("CreateTime",instashotHistoryBean.getCreateTime());
            intent.putExtras(bundle);
            // Launched through the host activity, so the 0x1102 result is delivered to the host.
            requireActivity().startActivityForResult(intent,0x1102);
        });
        mAdapter.addChildClickViewIds(R.id.tv_del);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> DialogUtils.warningDialog(getContext(), getString(R.string.dialog_machine_title_del_bid), getString(R.string.dialog_cancel), getString(R.string.dialog_ok), dialog -> {
            dialog.dismiss();
            // An empty id marks an entry that exists only locally; it is deleted by createTime,
            // and the list is regrouped so a header left empty disappears.
            if (TextUtils.isEmpty(mAdapter.getItem(position).getId())) {
                mPresenter.delLocalData(mAdapter.getItem(position).getCreateTime());
                mAdapter.remove(position);
                mAdapter.setNewData(dealData(mAdapter.getData()));
                mAdapter.notifyDataSetChanged();
            } else {
                // For server entries, the row stays in place until onDelSuccess confirms the
                // delete.
                delPosition = position;
                delId = mAdapter.getItem(position).getId();
                mPresenter.delNetData(delId);

            }
        }).show());
        mRcvContent.setAdapter(mAdapter);
        mRcvContent.addOnItemTouchListener(new SwipeMenuTouchListener(mAdapter));
        mRcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcvContent.addItemDecoration(new PinnedHeaderItemDecoration());
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
    }

    private void initRefresh() {
        // No automatic load-more on reaching the end; the user must pull up.
        refreshLayout.setEnableAutoLoadMore(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mPresenter.showLoading = false;
                mPresenter.loadMore(getCondition());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.showLoading = false;
                // A pull-down lifts any no-more-data state set earlier through setHasMore.
                refreshlayout.setEnableLoadMore(true);
                mPresenter.refresh(getCondition());
            }
        });
        // Initial load with the host's conditions at the time the view is built.
        mPresenter.refresh(getCondition());
    }

    @Override
    public void showLoading() {
        // One lazily created dialog is reused, and it is hidden before each show.
        hideLoading();
        if (mProgressDialog == null) {
            mProgressDialog = com.hzy.modulebase.utils.DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_selecting));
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
    public void onSuccess(List<InstashotHistoryBean> datas, boolean isRefresh) {

        // A refresh swaps in the regrouped page, while a load-more extends the adapter's list in
        // place, so dealData can join the headers across the page boundary.
        List<InstashotHistoryBean> data = new ArrayList<>();
        if (isRefresh) {
            data = dealData(datas);
            mAdapter.setNewData(data);
        } else {
            data = mAdapter.getData();
            data.addAll(datas);
            dealData(data);
            mAdapter.notifyDataSetChanged();
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

    }


    /**
     * Regroups the list in place by the first ten characters of createTime, adding a header at
     * each change of day key and dropping headers with nothing under them. For ids a, c with keys
     * D1, D2 it yields [H(D1), a, H(D2), c]. Running it again on its own output adds no headers,
     * because an item after a header is skipped when the header has no createTime.
     */
    public List<InstashotHistoryBean> dealData(List<InstashotHistoryBean> data) {
        int i = 0;
        while (i < data.size()) {
            // A header followed by a header, or one at the end, is removed without moving the
            // index; a header followed by an item is kept and stepped over.
            if ("group_title".equals(data.get(i).getId())) {
                if (i + 1 < data.size()) {
                    if ("group_title".equals(data.get(i + 1).getId())) {
                        data.remove(i);
                    } else {
                        i++;
                    }
                } else {
                    data.remove(i);
                }
            } else {
                if (i - 1 >= 0) {
                    // Items with the same id as the one before, or that follow an entry without
                    // createTime, get no new header.
                    if (data.get(i - 1).getId().equals(data.get(i).getId()) || data.get(i - 1).getCreateTime() == null) {
                        i++;
                        continue;
                    }
                    // A new day key opens a group, whose header is labelled with the local-entries
                    // label when the id is empty, or with the day key otherwise.
                    if (!data.get(i).getCreateTime().substring(0, 10).equals(data.get(i - 1).getCreateTime().substring(0, 10))) {
                        InstashotHistoryBean instashotHistoryBean = new InstashotHistoryBean();
                        instashotHistoryBean.setId("group_title");
                        instashotHistoryBean.setName("".equals(data.get(i).getId()) ? "本地未上传" : data.get(i).getCreateTime().substring(0, 10));
                        data.add(i, instashotHistoryBean);
                    } else {
                        // A server item on the same day as a local item before it still gets its
                        // own header.
                        if ("".equals(data.get(i - 1).getId())) {
                            InstashotHistoryBean instashotHistoryBean = new InstashotHistoryBean();
                            instashotHistoryBean.setId("group_title");
                            instashotHistoryBean.setName("".equals(data.get(i).getId()) ? "本地未上传" : data.get(i).getCreateTime().substring(0, 10));
                            data.add(i, instashotHistoryBean);
                        } else {
                            i++;
                            continue;
                        }

                    }
                } else {
                    // The first item in the list always starts a group.
                    InstashotHistoryBean instashotHistoryBean = new InstashotHistoryBean();
                    instashotHistoryBean.setId("group_title");
                    instashotHistoryBean.setName("".equals(data.get(i).getId()) ? "本地未上传" : data.get(i).getCreateTime().substring(0, 10));
                    data.add(i, instashotHistoryBean);
                }
                // skip the inserted header and the current item
                i += 2;
            }
        }
        return data;
    }


    @Override
    public void setHasMore(boolean hasMore) {
        refreshLayout.setNoMoreData(!hasMore);
    }

    @Override
    public void onDelSuccess() {
        if (delPosition != -1) {
            // Looked up by id rather than by the stored position; if the row is not found, the
            // list is only regrouped.
            int index = indexOfId(mAdapter.getData(), delId);
            if (index != -1) {
                mAdapter.remove(index);
            }
            mAdapter.setNewData(dealData(mAdapter.getData()));
            mAdapter.notifyDataSetChanged();
            delPosition = -1;
            // The host then refreshes, so the other history list can reflect the delete too.
            if (getActivity() instanceof InstashotListActivity) {
                ((InstashotListActivity) getActivity()).refresh();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Unlike AllHistoryFragment, no network check is made; the service error message is always
        // shown.
        TUtils.showShort(R.string.prompt_service_exception);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * Returns the first index whose id equals the given id, or -1 when the id is null or not
     * found; it is package-level so AllHistoryFragment can share it.
     */
    static int indexOfId(List<InstashotHistoryBean> data, String id) {
        for (int i = 0; i < data.size(); i++) {
            if (id != null && id.equals(data.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    public boolean refresh() {
        if (isVisible()) {
            // Unlike AllHistoryFragment's refresh, this asks the presenter to show its loading
            // dialog and sets no adapter keyword.
            mPresenter.showLoading = true;
            mPresenter.refresh(getCondition());
        }
        // The return value tells the host whether this list actually reloaded.
        return isVisible();
    }

    private Map<String, Object> getCondition() {
        FragmentActivity activity = getActivity();
        if (activity instanceof InstashotListActivity) {
            // Returns null when the fragment is not hosted by InstashotListActivity.
            return ((InstashotListActivity) activity).getMineCondition();
        }
        return null;
    }

    public void needRefresh(){

        if(isVisible()){
            // Goes through the refresh layout, so the onRefresh listener does the reload.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The list reloads each time the fragment becomes visible again.
        if(!hidden){
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.instashot_fragment_mine_history;
    }

}
