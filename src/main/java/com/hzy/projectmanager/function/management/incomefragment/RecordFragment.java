/*
 * Lists construction logs for one project and month, with pull-to-refresh and manual load more.
 * initView reads projectId and month from the host intent and requests page 1. Refresh resets
 * curPage to 1, load more advances it, and isLoadMore tells onSuccessForRecord whether to replace
 * or append rows. onFail rolls the page back after a failed load more. Tapping a row opens
 * ConstructionLogDetailActivity with that log's fields in a Bundle.
 */
package com.hzy.projectmanager.function.management.incomefragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.modulebase.bean.construction.dto.ConstructionProjectDTO;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.function.construction.activity.details.ConstructionLogDetailActivity;
import com.hzy.projectmanager.function.management.adapter.ConstructionLogAdapter;
import com.hzy.projectmanager.function.construction.bean.ConstructionLogBean;
import com.hzy.modulebase.bean.construction.MonthOfPlanDetailBean;
import com.hzy.projectmanager.function.management.contract.ManageIncomeContract;
import com.hzy.projectmanager.function.management.presenter.ManageIncomePresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RecordFragment extends BaseMvpFragment<ManageIncomePresenter> implements ManageIncomeContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;


    private ConstructionLogAdapter mAdapter;
    /**
     * The page number sent to the presenter, starting at 1. Refresh sets it to 1, load more adds
     * one before the request, and onFail takes that one back.
     */
    private int curPage = 1;
    /**
     * Set by the listener just before each request. The first request from initView leaves it
     * false, so page 1 replaces the rows.
     */
    private boolean isLoadMore;
    /**
     * Selects the branch in getDataByType; both branches make the same presenter call.
     */
    private int searchType = 1;
    private String month;
    private String projectId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income_record;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new ManageIncomePresenter();
        mPresenter.attachView(this);

        initAdapter();
        initListener();

        // projectId and month must be read before getDataByType, because the request uses them;
        // initListener only registers callbacks and sends nothing.
        projectId = getActivity().getIntent().getStringExtra("projectId");

        month = getActivity().getIntent().getStringExtra("month");

        searchType = 1;
        getDataByType();
    }


    private void initAdapter() {
        mAdapter = new ConstructionLogAdapter(R.layout.item_construction_log, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRcvContent.setLayoutManager(layoutManager);
        mRcvContent.setAdapter(mAdapter);

        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    private void initListener() {
        //false 表示滑动到底部不去自动加载更多
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // Incremented before the request, so after page 1 the next load more asks for page
                // 2.
                curPage++;
                getDataByType();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                // Resetting to page 1 with isLoadMore false makes the reply replace all rows.
                curPage = 1;
                getDataByType();
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The index comes from the adapter, so it picks the tapped row from the current data.
            ConstructionLogBean bean = mAdapter.getData().get(i);
            Bundle bundle = new Bundle();
            // Hides the soft keyboard before the detail screen opens.
            InputMethodUtil.hide(getActivity());

            bundle.putString("name", bean.getProject());
            bundle.putString("project_id", projectId);
            bundle.putString("id", bean.getId());
            bundle.putString("processInstanceId", bean.getProcessInstanceId());
            bundle.putString("createtime", String.valueOf(bean.getCreateDate()));
            bundle.putString("state", bean.getStatusName());
            bundle.putString("artificialType", bean.getArtificialType());
            bundle.putString("materialType", bean.getMaterialType());
            bundle.putString("machineryType", bean.getMachineryType());
            // 详情页按 logId 加载日志，projectData 为所属项目
            ConstructionProjectDTO project = new ConstructionProjectDTO();
            project.setProjectId(projectId);
            project.setProjectName(bean.getProject());
            // The project travels to the detail screen as a single JSON string extra.
            bundle.putString("projectData", JUtils.toJson(project));
            // Sends the same id value again under logId, which the detail screen uses to load the
            // log.
            bundle.putString("logId", bean.getId());
            readyGo(ConstructionLogDetailActivity.class, bundle);
        });
    }

    private void getDataByType() {
        switch (searchType) {
            case 1:
                mPresenter.getConstructionLogList(projectId, curPage,month);
                break;
            case 2:
                 mPresenter.getConstructionLogList(projectId, curPage,month);
                break;
        }
    }


    @Override
    public void onSuccessForRecord(List<ConstructionLogBean> constructionLogBeans) {
        // Both indicators are finished first, because this one callback answers both refresh and
        // load more.
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
        if (isLoadMore) {
            // On load more, a null result appends an empty list and keeps the existing rows. On
            // refresh, the list, even null, goes straight to setNewData.
            mAdapter.addData(constructionLogBeans == null ? new ArrayList<>() : constructionLogBeans);
        } else {
            mAdapter.setNewData(constructionLogBeans);
        }

        // A page with fewer than 10 rows counts as the last: for example, 7 rows on page 3 turn
        // off further load more. A null list skips this check.
        if (constructionLogBeans != null && constructionLogBeans.size() < 10) {
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onSuccessForPlan(List<MonthOfPlanDetailBean> monthOfPlanDetailBeans) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Both indicators are stopped so the UI does not spin forever; curPage is rolled back
     * after a failed load more.
     */
    @Override
    public void onFail(String msg) {
        // Example: load more raised curPage from 2 to 3 and the request failed, so curPage returns
        // to 2 and the next load more asks for page 3 again. The curPage > 1 guard keeps it at 1
        // or above.
        if (isLoadMore && curPage > 1) {
            curPage--;
        }
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
    }

    @Override
    public void onError(Throwable throwable) {
        // Reuses onFail for the page rollback and the indicator stop, then shows a general
        // service-error toast.
        onFail(throwable == null ? null : throwable.getMessage());
        ToastUtils.showShort(R.string.prompt_service_exception);
    }
}
