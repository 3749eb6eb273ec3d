/*
 * Shows the "all" watermark-photo history as a list grouped by day, with a pull-to-refresh and
 * load-more layout that drives the presenter. Each page the presenter returns goes through
 * onSuccess, where dealData inserts or drops "group_title" header rows before the adapter is
 * updated. Deletes take two paths: entries with an empty id are local and are removed at once,
 * while others wait for the presenter's onDelSuccess or onDelFail callback. Query conditions come
 * from the host InstashotListActivity each time a request is made, so the host can change them and
 * then call refresh or needRefresh.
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
import com.hzy.modulebase.bean.instashot.InstashotDeleteBean;
import com.hzy.modulebase.bean.instashot.InstashotHistoryBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.NetUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.function.instashot.activity.InstaShotDetailActivity;
import com.hzy.projectmanager.function.instashot.activity.InstashotListActivity;
import com.hzy.projectmanager.function.instashot.adapter.ShotAllHistoryAdapterNew;
import com.hzy.projectmanager.function.instashot.adapter.SwipeMenuTouchListener;
import com.hzy.projectmanager.function.instashot.adapter.decoration.PinnedHeaderItemDecoration;
import com.hzy.projectmanager.function.instashot.contract.AllHistoryContract;
import com.hzy.projectmanager.function.instashot.presenter.AllHistoryPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 水印历史-全部
 */
public class AllHistoryFragment extends BaseMvpFragment<AllHistoryPresenter> implements AllHistoryContract.View{


    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout refreshLayout;

    private ShotAllHistoryAdapterNew mAdapter;
    private SweetAlertDialog mProgressDialog;
    /**
     * Index of the row whose network delete is in flight; -1 means no delete is pending, and
     * onDelSuccess ignores callbacks while it is -1.
     */
    private int delPosition = -1;
    /**
     * Server id of the pending delete, used to find the row again when the reply arrives.
     */
    private String delId;

