/*
 * Shows an inspection template's items as an indented tree list. initView reads the "type", "pid"
 * and "childrenJson" extras, parses the JSON into item objects, and flattens them into treeData as
 * Node entries of id, parent id, name and payload before handing them to the tree adapter. Common
 * templates are built two levels deep. Company and project templates recurse through every level.
 * Any other or missing type leaves the list empty.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.library.treelist.Node;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.decoration.CustomDecoration;
import com.hzy.projectmanager.function.safetymanager.adapter.InspectTreeViewAdapter;
import com.hzy.projectmanager.function.safetymanager.bean.ChildrenDTO;
import com.hzy.projectmanager.function.safetymanager.bean.CommonTemplateChildrenDTO;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InspecItemTreeActivity extends BaseMvpActivity {
    private InspectTreeViewAdapter treeAdapter;
    /**
     * This is a shared accumulator. The builder methods append to it and then pass the whole list
     * to the adapter.
     */
    private final List<Node> treeData = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspect_project_tree;
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        // Falls back to "检查模板" when no "title" extra is supplied.
        mTitleTv.setText(getIntent().getStringExtra("title") == null ? "检查模板" : getIntent().getStringExtra("title"));
        RecyclerView treeRecyclerView = findViewById(R.id.treeRecyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(this);

        CustomDecoration decoration = new CustomDecoration(this, llm.getOrientation(), false);
        Drawable divider = ContextCompat.getDrawable(this, R.color.gray);
        // requireNonNull throws at once if the colour resource cannot be resolved as a drawable.
        decoration.setDrawable(Objects.requireNonNull(divider));
        treeRecyclerView.addItemDecoration(decoration);

        // The adapter starts empty at level 0, and nodes arrive later through addDataAll.
        treeAdapter = new InspectTreeViewAdapter(
                treeRecyclerView, this, new ArrayList<>(), 0);

        // llm above is used only to read the orientation for the divider; the list gets its own
        // layout manager here.
        treeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        treeRecyclerView.setAdapter(treeAdapter);
        String type = getIntent().getStringExtra("type");
        String pid = getIntent().getStringExtra("pid");
        String childrenJson = getIntent().getStringExtra("childrenJson");
        // The null checks let a missing "type" extra fall through both branches, leaving the tree
        // empty.
        if (type != null && type.equals("CommonTemplate")) {
            commonTemplateSuccess(pid, childrenJson);
        } else if (type != null && (type.equals("CompanyTemplate") || type.equals("ProjectTemplate"))) {
            // pid becomes the parent id of every top-level node.
            List<ChildrenDTO> tmpNode = JUtils.parseArray(childrenJson, ChildrenDTO.class);
            getChildNode(pid, tmpNode);
        }
    }

    /**
     * All nodes are collected before the adapter receives them in a single call.
     */
    private void commonTemplateSuccess(String pid, String childrenJson) {
        getCommonTemplateContent(pid, childrenJson);
        treeAdapter.addDataAll(treeData, 0);
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Each top-level item is parented to pid, and its children to that item's id. For example, pid
     * "P" and item "A" with children "A1" and "A2" give the nodes A(P), A1(A) and A2(A).
     * Children's own children are not visited.
     */
    private void getCommonTemplateContent(String pid, String childrenJson) {
        List<CommonTemplateChildrenDTO> tmpNode = JUtils.parseArray(childrenJson, CommonTemplateChildrenDTO.class);
        for (int i = 0; i < tmpNode.size(); i++) {
            CommonTemplateChildrenDTO item = tmpNode.get(i);
            treeData.add(new Node(item.getId(), pid, item.getName(), item));
            getCommonTemplateChildNode(item.getId(), item.getChildren());
        }
    }

    private void getCommonTemplateChildNode(String pid, List<CommonTemplateChildrenDTO.Children> child) {
        for (CommonTemplateChildrenDTO.Children item : child) {
            // The catch is per item, so a child that fails is logged and skipped while its
            // siblings are still added.
            try {
                treeData.add(new Node(item.getId(), pid, item.getName(), item));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Depth-first: each item is added before its descendants, so treeData is in preorder. For pid
     * "P" with items A (child A1) and B, the order is A(P), A1(A), B(P).
     */
    private void getChildNode(String pid, List<ChildrenDTO> tmpNode) {
        for (ChildrenDTO item : tmpNode) {
            // The catch wraps the recursion too, so a failure deep in one branch drops only the
            // rest of that item's subtree.
            try {
                treeData.add(new Node(item.getId(), pid, item.getName(), item));
                if (item.hasChildren()) {
                    getChildNode(item.getId(), item.getChildren());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        treeAdapter.addDataAll(treeData, 0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
