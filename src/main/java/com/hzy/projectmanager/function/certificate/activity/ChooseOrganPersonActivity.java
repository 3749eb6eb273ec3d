/*
 * Shows the organization contact tree so the user can pick the people to remind before a
 * certificate expires, and returns their ids and names to the caller. initView reads the
 * preselected ids and the edit flag from the intent, then asks the presenter for organization
 * data. onOrgazationResult turns the contacts into tree nodes, ticks the preselected ones and
 * installs the adapter. The confirm button is shown only when editing is allowed; it collects the
 * adapter's selection, joins it into comma-separated id and name strings and finishes with
 * RESULT_OK.
 */
package com.hzy.projectmanager.function.certificate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.adapter.AlertPersonAdapter;
import com.hzy.projectmanager.function.certificate.contract.ChooseOrganPersonContract;
import com.hzy.projectmanager.function.certificate.presenter.ChooseOrganPersonPresenter;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.multilevel.treelist.Node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChooseOrganPersonActivity extends BaseMvpActivity<ChooseOrganPersonPresenter>
        implements ChooseOrganPersonContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.function3_btn)
    TextView mOk;

    /**
     * Comma-separated contact ids passed in as the "id" extra; the matching nodes start out
     * checked in the tree.
     */
    private String alertIds;
    /**
     * Read from the "state" extra. It is false when the extra or the whole bundle is absent, which
     * leaves the confirm button hidden; the value is also passed on to the adapter.
     */
    private boolean canEdit;
    private AlertPersonAdapter mAdapter;

    @Override
    protected void initView() {
        mPresenter = new ChooseOrganPersonPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("请选择到期提醒人员");
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "id" extra becomes an empty string, so no node is preselected.
            alertIds = bundle.getString("id", "");
            canEdit = bundle.getBoolean("state");
        }
        // In edit mode the base screen's function button is hidden and the shared function3_btn
        // shows the OK label instead.
        if (canEdit) {
            mFunctionBtn.setVisibility(View.GONE);
            mOk.setVisibility(View.VISIBLE);
            mOk.setText(getString(R.string.dialog_ok));
        }
        // The tree is built only when the presenter calls back with the data.
        mPresenter.getOrganizationData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chooseorganperson;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onOrgazationResult(List<ContactBean> mList) {
        List<Node> list = new ArrayList<>();
        // Stays null when no ids were passed, which skips the membership check below.
        List<String> idList = null;
        if (!TextUtils.isEmpty(alertIds)) {
            // For example "a,b" gives ["a","b"]. The ids are compared as whole strings, so spaces
            // around the commas would stop a match.
            idList = new ArrayList<>(Arrays.asList(alertIds.split(",")));
        }
        if (mList != null) {
            for (ContactBean contactBean : mList) {
                Node node = new Node(contactBean.getContact_uuid(), contactBean.getParentId(),
                        contactBean.getContact_name(), contactBean);
                if (idList != null && idList.contains(contactBean.getContact_uuid())) {
                    node.setChecked(true);
                }
                list.add(node);
            }
        }
        // The adapter receives the flat node list, the two arrow icons and canEdit.
        mAdapter = new AlertPersonAdapter(mRcvContent, this, list, 1, R.drawable.ic_arrows_down,
                R.drawable.ic_arrows_right, canEdit);
        // Checked nodes are passed to setParentCheck only once the adapter exists, since the call
        // goes through it.
        for (Node node : list) {
            if (node.isChecked()) {
                mAdapter.setParentCheck(node);
            }
        }
        // Attaching the adapter last means the list first appears with the preselection already
        // applied.
        mRcvContent.setAdapter(mAdapter);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @OnClick(R.id.function3_btn)
    public void onClickOk() {
        // Guards against a click that arrives before the organization data has come back.
        if (mAdapter == null) {
            return;
        }
        String[] result = setAlertPerson(mAdapter.getSelPerson());
        String id = "";
        String name = "";
        // With no selection list the caller gets empty id and name strings; an empty list gives
        // the same result.
        if (result != null) {
            id = result[0];
            name = result[1];
        }
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * Returns a two-element array, ids first and names second, or null when the list is null.
     */
    private String[] setAlertPerson(List<ContactBean> mList) {
        String[] ids;
        if (mList != null) {
            ids = new String[2];
            StringBuilder strBuilder = new StringBuilder();
            StringBuilder idBuilder = new StringBuilder();
            boolean first = true;
            for (ContactBean contactBean : mList) {
                // The first entry is written without a leading comma. For example, names X and Y
                // become "X,Y" and the ids follow the same order. Every later entry gets a comma,
                // even when an earlier name is empty.
                if (first) {
                    first = false;
                    strBuilder.append(contactBean.getContact_name());
                    idBuilder.append(contactBean.getContact_uuid());
                } else {
                    strBuilder.append(",").append(contactBean.getContact_name());
                    idBuilder.append(",").append(contactBean.getContact_uuid());
                }
            }
            ids[0] = idBuilder.toString();
            ids[1] = strBuilder.toString();
            return ids;
        }
        return null;
    }
}
