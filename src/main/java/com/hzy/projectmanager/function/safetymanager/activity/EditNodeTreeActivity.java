/*
 * Edits a tree of check items held in the static editingNodes list, which must be filled before
 * this screen starts. Tapping a row selects its node and opens a bottom popup to add a child,
 * rename or delete; add and rename go through NodeNameInputActivity and come back in
 * onActivityResult. After each change the whole tree under the changed node's root is turned into
 * JSON and sent to the presenter, whose callbacks report the outcome in toasts. The intent extra
 * type picks both the title and which presenter save method is used.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.contract.EditNodeTreeContract;
import com.hzy.projectmanager.function.safetymanager.presenter.EditNodeTreePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.widget_tree_view.treeview.NodeNameInputActivity;
import com.hzy.widget_tree_view.treeview.PopWindowYesNo;
import com.hzy.widget_tree_view.treeview.adapters.ExpandedTreeViewAdapter;
import com.hzy.widget_tree_view.treeview.bean.TreeDataBean;
import com.hzy.widget_tree_view.treeview.bean.TreeNode;
import com.hzy.widget_tree_view.treeview.util.JsonUtil;

import java.util.ArrayList;

public class EditNodeTreeActivity extends BaseMvpActivity<EditNodeTreePresenter> implements EditNodeTreeContract.View{

    private ListView listView;
    private ExpandedTreeViewAdapter adapter;

    public static ArrayList<TreeNode<TreeDataBean>> editingNodes;   //从外边传进来的可编辑的节点
    /**
     * Node that the popup and later results act on; set on row tap and read again when
     * NodeNameInputActivity returns, so it must still hold that node then.
     */
    private TreeNode<TreeDataBean> selectedNode = null;

    /**
     * Request codes that tell onActivityResult whether the returned name is for a new child or for
     * a rename.
     */
    private static final int REQ_CODE_RENAME = 9600;
    private static final int REQ_CODE_ADD_CHILD = 9700;

    public static final String ACTION_ADD = "add";
    public static final String ACTION_DEL = "del";
    public static final String ACTION_MOD = "mod";

    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editnodetree;
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        mPresenter = new EditNodeTreePresenter();
        mPresenter.attachView(this);

        // Type "1", "2" or "3" sets the title; any other value or a missing extra leaves the title
        // as it is, and onRootNodeAdded then saves nothing.
        type = getIntent().getStringExtra("type");
        if(type != null){
            switch (type){
                case "1": mTitleTv.setText(getString(R.string.project_risk_source_management));break;
                case "2": mTitleTv.setText(getString(R.string.general_template));break;
                case "3": mTitleTv.setText(getString(R.string.enterprise_template));break;
            }
        }

        listView = findViewById(R.id.list_view);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            selectedNode = adapter.getItem(position);
            startEdit();
        });
        adapter = new ExpandedTreeViewAdapter(this, editingNodes);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled input leaves the tree and
        // selectedNode untouched; data is read without a null check, so an OK result must carry an
        // intent.
        if (resultCode == RESULT_OK) {
            String inputName = data.getStringExtra("input_name");
            switch (requestCode) {
                case REQ_CODE_ADD_CHILD:
                    TreeNode<TreeDataBean> addedNode = new TreeNode<>(new TreeDataBean(inputName));
                    // The node is attached first because its level, brother index and parent, all
                    // used for the id below, come from its place in the tree. Example: a third
                    // child at level 2 with random 37 gets an id starting "2337" followed by the
                    // current time.
                    adapter.addNode(addedNode, selectedNode);
                    addedNode.getData().setId(addedNode.getLevel() + "" + (addedNode.getBrotherIndex() + 1) + getRandom() + Utils.getCurrentTime());
                    addedNode.getData().setpId(addedNode.getParent().getData().getId());
                    addedNode.getData().setLevel("" + addedNode.getLevel());

                    onRootNodeAdded(selectedNode.findRootNode(), ACTION_ADD);

                    adapter.notifyDataSetChanged();
                    break;
                case REQ_CODE_RENAME:
                    selectedNode.getData().setName(inputName);

                    onRootNodeAdded(selectedNode.findRootNode(),ACTION_MOD);

                    adapter.notifyDataSetChanged();
                    // Rename clears selectedNode here, while the add case leaves it set.
                    selectedNode = null;
                    break;
            }
        }
    }

    public String getRandom(){
        // Math.random() is in [0, 1), so after scaling, adding 1 and the cast, s runs from 1 to
        // 100.
        int s = (int)(Math.random()*100+1);
        return s + "";
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set on every back press, whether or not anything was edited.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    private void startEdit() {
        showEditPopupWindow(listView);
    }

    private void showEditPopupWindow(View parent) {
        View contentView = LayoutInflater.from(this).inflate(R.layout._14_safety_popup_edit_node, null);
        // Focusable popup at full width; setOutsideTouchable lets a touch outside it dismiss it.
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        TextView nodeNameTv = contentView.findViewById(R.id.node_name);
        nodeNameTv.setText(selectedNode.getData().getName());
        contentView.findViewById(R.id.add_child).setOnClickListener(v -> {
            window.dismiss();
            addNewNode();
        });
        contentView.findViewById(R.id.rename).setOnClickListener(v -> {
            window.dismiss();
            doRename();
        });
        contentView.findViewById(R.id.del).setOnClickListener(v -> {
            window.dismiss();
            doDelete();
        });
        contentView.findViewById(R.id.cancel).setOnClickListener(v -> {
            window.dismiss();
        });
        // Dims the activity window while the popup is up; the dismiss listener restores full
        // opacity, and each button dismisses first so the dim is undone before its action starts.
        setBackgroundAlpha(0.5f);
        window.setOnDismissListener(() -> setBackgroundAlpha(1f));
        window.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void addNewNode() {
        NodeNameInputActivity.startupForResult(this, "添加检查项", "", 50, REQ_CODE_ADD_CHILD);
    }

    private void doRename() {
        NodeNameInputActivity.startupForResult(this, "编辑检查项", selectedNode.getData().getName(), 50, REQ_CODE_RENAME);
    }

    private void doDelete() {
        // Nodes at level 0 are refused with a toast; any deeper node is deleted only after the
        // yes/no popup is confirmed.
        int level = selectedNode.getLevel();
        if (level == 0) {
            Toast.makeText(this, "此项不允许删除。", Toast.LENGTH_LONG).show();
        } else {
            PopWindowYesNo popWindowYesNo = new PopWindowYesNo(this, listView, new PopWindowYesNo.IOnClickYeNo() {
                @Override
                public void onClickYes() {
                    // The root is looked up before removeNode, while the node is still in the
                    // tree, and that root is the tree that gets saved.
                    TreeNode<TreeDataBean> rootNode = selectedNode.findRootNode();
                    adapter.removeNode(selectedNode);
                    adapter.notifyDataSetChanged();

                    int level = selectedNode.getLevel();
                    if (level == 0) {
                        editingNodes.remove(selectedNode);
                    }

                    onRootNodeAdded(rootNode, ACTION_DEL);

                    selectedNode = null;
                }

                @Override
                public void onClickNo() {

                }
            });
            popWindowYesNo.showNow(Gravity.CENTER);
        }
    }

    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    public void onRootNodeAdded(TreeNode<TreeDataBean> rootNode, String action) {
        // Runs for add, mod and del alike, with action used only as the log tag. Type "1" saves
        // through modifyInspectTreeData, and "2" and "3" through modifyHazardTreeData.
        String rootJson = JsonUtil.rootNodeToJson(rootNode).toString();
        Log.e(action, rootJson);

        if(type != null){
            switch (type){
                case "1": mPresenter.modifyInspectTreeData(rootJson);break;
                case "2":
                case "3": mPresenter.modifyHazardTreeData(rootJson);break;
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        // Any presenter error shows a fixed toast, and nothing here rolls back the local edit
        // already shown in the list.
        Toast.makeText(this, "保存失败，请检查网络后重试", Toast.LENGTH_LONG).show();
    }

    //修改成功之后回调
    @Override
    public void refreshModifyView(String errMsg) {
        // The message from the presenter is shown briefly on success and for longer on failure.
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void refreshModifyFailure(String errMsg) {
        Toast.makeText(this, errMsg, Toast.LENGTH_LONG).show();
    }
}
