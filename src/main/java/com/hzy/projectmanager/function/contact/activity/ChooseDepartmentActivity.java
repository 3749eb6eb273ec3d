/*
 * Lets the user pick a department and returns it to the calling screen. The presenter is asked for
 * departments, and its result arrives in onDepartmentResult. Each ContactBean is wrapped in a tree
 * Node and shown through a searchable adapter. A click on an item sets an OK result whose intent
 * carries "id" and "name", then closes the activity.
 */
package com.hzy.projectmanager.function.contact.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.chat.utils.ChatUtil;
import com.hzy.projectmanager.function.contact.adapter.ChooseDepartmentAdapter;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.function.contact.contract.ChooseUserContract;
import com.hzy.projectmanager.function.contact.presenter.ChooseUserPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.multilevel.treelist.Node;

import java.util.ArrayList;
import java.util.List;

public class ChooseDepartmentActivity extends BaseMvpActivity<ChooseUserPresenter> implements
        ChooseUserContract.View {

    @BindView(R.id.et_search)
    SearchEditText mEtSearch;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    /**
     * Stays null until onDepartmentResult runs, so the search listener checks it before use.
     */
    private ChooseDepartmentAdapter mAdapter;
    /**
     * Holds at most one progress dialog. showLoading clears any earlier one, and hideLoading
     * dismisses it and resets the field.
     */
    private SweetAlertDialog alertDialog;

    @Override
    protected void initView() {
        // The presenter is attached before getDepartment is called, because the result is
        // delivered back to this view.
        mPresenter = new ChooseUserPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.txt_title_at_choose_department);

        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.getDepartment();

        mEtSearch.setSearchBtnClickListener(v -> {
            // A search pressed before the department list arrives does nothing.
            if (mAdapter != null) {
                ChatUtil.hideSoftKeyboard(this);
                String content = mEtSearch.getSearchEtContent();
                mAdapter.doSearch(content);
            }
        });
    }

    @Override
    public void showLoading() {
        // Dismisses any dialog that is still showing first, so two loading calls in a row do not
        // leave one dialog on screen with no reference to it.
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
    public void onError(Throwable throwable) {

    }

    @Override
    public void onOrganizationResult(List<ContactBean> list) {

    }

    @Override
    public void onDepartmentResult(List<ContactBean> list) {
        List<Node> nodeList = new ArrayList<>();
        // A null list gives an empty node list, but the adapter is still built, so the screen
        // shows an empty tree and search works.
        if (list != null) {
            for (ContactBean contactBean : list) {
                Node mNode;
                // The node takes the contact uuid, the parent id, the display name and the bean
                // itself. setPeople also receives the uuid.
                mNode = new Node<>(contactBean.getContact_uuid(), contactBean.getParentId(), contactBean.getContact_name(), contactBean);
                mNode.setPeople(contactBean.getContact_uuid());
                nodeList.add(mNode);
            }
        }
        mAdapter = new ChooseDepartmentAdapter(mRcvContent, this, nodeList, 1,
                R.drawable.ic_arrows_down, R.drawable.ic_arrows_right);
        // The clicked id and name go straight to showSureDialog, which shows no dialog and simply
        // finishes with the result.
        mAdapter.setItemClick((usersID, usersName) -> {
            showSureDialog(usersID, usersName);
        });
        mRcvContent.setAdapter(mAdapter);
    }

    private void showSureDialog(String usersID, String usersName) {
        // Callers read the "id" and "name" extras from this intent in their onActivityResult.
        Intent intent = new Intent();
        intent.putExtra("id", usersID);
        intent.putExtra("name", usersName);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_user;
    }
}
