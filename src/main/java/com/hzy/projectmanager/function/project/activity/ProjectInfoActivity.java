/*
 * Shows the user's projects in a list and lets them pick one. initView reads the intent extras,
 * attaches a ProjectPresenter, wires the search box, filter button and row clicks, then asks the
 * presenter for the list. The presenter answers through onSuccess or onSearchByKey, and both
 * reorder rows with sortProject, using a per-user pick history kept in SPUtils. A row click
 * updates that history and then either returns the project as the activity result (choose mode) or
 * marks it selected, reports it to the presenter and saves it to SPUtils. selectPos is shared by
 * the click, search and load paths to track the marked row.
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

import com.alibaba.fastjson.JSON;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.project.ProjectInfoPO;
import com.hzy.modulebase.bean.project.ProjectSelectBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.BaseStringToNum;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.function.project.adapter.ProjectAdapter;
import com.hzy.projectmanager.function.project.contract.ProjectContract;
import com.hzy.projectmanager.function.project.presenter.ProjectPresenter;
import com.hzy.projectmanager.function.project.unit.BaseDialogProjectChoose;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectInfoActivity extends BaseMvpActivity<ProjectPresenter> implements ProjectContract.View {

    @BindView(R.id.search_set)
    SearchEditText mSearchSet;
    @BindView(R.id.project_rv)
    RecyclerView mProjectRv;

    /**
     * Status passed to every search-button query; when it is non-empty, showFilter leaves the
     * filter button unwired.
     */
    private String projectStatus;//筛选
    private SweetAlertDialog mSelectDialog;
    private ProjectAdapter mProjectAdapter;
    /**
     * Adapter index of the row currently marked selected, or -1 for none.
     */
    private int selectPos = -1;
    /**
     * True means a click returns the project and closes; false means a click moves the selected
     * mark between rows.
     */
    private boolean onlyChooseProject = false;

    /*判断是从哪里跳过来的项目，分功能保存项目id*/
    private String functionName = "";
    /**
     * When this equals "1000", onSuccess adds a placeholder "empty project" row carrying this id.
     */
    private String tempProjectId;
    //判断是否需要保存项目到SP
    private boolean needSave;

    private boolean isHelmet;

    @Override
    protected void initView() {

        mTitleTv.setText(R.string.text_title_project_list);
        mBackBtn.setVisibility(View.VISIBLE);

        //接收参数
        Bundle extras = getIntent().getExtras();
        String memberId = "";
        String companyId = "";
        String simple = "";
        String projectName = "";
        if (extras != null) {
            projectStatus = extras.getString("state", "");
            // A missing key gives true, but with no extras at all the field keeps its false
            // default.
            onlyChooseProject = extras.getBoolean("only_choose_project", true);
            functionName = extras.getString("name", "");
            tempProjectId = extras.getString("project_id_zero");
            needSave = extras.getBoolean("is_new", false);

            isHelmet = extras.getBoolean("isHelmet", false);
            memberId = extras.getString("memberId", "");
            companyId = extras.getString("companyId", "");
            simple = extras.getString("simple", "");
            projectName = extras.getString("projectName", "");
        }
        // The presenter must exist before initListener and showFilter, because their callbacks
        // call mPresenter.
        mPresenter = new ProjectPresenter();
        mPresenter.attachView(this);

        initListener();
        showFilter();
        mPresenter.getProjectList(null,memberId,companyId,simple,projectName,isHelmet);
    }

    private void initListener() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        RecyclerViewUtils.setLinearLayoutManager(this,mProjectRv,40);
        mProjectRv.setLayoutManager(layoutManager);
        // The adapter receives the inverse of onlyChooseProject.
        mProjectAdapter = new ProjectAdapter(R.layout.project_item, !onlyChooseProject);
        mProjectRv.setAdapter(mProjectAdapter);
        mProjectAdapter.setEmptyView(R.layout.base_layout_empty_view);

        mSearchSet.setSearchBtnClickListener(v -> {
            // Clears the old mark on screen before searching, using the "check" payload for a
            // partial rebind; onSearchByKey later resets selectPos.
            if (selectPos != -1 && mProjectAdapter != null) {
                mProjectAdapter.getItem(selectPos).setIsSelected(false);
                mProjectAdapter.notifyItemChanged(selectPos, "check");
            }
            //隐藏输入键盘
            InputMethodUtil.hideSoftKeyboard(ProjectInfoActivity.this);
            mPresenter.searchProjectWithKey(mSearchSet.getSearchEtContent(), projectStatus);
        });
        setSelectListener();
    }

    private void showFilter() {

        // The filter button is set up only when the caller did not fix a status.
        if (!TextUtils.isEmpty(projectStatus)) return;

        mFunctionBtn.setVisibility(View.INVISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
        mFunctionBtn.setOnClickListener((v) -> {
            BaseDialogProjectChoose baseDialogProjectChoose = new BaseDialogProjectChoose(this) {
                @Override
                public void btnStypeSelect(TextView tv) {
                    InputMethodUtil.hide(ProjectInfoActivity.this);
                    String[] value = new String[]{"筹备", "立项", "在建", "完工", "停工"};
                    // The chosen label is written into the dialog's text view.
                    BaseCompareUtil.showDilogPickers("项目状态", ProjectInfoActivity.this, value, tv::setText);
                }

                @Override
                public void btnConfirmsTake(String strOne) {
                    // The label is mapped to a status value by BaseStringToNum.projecStatus; the
                    // projectStatus field is not changed, so the search button still uses the
                    // status from the intent.
                    mPresenter.searchProjectWithKey(mSearchSet.getSearchEtContent(),BaseStringToNum.projecStatus(strOne));//项目状态
                }

                @Override
                protected void btnCancelsTake() {
                    // Cancelling repeats the search with an empty status, so no status filter
                    // applies.
                    mPresenter.searchProjectWithKey(mSearchSet.getSearchEtContent(),"");
                }
            };
            baseDialogProjectChoose.show();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.project_activity_main;
    }

    @Override
    public void showLoading() {
        // One dialog is created lazily and reused; a later call dismisses it before showing it
        // again, so calls do not stack dialogs.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(ProjectInfoActivity.this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(List<ProjectInfoPO> it) {
        // The placeholder goes in at index 0, and an empty list is made if none came back. Sorting
        // keeps it ahead of other rows with no history, but rows with history move above it.
        if ("1000".equals(tempProjectId)) {
            ProjectInfoPO po = new ProjectInfoPO();
            po.setId(tempProjectId);
            po.setName(getString(R.string.txt_empty_project));
            po.setSimple(getString(R.string.txt_empty_project));
            po.setStatus("");
            if (it == null) {
                it = new ArrayList<>();
            }
            it.add(0, po);
        }
        mProjectAdapter.setNewData(sortProject(it));
        // In select mode, the first row already marked selected becomes selectPos, or -1 if none
        // is.
        if (!onlyChooseProject) {//记录当前已选中项目的位置
            selectPos = -1;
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
    public void onError(Throwable t) {
    }

    @Override
    public void onSearchByKey(List<ProjectInfoPO> projectInfoPOS) {
        if (mProjectAdapter != null) {
            mProjectAdapter.setNewData(sortProject(projectInfoPOS));
            // Search results always reset selectPos to -1, even if a returned row is marked
            // selected.
            selectPos = -1;
        }
    }

    /*对项目列表进行排序，最近选择的排在最前，其余按照选择的次数由大到小，未选择过的排在后面*/
    private List<ProjectInfoPO> sortProject(List<ProjectInfoPO> projects) {
        // The history key is per user. Its value is a JSON list of ProjectSelectBean (id, pick
        // count), with the most recent pick first.
        final String sp_id = "project_select_record" + OauthHelper.getInstance().getUserId();
        String project_str = SPUtils.getInstance().getString(sp_id);
        // A missing or empty value is treated as an empty history.
        if (project_str == null || "".equals(project_str)) {
            project_str = "[]";
        }
        final List<ProjectSelectBean> selectList = GsonParse.toList(project_str, ProjectSelectBean.class);

        // With no history, the list keeps its incoming order.
        if (selectList != null && selectList.size() > 0) {
            Map<String, Integer> infoMap = new HashMap<>();
            for (ProjectSelectBean bean : selectList) {
                infoMap.put(bean.getId(), bean.getNum());
            }
            Collections.sort(projects, new Comparator<ProjectInfoPO>() {
                @Override
                public int compare(ProjectInfoPO o1, ProjectInfoPO o2) {
                    // The most recently picked id always sorts first; the other rows follow by
                    // descending count. Example: history [B:2, A:5, C:1] and rows [A, B, C, D]
                    // give B, A, C, D.
                    if (o1.getId().equals(selectList.get(0).getId())) {
                        return -1;
                    } else if (o2.getId().equals(selectList.get(0).getId())) {
                        return 1;
                    } else {
                        Integer int1 = infoMap.get(o1.getId());
                        Integer int2 = infoMap.get(o2.getId());

                        // Rows with no history compare equal, so Collections.sort, which is
                        // stable, keeps their incoming order after all recorded rows.
                        if (int1 == null && int2 == null) {
                            return 0;
                        } else if (int1 == null && int2 != null) {
                            return 1;
                        } else if (int1 != null && int2 == null) {
                            return -1;
                        } else {
                            // Subtracting first from second gives a descending order by pick
                            // count.
                            return (infoMap.get(o2.getId()) - infoMap.get(o1.getId()));
                        }
                    }
                }
            });
        }
        return projects;
    }

    private void setSelectListener() {

        mProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            final ProjectInfoPO item = mProjectAdapter.getItem(position);

             /*保存选择的项目，并将选择次数加1*/
            if (!TextUtils.isEmpty(functionName)) {
                // The pick is also saved under the calling feature's name, when one was given.
                FunctionProjectUtil.saveFunctionProjectName(functionName, String.valueOf(item.getId()));
            }

            final String sp_id = "project_select_record" + OauthHelper.getInstance().getUserId();
            String project_str = SPUtils.getInstance().getString(sp_id);
            if (project_str == null || "".equals(project_str)) {
                project_str = "[]";
            }
            final List<ProjectSelectBean> selectList = GsonParse.toList(project_str, ProjectSelectBean.class);

            boolean isHoldOn = false;
            int selectLength = selectList.size();
            ProjectSelectBean infoBean;
            for (int i = 0; i < selectLength; i++) {
                infoBean = selectList.get(i);
                if (item.getId().equals(infoBean.getId())) {
                    isHoldOn = true;
                    infoBean.setNum(infoBean.getNum() + 1);
                    // Moves the bean to the front: inserting at 0 shifts the old copy from i to
                    // i+1, which is then removed. Example: i=2, [X, Y, Z] becomes [Z, X, Y, Z] and
                    // then [Z, X, Y].
                    if (i != 0) {
                        selectList.add(0, infoBean);
                        selectList.remove(i + 1);
                    }
                    break;
                }
            }
            if (!isHoldOn) {
                // A first-time pick goes to the front with count 1.
                ProjectSelectBean bean = new ProjectSelectBean();
                bean.setId(item.getId());
                bean.setNum(1);
                selectList.add(0, bean);
            }

            // The history is written before the mode branch, so both modes record the pick.
            SPUtils.getInstance().put(sp_id, GsonParse.toJson(selectList));

            if (onlyChooseProject) {//无需变更状态，直接返回
                // needSave comes from the "is_new" extra.
                if (needSave) {
                    saveInfoToSp(item);
                }

                Intent intent = new Intent();
                intent.putExtra("projectId", item.getId());
                intent.putExtra("project_simple_name", item.getSimple());
                intent.putExtra("project_status", item.getStatus());
                // "w" and "project_simple_name" both carry the simple name; "projectJson" carries
                // the whole item serialized by fastjson.
                intent.putExtra("w", item.getSimple());
                intent.putExtra("project_all_name", item.getName());
                intent.putExtra("projectJson", JSON.toJSONString(item));//转字符串
                setResult(RESULT_OK, intent);
                InputMethodUtil.hide(ProjectInfoActivity.this);
                ProjectInfoActivity.this.finish();
            } else {
                /*判断是否需要变更状态*/
                if (!item.getIsSelected()) {
                    // The old row is unmarked and sent to the presenter before the new row is
                    // marked, so at most one row stays selected.
                    if (selectPos != -1) {//移除原先选中的关联
                        mProjectAdapter.getItem(selectPos).setIsSelected(false);
                        mProjectAdapter.notifyItemChanged(selectPos, "check");
                        /*修改项目选中状态*/
                        mPresenter.updateProjectStatus(mProjectAdapter.getItem(selectPos));
                    }

                    item.setIsSelected(true);
                    selectPos = position;
                    /*修改项目选中状态*/
                    mPresenter.updateProjectStatus(item);
                    /*保存选择的项目*/
                    saveInfoToSp(item);
                    mProjectAdapter.notifyItemChanged(position, "check");
                }
            }
        });

        // Runs once during setup, when the adapter may still hold no rows; onSuccess records the
        // first item marked as selected once the list arrives.
        if (!onlyChooseProject) {//记录当前已选中项目的位置
            int projectCount = mProjectAdapter.getData().size();
            for (int i = 0; i < projectCount; i++) {
                if (mProjectAdapter.getItem(i).getIsSelected()) {
                    selectPos = i;
                    return;
                }
            }
        }
    }

    /**
     * Writes under fixed keys shared by all users, unlike the per-user history key: the id, the
     * simple name under both "w" and "project_simple_name", and the status.
     */
    private void saveInfoToSp(ProjectInfoPO item) {
        /*保存选择的项目信息*/
        SPUtils.getInstance().put("projectId", item.getId());
        SPUtils.getInstance().put("w", item.getSimple());
        SPUtils.getInstance().put("project_simple_name", item.getSimple());
        SPUtils.getInstance().put("project_status", item.getStatus());
    }
}
