/*
 * Declares a local tree build with no model or network call: the view supplies the ChildrenDTO
 * content tree and receives the built list of Node objects when the presenter's buildTreeData
 * runs.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.library.treelist.Node;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.ChildrenDTO;

import java.util.List;

/**
 * @Description:    PM模块--巡检项目树
 */

public interface InspectProjectTreeContract {

    interface View extends BaseMvpView {

        List<ChildrenDTO> getContentTree();

        void setTreeNode(List<Node> mNodes);
    }

    interface Presenter {

        void buildTreeData();
    }
}
