/*
 * Fetches every item of a build plan as a nested tree and flattens it into a Node list for a
 * tree-list component. getPlanRequest requests the tree. buildTreeData then turns the top-level
 * items into nodes and hands each item's children to getChildNode, which recurses. The view
 * receives the flat node list together with the original DTO list. Nodes are emitted depth-first,
 * with each parent placed before its descendants.
 */
package com.hzy.projectmanager.function.construction.presenter;

import com.alibaba.fastjson.JSONObject;
import com.hzy.library.treelist.Node;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.construction.dto.BuildPlanItemDTO;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.function.construction.contract.ConstructionPlanListContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConstructionPlanListPresenter extends BaseMvpPresenter<ConstructionPlanListContract.View> implements ConstructionPlanListContract.Presenter {

    /**
     * volatile makes the fully built instance visible to other threads before they skip the lock.
     */
    private static volatile ConstructionPlanListPresenter instance;

    /**
     * Lazily creates the shared instance using double-checked locking, so concurrent callers
     * create at most one.
     */
    public static void getInstance() {
        if (instance == null) {

            synchronized (ConstructionPlanListPresenter.class) {
                if (instance == null) {
                    instance = new ConstructionPlanListPresenter();
                }
            }
        }
    }

    @Override
    public void getPlanRequest(String planId, String id) {
        if (!isViewAttached()) return;
        Map<String, Object> map = new HashMap<>();
        map.put("planId", planId);

        HZYBaseRequest.getInstance().get(mView)
                .query("api/huizhuyun-management/build-plan-item/all-tree", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        if (responseBean.isSuccess()) {
                            // A null or empty array goes to onNoListSuccess with the server
                            // message; a response that is not successful gets no callback.
                            List<BuildPlanItemDTO> list = JSONObject.parseArray(responseBean.getDataJson(), BuildPlanItemDTO.class);
                            if (!ListUtil.isEmpty(list)) {
                                mView.onSuccess(buildTreeData(list), list);
                            } else {
                                mView.onNoListSuccess(responseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int errorType) {
                        return false;
                    }
                });
    }

    /**
     * Top-level nodes keep the parentId from their DTO, while descendants get their parent id from
     * the recursion. Example: if A has children B and C, and B has child D, the output order is A,
     * B, D, C.
     */
    private List<Node> buildTreeData(List<BuildPlanItemDTO> list) {
        List<Node> mDataList = new ArrayList<>();   // 存放转化group
        for (BuildPlanItemDTO groupBeen : list) {
            List<BuildPlanItemDTO> childList = groupBeen.getChildren();
            boolean hasChild = false;
            if (childList != null && childList.size() > 0) {
                hasChild = true;
            }
            Node<String, BuildPlanItemDTO> group = new Node<>(groupBeen.getId(), groupBeen.getParentId(), groupBeen.getName(), groupBeen);
            // The flag is stored as the string "true" or "false". A null or empty children list
            // counts as false.
            group.setHasChildren(String.valueOf(hasChild));
            mDataList.add(group);
            if (hasChild) {
                mDataList.addAll(getChildNode(groupBeen.getId(), childList));
            }
        }
        return mDataList;
    }


    /**
     * Uses the pid passed in by the caller, so each node's parent follows the JSON nesting rather
     * than the DTO's parentId field. The recursion depth equals the depth of the tree.
     */
    private List<Node> getChildNode(String pid, List<BuildPlanItemDTO> list) {
        List<Node> childDataList = new ArrayList<>();   // 存放转化group
        for (BuildPlanItemDTO groupBeen : list) {
            List<BuildPlanItemDTO> childList = groupBeen.getChildren();
            boolean hasChild = false;
            if (childList != null && childList.size() > 0) {
                hasChild = true;
            }
            Node<String, BuildPlanItemDTO> group = new Node<>(groupBeen.getId(), pid, groupBeen.getName(), groupBeen);
            group.setHasChildren(String.valueOf(hasChild));
            childDataList.add(group);
            if (hasChild) {
                childDataList.addAll(getChildNode(groupBeen.getId(), childList));
            }
        }
        return childDataList;
    }
}
