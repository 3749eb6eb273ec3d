/*
 * Shows the list of projects fetched through the presenter and returns the tapped project to the
 * calling screen. initView attaches the presenter, opens a progress dialog and sets the title,
 * builds the adapter, wires the click handler, then requests the list with no arguments. onSuccess
 * closes the dialog and swaps in the new list. A click returns the project's short name and id
 * with RESULT_OK and closes the screen.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.adapter.ProjectNameListAdapter;
import com.hzy.projectmanager.function.invoice.bean.ProjectNameListBean;
import com.hzy.projectmanager.function.invoice.contract.ProjectNameListContract;
import com.hzy.projectmanager.function.invoice.presenter.ProjectNameListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：项目名称选择列表
 */
public class ProjectNameListActivity extends BaseMvpActivity<ProjectNameListPresenter> implements ProjectNameListContract.View {

    /**
     * The title bar's back button and title text are declared and bound here by this activity
     * itself.
     */
    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.rv_project_name)
    RecyclerView mRvProjectName;

    private ProjectNameListAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;
    private List<ProjectNameListBean> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_projectnamelist;
    }

    @Override
    protected void initView() {
        mPresenter = new ProjectNameListPresenter();
        mPresenter.attachView(this);
        initTittle();
        initAdapter();
        // itemChoose must follow initAdapter because it sets the listener on mAdapter.
        itemChoose();
        //异步获取
        mPresenter.getProjectList();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(List<ProjectNameListBean> projectNameListBeans) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // mList and the adapter share one list reference, so click positions match the rows shown.
        mList=projectNameListBeans;
        mAdapter.setNewData(projectNameListBeans);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 标题栏设置
     */
    private void initTittle() {
        // The dialog is created once and shown before the request; onSuccess or hideLoading closes
        // it, since showLoading does nothing.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        //标题栏文字
        mTitleTv.setText(getString(R.string.project_name_please));
        //返回键保留
        mBackBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mList = new ArrayList<>();
        // Until onSuccess runs the adapter has no data, so the empty layout shows.
        mAdapter = new ProjectNameListAdapter(R.layout.item_project_name, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvProjectName.setLayoutManager(layoutManager);
        mRvProjectName.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    /**
     * 功能描述：条目选择
     */
    private void itemChoose() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The short name goes back under "name" and the project id under "project_id".
            intent.putExtra("name",mList.get(position).getSimpleName());
            intent.putExtra("project_id",mList.get(position).getId());
            setResult(RESULT_OK,intent);
            finish();
        });
    }
}
