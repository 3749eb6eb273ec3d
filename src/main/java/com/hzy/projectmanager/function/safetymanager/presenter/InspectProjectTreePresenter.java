/*
 * Turns the nested ChildrenDTO tree supplied by the view into a flat list of Node objects and
 * returns it to the view with setTreeNode. Nodes come out depth-first, each parent ahead of all
 * its descendants.
 */
package com.hzy.projectmanager.function.safetymanager.presenter;

import com.hzy.library.treelist.Node;
import com.hzy.projectmanager.function.safetymanager.bean.ChildrenDTO;
import com.hzy.projectmanager.function.safetymanager.contract.InspectProjectTreeContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 描述: 安全巡检  巡检项树型表构建者
 */
public class InspectProjectTreePresenter extends BaseMvpPresenter<InspectProjectTreeContract.View> implements InspectProjectTreeContract.Presenter {

    @Override
    public void buildTreeData() {

        // The view both supplies this list and receives the finished nodes, so a view must be
        // attached.
        List<ChildrenDTO> mChildrenDTOs = mView.getContentTree();
        List<Node> mNodeList = new ArrayList<>();

        //先遍历得出第一级别的节点
        for (ChildrenDTO mChildren : mChildrenDTOs) {
            // Top-level nodes keep the parentId carried by their DTO.
            mNodeList.add(new Node(mChildren.getId(), mChildren.getParentId(), mChildren.getName(), true));
            List<ChildrenDTO> childBeanList = mChildren.getChildren();
            if (childBeanList != null && childBeanList.size() > 0)
                mNodeList.addAll(getChildNode(mChildren.getId(), childBeanList));
        }

        mView.setTreeNode(mNodeList);
    }

    //递归获取子节点
    private List<Node> getChildNode(String levelID, List<ChildrenDTO> mChildrenDTOs) {
        List<Node> mNodeList = new ArrayList<>();

        for (ChildrenDTO mChildren : mChildrenDTOs) {
            mNodeList.add(new Node(mChildren.getId(), levelID, mChildren.getName(), true));
            List<ChildrenDTO> childBeanList = mChildren.getChildren();
            if (childBeanList != null && childBeanList.size() > 0)
                mNodeList.addAll(getChildNode(mChildren.getId(), childBeanList));
        }

        return mNodeList;
    }
}
