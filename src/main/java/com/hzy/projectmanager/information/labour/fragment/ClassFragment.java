/*
 * Shows a paged, pull-to-refresh list of ClassBean rows for the current city and opens
 * TeamDemandDetailActivity when a row is tapped. initView attaches a LabourPresenter, reads the
 * city, wires up the list and the pull listeners, then may load page 1. Every load goes through
 * getData, which sets the page number and the isLoadMore flag; onClassSuccess and the failure
 * callbacks read both afterwards. The refresh layout serves as the only loading indicator:
 * showLoading does nothing, and hideLoading closes both the refresh and the load-more indicators.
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
import com.hzy.projectmanager.information.labour.activity.TeamDemandDetailActivity;
import com.hzy.projectmanager.information.labour.adapter.ClassAdapter;
import com.hzy.projectmanager.information.labour.bean.ClassBean;
import com.hzy.projectmanager.information.labour.bean.LabourBean;
import com.hzy.projectmanager.information.labour.bean.PeopleInfoBean;
import com.hzy.projectmanager.information.labour.contract.LabourContract;
import com.hzy.projectmanager.information.labour.presenter.LabourPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 信息查询-我要找活-查看详情-班组 Fragment
 */
public class ClassFragment extends BaseMvpFragment<LabourPresenter> implements LabourContract.View {

    @BindView(R.id.class_rv)
    RecyclerView mClassRv;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;

    /**
     * Starts at 1, is reset to 1 on every refresh, and goes up by one on each load-more.
     */
    private int mPageNumber = 1;
    /**
     * Set by the latest getData call; onClassSuccess uses it to choose between appending and
     * replacing rows, and the failure callbacks use it to decide whether to undo the page
     * increase.
     */
    private boolean isLoadMore;

    private ClassAdapter mClassAdapter;
    private String keyword = "";
    private boolean isFromSearch;
    private String mCity = "";

    @Override
    protected int getLayoutId() {
        return R.layout.informationlabour_fragment_class;
    }

    @Override
    protected void initView(View contentView) {
        mPresenter = new LabourPresenter();
        mPresenter.attachView(this);

        mCity = SPUtils.getInstance().getString("location");

        RecyclerViewUtils.setLinearLayoutManager(getActivity(), mClassRv, 20);
        mClassAdapter = new ClassAdapter(R.layout.informationlabour_item_class_list,null);
        mClassRv.setAdapter(mClassAdapter);
        mClassAdapter.setEmptyView(R.layout.base_layout_empty_view_info);
        mClassAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClassBean.ContentBean.ListBean item = (ClassBean.ContentBean.ListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id",item.getId());
            readyGo(TeamDemandDetailActivity.class,bundle);
        });

        initLoadMore();

        // With arguments, the first load happens only for type "1" with a non-empty keyword; for
        // example, type "0" leaves the list unloaded. Without arguments, page 1 loads at once.
        if (getArguments() != null){
            isFromSearch = getArguments().getBoolean("form");
            String type = getArguments().getString("type","0");
            keyword = getArguments().getString("data","");
            if ("1".equals(type) && !TextUtils.isEmpty(keyword)){
                getData(false,true);
            }
        }else {
            getData(false,true);
        }
    }

    private void initLoadMore() {
        mSrLayout.setEnableAutoLoadMore(false);
        mSrLayout.setOnRefreshListener(refreshLayout -> getData(false,false));
        mSrLayout.setOnLoadMoreListener(refreshLayout -> getData(true,false));
    }

    private void getData(boolean isLoadMore, boolean isShowLoading) {
        // A search with no keyword sends nothing, but it still closes whichever pull indicator
        // triggered this call.
        if (this.isFromSearch) {
            if (TextUtils.isEmpty(this.keyword)) {
                if (isLoadMore) {
                    mSrLayout.finishLoadMore();
                } else {
                    mSrLayout.finishRefresh();
                }
                return;
            }
        }
        this.isLoadMore = isLoadMore;
        if (isLoadMore) {
            // If a load-more fails, the error callbacks lower the page number again, so the next
            // pull asks for the same page.
            mPageNumber++;
        } else {
            mPageNumber = 1;
        }
        if (isShowLoading) {
            showLoading();
        }
        mPresenter.getClass(keyword, mPageNumber,mCity);
    }

    @Override
    public void showLoading() {
        // do nothing
    }
    /**
     * Before initView has run, mPresenter is null, so the new city is not stored here and initView
     * reads the city from SPUtils instead. After that, a city change reloads page 1 for the new
     * city.
     */
    @Override
    public void refreshViewByCity(String city) {
        super.refreshViewByCity(city);
        if (mPresenter != null) {
            this.mCity = city;
            getData(false,false);
        }
    }

    @Override
    public void hideLoading() {
        mSrLayout.finishRefresh();
        mSrLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(LabourBean data) {

    }

    @Override
    public void onClassSuccess(ClassBean data) {
        // A null reply or null content ends load-more and leaves the current rows untouched, even
        // when the request was a refresh.
        if (data == null) {
            mSrLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        if (data.getContent() == null) {
            mSrLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        List<ClassBean.ContentBean.ListBean> list = data.getContent().getList();
        // A load-more appends rows and skips a null list; a refresh replaces all rows and passes
        // even a null list straight to setNewData.
        if (isLoadMore) {
            if (list != null) {
                mClassAdapter.addData(list);
            }
        } else {
            mClassAdapter.setNewData(list);
        }
        // fewer than a full page (10) means there is nothing more to load
        if (list == null || list.size() < 10) {
            // Example: 7 rows on page 2 land here and stop further load-more, while exactly 10
            // rows go to resetNoMoreData so that a later pull can fetch page 3.
            mSrLayout.finishLoadMoreWithNoMoreData();
        } else {
            mSrLayout.resetNoMoreData();
        }
    }

    @Override
    public void onPeopleSuccess(PeopleInfoBean data) {

    }

    /**
     * Example: a failed pull for page 3 drops the number back to 2, so the next pull asks for page
     * 3 again; a failed refresh leaves the page at 1.
     */
    @Override
    public void onFailed(String message) {
        if (isLoadMore) {
            mPageNumber--;
        }
        TUtils.showShort(message);
    }

    /**
     * Undoes the page increase in the same way as onFailed, but shows a fixed service-error text
     * instead of the throwable's message.
     */
    @Override
    public void onError(Throwable e) {
        if (isLoadMore) {
            mPageNumber--;
        }
        TUtils.showShort(R.string.prompt_service_exception);
    }
}
