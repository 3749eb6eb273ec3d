/*
 * Lets the user pick a project and hands it back to the caller as an activity result. Projects
 * load from the local store through the presenter. Keyword search and a status filter dialog run
 * further presenter queries. Both result callbacks feed setAdapterData, which always puts a row
 * built from the launching extras at the top. Tapping any row returns its id and display name
 * under project_id and project_name, hides the keyboard and closes the page.
 */
package com.hzy.projectmanager.function.management.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.utils.BaseStringToNum;
import com.hzy.projectmanager.function.project.adapter.ProjectAdapter;
import com.hzy.modulebase.bean.project.ProjectInfoPO;
import com.hzy.projectmanager.function.project.contract.ProjectContract;
import com.hzy.projectmanager.function.project.presenter.ProjectPresenter;
import com.hzy.projectmanager.function.projecthome.unit.BaseDialogProjectChoose;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class ProjectChooseActivity extends BaseMvpActivity<ProjectPresenter> implements ProjectContract.View {
    @BindView(R.id.search_set)
    SearchEditText mSearchSet;
    @BindView(R.id.project_rv)
    RecyclerView mProjectRv;
    private ProjectAdapter mProjectAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_choose;
    }

    /**
     * Default label and id for the top row when the activity starts without extras. With extras
     * they take the passed name and id, which are null if a key is missing.
     */
    private String deName = "公司";
    private String proId = "";

    @Override
    protected void initView() {
        mPresenter = new ProjectPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.text_title_project_list);
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
        showFilter();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            deName = bundle.getString("name");
            proId = bundle.getString("id");
        }
        // The extras are read before this first load is requested, so the top row carries the
        // passed name and id.
        mPresenter.getProjectFromDb("");
    }

    //筛选显示
    private void showFilter() {
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
        // Each tap builds a fresh dialog. The search box text is read when the dialog is confirmed
        // or cancelled, not when it opens.
        mFunctionBtn.setOnClickListener(view -> {
            new BaseDialogProjectChoose(this) {

                @Override
                public void btnStypeSelect(TextView data) {
                    // The keyboard is hidden first so it does not cover the picker. The picked
                    // label is written straight into the dialog's text view.
                    InputMethodUtil.hide(ProjectChooseActivity.this);
                    String[] timeTags = {"筹备", "立项", "在建", "完工", "停工"};
                    BaseCompareUtil.showDilogPickers("项目状态", ProjectChooseActivity.this, timeTags,
                            data::setText);
                }

                @Override
                public void btnConfirmsTake(String data) {
                    // The chosen status label is converted by BaseStringToNum.projecStatus and
                    // sent along with the current keyword.
                    mPresenter.searchProjectWithKey(mSearchSet.getSearchEtContent(), BaseStringToNum.projecStatus(data));
                }

                @Override
                protected void btnCancelsTake() {
                    // Cancelling still reruns the keyword search, passing an empty status instead
                    // of the picked one.
                    mPresenter.searchProjectWithKey(mSearchSet.getSearchEtContent(), "");
                }
            }.show();
        });

    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mProjectRv.setLayoutManager(manager);
        mProjectAdapter = new ProjectAdapter(R.layout.item_project, false);
        mProjectRv.setAdapter(mProjectAdapter);
        mProjectAdapter.setEmptyView(R.layout.layout_empty_view);
        setSelectListener();
        // The search button searches by keyword only and passes an empty status argument.
        mSearchSet.setSearchBtnClickListener(v -> {
            mPresenter.searchProjectWithKey(mSearchSet.getSearchEtContent(), "");
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onSuccess(List<ProjectInfoPO> list) {
        setAdapterData(list);
    }

    @Override
    public void onSearchByKey(List<ProjectInfoPO> list) {
        setAdapterData(list);
    }

    /**
     * Rebuilds the list from scratch on each call. Row 0 is the extras-based entry, with both name
     * and simple name set to deName, and the results follow it if there are any. With an empty or
     * null result the list holds just that one row, so the empty view does not appear.
     */
    private void setAdapterData(List<ProjectInfoPO> list) {
        if (mProjectAdapter != null) {
            List<ProjectInfoPO> projectBeans = new ArrayList<>();
            ProjectInfoPO projectBean = new ProjectInfoPO();
            projectBean.setId(proId);
            projectBean.setName(deName);
            projectBean.setSimple(deName);
            projectBeans.add(projectBean);
            if (!ListUtil.isEmpty(list)) {
                projectBeans.addAll(list);
            }
            mProjectAdapter.setNewData(projectBeans);
        }
    }

    /**
     * description 选择项目之后返回结果，并销毁当前页面
     */
    private void setSelectListener() {
        mProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProjectInfoPO projectBean = mProjectAdapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("project_id", projectBean.getId());
            // The simple name is used when present; otherwise the full name is returned. For the
            // top row both equal deName.
            intent.putExtra("project_name", TextUtils.isEmpty(projectBean.getSimple()) ? projectBean.getName() : projectBean.getSimple());
            setResult(RESULT_OK, intent);
            // The keyboard is hidden before finish so it does not stay over the previous screen.
            InputMethodUtil.hide(ProjectChooseActivity.this);
            finish();
        });
    }
}
