/*
 * Shows the organization tree as an expandable list and opens a contact's detail page when an item
 * is tapped. initView attaches a ChooseOrganPersonPresenter, sets up the list and search box, and
 * requests the organization list. The result comes back through onOrgazationResult, which builds
 * the adapter, applies parent checks for nodes already checked, and installs it. Searching is
 * delegated to the adapter, so it has no effect until the first result arrives. Item clicks pass
 * the node's OrganizationTreeDto to ContactDetailActivity as a serializable "ContactBean" extra.
 */
package com.hzy.projectmanager.function.contact.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.treelist.Node;
import com.hzy.modulebase.bean.contact.OrganizationTreeDto;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.interfaces.TreeRecyclerLinstener;
import com.hzy.projectmanager.function.contact.adapter.ChooseOrganPersonAdapter;
import com.hzy.projectmanager.function.contact.contract.ChooseOrganPersonContract;
import com.hzy.projectmanager.function.contact.presenter.ChooseOrganPersonPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class ContactOrganActivity extends BaseMvpActivity<ChooseOrganPersonPresenter> implements ChooseOrganPersonContract.View, TreeRecyclerLinstener {

    @BindView(R.id.contact_rv)
    RecyclerView mContactRv;
    @BindView(R.id.search_set)
    SearchEditText mSearchSet;
    private ChooseOrganPersonAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    protected void initView() {
        mPresenter = new ChooseOrganPersonPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("组织架构");

        mLinearLayoutManager = new LinearLayoutManager(this);
        mContactRv.setLayoutManager(mLinearLayoutManager);

        // Taps are ignored while mAdapter is still null; after that, each tap hides the keyboard
        // and filters the tree by the current text.
        mSearchSet.setSearchBtnClickListener(view -> {
            if (mAdapter != null) {
                InputMethodUtil.hideSoftKeyboard(this);
                mAdapter.doSearch(mSearchSet.getSearchEtContent());
            }
        });
        mPresenter.getOrganizationList(null, null, true, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contact_activity_contact_organized;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onOrgazationResult(List<Node> data) {
        // Each result builds a new adapter and replaces any earlier one. This activity is passed
        // both as the context and as the TreeRecyclerLinstener, so item taps come back to
        // onItemClick.
        mAdapter = new ChooseOrganPersonAdapter(mContactRv, this, data, 1,
                R.drawable.ic_subscript_down, R.drawable.ic_subscript_right, true, this);
        // Each node in data that is already checked goes through setParentCheck before the adapter
        // is attached to the list.
        for (Node node : data) {
            if (node.isChecked()) {
                mAdapter.setParentCheck(node);
            }
        }
        mContactRv.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(Node node, int position) {
        // The cast assumes the node's bean is an OrganizationTreeDto; any other bean type throws
        // ClassCastException here.
        OrganizationTreeDto node1 = (OrganizationTreeDto) node.bean;
        Bundle extras = new Bundle();
        extras.putSerializable("ContactBean", node1);
        readyGo(ContactDetailActivity.class, extras);
    }

    /**
     * Expand, look and choose clicks are not acted on in this screen; only onItemClick does
     * anything.
     */
    @Override
    public void onExpandedClick(int position) {
    }

    @Override
    public void onLookClick(Node node, int position) {
    }

    @Override
    public void onChooseClick(Node node, int position) {
    }
}
