/*
 * Shows a searchable department tree and hands the tapped department back to the launching screen.
 * initView wires the presenter, title, callback and search, then requests the organisation list
 * with no preselected ids; the reply arrives in onDepartmentResult, which builds the adapter and
 * its click handler. A tap returns id, name and the node bean as JSON with RESULT_OK and closes
 * the screen. The remaining organisation callbacks and onError are empty.
 */
package com.hzy.projectmanager.function.contact.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.library.treelist.Node;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contact.adapter.ChooseCurrentCompanyDeptAdapter;
import com.hzy.projectmanager.function.contact.contract.ChooseCurrentCompanyDeptOrPersonContract;
import com.hzy.projectmanager.function.contact.presenter.ChooseCurrentCompanyDeptOrPersonPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class ChooseCurrentCompanyDeptActivity extends BaseMvpActivity<ChooseCurrentCompanyDeptOrPersonPresenter> implements ChooseCurrentCompanyDeptOrPersonContract.View {

    @BindView(R.id.et_search)
    SearchEditText mEtSearch;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    private ChooseCurrentCompanyDeptAdapter mAdapter;

    private String mCallback;
    private SweetAlertDialog alertDialog;

    @Override
    protected void initView() {
        mPresenter = new ChooseCurrentCompanyDeptOrPersonPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        // getExtras() is used without a null check, so the activity must be started with extras;
        // without a title the default text is used.
        mTitleTv.setText(getIntent().getExtras().getString("title") != null ? getIntent().getExtras().getString("title") : "选择部门");
        // Kept only to be put back into the result intent unchanged.
        mCallback = getIntent().getExtras().getString("callback");

        mRcvContent.setLayoutManager(new LinearLayoutManager(ChooseCurrentCompanyDeptActivity.this));

        mEtSearch.setSearchBtnClickListener(view -> {
            // Search is ignored until the first result has created the adapter.
            if (mAdapter != null) {
                InputMethodUtil.hideSoftKeyboard(ChooseCurrentCompanyDeptActivity.this);
                mAdapter.doSearch(mEtSearch.getSearchEtContent());
            }
        });

        String project_id = getIntent().getExtras().getString("project_id");
        // No selected ids are passed, and a missing project id becomes an empty string.
        mPresenter.getOrganizationList(true, null, project_id == null ? "" : project_id);
    }

    @Override
    public void showLoading() {
        // Closes any current dialog before opening a new one, so only one progress dialog is ever
        // referenced.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        // Runs harmlessly with no dialog open; nulling the field marks that none is showing.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onDepartmentResult(List<Node> result) {
        // A fresh adapter is built for each result, replacing the previous one and its search
        // state.
        mAdapter = new ChooseCurrentCompanyDeptAdapter(mRcvContent, ChooseCurrentCompanyDeptActivity.this, result, 1, R.drawable.ic_subscript_down, R.drawable.ic_subscript_right);
        mAdapter.setItemClick((id, name, node) -> {
            showSureDialog(id, name, node);
        });
        mRcvContent.setAdapter(mAdapter);
    }

    /**
     * Finishes straight away with the choice; the bean goes into a one-element list, so
     * "selectedDept" holds a JSON array.
     */
    private void showSureDialog(String id, String name, Node node) {
        Intent i = new Intent();
        i.putExtra("callback", mCallback);
        i.putExtra("id", id);
        i.putExtra("name", name);
        List<Object> list = new ArrayList<>();
        list.add(node.bean);
        i.putExtra("selectedDept", JUtils.toJson(list));
        setResult(RESULT_OK, i);
        finish();
    }

    /**
     * Unused by this screen, which handles department results only.
     */
    @Override
    public void onOrganizationResult(List<Node> result) {

    }

    @Override
    public void onOrganizationProjectResult(List<Node> result) {

    }

    @Override
    public void onOrganizationDimissionResult(List<Node> result) {

    }

    @Override
    public void onOrganizationRoleResult(List<Node> result) {

    }

    /**
     * Failures are not reported to the user.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.contact_activity_choose_dept;
    }
}
