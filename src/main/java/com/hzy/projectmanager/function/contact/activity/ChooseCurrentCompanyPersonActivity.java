/*
 * Lets the user pick people from lists loaded on demand and returns the choice to the caller
 * through setResult. Without a "project_id" extra it shows four tabs (department, role, project,
 * departed) at positions 0 to 3. With one, it shows only the project tab at position 0, so
 * position 0 can mean two different lists. Each tab's list is requested from the presenter once,
 * and the matching result callback builds that tab's adapter. Every adapter's item callback
 * returns one person through singleResult, while the OK button, shown only in multi-select mode,
 * returns the current tab's checked people through selectedResult.
 */
package com.hzy.projectmanager.function.contact.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.library.treelist.Node;
import com.hzy.modulebase.bean.contact.QSOrganizationBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contact.adapter.ChooseCurrentCompanyPersonAdapter;
import com.hzy.projectmanager.function.contact.contract.ChooseCurrentCompanyDeptOrPersonContract;
import com.hzy.projectmanager.function.contact.presenter.ChooseCurrentCompanyDeptOrPersonPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ChooseCurrentCompanyPersonActivity extends BaseMvpActivity<ChooseCurrentCompanyDeptOrPersonPresenter>
        implements ChooseCurrentCompanyDeptOrPersonContract.View {
    @BindView(R.id.et_search)
    SearchEditText mEtSearch;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.rcv_role)
    RecyclerView mRcvRole;
    @BindView(R.id.rcv_project)
    RecyclerView mRcvProject;
    @BindView(R.id.rcv_dimission)
    RecyclerView mRcvDimission;
    @BindView(R.id.function3_btn)
    TextView mOk;

    /**
     * Adapter for the department tab; it stays null until onOrganizationResult runs, and once set
     * getData no longer requests that list.
     */
    private ChooseCurrentCompanyPersonAdapter mAdapter;
    private ChooseCurrentCompanyPersonAdapter mRoleAdapter;
    /**
     * Serves the project tab in both layouts, including position 0 when a project id was given.
     */
    private ChooseCurrentCompanyPersonAdapter mProjectAdapter;
    private ChooseCurrentCompanyPersonAdapter mDimissionAdapter;
    private SweetAlertDialog alertDialog;
    /**
     * Value of the "callback" extra, put back unchanged into every result intent.
     */
    private String mCallback;
    // 是否是单选
    private boolean isSingleChoose;
    /**
     * Starts at 0 to match the tab TabLayout selects first; only onTabSelected changes it, and
     * getData, the search button and selectedResult all branch on it.
     */
    private int selectPosition = 0;
    /**
     * Set once in initView from the "project_id" extra; null means the four-tab layout.
     */
    private String projectId;//项目id

    @Override
    protected int getLayoutId() {
        return R.layout.contact_activity_choose_user;
    }

    @Override
    protected void initView() {
        // Assumes the intent carries extras, since getExtras() returns null otherwise and the
        // following reads would throw.
        Bundle bundle = getIntent().getExtras();
        mPresenter = new ChooseCurrentCompanyDeptOrPersonPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(bundle.getString("title") != null ? bundle.getString("title") : "选择人员");
        mCallback = bundle.getString("callback");
        // Defaults to single choice when the extra is absent.
        isSingleChoose = bundle.getBoolean("isSingleChoose", true);
        // May be null; it is passed unchanged to every presenter request in getData.
        String[] selectedIds = bundle.getStringArray("selectedIds");
        // Multi-select swaps the base activity's function button for the OK button bound to
        // onClickOk.
        if (!isSingleChoose) {
            mFunctionBtn.setVisibility(View.GONE);
            mOk.setVisibility(View.VISIBLE);
            mOk.setText(getString(R.string.dialog_ok));
        }
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvRole.setLayoutManager(new LinearLayoutManager(this));
        mRcvProject.setLayoutManager(new LinearLayoutManager(this));
        mRcvDimission.setLayoutManager(new LinearLayoutManager(this));
        // Searches only the list of the visible tab and does nothing while that tab's adapter is
        // still null. The listener reads projectId when clicked, so it sees the value assigned
        // further down.
        mEtSearch.setSearchBtnClickListener(v -> {
            switch (selectPosition) {
                case 0:
                    if (projectId == null) {
                        if (mAdapter != null) {
                            InputMethodUtil.hideSoftKeyboard(this);
                            mAdapter.doSearch(mEtSearch.getSearchEtContent());
                        }
                    } else {
                        if (mProjectAdapter != null) {
                            InputMethodUtil.hideSoftKeyboard(this);
                            mProjectAdapter.doSearch(mEtSearch.getSearchEtContent());
                        }
                    }
                    break;
                case 1:
                    if (mRoleAdapter != null) {
                        InputMethodUtil.hideSoftKeyboard(this);
                        mRoleAdapter.doSearch(mEtSearch.getSearchEtContent());
                    }
                    break;
                case 2:
                    if (mProjectAdapter != null) {
                        InputMethodUtil.hideSoftKeyboard(this);
                        mProjectAdapter.doSearch(mEtSearch.getSearchEtContent());
                    }
                    break;
                case 3:
                    if (mDimissionAdapter != null) {
                        InputMethodUtil.hideSoftKeyboard(this);
                        mDimissionAdapter.doSearch(mEtSearch.getSearchEtContent());
                    }
                    break;
            }
        });
        // Read before the tabs are built because the tab set depends on it.
        projectId = bundle.getString("project_id");
        // Example: no project id gives tabs 0 to 3, while a project id gives a single tab, so
        // positions 1 to 3 cannot occur.
        if (projectId == null) {
            tabLayout.addTab(tabLayout.newTab().setText("部门"));
            tabLayout.addTab(tabLayout.newTab().setText("角色"));
        }
        tabLayout.addTab(tabLayout.newTab().setText("项目"));
        if (projectId == null) {
            tabLayout.addTab(tabLayout.newTab().setText("离职"));
        }
        // Registered after the tabs are added, so the first tab's selection during addTab fires no
        // callback; the explicit getData call below does the first load instead.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectPosition = tab.getPosition();
                // Every tab reuses the selectedIds captured from the intent.
                getData(selectedIds);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        getData(selectedIds);
    }

    /**
     * Shows the RecyclerView for selectPosition, hides the other three, then asks the presenter
     * for data only if that tab's adapter is still null; returning to a tab keeps the adapter
     * already built.
     */
    private void getData(String[] selectedIds) {
        switch (selectPosition) {
            case 0:
                if (projectId == null) {
                    mRcvContent.setVisibility(View.VISIBLE);
                    mRcvRole.setVisibility(View.GONE);
                    mRcvProject.setVisibility(View.GONE);
                    mRcvDimission.setVisibility(View.GONE);
                    if (mAdapter == null) {
                        mPresenter.getOrganizationList(false, selectedIds, "");
                    }
                } else {
                    mRcvContent.setVisibility(View.GONE);
                    mRcvRole.setVisibility(View.GONE);
                    mRcvProject.setVisibility(View.VISIBLE);
                    mRcvDimission.setVisibility(View.GONE);
                    if (mProjectAdapter == null) {
                        mPresenter.getOrganizationProjectList(false, selectedIds, projectId);
                    }
                }

                break;
            case 1:
                mRcvContent.setVisibility(View.GONE);
                mRcvRole.setVisibility(View.VISIBLE);
                mRcvProject.setVisibility(View.GONE);
                mRcvDimission.setVisibility(View.GONE);
                if (mRoleAdapter == null) {
                    mPresenter.getOrganizationRoleList(false, selectedIds);
                }
                break;
            case 2:
                mRcvContent.setVisibility(View.GONE);
                mRcvRole.setVisibility(View.GONE);
                mRcvProject.setVisibility(View.VISIBLE);
                mRcvDimission.setVisibility(View.GONE);
                if (mProjectAdapter == null) {
                    // Case 2 is reached only without a project id, so projectId is null here.
                    mPresenter.getOrganizationProjectList(false, selectedIds, projectId);
                }
                break;
            case 3:
                mRcvContent.setVisibility(View.GONE);
                mRcvRole.setVisibility(View.GONE);
                mRcvProject.setVisibility(View.GONE);
                mRcvDimission.setVisibility(View.VISIBLE);
                if (mDimissionAdapter == null) {
                    mPresenter.getOrganizationDimissionList(false, selectedIds);
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        // Dismisses any dialog still showing, so repeated calls leave only one open.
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
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onDepartmentResult(List<Node> nodes) {
    }

    @Override
    public void onOrganizationResult(List<Node> nodes) {
        mAdapter = new ChooseCurrentCompanyPersonAdapter(mRcvContent, this, nodes, 1,
                R.drawable.ic_subscript_down, R.drawable.ic_subscript_right, isSingleChoose);
        // Item callbacks from every tab go to singleResult, which ends the activity with one
        // person.
        mAdapter.setItemClick((id, name, contact_department, node) -> singleResult(id, name, contact_department, node));
        mRcvContent.setAdapter(mAdapter);
    }

    @Override
    public void onOrganizationRoleResult(List<Node> nodes) {
        mRoleAdapter = new ChooseCurrentCompanyPersonAdapter(mRcvRole, this, nodes, 0,
                R.drawable.ic_subscript_down, R.drawable.ic_subscript_right, isSingleChoose);
        mRoleAdapter.setItemClick((id, name, contact_department, node) -> singleResult(id, name, contact_department, node));
        mRcvRole.setAdapter(mRoleAdapter);

    }

    @Override
    public void onOrganizationProjectResult(List<Node> nodes) {
        // The numeric argument is 1 when a project id was given and 0 otherwise, so the project
        // list at position 0 gets the same value as the department list.
        mProjectAdapter = new ChooseCurrentCompanyPersonAdapter(mRcvProject, this, nodes, projectId == null ? 0 : 1,
                R.drawable.ic_subscript_down, R.drawable.ic_subscript_right, isSingleChoose);
        mProjectAdapter.setItemClick((id, name, contact_department, node) -> singleResult(id, name, contact_department, node));
        mRcvProject.setAdapter(mProjectAdapter);

    }

    @Override
    public void onOrganizationDimissionResult(List<Node> nodes) {
        mDimissionAdapter = new ChooseCurrentCompanyPersonAdapter(mRcvDimission, this, nodes, 1,
                R.drawable.ic_subscript_down, R.drawable.ic_subscript_right, isSingleChoose);
        mDimissionAdapter.setItemClick((id, name, contact_department, node) -> singleResult(id, name, contact_department, node));
        mRcvDimission.setAdapter(mDimissionAdapter);
    }

    /**
     * Builds a one-element list from node.bean, which must be a QSOrganizationBean.Children or the
     * cast throws ClassCastException. The id, name and contact_department arguments go out as
     * separate extras beside that list's JSON, then finish() closes the picker.
     */
    private void singleResult(String id, String name, String contact_department, Node node) {
        List<QSOrganizationBean.Children> selList = new ArrayList<>();
        QSOrganizationBean.Children bean = (QSOrganizationBean.Children) node.bean;
        selList.add(bean);
        Intent intent = new Intent();
        intent.putExtra("callback", mCallback);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("contact_department", contact_department);
        intent.putExtra("selectedUser", JUtils.toJson(selList));
        setResult(Activity.RESULT_OK, intent);

        finish();

    }

    @OnClick(R.id.function3_btn)
    public void onClickOk() {
        // Resets the search box before the checked people are read.
        mEtSearch.cleanSearchResult();
        InputMethodUtil.hideSoftKeyboard(this);
        selectedResult();
    }

    private void selectedResult() {
        // Stays null if selectPosition matches no case or the tab's adapter has not loaded; the
        // method then returns without a result.
        List<QSOrganizationBean.Children> selectPerson = null;

        switch (selectPosition) {
            case 0:
                if (projectId == null) {
                    // Left null if this tab's adapter has not finished loading.
                    selectPerson = mAdapter == null ? null : mAdapter.getSelPerson();
                } else {
                    selectPerson = mProjectAdapter == null ? null : mProjectAdapter.getSelPerson();
                }
                break;
            case 1:
                selectPerson = mRoleAdapter == null ? null : mRoleAdapter.getSelPerson();
                break;
            case 2:
                selectPerson = mProjectAdapter == null ? null : mProjectAdapter.getSelPerson();
                break;
            case 3:
                selectPerson = mDimissionAdapter == null ? null : mDimissionAdapter.getSelPerson();
                break;
        }
        if (selectPerson == null) {
            return;
        }
        // The HashSet drops items equal under QSOrganizationBean.Children's equals and hashCode
        // and does not keep list order, so ids and names may come out in a different order than
        // selectedUser. toUnmodifiableList throws NullPointerException if the list holds a null.
        String[] selPerson = getSelectedPerson(UnmodifiableListHelper.toUnmodifiableList(new HashSet<>(selectPerson)));
        Intent intent = new Intent();
        intent.putExtra("callback", mCallback);
        intent.putExtra("selectedIds", selPerson[0]);
        intent.putExtra("selectedNames", selPerson[1]);
        // Serializes the list as the adapter returned it, without the set's dedup.
        intent.putExtra("selectedUser", JUtils.toJson(selectPerson));
        setResult(Activity.RESULT_OK, intent);

        finish();
    }

    private String removeDuplicate(String[] strings) {
        StringBuilder finalStrings = new StringBuilder();
        List<String> reList = new ArrayList<>();
        for (String string : strings) {
            if (!reList.contains(string)) {
                reList.add(string);
                finalStrings.append(string).append(",");
            }
        }
        finalStrings = new StringBuilder(finalStrings.substring(0, finalStrings.length() - 1));
        return finalStrings.toString();
    }

    /**
     * Joins ids and labels into two comma strings at indexes 0 and 1. Every item after the first
     * gets a comma before its id and label; an empty list gives two empty strings.
     */
    private String[] getSelectedPerson(List<QSOrganizationBean.Children> selPerson) {
        if (selPerson != null) {
            String[] selectedPerson = new String[2];
            StringBuilder selectedNames = new StringBuilder();
            StringBuilder selectedIds = new StringBuilder();
            for (QSOrganizationBean.Children dto : selPerson) {
                // The first element is found by reference; since the set already removed repeats,
                // only that element matches.
                if (dto == selPerson.get(0)) {
                    selectedNames.append(dto.getLabel());
                } else {
                    selectedNames.append(",").append(dto.getLabel());
                    selectedIds.append(",");
                }
                // Example: items (id 4, label "A") and (id 9, label "B") give "4,9" and "A,B".
                selectedIds.append(dto.getId());
            }
            selectedPerson[0] = selectedIds.toString();
            selectedPerson[1] = selectedNames.toString();
            return selectedPerson;
        }
        return null;
    }

}
