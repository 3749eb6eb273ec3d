/*
 * Shows the project list for picking a project and handles a pick in one of two modes. initView
 * reads the launch extras, attaches the presenter, wires the list, search box and status filter,
 * then asks the presenter for projects; the presenter answers through onSuccess (full load) or
 * onSearchByKey (search). When the "from" extra is true, tapping a row returns that project as the
 * activity result and closes. Otherwise a tap moves the single selected row, writes both rows' new
 * state through the presenter and stores the project in SPUtils. selectPos is shared by the load,
 * search and click handlers.
 */
package com.hzy.projectmanager.function.project.activity;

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
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.utils.BaseStringToNum;
import com.hzy.projectmanager.function.project.adapter.ProjectAdapter;
import com.hzy.modulebase.bean.project.ProjectInfoPO;
import com.hzy.projectmanager.function.project.contract.ProjectContract;
import com.hzy.projectmanager.function.project.presenter.ProjectPresenter;
import com.hzy.projectmanager.function.projecthome.unit.BaseDialogProjectChoose;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.util.List;

/**
 * ProjectActivity 项目选择
 */
public class ProjectActivity extends BaseMvpActivity<ProjectPresenter> implements ProjectContract.View {

    @BindView(R.id.search_set)
    SearchEditText mSearchSet;
    @BindView(R.id.project_rv)
    RecyclerView mProjectRv;