    public static AllHistoryFragment newInstance() {
        AllHistoryFragment fragment = new AllHistoryFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    //初始化数据和视图
    @Override
    protected void initView(View view) {
        // The presenter must be attached before initRefresh, because initRefresh sends the first
        // request right away.
        mPresenter = new AllHistoryPresenter();
        mPresenter.attachView(this);
        initRecycler();
        initRefresh();
    }

    private void initRecycler() {
        mAdapter = new ShotAllHistoryAdapterNew();
        //点击条目列表监听，每个条目的全部在这里写
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(BaseClickApp.isFastClickNum(1000)){
                return;
            }

            InstashotHistoryBean instashotHistoryBean = mAdapter.getItem(position);
            // Per the comment below, type 1 rows are day headers, which have no detail page to
            // open.
            if(instashotHistoryBean.getItemType() == 1){
                //时间头部分割线
                return;
            }
            //进入水印详情界面
            Intent intent = new Intent(getActivity(), InstaShotDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", instashotHistoryBean.getId());
            bundle.putString("CreateTime",instashotHistoryBean.getCreateTime());
            intent.putExtras(bundle);
            // The activity is started from the host activity, so the result for request code
            // 0x1102 reaches the host's onActivityResult and not this fragment.
            requireActivity().startActivityForResult(intent,0x1102);
        });
        //添加删除
        mAdapter.addChildClickViewIds(R.id.tv_del);
        // Tapping the delete view asks for confirmation first; nothing is removed if the dialog is
        // cancelled.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> DialogUtils.warningDialog(getContext(), getString(R.string.dialog_machine_title_del_bid), getString(R.string.dialog_cancel), getString(R.string.dialog_ok), dialog -> {
            dialog.dismiss();
            // An empty id marks a local, not-yet-uploaded entry, which is deleted by its
            // createTime with no server call.
            if (TextUtils.isEmpty(mAdapter.getItem(position).getId())) {
                mPresenter.delLocalData(mAdapter.getItem(position).getCreateTime());
                mAdapter.remove(position);
                // Regrouping after the removal drops a header left with no items under it, since
                // dealData removes a header that is followed by another header or ends the list.
                mAdapter.setNewData(dealData(mAdapter.getData()));
                mAdapter.notifyDataSetChanged();
            } else {
                // Only the id is reused when the reply arrives, because the row's position can
                // shift if the list is regrouped or refreshed first.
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
        // Load-more only happens on an explicit pull up, not when the list is scrolled to the end.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Pull gestures tell the presenter not to show its own progress dialog.
                mPresenter.showLoading = false;
                mPresenter.loadMore(getCondition());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.showLoading = false;
                // Re-enables load-more on a pull-down, because setHasMore may have turned on the
                // no-more-data state.
                refreshlayout.setEnableLoadMore(true);
                mPresenter.refresh(getCondition());
            }
        });
        // First load when the view is built, using whatever conditions the host holds at that
        // moment.
        mPresenter.refresh(getCondition());
    }

    @Override
    public void showLoading() {
        // Dismissing first keeps repeated calls from stacking dialogs; the one dialog is created
        // lazily and then reused.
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

        // A refresh replaces the list with the regrouped page. A load-more appends to the
        // adapter's own list and regroups that list in place, so headers can be added or dropped
        // where the two pages meet.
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
        // Both are finished because either a refresh or a load-more may be the one running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }


    /**
     * Inserts a header before each run of items that share the first ten characters of createTime,
     * treated as the day key, and removes headers that have no items under them; the list is
     * changed in place and returned. Example with ids a, b, c and day keys D1, D1, D2: a header
     * for D1 is added at 0, b is skipped as the same day, and a header for D2 is added before c,
     * giving [H(D1), a, b, H(D2), c].
     */
    public List<InstashotHistoryBean> dealData(List<InstashotHistoryBean> data) {
        int i = 0;
        while (i < data.size()) {
            // A header is kept only when a non-header follows it; a header followed by another
            // header, or at the end of the list, is removed, and the index stays put so the
            // shifted entry is checked next.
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
                    // Nothing is inserted when the previous entry has the same id, for example two
                    // local entries with empty ids, or has no createTime, as with a header built
                    // here, which never gets one set.
                    if (data.get(i - 1).getId().equals(data.get(i).getId()) || data.get(i - 1).getCreateTime() == null) {
                        i++;
                        continue;
                    }
                    // A change of day key starts a new group; the header is labelled with the
                    // local-entries label when the item's id is empty, otherwise with the day key.
                    if (!data.get(i).getCreateTime().substring(0, 10).equals(data.get(i - 1).getCreateTime().substring(0, 10))) {
                        InstashotHistoryBean instashotHistoryBean = new InstashotHistoryBean();
                        instashotHistoryBean.setId("group_title");
                        instashotHistoryBean.setName("".equals(data.get(i).getId()) ? "本地未上传" : data.get(i).getCreateTime().substring(0, 10));
                        data.add(i, instashotHistoryBean);
                    } else {
                        // On the same day, a new header is still needed when the previous entry
                        // was local, so server items are split from a local run before them.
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
                    // The first item always gets a header.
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
        // Turning on the no-more-data state stops further load-more until a pull-down re-enables
        // it.
        refreshLayout.setNoMoreData(!hasMore);
    }

    @Override
    public void onDelSuccess() {
        if (delPosition != -1) {
            // The row is found by id, using MineHistoryFragment's package-level helper; if it is
            // gone, for example after a refresh, the list is only regrouped.
            int index = MineHistoryFragment.indexOfId(mAdapter.getData(), delId);
            if (index != -1) {
                mAdapter.remove(index);
            }
            mAdapter.setNewData(dealData(mAdapter.getData()));
            mAdapter.notifyDataSetChanged();
            delPosition = -1;

            // The host is then asked to refresh, so its other list can pick up the delete as well.
            if (getActivity() instanceof InstashotListActivity) {
                ((InstashotListActivity) getActivity()).refresh();
            }
        }
    }

    @Override
    public void onDelFail(InstashotDeleteBean instashotDeleteBean) {
        // Joins the two message lists from the failed delete with newlines, and adds a separator
        // only when the first list wrote something.
        StringBuffer builder = new StringBuffer("");
        if (instashotDeleteBean.getBusinessCreateList() != null && instashotDeleteBean.getBusinessCreateList().size() > 0) {
            builder.append(String.join("\n", instashotDeleteBean.getBusinessCreateList()));
        }
        if (instashotDeleteBean.getHadQuoteList() != null && instashotDeleteBean.getHadQuoteList().size() > 0) {
            builder.append((builder.length() > 0 ? "\n" : "") + String.join("\n", instashotDeleteBean.getHadQuoteList()));
        }
        com.hzy.modulebase.utils.DialogUtils.titleAndMsgDialog(getContext(), "提示", builder.toString()).show();
    }

    @Override
    public void onError(Throwable e) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // With no network, only the network message is shown; otherwise a generic service error is
        // shown.
        if (!NetUtils.hasNetwork(getActivity())) {
            TUtils.showShort(R.string.network_unavailable);
            return;
        }
        TUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * Reloads only while the fragment is visible, and returns whether it did, so the caller knows
     * if this list picked up the new conditions. The adapter keyword is taken from the
     * "watermarkKeyWord" condition first; it is null when there is no host condition map.
     */
    public boolean refresh() {
        if (isVisible()) {
            mPresenter.showLoading = false;
            mAdapter.setKeyWork(getCondition() != null ? (String) getCondition().get("watermarkKeyWord") : null);
            mPresenter.refresh(getCondition());
        }
        return isVisible();
    }

    /**
     * Null when the host is not InstashotListActivity, and that null is passed straight on to the
     * presenter.
     */
    private Map<String, Object> getCondition() {
        FragmentActivity activity = getActivity();
        if (activity instanceof InstashotListActivity) {
            return ((InstashotListActivity) activity).getAllCondition();
        }
        return null;
    }

    /**
     * autoRefresh runs the refresh animation and then the onRefresh listener above, so it takes
     * the same path as a pull-down.
     */
    public void needRefresh(){

        if(isVisible()){
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, it reloads through the refresh layout.
        if(!hidden){
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.instashot_fragment_all_history;
    }

}
