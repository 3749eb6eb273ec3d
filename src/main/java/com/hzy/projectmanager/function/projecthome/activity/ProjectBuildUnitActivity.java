/*
 * Shows a project's participating units in a paged list with pull-to-refresh and pull-up loading,
 * a keyword search box and a filter dialog for unit name, code and type. Every load goes through
 * getData. It sets the page number, records whether the result is appended, and may clear the
 * filter values before it sends the search text, page and the three filters to the presenter. The
 * presenter answers through onSuccess or onError. hideLoading closes the progress dialog and also
 * ends the refresh layout's refresh and load-more states. Tapping a row opens the detail screen
 * and passes it that row's bean.
 */
package com.hzy.projectmanager.function.projecthome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.utils.BaseStringToNum;
import com.hzy.projectmanager.function.projecthome.adapter.ProjectBuildUnitAdapter;
import com.hzy.projectmanager.function.projecthome.bean.ProjectBuildUnitBean;
import com.hzy.projectmanager.function.projecthome.contract.ProjectBuildUnitContract;
import com.hzy.projectmanager.function.projecthome.presenter.ProjectBuildUnitPresenter;
import com.hzy.projectmanager.function.projecthome.unit.BaseListProjectBuildDownChoose;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Describe:项目参建单位界面
 *
 */