    private ProjectAdapter mProjectAdapter;
    private String projectStatus;
    /**
     * Adapter index of the row flagged selected, or -1 for none; it must be reset whenever the
     * list data is replaced, because old positions no longer match.
     */
    private int selectPos = -1;
    // 标识 从启动方式 true 新建界面选择项目  false 切换项目界面
    private boolean onlyChooseProject = false;
    //  标识 有些界面没有项目  ""没有项目  其它功能名称 有项目 随着项目改变而改变
    private String functionName = "";
    private String tempProjectId;
    //需要保存是否需要保存项目 false 不需要 true 需要
    private boolean needSave;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_project;
    }

    @Override
    protected void initView() {
        mTitleTv.setText(R.string.text_title_project_list);
        mBackBtn.setVisibility(View.VISIBLE);
        // Without extras projectStatus stays null, which TextUtils.isEmpty treats as empty, so the
        // filter button is still shown.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            projectStatus = bundle.getString("state", "");
            onlyChooseProject = bundle.getBoolean("from", false);
            functionName = bundle.getString("name", "");
            tempProjectId = bundle.getString("project_id_zero", "NULL");
            needSave = bundle.getBoolean("is_new", false);
        }
        // The presenter must be attached and the adapter created in initListener before the load
        // request, because onSuccess writes straight into mProjectAdapter.
        mPresenter = new ProjectPresenter();
        mPresenter.attachView(this);
        initListener();
        showFilter();
        mPresenter.getProjectFromDb(projectStatus);

    }

    private void initListener() {
        mProjectRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The second argument is true only in switch mode, not when the screen merely returns a
        // chosen project.
        mProjectAdapter = new ProjectAdapter(R.layout.item_project, !onlyChooseProject);
        mProjectRv.setAdapter(mProjectAdapter);
        mProjectAdapter.setEmptyView(R.layout.layout_empty_view);

        mSearchSet.setSearchBtnClickListener(view -> {
            // Clears the flag on the previously selected item object only; the presenter is not
            // told, and onSearchByKey then resets selectPos to -1.
            if (selectPos != -1) {
                if (mProjectAdapter != null) {
                    mProjectAdapter.getItem(selectPos).setIsSelected(false);
                    mProjectAdapter.notifyItemChanged(selectPos, "check");
                }
            }
            Utils.hideSoftKeyboard(ProjectActivity.this);
            mPresenter.searchProjectWithKey(mSearchSet.getSearchEtContent(), projectStatus);
        });

        setSelectListener();
    }

    private void showFilter() {
        // A status passed in by the caller fixes the list, so the filter button is only offered
        // when none was given.
        if (!TextUtils.isEmpty(projectStatus))
            return;
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
        mFunctionBtn.setOnClickListener(view -> {
            BaseDialogProjectChoose mDialogStState = new BaseDialogProjectChoose(ProjectActivity.this) {
                @Override
                public void btnStypeSelect(TextView projectStats) {
                    InputMethodUtil.hide(ProjectActivity.this);
                    String[] projectstat = {"筹备", "立项", "在建", "完工", "停工"};
                    // The picked label is written into the dialog's text view; btnConfirmsTake
                    // later turns it into a status value with BaseStringToNum.projecStatus before
                    // searching.
                    BaseCompareUtil.showDilogPickers("项目状态", ProjectActivity.this, projectstat, projectStats::setText);
                }

                @Override
                public void btnConfirmsTake(String projectstat) {
                    String project = BaseStringToNum.projecStatus(projectstat);
                    mPresenter.searchProjectWithKey(mSearchSet.getSearchEtContent(), project);
                }

                @Override
                protected void btnCancelsTake() {
                    // Cancelling searches again with an empty status, keeping the current search
                    // text.
                    mPresenter.searchProjectWithKey(mSearchSet.getSearchEtContent(), "");
                }
            };
            mDialogStState.show();
        });

    }

    @Override
    public void onSuccess(List<ProjectInfoPO> projectBeans) {
        // In switch mode the first row flagged selected becomes selectPos, e.g. flags [false,
        // true, false] give selectPos 1; if none is flagged the old value is kept.
        mProjectAdapter.setNewData(projectBeans);
        if (!onlyChooseProject) {
            List<ProjectInfoPO> data = mProjectAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIsSelected()) {
                    selectPos = i;
                    break;
                }
            }
        }
    }

    @Override
    public void onSearchByKey(List<ProjectInfoPO> mData) {
        // Positions of the old selection are meaningless in the new result set, hence the reset.
        if (mProjectAdapter != null) {
            mProjectAdapter.setNewData(mData);
            selectPos = -1;
        }

    }

    private void setSelectListener() {
        mProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProjectInfoPO item = mProjectAdapter.getItem(position);

            // In both modes a non-empty functionName records the tapped project for that function.
            if (!TextUtils.isEmpty(functionName))
                FunctionProjectUtil.saveFunctionProjectName(functionName, item.getSimple(), item.getId(), item.getStatus());
            if (onlyChooseProject) {
                //用于不更改其它界面的项目状态，如新建界面选择项目
                if (needSave)
                    saveInfoToSp(item);
                Intent intent = new Intent();
                intent.putExtra("project_id", item.getId());
                intent.putExtra("project_simple_name", item.getSimple());
                intent.putExtra("project_status", item.getStatus());
                // project_name carries the short name, the same value as project_simple_name.
                intent.putExtra("project_name", item.getSimple());
                setResult(RESULT_OK, intent);
                InputMethodUtil.hide(ProjectActivity.this);
                finish();
            } else {
                // Tapping the row that is already selected does nothing, so at most one row is
                // flagged at a time.
                if (!item.getIsSelected()) {
                    //Item为未选中状态
                    if (selectPos != -1) {
                        //取消之前选中
                        mProjectAdapter.getItem(selectPos).setIsSelected(false);
                        // The "check" payload asks RecyclerView for a partial rebind of just that
                        // row.
                        mProjectAdapter.notifyItemChanged(selectPos, "check");
                        //重置项目及状态到DB中
                        mPresenter.updateProjectStatus(mProjectAdapter.getItem(selectPos));
                    }
                    //当前Item状态切换为选中
                    item.setIsSelected(true);
                    // Example: row 2 selected, row 4 tapped: row 2 is cleared and persisted, row 4
                    // is flagged and persisted, and selectPos becomes 4.
                    selectPos = position;
                    //更新数据库
                    mPresenter.updateProjectStatus(item);
//                    项目更新
                    saveInfoToSp(item);
                    mProjectAdapter.notifyItemChanged(position, "check");
                }
            }

        });
        // This runs before the presenter's load returns, so the adapter may still be empty (its
        // item count then counts the empty view, hence the data size); onSuccess records the
        // selected row once the list arrives.
        if (!onlyChooseProject) {
            for (int i = 0; i < mProjectAdapter.getData().size(); i++) {
                if (mProjectAdapter.getItem(i).getIsSelected()) {
                    selectPos = i;
                    break;
                }
            }
        }
    }

    /**
     * Uses the same keys as the result intent; both name keys receive the short name.
     */
    private void saveInfoToSp(ProjectInfoPO item) {
        SPUtils.getInstance().put("project_id", item.getId());
        SPUtils.getInstance().put("project_name", item.getSimple());
        SPUtils.getInstance().put("project_simple_name", item.getSimple());
        SPUtils.getInstance().put("project_status", item.getStatus());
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

}
