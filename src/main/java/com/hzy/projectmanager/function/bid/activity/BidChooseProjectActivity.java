/*
 * Lets the user pick one bid project from a searchable list and hands it back to the calling
 * screen. initView attaches the presenter, builds the list and asks the presenter for projects
 * using the current search text. The presenter answers through onSuccess, which replaces both the
 * field list and the adapter data. A tap on a row puts that project's id and bean into a result
 * Intent, sets RESULT_OK and closes the screen. showLoading and hideLoading reuse one lazily
 * created progress dialog.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.adapter.BidProjectChooseAdapter;
import com.hzy.projectmanager.function.bid.bean.BidChooseProjectBean;
import com.hzy.projectmanager.function.bid.contract.BidChooseProjectContract;
import com.hzy.projectmanager.function.bid.presenter.BidChooseProjectPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 投标项目选择
 */
public class BidChooseProjectActivity extends BaseMvpActivity<BidChooseProjectPresenter> implements BidChooseProjectContract.View {

    @BindView(R.id.search_set)
    SearchEditText mSearchSet;
    @BindView(R.id.project_rv)
    RecyclerView mProjectRv;
    /**
     * Starts as an empty list so the adapter has data before the first response; onSuccess swaps
     * in the presenter's list, so this field and the adapter data then refer to the same list.
     */
    private List<BidChooseProjectBean> mProjectBeanList = new ArrayList<>();
    private BidProjectChooseAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lease_project_choose;
    }

    @Override
    protected void initView() {
        mPresenter = new BidChooseProjectPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.title_lease_project_choose));
        Bundle extras = getIntent().getExtras();
        // Falls back to an empty string when the screen is started without extras;
        // extras.getString can still yield null if the key is absent.
        String id = "";
        if (null != extras) {
            id = extras.getString("id");
        }
        initAdapter(id);

        // The first load runs with whatever the search box holds at creation time, so this and
        // later searches go through the same presenter call.
        mPresenter.getProjectList(mSearchSet.getSearchEtContent());
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // Created on first use and kept, so repeated showLoading calls never stack several
        // dialogs.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    private void initAdapter(String id) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mProjectRv.setLayoutManager(linearLayoutManager);
        mAdapter = new BidProjectChooseAdapter(R.layout.item_project, mProjectBeanList);
        mProjectRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // Each search-button press reloads the list with the typed text; results arrive later
        // through onSuccess.
        mSearchSet.setSearchBtnClickListener(view -> mPresenter.getProjectList(mSearchSet.getSearchEtContent()));
        // 设置点击监听
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The position from the adapter is used against mProjectBeanList, so this depends on
            // both lists being the same list, which onSuccess ensures.
            if (null != mProjectBeanList && mProjectBeanList.size() > 0) {
                Intent intent = new Intent();
                String projectId = mProjectBeanList.get(i).getId();
                BidChooseProjectBean bidProjectName = mAdapter.getData().get(i);
                intent.putExtra("id", projectId);
                // The bean goes into the Intent as an extra, so BidChooseProjectBean has to be
                // Serializable or Parcelable for putExtra to accept it.
                intent.putExtra("bidprojectName",bidProjectName);
                // The caller reads "id" and "bidprojectName" from this result; finish() closes the
                // picker right after a single choice.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onSuccess(List<BidChooseProjectBean> projectList) {
        // A null response is ignored, so the previous rows stay on screen.
        if (projectList != null) {
            mProjectBeanList = projectList;
            mAdapter.setNewData(projectList);
        }
    }
}
