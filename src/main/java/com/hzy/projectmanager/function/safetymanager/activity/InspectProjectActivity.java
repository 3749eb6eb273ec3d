/*
 * Shows the project risk-source tree in a ListView. onResume asks the presenter for the tree on
 * every return, and refreshView then builds a new MyTreeViewAdapter from the result. Tapping a row
 * flips its open state and redraws the list. The floating button hands the root nodes to
 * EditNodeTreeActivity through a static field, and a result for the add request adds a new root
 * node.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.bean.SafeItemCheckTypeDTO;
import com.hzy.projectmanager.function.safetymanager.contract.InspectProjectContract;
import com.hzy.projectmanager.function.safetymanager.presenter.InspectProjectPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.widget_tree_view.treeview.adapters.MyTreeViewAdapter;
import com.hzy.widget_tree_view.treeview.bean.TreeDataBean;
import com.hzy.widget_tree_view.treeview.bean.TreeNode;

import java.util.List;

public class InspectProjectActivity extends BaseMvpActivity<InspectProjectPresenter> implements InspectProjectContract.View {

    private ListView mListView;
    private FloatingActionButton floatingButton;

    /**
     * Request codes that let onActivityResult tell apart a result from adding a node and one from
     * editing the tree.
     */
    private static final int REQ_CODE_ADD_NODE = 9600;
    private static final int REQ_CODE_EDIT_NODE = 9700;
    private MyTreeViewAdapter mMyTreeViewAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspectproject;
    }

    @Override
    protected void initView() {
        mTitleTv.setText(getString(R.string.project_risk_source_management));
        mBackBtn.setVisibility(View.VISIBLE);

        mPresenter = new InspectProjectPresenter();
        mPresenter.attachView(this);

        floatingButton = (FloatingActionButton) findViewById(R.id.fab);
        // Hidden at start; nothing in this screen shows it again.
        floatingButton.hide();
        floatingButton.setOnClickListener(v -> {
            // Root nodes are handed over through a static field rather than the intent, and when
            // the result comes back the adapter is only told to refresh.
            EditNodeTreeActivity.editingNodes = mMyTreeViewAdapter.getRootNodes();
            Intent intent = new Intent(this, EditNodeTreeActivity.class);
            intent.putExtra("type", "1");
            startActivityForResult(intent, REQ_CODE_EDIT_NODE);
        });
        mListView = (ListView) findViewById(R.id.list_view);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            TreeNode<TreeDataBean> currentNode = mMyTreeViewAdapter.getItem(position);
            // Flipping the open flag and notifying the adapter lets it recompute which child rows
            // are shown.
            currentNode.setOpen(!currentNode.isOpen());
            mMyTreeViewAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other non-OK results are ignored, so data is read only when the called
        // screen reports success.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_ADD_NODE:
                    String inputName = data.getStringExtra("input_name");
                    TreeNode<TreeDataBean> node = new TreeNode<>(new TreeDataBean(inputName));
                    mMyTreeViewAdapter.addNode(node, null);

                    // The node's id is set after it has been added to the adapter, using a fixed
                    // id with parent "0" and level "0", which marks it as a root.
                    node.getData().setId("b2a165ff5ae74008adb7669f172d6ba9");
                    node.getData().setpId("0");
                    node.getData().setLevel("0");

                    mMyTreeViewAdapter.notifyDataSetChanged();
                    break;
                case REQ_CODE_EDIT_NODE:
                    mMyTreeViewAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onActivityResult on return from another screen, so the tree is reloaded and
        // the adapter rebuilt after each add or edit.
        mPresenter.treeData();
    }

    @Override
    public void refreshView(List<TreeNode<TreeDataBean>> treeData) {
        // Null or empty data keeps the current adapter and list as they are.
        if (treeData == null || treeData.isEmpty()) return;

        mMyTreeViewAdapter = new MyTreeViewAdapter(this, treeData);
        mListView.setAdapter(mMyTreeViewAdapter);
    }

    @Override
    public void setSafeItemData(List<SafeItemCheckTypeDTO> data) {
        // 本页面只显示风险源树
    }

    @Override
    public void requestFailure(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void refreshModifyView(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void refreshModifyFailure(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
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
