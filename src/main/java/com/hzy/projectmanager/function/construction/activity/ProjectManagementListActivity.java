/*
 * Lists construction plans with search, pull-to-refresh and paging, and lets the user submit a
 * plan for approval or withdraw one that is under approval. Unlike the log list, this activity
 * tracks paging itself. getData records whether a request is a load-more and which page to ask
 * for, and onSuccess advances the page and decides whether more data may exist. Submitting goes
 * through the presenter's approval call; when onAudioListSuccess offers a choice, the project id
 * saved in mId is sent again with the chosen entry. After a withdrawal or submission succeeds, the
 * list reloads from page 1.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.construction.dto.ConstructionProjectDTO;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.adapter.ProjectManagementListAdapter;
import com.hzy.projectmanager.function.construction.contract.ProjectManagementListContract;
import com.hzy.projectmanager.function.construction.presenter.ProjectManagementListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ProjectManagementListActivity extends BaseMvpActivity<ProjectManagementListPresenter> implements ProjectManagementListContract.View {

    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.rv_project_management)
    RecyclerView mRvProjectManagement;
    @BindView(R.id.set_search)
    SearchEditText mSetSearch;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;

    private SweetAlertDialog mSelectDialog;

    private ProjectManagementListAdapter mAdapter;
    /**
     * Pages are 1-based. A refresh resets the number to 1 and each successful load-more adds one.
     */
    private int mPageNumber = 1;
    /**
     * true while the latest request is a load-more; onSuccess reads it to choose between appending
     * and replacing rows.
     */
    private boolean isLoadMore;
    /**
     * Project id of the plan being submitted, kept for the second approval call made after the
     * user picks from the list.
     */
    private String mId;


    @Override
    protected int getLayoutId() {
        return R.layout.constructionlog_activity_project_management_list;
    }

    @Override
    protected void initView() {
        mPresenter = new ProjectManagementListPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText("施工计划");
        mBackBtn.setVisibility(View.VISIBLE);
        mAdapter = new ProjectManagementListAdapter(null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvProjectManagement.setLayoutManager(layoutManager);
        mRvProjectManagement.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);

        initClick();
        initLoadMore();

        // The first load shows the dialog. Pull-to-refresh passes false, leaving the progress
        // display to the refresh layout.
        getData(false, true);
    }


    private void initLoadMore() {
        mSrLayout.setEnableAutoLoadMore(false);
        mSrLayout.setOnRefreshListener(refreshLayout -> getData(false, false));
        mSrLayout.setOnLoadMoreListener(refreshLayout -> getData(true, false));
    }

    /**
     * Requests page 1 for a refresh, or the page after mPageNumber for a load-more, filtered by
     * the search box text. For example, with mPageNumber at 2, a load-more asks for page 3 and
     * onSuccess then sets the number to 3.
     */
    private void getData(boolean isLoadMore, boolean isShowDialog) {
        // The flag is set before the request, because the callback reads isLoadMore afterwards.
        // On load-more the next page is requested and the number only advances in onSuccess.
        this.isLoadMore = isLoadMore;
        if (!isLoadMore) {
            mPageNumber = 1;
        }
        if (isShowDialog) {
            showLoading();
        }
        mPresenter.getWorkplanbudgetList(mSetSearch.getSearchEtContent(), isLoadMore ? mPageNumber + 1 : mPageNumber);
    }

    private void initClick() {
        mBackBtn.setOnClickListener(view -> {
                    InputMethodUtil.hide(this);
                    finish();
                }
        );

        // Passes the plan's id, process instance id, creation time and audit status name to the
        // plan list; "state" and "stype" both carry the status name.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ConstructionProjectDTO mConstructionProject = mAdapter.getItem(position);
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();

            bundle.putString(ConstructionPlanListActivity.EXTRAS_KEY_PLAN_ID, mConstructionProject.getId());
            bundle.putString("processInstanceId", mConstructionProject.getProcessInstanceId());
            // String.valueOf turns the creation time into text whatever its type.
            bundle.putString("createtime", String.valueOf(mConstructionProject.getCreateTime()));
            bundle.putString("state", mConstructionProject.getAuditStatusName());
            bundle.putString("stype", mConstructionProject.getAuditStatusName());
            readyGo(ConstructionPlanListActivity.class, bundle);
        });

        mAdapter.addChildClickViewIds(R.id.tv_click);
        mAdapter.addChildClickViewIds(R.id.tv_delete);
        // Row buttons act by audit status. A row whose status is "审批中" reacts only to tv_delete,
        // which offers withdrawal. Any other row reacts only to tv_click, which offers submission.
        // A tap on the other button does nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ConstructionProjectDTO mConstructionProject = mAdapter.getItem(position);
            if ("审批中".equals(mConstructionProject.getAuditStatusName())) {
                if (view.getId() == R.id.tv_delete) {

                    InputMethodUtil.hide(this);
                    DialogUtils.warningDialog(this, "请问是否撤回", getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        // Reuses a dialog still referenced from showLoading, otherwise creates
                        // one.
                        if (mSelectDialog == null) {
                            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
                        }
                        mSelectDialog.show();
                        // Withdraws by process instance id; success arrives in onCancelActSuccess.
                        mPresenter.cancelAct(mConstructionProject.getProcessInstanceId());

                    }).show();
                }

            } else {
                if (view.getId() == R.id.tv_click) {
                    InputMethodUtil.hide(this);
                    DialogUtils.warningDialog(this, "请问是否送审", getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        // Saved before the call so onAudioListSuccess can repeat the submission
                        // for the same project.
                        mId = mConstructionProject.getProjectIdStr();
                        mPresenter.approval(mId, null);

                    }).show();
                }
            }

        });

        // A search starts a fresh page-1 load with the dialog shown.
        mSetSearch.setSearchBtnClickListener(v -> getData(false, true));
    }


    @Override
    public void showLoading() {
        // Dismissing first keeps one dialog referenced, and also ends any refresh or load-more
        // spinner.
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
        mSrLayout.finishRefresh();
        mSrLayout.finishLoadMore();

    }

    @Override
    public void onError(Throwable e) {
        TUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSuccess(List<ConstructionProjectDTO> list) {
        if (isLoadMore) {
            // The page number advances only when a load-more succeeds. After a failed one, the
            // next pull asks for the same page again.
            mPageNumber++;
            if (list != null) {
                mAdapter.addData(list);
            }
        } else {
            // A refresh replaces the rows outright, even with a null list.
            mAdapter.setNewData(list);
        }
        // Ten rows count as a full page. A result of 10 rows keeps load-more on, while 7 rows or a
        // null list marks the end of the data.
        if (list != null && list.size() >= 10) {
            mSrLayout.resetNoMoreData();
        } else {
            mSrLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onAudioListSuccess(List<AudioListBean> block) {
        // The chosen entry is wrapped in a one-element list and the submission is sent again with
        // the saved mId.
        BaseCompareUtil.showList(this, block, listBean -> {
            List<String> audioListBeans = new ArrayList<>();
            audioListBeans.add(listBean);

            mPresenter.approval(mId, audioListBeans);
        });
    }

    @Override
    public void onCancelActSuccess(String s) {
        TUtils.showShort("撤回成功");
        // Reloads from page 1 with the dialog so the row shows its new status.
        getData(false, true);
    }

    @Override
    public void onApprvalSuccess(String s) {
        TUtils.showShort("送审成功");
        // Same reload after a successful submission.
        getData(false, true);
    }

    @Override
    public void onNoListSuccessful(String message) {
        // Shows the presenter's message in a warning dialog whose confirm button only closes it.
        DialogUtils.warningDialog(this, message, getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
        }).show();
    }
}
