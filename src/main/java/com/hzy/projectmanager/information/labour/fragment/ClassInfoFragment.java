/*
 * Shows a paged, pull-to-refresh list of ClassBean rows using ClassInfoAdapter, filtered by
 * keyword and city, and opens TeamInfoDetailActivity with the tapped row's id. Its flow matches a
 * keyword-and-city list: initView attaches a LabourPresenter and may load page 1, and getData sets
 * the page number and the isLoadMore flag before calling getClassInfo. onClassSuccess then fills
 * or extends the list, while onFailed and onError roll back the page number. Pull indicators are
 * closed in hideLoading, since showLoading does nothing.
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
import com.hzy.projectmanager.information.labour.activity.TeamInfoDetailActivity;
import com.hzy.projectmanager.information.labour.adapter.ClassInfoAdapter;
import com.hzy.projectmanager.information.labour.bean.ClassBean;
import com.hzy.projectmanager.information.labour.bean.LabourBean;
import com.hzy.projectmanager.information.labour.bean.PeopleInfoBean;
import com.hzy.projectmanager.information.labour.contract.LabourContract;
import com.hzy.projectmanager.information.labour.presenter.LabourPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 信息查询-找人找班组-班组信息/企业信息 Fragment
 */
public class ClassInfoFragment extends BaseMvpFragment<LabourPresenter> implements LabourContract.View {

    @BindView(R.id.class_rv)
    RecyclerView mClassRv;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;

    /**
     * The 1-based page number sent to getClassInfo; it is reset by a refresh and raised by a
     * load-more.
     */
    private int mPageNumber = 1;
    /**
     * Records which kind of request was last sent, so a reply is appended or a failure rolls back
     * the page only when that request was a load-more.
     */
    private boolean isLoadMore;

    private ClassInfoAdapter mClassAdapter;
    private String keyword = "";
    /**
     * Taken from the "form" argument; while it is true and keyword is empty, getData sends
     * nothing.
     */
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

        // Read only once; later city changes come through refreshViewByCity.
        mCity = SPUtils.getInstance().getString("location");

        RecyclerViewUtils.setLinearLayoutManager(getActivity(), mClassRv, 20);
        mClassAdapter = new ClassInfoAdapter(R.layout.informationlabour_item_class_info_list,null);
        mClassRv.setAdapter(mClassAdapter);
        mClassAdapter.setEmptyView(R.layout.base_layout_empty_view_info);
        mClassAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClassBean.ContentBean.ListBean item = (ClassBean.ContentBean.ListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id",item.getId());
            readyGo(TeamInfoDetailActivity.class,bundle);
        });

        initLoadMore();

        // The first load needs type "1" and a non-empty keyword when arguments exist; for example,
        // type "1" with keyword "" shows the empty view and loads nothing. Without arguments, the
        // first load runs unconditionally.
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
        // No request goes out for an empty search, but the pull indicator that triggered this call
        // is finished so that it stops spinning.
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
            // If the request fails, the page number is lowered again, so the next pull asks for
            // the same page.
            mPageNumber++;
        } else {
            mPageNumber = 1;
        }
        if (isShowLoading) {
            showLoading();
        }
        mPresenter.getClassInfo(keyword, mPageNumber,mCity);
    }

    @Override
    public void showLoading() {
        //do nothing
    }
    /**
     * A null mPresenter means initView has not run yet, so the city is left for initView to read
     * from SPUtils. Otherwise the list restarts at page 1 for the new city.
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
        // A null reply or null content ends further load-more and keeps whatever rows are already
        // shown.
        if (data == null) {
            mSrLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        if (data.getContent() == null) {
            mSrLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        List<ClassBean.ContentBean.ListBean> list = data.getContent().getList();
        // Appending happens only for a load-more with a non-null list; a refresh always replaces
        // the rows with the list as received.
        if (isLoadMore) {
            if (list != null) {
                mClassAdapter.addData(list);
            }
        } else {
            mClassAdapter.setNewData(list);
        }
        // fewer than a full page (10) means there is nothing more to load
        if (list == null || list.size() < 10) {
            // Example: a reply of 4 rows switches load-more off; a full 10 rows turns it back on,
            // even if an earlier reply had switched it off.
            mSrLayout.finishLoadMoreWithNoMoreData();
        } else {
            mSrLayout.resetNoMoreData();
        }
    }

    /**
     * Empty; this fragment's rows arrive only through onClassSuccess.
     */
    @Override
    public void onPeopleSuccess(PeopleInfoBean data) {

    }

    /**
     * Example: when a pull for page 2 fails, the number returns to 1, so the next pull asks for
     * page 2 again. After a failed refresh the page number stays at 1.
     */
    @Override
    public void onFailed(String message) {
        if (isLoadMore) {
            mPageNumber--;
        }
        TUtils.showShort(message);
    }

    /**
     * Rolls back the page number just as onFailed does, then shows a fixed service-exception
     * message instead of anything taken from the throwable.
     */
    @Override
    public void onError(Throwable e) {
        if (isLoadMore) {
            mPageNumber--;
        }
        TUtils.showShort(R.string.prompt_service_exception);
    }
}
