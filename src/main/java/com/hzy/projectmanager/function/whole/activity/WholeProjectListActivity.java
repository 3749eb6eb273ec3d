/*
 * Lists projects in a RecyclerView and opens WholeProcessListActivity for the tapped project,
 * passing its id under "project_id". A progress dialog is shown while the view is set up. The
 * presenter is asked for the list on every onResume. onSuccess fills the adapter, while
 * hideLoading and onNoListSuccess dismiss the dialog if it is still showing.
 */
package com.hzy.projectmanager.function.whole.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.bean.ProjectNameListBean;
import com.hzy.projectmanager.function.whole.adapter.WholeProjectListAdapter;
import com.hzy.projectmanager.function.whole.contract.WholeProjectListContract;
import com.hzy.projectmanager.function.whole.presenter.WholeProjectListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目列表
 *
 */

public class WholeProjectListActivity extends BaseMvpActivity<WholeProjectListPresenter> implements WholeProjectListContract.View {

    @BindView(R.id.rv_project_management)
    RecyclerView mRvProjectManagement;

    private WholeProjectListAdapter mAdapter;
    /**
     * Must be the list the adapter displays, because click positions from the adapter index into
     * it; onSuccess keeps the two in step by giving both the same list.
     */
    private List<ProjectNameListBean> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wholeprojectlist;
    }

    @Override
    protected void initView() {
        mPresenter = new WholeProjectListPresenter();
        mPresenter.attachView(this);
        initTittle();
        initAdapter();
        initClick();
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        // The adapter starts with no data, so empty_view shows until onSuccess supplies items.
        mAdapter = new WholeProjectListAdapter(R.layout.item_project_whole_list, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvProjectManagement.setLayoutManager(layoutManager);
        mRvProjectManagement.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    private SweetAlertDialog mSelectDialog;

    private void initTittle() {
        // The dialog is created once and reused, so repeated calls show the same dialog instead of
        // stacking new ones.
        if(mSelectDialog == null){
            mSelectDialog = DialogUtils.progressDialog(this , getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        mTitleTv.setText(getString(R.string.project_management));
        mBackBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen as well as on first start, so the list is fetched
        // again each time.
        mPresenter.getProjectList();
    }

    private void initClick() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Hides the soft keyboard before leaving for the detail screen.
            InputMethodUtil.hide(WholeProjectListActivity.this);
            Bundle bundle = new Bundle();
            bundle.putString("project_id", mList.get(position).getId());
            readyGo(WholeProcessListActivity.class,bundle);
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The null and isShowing checks make repeated calls, or calls before the dialog exists, do
        // nothing.
        if(mSelectDialog !=null && mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(List<ProjectNameListBean> list) {
        mList = list;
        mAdapter.setNewData(list);
    }

    @Override
    public void onNoListSuccess() {
        if(mSelectDialog !=null && mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
