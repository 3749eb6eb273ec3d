/*
 * Screen that lists locally stored projects for a reward or punishment entry and returns the
 * picked one to the caller. initView attaches the presenter, which loads the project rows from the
 * database and hands them back through onSuccess. onSuccess builds the list and adapter, wires
 * search and item clicks, and puts a placeholder row first. A search replaces the adapter data
 * with the presenter's filtered rows, and a tap ends the activity with the row's id and name as
 * the result.
 */
package com.hzy.projectmanager.function.rewardpunishment.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.project.adapter.ProjectAdapter;
import com.hzy.projectmanager.function.project.bean.ProjectBean;
import com.hzy.projectmanager.function.rewardpunishment.contract.RPChooseProjectContract;
import com.hzy.projectmanager.function.rewardpunishment.presenter.RPChooseProjectPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖惩创建选择项目
 */

public class RPChooseProjectActivity extends BaseMvpActivity<RPChooseProjectPresenter> implements RPChooseProjectContract.View {

    @BindView(R.id.search_set)
    SearchEditText mSearchSet;
    @BindView(R.id.project_rv)
    RecyclerView mProjectRv;
    /**
     * Holds the placeholder row followed by every stored project, and is rebuilt on each onSuccess
     * call.
     */
    private List<ProjectBean> list = new ArrayList<>();
    private ProjectAdapter mProjectAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rpchoose_project;
    }

    @Override
    protected void initView() {
        // attachView must come before getProjectFromDb, because the presenter calls back onSuccess
        // synchronously through its view.
        mPresenter = new RPChooseProjectPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.text_title_project_list);
        mBackBtn.setVisibility(View.VISIBLE);
        mPresenter.getProjectFromDb();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(List<ProjectBean> list) {
        this.list.clear();
        // The placeholder has an empty project_id, so picking it returns an empty id with the name
        // meaning no linked project.
        ProjectBean bean = new ProjectBean();
        bean.setProject_id("");
        bean.setProject_name("暂不关联项目");
        this.list.add(bean);
        this.list.addAll(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mProjectRv.setLayoutManager(linearLayoutManager);
        // The adapter is created here, so setSelectListener and onSearchByKey depend on onSuccess
        // having run first.
        mProjectAdapter = new ProjectAdapter(R.layout.item_project, false);
        mProjectRv.setAdapter(mProjectAdapter);
        mProjectAdapter.setNewData(this.list);
        //搜索接口实现
        mSearchSet.setSearchBtnClickListener(v -> {
            mPresenter.searchProjectWithKey(mSearchSet.getSearchEtContent());
        });
        //设置搜索回调方法
        mSearchSet.setSearchBtnClickListener(v -> {
            mPresenter.searchProjectWithKey(mSearchSet.getSearchEtContent());
        });
        setSelectListener();
    }

    @Override
    public void onSearchByKey(List<ProjectBean> list) {
        // Search results replace the whole adapter data without the placeholder row, and are
        // dropped if no adapter exists yet.
        if (mProjectAdapter != null) {
            mProjectAdapter.setNewData(list);
        }
    }

    /**
     * Must run after the adapter is created; getItem reads the adapter's current data, so after a
     * search the position maps to a search result row.
     */
    private void setSelectListener() {
        mProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProjectBean projectBean = mProjectAdapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("project_id", projectBean.getProject_id());
            intent.putExtra("project_name", projectBean.getProject_name());
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
