/*
 * Shows a paged, pull-to-refresh list of part-time labour entries from LabourPresenter.getLabour,
 * filtered by keyword, city and the "partJob" argument. Tapping a row opens
 * PartHillsDemandDetailActivity. initView attaches the presenter, reads the stored city and the
 * search arguments, wires the refresh layout and sends the first request. getData records the page
 * number and the isLoadMore flag, and the presenter callbacks use both to append or replace rows
 * and to undo a failed page advance.
 */
package com.hzy.projectmanager.information.labour.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.information.labour.activity.PartHillsDemandDetailActivity;
import com.hzy.projectmanager.information.labour.adapter.LabourAdapter;
import com.hzy.projectmanager.information.labour.bean.ClassBean;
import com.hzy.projectmanager.information.labour.bean.LabourBean;
import com.hzy.projectmanager.information.labour.bean.PeopleInfoBean;
import com.hzy.projectmanager.information.labour.contract.LabourContract;
import com.hzy.projectmanager.information.labour.presenter.LabourPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 劳务Fragment
 */
public class LabourPartTimeFragment extends BaseMvpFragment<LabourPresenter> implements LabourContract.View {

    @BindView(R.id.labour_rv)
    RecyclerView mLabourRv;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;

    private LabourAdapter mLabourAdapter;
    /**
     * Starts at 1 and is reset to 1 by each refresh. Each load-more raises it before the request,
     * and a failure lowers it again.
     */
    private int mPageNumber = 1;
    private String keyword = "";
    /**
     * Filter taken from the "partJob" argument, not "jobNature". It stays null when absent.
     */
    private String mJobNature;
    private String mCity = "";
    /**
     * Records whether the last request was a load-more, so onSuccess knows whether to append.
     */
    private boolean isLoadMore;
    /**
     * From the "form" argument. Combined with an empty keyword, it stops every request.
     */
    private boolean isFromSearch;


    @Override
    protected int getLayoutId() {
        return R.layout.informationlabour_fragment_labour;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new LabourPresenter();
        mPresenter.attachView(this);

        // Initial city is the stored "location" preference.
        mCity = SPUtils.getInstance().getString("location");

        RecyclerViewUtils.setLinearLayoutManager(getActivity(), mLabourRv, 20);
        mLabourAdapter = new LabourAdapter(R.layout.informationlabour_item_labour, null);
        mLabourRv.setAdapter(mLabourAdapter);
        mLabourAdapter.setEmptyView(R.layout.base_layout_empty_view_info);

        // The row's id is passed under "id" to the part-time detail screen.
        mLabourAdapter.setOnItemClickListener((adapter, view1, position) -> {
            LabourBean.ContentBean.ListBean listBean = (LabourBean.ContentBean.ListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", listBean.getId());
            readyGo(PartHillsDemandDetailActivity.class, bundle);
        });

        //初始化上拉加载，下拉刷新布局
        initLoadMore();

        //有参数时按参数中的搜索条件请求劳务人员列表
        if (getArguments() != null) {
            // A missing "type" counts as "0" and loads at once. Type "1" loads only with a
            // non-empty keyword, and any other value waits for a manual refresh.
            isFromSearch = getArguments().getBoolean("form");
            String type = getArguments().getString("type", "0");
            keyword = getArguments().getString("data", "");
            mJobNature = getArguments().getString("partJob");
            if ("1".equals(type) && !TextUtils.isEmpty(keyword)) {
                getData(false, true);
            } else if ("0".equals(type)) {
                getData(false, true);
            }
        } else {
            //否则直接请求劳务人员列表
            getData(false, true);
        }
    }

    /**
     * 初始化上拉加载，下拉刷新布局
     */
    private void initLoadMore() {
        // Later pages load only when the user pulls up, because auto load-more is off.
        mSrLayout.setEnableAutoLoadMore(false);
        mSrLayout.setOnRefreshListener(refresh -> getData(false, false));
        mSrLayout.setOnLoadMoreListener(more -> getData(true, false));
    }

    /**
     * 获取数据
     *
     * @param isLoadMore 是否是上拉加载更多
     * @param isShowLoad 是否展示加载状态
     */
    private void getData(boolean isLoadMore, boolean isShowLoad) {
        //如果方式是搜索的方式，并且关键字为空的时候，阻止请求
        if (isFromSearch && TextUtils.isEmpty(keyword)) {
            // Ends the layout animation here because no request is sent and no callback will end
            // it.
            if (isLoadMore) {
                mSrLayout.finishLoadMore();
            } else {
                mSrLayout.finishRefresh();
            }
            return;
        }
        // Page and flag are set before calling the presenter. For example, after a refresh, the
        // next load-more requests page 2.
        this.isLoadMore = isLoadMore;
        if (isLoadMore)
            mPageNumber++;
        else
            mPageNumber = 1;

        if (isShowLoad)
            showLoading();

        mPresenter.getLabour(keyword, mPageNumber, mCity, mJobNature);
    }

    /**
     * 切换城市
     *
     * @param city 新城市
     */
    @Override
    public void refreshViewByCity(String city) {
        super.refreshViewByCity(city);

        // Before initView the presenter is null. The city is then not stored and nothing is
        // requested.
        if (mPresenter != null) {
            this.mCity = city;
            getData(false, false);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Both the refresh and load-more animations end, since either kind of request may be the
        // one that finished.
        mSrLayout.finishRefresh();
        mSrLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(LabourBean bean) {
        // A null body or null content closes load-more and keeps the current rows.
        if (bean == null) {
            mSrLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        if (bean.getContent() == null) {
            mSrLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        List<LabourBean.ContentBean.ListBean> labourList = bean.getContent().getList();
        // A refresh replaces all rows with this page. A load-more appends the page only when it is
        // non-null.
        if (isLoadMore) {
            if (labourList != null) {
                mLabourAdapter.addData(labourList);
            }
        } else {
            mLabourAdapter.setNewData(labourList);
        }
        // With 10 or more rows, for example 10, load-more stays available. With fewer, for example
        // 4, the list is marked complete.
        if (labourList != null && labourList.size() >= 10) {
            mSrLayout.resetNoMoreData();
        } else {
            mSrLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void onClassSuccess(ClassBean classBean) {

    }

    @Override
    public void onPeopleSuccess(PeopleInfoBean bean) {

    }

    @Override
    public void onFailed(String msg) {
        // A failed load-more steps the page back so the same page is requested next time. For
        // example, a failure on page 4 leaves 3.
        if (isLoadMore) mPageNumber--;
        TUtils.showShort(msg);
    }

    @Override
    public void onError(Throwable throwable) {
        // Same page rollback as onFailed, then shows the generic service error text.
        if (isLoadMore) mPageNumber--;
        TUtils.showShort(R.string.prompt_service_exception);
    }

}
