/*
 * Lists vehicle GPS devices for the current project, with search, pull-to-refresh and manual
 * load-more, and opens the detail screen for a tapped row. Every fetch goes through getData, which
 * sets the page number and the isLoadMore flag before it calls the presenter. The presenter
 * answers through onSuccess or onError, which read that flag to decide whether to append or
 * replace rows and whether to roll back the page. The project id comes from a project saved for
 * this function or from shared preferences. Picking another project in ProjectInfoActivity reloads
 * the list from page one.
 */
package com.hzy.projectmanager.smartsite.trip.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.project.FunctionProjectBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.project.activity.ProjectInfoActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.trip.adapter.TripManagmentListAdapter;
import com.hzy.projectmanager.smartsite.trip.bean.TripManagmentListBean;
import com.hzy.projectmanager.smartsite.trip.contract.TripManagmentListContract;
import com.hzy.projectmanager.smartsite.trip.presenter.TripManagmentListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆GPS列表
 */
public class TripManagmentListActivity extends BaseMvpActivity<TripManagmentListPresenter> implements TripManagmentListContract.View {
    @BindView(R.id.projectName_tv)
    TextView mProjectNameTv;
    @BindView(R.id.set_search)
    SearchEditText mSetSearch;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;
    @BindView(R.id.rv_context)
    RecyclerView mRvContext;


    private TripManagmentListAdapter mAdapter;
    /**
     * The page last requested. It starts at 1 and goes back by one when a load-more fails.
     */
    private int mPageNumber = 1;
    private String mProjectId;
    /**
     * The mode of the request in flight, read by onSuccess and onError once the presenter answers.
     */
    private boolean isLoadMore;
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.gps_activity_list;
    }

    @Override
    protected void initView() {
        mPresenter = new TripManagmentListPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("车辆GPS");
        mBackBtn.setVisibility(View.VISIBLE);

        initAdapterDetail();
        initLoadMore();

        // A search always starts again at page one with the loading dialog, using the text in the
        // search box at that moment.
        mSetSearch.setSearchBtnClickListener(v -> {
            getData(false, true);
        });

        getData(false, true);
    }

    /**
     * 设置刷新加载
     */
    private void initLoadMore() {
        // 上拉加载
        mSrLayout.setEnableAutoLoadMore(false);// 关闭自动触底加载
        // 设置刷新监听
        mSrLayout.setOnRefreshListener(refreshLayout -> getData(false, false));
        //设置加载更多监听
        mSrLayout.setOnLoadMoreListener(refreshLayout -> getData(true, false));
    }

    /**
     * 获取数据
     *
     * @param isLoadMore  是否触发加载更多
     * @param showDialog  是否显示加载Dialog
     */
    private void getData(boolean isLoadMore, boolean showDialog) {
        // Example: on page 2, load-more asks for page 3, while a refresh or search resets to page
        // 1 whatever page was shown.
        this.isLoadMore = isLoadMore;
        if (isLoadMore) {
            mPageNumber++;
        } else {
            mPageNumber = 1;
        }
        if (showDialog) {
            showLoading();
        }
        mPresenter.getList(mPageNumber, mSetSearch.getSearchEtContent(), mProjectId);
    }

    /**
     * 适配
     */
    private void initAdapterDetail() {
        mAdapter = new TripManagmentListAdapter(R.layout.gps_item_list, null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        mRvContext.setLayoutManager(layoutManager);

        mRvContext.setAdapter(mAdapter);
        // Shown while the adapter holds no rows, for example before the first answer or after a
        // search that matches nothing.
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);

        // Runs before the first getData in initView, so mProjectId is set for the first request.
        setProjectName();

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InputMethodUtil.hide(TripManagmentListActivity.this);
            Bundle bundle = new Bundle();
            // The whole row bean travels as a serializable extra under "bean", the key the detail
            // screen reads.
            bundle.putSerializable("bean", (Serializable) mAdapter.getData().get(position));
            readyGo(TripManagmentDetailActivity.class, bundle);
        });

    }

    private void setProjectName() {
        FunctionProjectBean functionProject = FunctionProjectUtil.getFunctionProject("function_gps");
        // If no project is saved for "function_gps", the app-wide project id and the name stored
        // under "w" are used and then saved for this function.
        if (functionProject == null) {
            mProjectId = SPUtils.getInstance().getString("projectId");
            String project_name = SPUtils.getInstance().getString("w");
            SPUtils.getInstance().getString("project_status");
            mProjectNameTv.setText(project_name);
            FunctionProjectUtil.saveFunctionProjectName("function_gps", mProjectId);
        } else {
            mProjectId = functionProject.getProjectId();
        }
    }

    @OnClick(R.id.projectName_tv)
    public void onClickName() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("from", true);
        bundle.putString("name", "function_gps");
        // onActivityResult matches this same request code to recognise the returned project.
        readyGoForResult(ProjectInfoActivity.class, 0x1104, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0x1104) { //选择项目
                if (data != null) {
                    // A newly picked project is saved for this function and reloads the list.
                    mProjectId = data.getStringExtra("projectId");
                    String name = data.getStringExtra("w");
                    mProjectNameTv.setText(name);
                    FunctionProjectUtil.saveFunctionProjectName("function_gps", mProjectId);
                    getData(false, true);
                }
            }
        }
    }

    @Override
    public void showLoading() {
        // Dismissing first keeps at most one progress dialog open when loads overlap.
        hideLoading();
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
        // Ending both refresh and load-more covers whichever gesture started the request.
        mSrLayout.finishRefresh();
        mSrLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(TripManagmentListBean bean) {
        if (bean == null) return;
        List<TripManagmentListBean.RecordsBean> records = bean.getRecords();
        // Load-more appends to the rows already shown, while a refresh or search replaces them
        // with the new page.
        if (isLoadMore) {
            if (records != null) {
                mAdapter.addData(records);
            }
        } else {
            mAdapter.setNewData(records);
        }

        // A page of 10 or more rows means more may follow. A page of 7 rows, or none, marks the
        // list as complete and stops further load-more.
        if (records != null && records.size() >= 10) {
            mSrLayout.resetNoMoreData();
        } else {
            mSrLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Example: a failed request for page 3 sets the counter back to 2, so the next load-more
        // asks for page 3 again. Page 1 is never decremented.
        if (isLoadMore && mPageNumber > 1) {
            mPageNumber--;
        }
        TUtils.showShort(R.string.prompt_service_exception);
    }

}
