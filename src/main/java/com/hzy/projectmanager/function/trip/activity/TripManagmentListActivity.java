/*
 * Lists vehicle GPS records for one project, ten per page, with keyword search, and opens the
 * detail screen when a row is tapped. The project comes from a per-function saved entry under
 * "function_gps" or from the default project in preferences, and the user can pick another through
 * ProjectActivity. The presenter is asked for data on every onResume, on search and on load-more,
 * always with the current page, search text and project id. Its results return through onSuccess,
 * onNoListSuccessful or onError, which share the page number, the search flag, the row list and
 * the progress dialog.
 */
package com.hzy.projectmanager.function.trip.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.function.project.bean.FunctionProjectBean;
import com.hzy.projectmanager.function.trip.adapter.TripManagmentListAdapter;
import com.hzy.projectmanager.function.trip.bean.TripManagmentListBean;
import com.hzy.projectmanager.function.trip.contract.TripManagmentListContract;
import com.hzy.projectmanager.function.trip.presenter.TripManagmentListPresenter;
import com.hzy.projectmanager.information.webview.activity.InformationShoppingWebActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TripManagmentListActivity extends BaseMvpActivity<TripManagmentListPresenter>
        implements TripManagmentListContract.View {

    // name TextView
    @BindView(R.id.projectName_tv)
    TextView mProjectNameTv;
    // 关键字
    @BindView(R.id.set_search)
    SearchEditText mSetSearch;
    // 列表
    @BindView(R.id.rv_context)
    RecyclerView mRvContext;

    // 适配器
    private TripManagmentListAdapter mAdapter;

    /**
     * One progress dialog serves the whole screen; it is shown at start and in showLoading, and
     * dismissed by every result callback.
     */
    private SweetAlertDialog mSelectDialog;
    // 每页条数
    private static final int PAGE_SIZE = 10;
    // 页数
    private int mPageNumber = 1;
    // 数据
    private List<TripManagmentListBean.RecordsBean> mList;
    // 1=刷新 2=搜索
    private String mFliag = "1";
    // 项目id
    private String mProjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tripmanagmentlist;
    }

    @Override
    protected void initView() {
        // 初始化P层
        mPresenter = new TripManagmentListPresenter();
        mPresenter.attachView(this);
        // title
        initTitle();
        // Recycler
        initAdapterDetail();
        // 加载刷新
        initLoadMore();

        // A search resets mPageNumber to 1, so its results replace the rows already shown.
        mSetSearch.setSearchBtnClickListener(view -> {
            mFliag = "2";
            mPageNumber = 1;
            mPresenter.getList(String.valueOf(mPageNumber), String.valueOf(PAGE_SIZE),
                    mSetSearch.getSearchEtContent(), mProjectId);
        });
    }

    // title
    private void initTitle() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        // title
        mTitleTv.setText("车辆GPS");
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.GONE);
        mFunction2Btn.setImageResource(R.drawable.ic_shop_mark);
    }

    @Override
    protected void function2Click() {
        // Opens the web page screen with type "2" and the menu title as its name.
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        bundle.putString("name", getString(R.string.menu_tdjc));
        readyGo(InformationShoppingWebActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after initView and on every return to this screen, and after
        // onActivityResult, so a newly picked project or a changed search text is applied at once
        // from page 1.
        mPageNumber = 1;
        mFliag = "1";
        mPresenter.getList(String.valueOf(mPageNumber), String.valueOf(PAGE_SIZE),
                mSetSearch.getSearchEtContent(), mProjectId);
    }

    // 加载刷新
    private void initLoadMore() {
        BaseLoadMoreModule mLoadMoreModule = mAdapter.getLoadMoreModule();
        if (mLoadMoreModule != null) {
            // With auto load enabled, scrolling to the last row calls loadMore.
            mLoadMoreModule.setOnLoadMoreListener(this::loadMore);
            //设置自动加载更多
            mLoadMoreModule.setAutoLoadMore(true);
            //不满一页时不触发加载更多
            mLoadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        }
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        mFliag = "1";
        // The page is advanced before the request; onError moves it back so a failed page is asked
        // for again.
        mPageNumber = mPageNumber + 1;
        mPresenter.getList(String.valueOf(mPageNumber),
                String.valueOf(PAGE_SIZE), mSetSearch.getSearchEtContent(), mProjectId);
    }

    /**
     * 初始化列表
     */
    private void initAdapterDetail() {
        // 集合
        mList = new ArrayList<>();
        // 适配器
        mAdapter = new TripManagmentListAdapter(R.layout.item_trip_managment_list, null);
        // 布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // 滑动开启
                return true;
            }
        };
        mRvContext.setLayoutManager(layoutManager);
        mRvContext.setAdapter(mAdapter);
        // The empty layout appears whenever the adapter holds no rows, including after
        // setNewData(null).
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // 项目名称显示
        setProjectName();

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // 隐藏软键盘
            InputMethodUtil.hide(TripManagmentListActivity.this);
            // 跳转详情
            Bundle bundle = new Bundle();
            // The row must be Serializable so the detail screen can read it back with
            // getSerializableExtra("bean").
            bundle.putSerializable("bean", (Serializable) mAdapter.getData().get(position));
            readyGo(TripManagmentDetailActivity.class, bundle);
        });
    }

    /**
     * 获取功能项目信息
     */
    private void setProjectName() {
        FunctionProjectBean functionProjectBean = FunctionProjectUtil.getFunctionProject("function_gps");
        // With no saved entry, the default project from preferences is shown and saved under
        // "function_gps", so later visits take the else branch.
        if (functionProjectBean == null) {
            //没有信息时获取默认项目信息
            mProjectId = SPUtils.getInstance().getString("project_id");
            String mProjectName = SPUtils.getInstance().getString("project_name");
            String mProjectStatus = SPUtils.getInstance().getString("project_status");
            mProjectNameTv.setText(mProjectName);
            //存入功能项目表
            FunctionProjectUtil.saveFunctionProjectName("function_gps", mProjectName, mProjectId, mProjectStatus);
        } else {
            //有信息：使用已保存的项目
            mProjectNameTv.setText(functionProjectBean.getProjectName());
            mProjectId = functionProjectBean.getProjectId();
        }
    }

    @OnClick(R.id.projectName_tv)
    public void onClickName() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("from", true);
        bundle.putString("name", "function_gps");
        // The request code 4356 is the one onActivityResult checks before reading the chosen
        // project.
        readyGoForResult(ProjectActivity.class, 4356, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current project id and name unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4356 && data != null) {
                mProjectId = data.getStringExtra("project_id");
                String mProjectName = data.getStringExtra("project_name");
                mProjectNameTv.setText(mProjectName);
            }
        }
    }

    @Override
    public void showLoading() {
        // The existing dialog is dismissed before it is shown again, so only one instance is ever
        // on screen.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(TripManagmentListBean bean) {

        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }

        // A null response only dismisses the dialog; rows and page number stay as they were.
        if (bean == null) {
            return;
        }

        if (ListUtil.isEmpty(bean.getRecords())) {
            // Only an empty search result clears the rows; an empty refresh or load-more keeps
            // what is already shown.
            if ("2".equals(mFliag)) {
                mAdapter.setNewData(null);
                mFliag = "1";
            }
            return;
        }

        // Page 1 replaces the list, so a refresh or search never keeps rows from an earlier query.
        if (mPageNumber == 1) {
            mList = bean.getRecords();
            mAdapter.setNewData(mList);
        } else {
            mList.addAll(bean.getRecords());
            mAdapter.setNewData(mList);
        }

        // With a total of 23, page 3 brings 3 rows; mList then holds 23, equal to the total, so
        // loading ends. A full page of 10 only completes, and the next scroll asks for another
        // page.
        if (bean.getRecords().size() < 10) {
            if (mList.size() == bean.getTotal()) {
                Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
            } else {
                Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
            }
        } else {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
        }


    }

    @Override
    public void onNoListSuccessful(String bean) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }

        DialogUtils.warningDialog(this,
                bean,
                this.getString(R.string.btn_cancel),
                this.getString(R.string.btn_confirm),
                SweetAlertDialog::dismiss).show();
    }

    @Override
    public void onNoListSuccessful() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }

        // Rows are cleared only when a search text is present; with an empty box the rows already
        // shown stay.
        if (!TextUtils.isEmpty(mSetSearch.getSearchEtContent())) {
            mAdapter.setNewData(null);
        }

        // 重置页码
        mPageNumber = 1;
        Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        // Going back one page means the next load-more asks again for the page that failed; page 1
        // is never lowered.
        if (mPageNumber > 1) {
            mPageNumber = mPageNumber - 1;
        }
        Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreFail();
    }
}
