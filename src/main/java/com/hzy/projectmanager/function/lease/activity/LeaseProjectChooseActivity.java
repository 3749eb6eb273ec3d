/*
 * Lets the user pick a project from a locally stored list, optionally narrowed by a search key,
 * and returns the choice to the caller. initView attaches the presenter, builds the adapter with
 * the project id from the "id" extra (empty when there are no extras), then asks the presenter to
 * load projects from the database. The load and search results arrive in onSuccess and
 * onSearchByKey; each replaces mProjectBeanList, which the click handler indexes by position. A
 * tap returns the id and name as "id" and "name" result extras with RESULT_OK, also stores them in
 * shared preferences under "projectID" and "projectName", then finishes.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.adapter.LeaseProjectChooseAdapter;
import com.hzy.projectmanager.function.lease.contract.LeaseProjectChooseContract;
import com.hzy.projectmanager.function.lease.presenter.LeaseProjectChoosePresenter;
import com.hzy.projectmanager.function.project.bean.ProjectBean;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * des:设备租赁选择项目
 */
public class LeaseProjectChooseActivity extends BaseMvpActivity<LeaseProjectChoosePresenter> implements LeaseProjectChooseContract.View {
    @BindView(R.id.search_set)
    SearchEditText mSearchSet;
    @BindView(R.id.project_rv)
    RecyclerView mProjectRv;
    private LeaseProjectChooseAdapter mAdapter;
    /**
     * The list starts empty so the adapter can be built before any data arrives; results replace
     * it wholesale, so click positions always index the list currently shown.
     */
    private List<ProjectBean> mProjectBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lease_project_choose;
    }

    @Override
    protected void initView() {
        mPresenter = new LeaseProjectChoosePresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.title_lease_project_choose));

        String projectId;
        Bundle bundle = getIntent().getExtras();   //从activity传过来的Bundle
        if (bundle != null) {
            projectId = bundle.getString("id");
        } else
            projectId = "";
        // The adapter must exist before the database request, because the result callbacks write
        // into it.
        initAdapter(projectId);
        mPresenter.getProjectFromDb();
    }


    private void initAdapter(String projectId) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        mProjectRv.setLayoutManager(linearLayoutManager);
        mAdapter = new LeaseProjectChooseAdapter(this, R.layout.item_project, mProjectBeanList);
        // The id passed in by the caller, or an empty string when there are no extras.
        mAdapter.setProjectID(projectId);
        mProjectRv.setAdapter(mAdapter);

        // A search sends the field's current text to the presenter; the matches come back through
        // onSearchByKey.
        mSearchSet.setSearchBtnClickListener(view -> mPresenter.searchProjectWithKey(mSearchSet.getSearchEtContent()));
        /*
          RecyclerView 点击事件
         */
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The guard keeps a tap on an empty list from reading a missing position.
            if (mProjectBeanList != null && mProjectBeanList.size() > 0) {
                Intent intent = new Intent();

                String id = mProjectBeanList.get(position).getProject_id();
                String name = mProjectBeanList.get(position).getProject_name();

                intent.putExtra("id", id);
                intent.putExtra("name", name);

                // Saving to preferences keeps the choice after this screen closes, in addition to
                // returning it to the caller.
                SPUtils.getInstance().put("projectID", id);
                SPUtils.getInstance().put("projectName", name);

                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onSuccess(List<ProjectBean> beans) {
        // A null result keeps whatever list is already shown.
        if (beans != null) {
            mProjectBeanList = beans;
            mAdapter.setNewData(mProjectBeanList);
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * No progress indicator is shown for the load or the search.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSearchByKey(List<ProjectBean> beanList) {
        if (mAdapter != null) {
            mProjectBeanList = beanList;
            mAdapter.setNewData(mProjectBeanList);
        }
    }
}