public class ProjectBuildUnitActivity extends BaseMvpActivity<ProjectBuildUnitPresenter>
        implements ProjectBuildUnitContract.View {

    @BindView(R.id.eet_search)
    SearchEditText mEetSearch;
    @BindView(R.id.rv_project_unit)
    RecyclerView mRvProjectUnit;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;

    /**
     * Set on every getData call and read later by onSuccess and onError to choose between
     * appending and replacing, and whether to step the page back, so it only reflects the most
     * recent request.
     */
    private boolean isLoadMore;  //是否为加载更多
    /**
     * Pages start at 1, and every load that is not a pull-up resets to 1.
     */
    private int mPageNumber = 1;
    private SweetAlertDialog mSelectDialog;
    private ProjectBuildUnitAdapter mAdapter;

    @Override
    protected void initView() {

        // The presenter must be created and attached before the first getData call at the end of
        // initView, because getData calls mPresenter directly.
        mPresenter = new ProjectBuildUnitPresenter();
        mPresenter.attachView(this);
        initTittle();
        initAdapter();
        initLoadMore();
        //初次进入加载全部数据
        getData(false, true, true);

    }

    private void initLoadMore() {

        // Auto load-more is off, so pages after the first load only on an explicit pull-up.
        mSrLayout.setEnableAutoLoadMore(false);

        //下拉刷新
        mSrLayout.setOnRefreshListener(refreshlayout -> {
            // 刷新按钮
            getData(false, false, true);
        });

        //上拉加载
        mSrLayout.setOnLoadMoreListener(refreshlayout -> {
            // 加载
            getData(true, false, false);
        });
    }

    /**
     * Filter values from the last confirmed filter dialog. Pull-up passes isReset false, so the
     * same filters are sent for every following page; refresh, search and cancel clear them to
     * empty strings.
     */
    String cName;
    String cCode;
    String cType;

    /**
     * 搜索
     *
     * @param isLoadMore 是否加载更多
     */
    final void getData(boolean isLoadMore, boolean isShowLoading, boolean isReset) {
        // isShowLoading decides whether a progress dialog appears, and isReset clears the three
        // filter fields. Example: a pull-up while on page 2 calls (true, false, false), requests
        // page 3 with the current filters, and shows no dialog.
        this.isLoadMore = isLoadMore;
        if (isLoadMore) {
            // The page number is bumped before the request and is rolled back in onError if it
            // fails, so the next pull-up asks for the same page again.
            mPageNumber++;
        } else {
            mPageNumber = 1;
        }
        if (isShowLoading) {
            showLoading();
        }
        if (isReset) {
            cName = "";
            cCode = "";
            cType = "";
        }
        // The search text is read from the box on every call, so a pull-up uses whatever is typed
        // at that moment.
        mPresenter.getProjectBuildUnit(mEetSearch.getSearchEtContent(), mPageNumber, cName,cCode,cType);
    }

    //初始化列表适配器
    private void initAdapter() {
        mAdapter = new ProjectBuildUnitAdapter(R.layout.project_item_build_meas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvProjectUnit.setLayoutManager(layoutManager);
        mRvProjectUnit.setAdapter(mAdapter);

        // Shown by the adapter whenever its data is empty, including after a first load that
        // returns nothing.
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Hides the keyboard before leaving, since the search box may still have focus.
            InputMethodUtil.hide(this);
            ProjectBuildUnitBean bean = mAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            // The detail screen reads the bean back from the extras under this same "data" key.
            bundle.putSerializable("data", bean);
            readyGo(ProjectBuildUnitDetailActivity.class, bundle);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.project_activity_build_unit;
    }

    private void initTittle() {
        mTitleTv.setText("项目参建单位");
        mBackBtn.setVisibility(View.VISIBLE);
        // A keyword search clears any filter values and restarts at page 1.
        mEetSearch.setSearchBtnClickListener(v -> getData(false, true, true));
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
        mFunctionBtn.setOnClickListener(v -> {
            BaseListProjectBuildDownChoose downList = new BaseListProjectBuildDownChoose(this) {
                @Override
                public void btnAudioStatusTake(TextView choose) {
                    InputMethodUtil.hide(ProjectBuildUnitActivity.this);
                    // The picker offers these twelve labels, and the chosen label is written into
                    // the dialog's type text view.
                    String[] status = {"专业分包", "设备分包", "材料分包", "后勤服务", "特殊设备", "劳务分包", "监理", "建设单位", "总承包单位", "勘察", "设计单位", "其它"};
                    BaseCompareUtil.showDilogPickers("参建单位类型", ProjectBuildUnitActivity.this, status, choose::setText);
                }
                @Override
                public void btnConfirmsTake(EditText keyword,EditText unitName,EditText unitCard,TextView unitType) {
                    cName = unitName.getText().toString().trim() ;
                    cCode = unitCard.getText().toString().trim() ;
                    String tp = unitType.getText().toString().trim() ;
                    // The type is sent as the value BaseStringToNum.projectName returns for the
                    // label, not as the label itself.
                    cType = BaseStringToNum.projectName(tp);
                    // isReset is false so the filter values just set are kept for this request and
                    // later pull-ups.
                    getData(false, true, false);
                }

                @Override
                protected void btnCancelsTake(EditText loginCard, EditText cprTm, EditText origId, TextView outAudit) {
                    // Cancelling reloads page 1 with all filters cleared.
                    getData(false, true, true);
                }
            };
            downList.show();

        });


    }

    /**
     * 显示等待、加载对话框
     */
    @Override
    public void showLoading() {
        // Any dialog still open is dismissed first, so at most one progress dialog exists at a
        // time.
        hideLoading();
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    /**
     * 移除等待、加载对话框
     */
    @Override
    public void hideLoading() {
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
        // Both finish calls run whichever action started the load, so the layout never stays stuck
        // in a refreshing or loading state.
        mSrLayout.finishRefresh();
        mSrLayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable e) {
        // A toast is shown; a failed load-more steps the page number back, and the list is left
        // as it was.
        if (isLoadMore) {
            mPageNumber--;
        }
        TUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSuccess(List<ProjectBuildUnitBean> data) {

        if (isLoadMore) {
            if (data != null) {
                // A null page on pull-up leaves the list unchanged.
                mAdapter.addData(data);
            }
        } else {
            // A first load, refresh, search or filter replaces the whole list.
            mAdapter.setNewData(data);
        }

        // A page of 10 or more rows counts as a sign more may follow. Example: a page of 7 rows
        // marks no more data and stops pull-up, while exactly 10 leaves it enabled until a later,
        // shorter page.
        if (data != null && data.size() >= 10) {
            mSrLayout.resetNoMoreData();
        } else {
            mSrLayout.finishRefreshWithNoMoreData();
        }
    }
}
