/*
 * Shows a paged, searchable list of projects and hands the tapped one back to the caller as an
 * activity result. Every load goes through getData, which sets the page number, the load-more flag
 * and the filter flag before asking the presenter. onSuccess and onError then read those same
 * fields to decide whether to replace or append rows and whether to roll the page back. The status
 * filter lives in state as a code from BaseStringToNum: search, pull-to-refresh and cancelling the
 * filter dialog all clear it, and confirming the dialog sets it.
 */
package com.hzy.projectmanager.function.project.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.utils.BaseStringToNum;
import com.hzy.projectmanager.function.project.adapter.ChooseProjectAdapter;
import com.hzy.projectmanager.function.project.bean.ProjectBean;
import com.hzy.projectmanager.function.project.contract.AllStateProjectContract;
import com.hzy.projectmanager.function.project.presenter.AllStateProjectPresenter;
import com.hzy.projectmanager.function.projecthome.unit.BaseDialogProjectChoose;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AllStateProjectActivity extends BaseMvpActivity<AllStateProjectPresenter> implements AllStateProjectContract.View {

    @BindView(R.id.search_set)
    SearchEditText mSearchSet;
    @BindView(R.id.project_rv)
    RecyclerView mProjectRv;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;
    private SweetAlertDialog alertDialog;
    /**
     * Page last requested. It restarts at 1 on every fresh load and grows by one for each
     * load-more.
     */
    private int curPage;
    /**
     * Set by getData before each request so that onSuccess and onError know whether the reply
     * belongs to a load-more.
     */
    private boolean isLoadMore;
    /**
     * True when search text or a status code was in effect for the last request. It suppresses the
     * empty-project placeholder.
     */
    private boolean hasFilter;
    private ChooseProjectAdapter mProjectAdapter;
    /**
     * Read from the launching intent's boolean extra "state". It narrows the status picker to
     * three choices and goes to the presenter with every request.
     */
    boolean isFilter = false;
    /**
     * An empty string means no status filter.
     */
    String state;//项目状态

    @Override
    protected void initView() {
        mPresenter = new AllStateProjectPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.text_title_project_list);
        mBackBtn.setVisibility(View.VISIBLE);
        initListener();
        showFilter();
        // Without extras isFilter stays false, so the picker offers all five statuses.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            isFilter = mBundle.getBoolean("state", false);
        }
        // The first load starts with no status filter and shows the blocking progress dialog.
        state = "";
        getData(true, false);
    }

    private void initListener() {
        // Loading more happens only when the user pulls up, not when the list merely scrolls to
        // its end.
        mSrLayout.setEnableAutoLoadMore(false);
        // Pull-to-refresh drops the status filter but keeps the search text. It passes isShow
        // false because the refresh header already shows progress.
        mSrLayout.setOnRefreshListener(refreshLayout -> {
            state = "";
            getData(false, false);
        });
        mSrLayout.setOnLoadMoreListener(refreshLayout -> getData(false, true));
        mProjectRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows, so the empty view shows until onSuccess supplies data.
        mProjectAdapter = new ChooseProjectAdapter(this, R.layout.item_project, null);
        mProjectRv.setAdapter(mProjectAdapter);
        mProjectAdapter.setEmptyView(R.layout.layout_empty_view);
        // A search drops the status filter and reloads page 1 using only the typed text.
        mSearchSet.setSearchBtnClickListener(v -> {
            state = "";
            Utils.hideSoftKeyboard(this);
            getData(true, false);
        });
        setSelectListener();
    }

    private void showFilter() {
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
        // Each tap builds a new dialog. Confirm turns the picked label into a status code, and
        // cancel removes the status filter; both reload from page 1 with the progress dialog.
        mFunctionBtn.setOnClickListener(v -> new BaseDialogProjectChoose(AllStateProjectActivity.this) {
            @Override
            public void btnStypeSelect(TextView tvShow) {
                InputMethodUtil.hide(AllStateProjectActivity.this);
                String[] strings;
                if (isFilter) {
                    strings = new String[]{"在建", "完工", "停工"};
                } else {
                    strings = new String[]{"筹备", "立项", "在建", "完工", "停工"};
                }
                BaseCompareUtil.showDilogPickers("项目状态", AllStateProjectActivity.this, strings, tvShow::setText);
            }

            @Override
            public void btnConfirmsTake(String classify) {
                state = BaseStringToNum.projecStatus(classify);
                getData(true, false);
            }

            @Override
            protected void btnCancelsTake() {
                state = "";
                getData(true, false);
            }
        }.show());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allstateproject;
    }

    @Override
    public void showLoading() {
        // Any dialog left from an earlier request is dismissed first, so this screen holds only
        // one progress dialog at a time.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        // This also ends the refresh and load-more animations, so one call closes whichever
        // indicator the request used.
        mSrLayout.finishLoadMore();
        mSrLayout.finishRefresh();
    }

    @Override
    public void onSuccess(List<ProjectBean> mList) {
        // Prepends a placeholder with an empty id and status so the user can pick no project. It
        // is added only on an unfiltered page-1 load, so it does not repeat on later pages or
        // appear among search results. A null list is replaced first so the placeholder can still
        // be shown.
        if (!hasFilter && !isLoadMore) {//有筛选状态或者加载更多的时候不添加空项目
            ProjectBean projectBean = new ProjectBean();
            projectBean.setProject_id("");
            projectBean.setProject_name(getString(R.string.txt_empty_project));
            projectBean.setProject_simpleName(getString(R.string.txt_empty_project));
            projectBean.setStatus("");
            if (mList == null) {
                mList = new ArrayList<>();
            }
            mList.add(0, projectBean);
        }
        if (isLoadMore) {
            // On load-more, a null page adds nothing and keeps the rows already shown.
            if (mList != null) {
                mProjectAdapter.addData(mList);
            }
        } else {
            mProjectAdapter.setNewData(mList);
        }
        // Fewer than 10 rows counts as the last page. For example, a load-more reply of 7 rows is
        // appended and further pulling up is disabled, while 10 rows keeps load-more open. On an
        // unfiltered page 1 the count includes the placeholder.
        if (mList == null || mList.size() < 10) {
            mSrLayout.finishLoadMoreWithNoMoreData();
        } else {
            mSrLayout.resetNoMoreData();
        }
    }

    /**
     * isShow only decides whether the blocking progress dialog appears. isLoad chooses between
     * requesting the next page and restarting at page 1.
     */
    final void getData(boolean isShow, boolean isLoad) {
        if (isShow) {
            showLoading();
        }
        isLoadMore = isLoad;
        if (isLoad) {
            curPage++;
        } else {
            curPage = 1;
        }
        // Worked out from the current inputs before the request. For example, empty search text
        // with state "" gives false, so that page gets the placeholder row.
        hasFilter = !TextUtils.isEmpty(mSearchSet.getSearchEtContent()) || !TextUtils.isEmpty(state);
        mPresenter.getProject(isFilter, curPage, mSearchSet.getSearchEtContent(), state);
    }

    @Override
    public void onError(Throwable e) {
        // Undoes the page increment of a failed load-more so the next pull retries the same page.
        // For example, a failed request for page 3 leaves curPage at 2, and the next pull asks for
        // 3 again. The guard keeps curPage at 1 or above.
        if (isLoadMore && curPage > 1) {
            curPage--;
        }
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    private void setSelectListener() {
        // Returns the tapped row to the caller and closes the screen; choosing the placeholder
        // returns an empty id and status. Both project_simple_name and project_name carry the
        // simple name.
        mProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProjectBean bean = mProjectAdapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("project_id", bean.getProject_id());
            intent.putExtra("project_simple_name", bean.getProject_simpleName());
            intent.putExtra("project_status", bean.getStatus());
            intent.putExtra("project_name", bean.getProject_simpleName());
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

}
