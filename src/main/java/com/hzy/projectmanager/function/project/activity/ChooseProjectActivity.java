/*
 * Lets the user pick a project, stores the choice in SPUtils, and opens the activity named by the
 * MenuBean passed in the intent. The presenter first loads projects from the local database, and
 * onSuccess branches on the count. More than one project builds the list, search and click
 * handling. Exactly one project is stored and opened straight away, and this screen finishes.
 * None, or a null list, shows a blocking error dialog that closes the screen. Search and the
 * status filter go back through the presenter and arrive in onSearchByKey.
 */
package com.hzy.projectmanager.function.project.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.utils.BaseStringToNum;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.projectmanager.function.project.adapter.ProjectAdapter;
import com.hzy.modulebase.bean.project.ProjectInfoPO;
import com.hzy.projectmanager.function.project.contract.ProjectContract;
import com.hzy.projectmanager.function.project.presenter.ProjectPresenter;
import com.hzy.projectmanager.function.projecthome.unit.BaseDialogProjectChoose;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.RecyclerViewUtils;

import java.util.List;

/**
 * 选择项目页面，项目直接进入
 */

public class ChooseProjectActivity extends BaseMvpActivity<ProjectPresenter> implements ProjectContract.View, OnItemClickListener {
    @BindView(R.id.search_set)
    SearchEditText mSearchSet;
    @BindView(R.id.project_rv)
    RecyclerView mProjectRv;
    private ProjectAdapter mProjectAdapter;
    private MenuBean mMenuBean;

    @Override
    protected void initView() {
        mTitleTv.setText(R.string.text_title_project_list);
        mBackBtn.setVisibility(View.VISIBLE);
        mPresenter = new ProjectPresenter();
        mPresenter.attachView(this);
        // This may be null, and toNextActivity checks for that before launching anything.
        mMenuBean = getIntent().getParcelableExtra("menu_bean");
        // An empty key asks for every stored project; the result arrives in onSuccess.
        mPresenter.getProjectFromDb("");
        setFilter();
    }

    private void setFilter() {
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
        mFunctionBtn.setOnClickListener(v -> new BaseDialogProjectChoose(ChooseProjectActivity.this) {
            @Override
            public void btnStypeSelect(TextView tvShow) {
                InputMethodUtil.hide(ChooseProjectActivity.this);
                String[] strings = {"筹备", "立项", "在建", "完工", "停工"};
                BaseCompareUtil.showDilogPickers("项目状态", ChooseProjectActivity.this, strings, tvShow::setText);
            }

            @Override
            public void btnConfirmsTake(String classify) {
                // Confirm keeps the current search text and adds the picked status code. Cancel
                // repeats the search with an empty status.
                mPresenter.searchProjectWithKey(mSearchSet.getSearchEtContent(), BaseStringToNum.projecStatus(classify));
            }

            @Override
            protected void btnCancelsTake() {
                mPresenter.searchProjectWithKey(mSearchSet.getSearchEtContent(), "");

            }
        }.show());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project;
    }

    @Override
    public void onSuccess(List<ProjectInfoPO> mList) {
        if (mList != null) {
            // The adapter and search listener exist only in this branch, so search and selection
            // work only when more than one project was loaded.
            if (mList.size() > 1) {
                RecyclerViewUtils.setLinearLayoutManager(ChooseProjectActivity.this, mProjectRv, 10);
                mProjectAdapter = new ProjectAdapter(R.layout.item_project, false);
                mProjectAdapter.setNewData(mList);
                mProjectRv.setAdapter(mProjectAdapter);
                // The search button always sends an empty status, so a typed search replaces any
                // status filter chosen earlier.
                mSearchSet.setSearchBtnClickListener(v -> mPresenter.searchProjectWithKey(mSearchSet.getSearchEtContent(), ""));
                mProjectAdapter.setOnItemClickListener(this);
            } else if (mList.size() == 1) {
                // A single project is stored and opened without asking. project_name and
                // project_simple_name both receive the simple name.
                ProjectInfoPO bean = mList.get(0);
                SPUtils.getInstance().put("project_id", bean.getId());
                SPUtils.getInstance().put("project_name", bean.getSimple());
                SPUtils.getInstance().put("project_simple_name", bean.getSimple());
                SPUtils.getInstance().put("project_status", bean.getStatus());
                toNextActivity(bean.getSimple());
                // Finishing here means Back from the opened screen does not return to a one-item
                // list.
                finish();
            } else {
                showNoProject();
            }
        } else {
            showNoProject();
        }
    }

    private void showNoProject() {
        // The dialog cannot be cancelled, so its confirm button, which finishes the screen, is the
        // only way out.
        SweetAlertDialog alertDialog = DialogUtils.errorDialog(this, getString(R.string.prompt_no_had_project), getString(R.string.prompt_relogin_get_project), getString(R.string.btn_confirm), sweetAlertDialog -> {
            ChooseProjectActivity.this.finish();
        });
        alertDialog.show();
        alertDialog.setCancelable(false);
    }

    @Override
    public void onSearchByKey(List<ProjectInfoPO> searchList) {
        // The adapter is null unless more than one project was loaded, so search results are
        // dropped in that case.
        if (mProjectAdapter != null)
            mProjectAdapter.setNewData(searchList);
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the adapter's current data, so after a search the position refers to
        // the filtered list.
        ProjectInfoPO bean = (ProjectInfoPO) adapter.getData().get(position);
        SPUtils.getInstance().put("project_id", bean.getId());
        SPUtils.getInstance().put("project_name", bean.getSimple());
        SPUtils.getInstance().put("project_simple_name", bean.getSimple());
        SPUtils.getInstance().put("project_status", bean.getStatus());
        // Unlike the single-project path, this screen stays open after launching, so Back returns
        // to the list.
        toNextActivity(bean.getSimple());
    }

    /**
     * Opens the activity whose class name the MenuBean holds, passing the bean and the chosen
     * project name in a bundle.
     */
    private void toNextActivity(String name) {
        if (mMenuBean == null) {
            ToastUtils.showShort("获取信息失败，请联系后台管理员");
        } else {
            try {
                // The class is found by name at run time. If the name does not resolve, the
                // exception is only printed and nothing opens.
                Class<?> activityClass = Class.forName(mMenuBean.getClassName());
                Bundle bundle = new Bundle();
                bundle.putParcelable("menu_bean", mMenuBean);
                bundle.putString("name", name);
                readyGo(activityClass, bundle);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
