/*
 * Shows a paged, pull-to-refresh list of people information entries from
 * LabourPresenter.getPeopleInfo, filtered by keyword and city. Tapping a row opens a detail
 * screen. initView attaches the presenter, sets up the adapter, the refresh layout and the row
 * listener, then sends the first request when the arguments allow it. getData records the page and
 * the isLoadMore flag, and onPeopleSuccess uses them to append or replace rows. A failed or
 * unsuccessful load-more steps the page back. The labour-list callback is left empty.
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
import com.hzy.projectmanager.information.labour.activity.PeopelInfoDetailActivity;
import com.hzy.projectmanager.information.labour.adapter.PeopleInfoAdapter;
import com.hzy.projectmanager.information.labour.bean.ClassBean;
import com.hzy.projectmanager.information.labour.bean.LabourBean;
import com.hzy.projectmanager.information.labour.bean.PeopleInfoBean;
import com.hzy.projectmanager.information.labour.contract.LabourContract;
import com.hzy.projectmanager.information.labour.presenter.LabourPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 人员信息Fragment
 */
public class PeopleInfoFragment extends BaseMvpFragment<LabourPresenter> implements LabourContract.View {

    @BindView(R.id.class_rv)
    RecyclerView mClassRv;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;

    private PeopleInfoAdapter mPeopleAdapter;
    /**
     * Reset to 1 by refresh and raised before each load-more. It is lowered when that load-more
     * fails or returns no usable body.
     */
    private int mPageNumber = 1;
    /**
     * Keyword from the "data" argument. It is empty without arguments.
     */
    private String keyword = "";
    private String mCity = "";
    /**
     * Whether the last sent request was a load-more, read by the response callbacks.
     */
    private boolean isLoadMore;
    /**
     * From the "form" argument. It blocks requests while the keyword is empty.
     */
    private boolean isFromSearch;


    @Override
    protected int getLayoutId() {
        return R.layout.informationlabour_fragment_resume;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new LabourPresenter();
        mPresenter.attachView(this);

        // City starts as the stored "location" preference.
        mCity = SPUtils.getInstance().getString("location");

        RecyclerViewUtils.setLinearLayoutManager(getActivity(), mClassRv, 20);
        mPeopleAdapter = new PeopleInfoAdapter(R.layout.informationlabour_item_people_info_list, null);
        mClassRv.setAdapter(mPeopleAdapter);
        mPeopleAdapter.setEmptyView(R.layout.base_layout_empty_view_info);
        //初始化上拉加载，下拉刷新布局
        initLoadMore();

        initLisener();
        //有参数时仅在搜索关键字不为空时请求人员列表
        if (getArguments() != null) {
            // Unlike the labour lists, type "0" or a missing type does not load here. Only type
            // "1" with a non-empty keyword starts a request, and other cases wait for a pull to
            // refresh.
            isFromSearch = getArguments().getBoolean("form");
            String type = getArguments().getString("type", "0");
            keyword = getArguments().getString("data", "");
            if ("1".equals(type) && !TextUtils.isEmpty(keyword)) {
                getData(false, true);
            }
        } else {
            //否则直接请求人员列表
            getData(false, true);
        }
    }

    /**
     * 初始化上拉加载，下拉刷新布局
     */
    private void initLoadMore() {
        // Load-more runs only on an explicit pull up, because auto load-more is disabled.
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
            // The running animation is ended here because no response will arrive to call
            // hideLoading.
            if (isLoadMore) {
                mSrLayout.finishLoadMore();
            } else {
                mSrLayout.finishRefresh();
            }
            return;
        }
        // Stored before the call so onPeopleSuccess can tell an append from a replace. For
        // example, a refresh then a load-more request pages 1 and 2.
        this.isLoadMore = isLoadMore;
        if (isLoadMore)
            mPageNumber++;
        else
            mPageNumber = 1;

        if (isShowLoad)
            showLoading();

        mPresenter.getPeopleInfo(keyword, mPageNumber, mCity);
    }

    /**
     * 切换城市
     *
     * @param city 新城市
     */
    @Override
    public void refreshViewByCity(String city) {
        super.refreshViewByCity(city);

        // The presenter is null before initView, so an early city change is ignored apart from the
        // superclass call.
        if (mPresenter != null) {
            this.mCity = city;
            getData(false, false);
        }
    }

    private void initLisener() {
        mPeopleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the tapped entry through the adapter and passes its id under "id" to the
            // detail screen.
            PeopleInfoBean.ContentBean item = mPeopleAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId());
            readyGo(PeopelInfoDetailActivity.class, bundle);
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Ends both animations, since this method is not told which request finished.
        mSrLayout.finishRefresh();
        mSrLayout.finishLoadMore();
    }

    @Override
    public void onClassSuccess(ClassBean classBean) {

    }

    @Override
    public void onSuccess(LabourBean labourBean) {
    }

    @Override
    public void onPeopleSuccess(PeopleInfoBean bean) {
        // A null body steps a load-more page back so the same page is asked for next time, then
        // closes load-more.
        if (bean == null) {
            if (isLoadMore)
                mPageNumber--;
            mSrLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // Any success value other than "0" is handled like a null body. For example, success "1"
        // on page 2 leaves mPageNumber at 1.
        if (!"0".equals(bean.getSuccess())) {
            if (isLoadMore)
                mPageNumber--;
            mSrLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        List<PeopleInfoBean.ContentBean> peopleList = bean.getContent();
        // Refresh replaces all rows with the page. Load-more appends it only when it is non-null.
        if (isLoadMore) {
            if (peopleList != null) {
                mPeopleAdapter.addData(peopleList);
            }
        } else {
            mPeopleAdapter.setNewData(peopleList);
        }
        // A page of 10 or more rows keeps load-more open. With fewer, for example 3, the list is
        // marked complete.
        if (peopleList != null && peopleList.size() >= 10) {
            mSrLayout.resetNoMoreData();
        } else {
            mSrLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onFailed(String msg) {
        // Only rolls back the page. No message is shown for this path.
        if (isLoadMore)
            mPageNumber--;
    }

    @Override
    public void onError(Throwable throwable) {
        // Rolls back the page, then shows the generic service error text.
        if (isLoadMore)
            mPageNumber--;
        TUtils.showShort(R.string.prompt_service_exception);
    }

}
