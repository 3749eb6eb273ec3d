/*
 * Shows joint purchasing entries in a pull-to-refresh list, loads them page by page through the
 * presenter, and opens a detail screen when an entry is tapped. initView attaches the presenter,
 * reads the stored city, sets up the adapter and listeners, then decides from the arguments
 * whether to load the first page. Every path that starts a request first sets curPage and
 * isLoadMore. onSuccess and onError then read isLoadMore to decide whether to append, replace or
 * roll back the page. A full reload from page 1 happens on refresh, on a city change, and on
 * return from the detail screen when a stored flag is set.
 */
package com.hzy.projectmanager.information.materials.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.information.materials.activity.JointPurchasingDetailActivity;
import com.hzy.projectmanager.information.materials.adapter.JointPurchasingAdapter;
import com.hzy.projectmanager.information.materials.bean.JointPurchasingBean;
import com.hzy.projectmanager.information.materials.contract.JointPurchasingContract;
import com.hzy.projectmanager.information.materials.presenter.JointPurchasingPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class JointPurchasingFragment extends BaseMvpFragment<JointPurchasingPresenter> implements JointPurchasingContract.View {


    @BindView(R.id.jointPurchasing_rv)
    RecyclerView mJointPurchasingRv;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    private JointPurchasingAdapter mAdapter;
    /**
     * One-based page number sent with each request; refresh, a city change and a return from the
     * detail screen all set it back to 1.
     */
    private int curPage;
    /**
     * Describes the request in flight, so it must be set before getData is called; the response
     * callbacks use it to choose between appending and replacing.
     */
    private boolean isLoadMore;
    private String keyword = "";//搜索框输入内容
    private boolean isFromSearch;

    private String mCity = "";

    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_fragment_joint_purchasing;
    }

    @Override
    protected void initView(View view) {

        mPresenter = new JointPurchasingPresenter();
        mPresenter.attachView(this);
        // The stored city goes with every request until refreshViewByCity replaces it.
        mCity = SPUtils.getInstance().getString("location");

        RecyclerViewUtils.setLinearLayoutManager(getActivity(), mJointPurchasingRv, 0);
        mAdapter = new JointPurchasingAdapter(R.layout.informationmaterials_item_joint_purchasing);
        mJointPurchasingRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view_info);

        isLoadMore = false;
        curPage = 1;

        setListener();

        if (getArguments() != null) {
            // When the "form" flag is set, getData will not query with an empty keyword and only
            // stops the refresh animation.
            isFromSearch = getArguments().getBoolean("form");
            String type = getArguments().getString("type", "0");
            keyword = getArguments().getString("data", "");

            // When arguments are present, the first page loads only for type "1" with a non-empty
            // keyword; otherwise no request is made until the user pulls to refresh.
            if ("1".equals(type) && !TextUtils.isEmpty(keyword)) {
                getData(keyword);
            }
        } else {
            getData(keyword);
        }
    }

    private void setListener() {
        // With auto load-more off, the next page loads only when the user pulls up explicitly, not
        // when scrolling reaches the end.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The page is advanced before the request; a failed request rolls it back, so
                // the next pull asks for the same page again.
                curPage++;
                getData(keyword);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                curPage = 1;
                getData(keyword);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mAdapter.getItem(position).getId());
            // The request code 2032 is matched in onActivityResult to decide whether the list
            // should reload.
            readyGoForResult(JointPurchasingDetailActivity.class, 2032, bundle);
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Refresh and load-more share this one completion callback, so both animations are stopped
        // whichever one was running.
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable e) {
        if (isLoadMore) {
            // For example, a pull-up from page 2 to page 3 that fails sets curPage back to 2.
            curPage--;
        }
        TUtils.showShort(getString(R.string.prompt_service_exception));
    }

    /**
     * 获取共享平台全部数据
     */
    @Override
    public void onSuccess(JointPurchasingBean bean) {
        if (bean != null) {
            // Load-more appends, and a null list leaves the current items alone; a refresh
            // replaces the items, passing a null list straight to setNewData.
            if (isLoadMore) {
                if (bean.getList() != null)
                    mAdapter.addData(bean.getList());
            } else {
                mAdapter.setNewData(bean.getList());
            }
        }
        if (bean != null) {
            // Ten or more items is treated as a full page, so more may follow and the no-more
            // state is cleared; with fewer, for example 7, pull-up is closed until the next reset.
            if (bean.getList() != null && bean.getList().size() >= 10) {
                mSrlayout.resetNoMoreData();
            } else {
                mSrlayout.finishLoadMoreWithNoMoreData();//全部加载结束
            }
        } else {
            mSrlayout.finishLoadMoreWithNoMoreData();//全部加载结束
        }
    }

    @Override
    public void refreshViewByCity(String city) {
        super.refreshViewByCity(city);
        // A city change that arrives before initView has run is ignored, city value included;
        // initView later reads the stored location instead.
        if (mPresenter != null) {
            mCity = city;
            isLoadMore = false;
            curPage = 1;
            getData(keyword);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2032) {
            // The flag is cleared after the reload, so one setting causes exactly one reload.
            if (SPUtils.getInstance().getBoolean("updateUnion", false)) {
                isLoadMore = false;
                curPage = 1;
                getData(keyword);
                SPUtils.getInstance().put("updateUnion", false);
            }
        }
    }

    /**
     * 搜索框搜索
     */
    private void getData(String key) {
        // This checks the field keyword, not the parameter; every caller passes the field, so the
        // two agree.
        if (isFromSearch && TextUtils.isEmpty(keyword)) {
            if (isLoadMore) {
                mSrlayout.finishLoadMore();
            } else {
                mSrlayout.finishRefresh();
            }
            return;
        }
        // The current page and city go with every request, and the result arrives in onSuccess or
        // onError.
        mPresenter.getData(key, "", "", curPage, 0, mCity);
    }
}
