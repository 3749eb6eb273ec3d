/*
 * Builds selectable tree lists for a picker view by querying one of several selector endpoints and
 * flattening each nested response into Node entries that carry their parent id. Every query marks
 * nodes whose id appears in the caller's ids array as checked and hands the shared mDepts list to
 * a view callback that depends on the query. getBuildOrganizationList first stores a subcontractor
 * list in mMoreTreeDtos and then calls getOrganizationList, which puts those entries at the top
 * and clears the field. Every failure reports whatever mDepts holds through onDepartmentResult.
 */
package com.hzy.projectmanager.function.contact.presenter;

import com.alibaba.fastjson.JSONObject;
import com.hzy.library.treelist.Node;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.contact.QSBuildOrganizationBean;
import com.hzy.modulebase.bean.contact.QSOrganizationBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.projectmanager.function.contact.contract.ChooseCurrentCompanyDeptOrPersonContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 包含项目，单位，部门，人员的
 *
 */
public class ChooseCurrentCompanyDeptOrPersonPresenter extends BaseMvpPresenter<ChooseCurrentCompanyDeptOrPersonContract.View> implements ChooseCurrentCompanyDeptOrPersonContract.Presenter {

    /**
     * Last parsed top-level list; each success path overwrites it before walking it.
     */
    private List<QSOrganizationBean> mTreeDtos = null;
    /**
     * Extra root entries fetched by getBuildOrganizationList; only the next successful
     * getOrganizationList reads them and then resets the field to null, so they are used at most
     * once.
     */
    private List<QSBuildOrganizationBean> mMoreTreeDtos = null;
    /**
     * Output list shared by every query, in pre-order: each top-level entry is followed by its
     * descendants, and top-level nodes get an empty parent id. Every query except
     * getBuildOrganizationList clears it at the start, so a later call discards an earlier result.
     */
    private final List<Node> mDepts = new ArrayList<>();
    /**
     * Queries the department tree for the current tenant and company, scoped to projectId. With
     * isChooseDept true, user-type nodes below the top level are left out and the list goes to
     * onDepartmentResult; otherwise every node is kept and it goes to onOrganizationResult.
     */
    @Override
    public void getOrganizationList(boolean isChooseDept,String[] ids,String projectId) {
        mDepts.clear();
        Map<String, Object> parameterMap = new HashMap<>(3);
        parameterMap.put("tenantId", OauthHelper.getInstance().getTenantId());
        parameterMap.put("companyId", OauthHelper.getInstance().getCompanyId());
        parameterMap.put("projectId",projectId);
        HZYBaseRequest.getInstance()
                .get(mView,true)
                .query("api/huizhuyun-support/component/person/selector/dept", parameterMap, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        // Subcontractor entries from getBuildOrganizationList become top-level
                        // nodes placed before the department tree; when this method is called
                        // directly the field is null and the block is skipped.
                        if(mMoreTreeDtos!=null) {
                            if (mMoreTreeDtos.size() > 0) {
                                for (QSBuildOrganizationBean more : mMoreTreeDtos) {
                                    Node node = new Node(more.getId(), "", more.getName(), more);
                                    if (ids != null) {
                                        for (String s : ids) {
                                            if (s.equals(more.getId())) {
                                                node.setChecked(true);
                                            }
                                        }
                                    }
                                    mDepts.add(node);
                                }
                            }
                            // Reset so that a later direct call does not add the same
                            // subcontractor entries again.
                            mMoreTreeDtos=null;
                        }


                        // If this list is empty, no callback reaches the view, even when
                        // subcontractor nodes were just added to mDepts.
                        mTreeDtos = JSONObject.parseArray(bean.getDataJson(), QSOrganizationBean.class);
                        if (mTreeDtos.size() > 0) {
                            for (QSOrganizationBean organ : mTreeDtos) {
                                Node node = new Node(organ.getId(), "", organ.getLabel(), organ);
                                // Example: with ids {"a","b"}, a node whose id is "b" is checked;
                                // a null ids array checks nothing, and a repeated id only sets the
                                // flag again.
                                if (ids != null) {
                                    for (String s : ids) {
                                        if (s.equals(organ.getId())) {
                                            node.setChecked(true);
                                        }
                                    }
                                }
                                mDepts.add(node);
                                // Descendants are appended right after their root, each linked to
                                // its parent by id.
                                createDeptTreeList(organ.getId(), organ.getChildren(), isChooseDept,ids);
                            }
                            if (isChooseDept) {
                                mView.onDepartmentResult(mDepts);
                            } else {
                                mView.onOrganizationResult(mDepts);
                            }
                        }

                    }

                    @Override
                    public boolean onError(Throwable reason, int code) {
                        mView.onDepartmentResult(mDepts);
                        return false;
                    }
                });
    }

    /**
     * Runs the same walk as getOrganizationList over the role selector for the tenant and company
     * and always reports through onOrganizationRoleResult. isChooseDept still filters user-type
     * nodes, but only in the nested levels.
     */
    @Override
    public void getOrganizationRoleList(boolean isChooseDept,String[] ids) {
        mDepts.clear();
        Map<String, Object> parameterMap = new HashMap<>(2);
        parameterMap.put("tenantId", OauthHelper.getInstance().getTenantId());
        parameterMap.put("companyId", OauthHelper.getInstance().getCompanyId());
        HZYBaseRequest.getInstance()
                .get(mView,true)
                .query("api/huizhuyun-support/component/person/selector/company/role", parameterMap, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        mTreeDtos = JSONObject.parseArray(bean.getDataJson(), QSOrganizationBean.class);
                        if (mTreeDtos.size() > 0) {
                            for (QSOrganizationBean organ : mTreeDtos) {
                                Node node = new Node(organ.getId(), "", organ.getLabel(), organ);
                                if (ids != null) {
                                    for (String s : ids) {
                                        if (s.equals(organ.getId())) {
                                            node.setChecked(true);
                                        }
                                    }
                                }
                                mDepts.add(node);
                                createDeptTreeList(organ.getId(), organ.getChildren(), isChooseDept,ids);
                            }
                            mView.onOrganizationRoleResult(mDepts);
                        }

                    }

                    @Override
                    public boolean onError(Throwable reason, int code) {
                        // Failures use the department callback here, as every other query does,
                        // passing the just-cleared list.
                        mView.onDepartmentResult(mDepts);
                        return false;
                    }
                });
    }

    /**
     * Project selector query: unlike the others it sends no tenant or company id, and it sends
     * projectId only when that is non-null, so a null projectId sends an empty query map. The
     * result goes to onOrganizationProjectResult.
     */
    @Override
    public void getOrganizationProjectList(boolean isChooseDept,String[] ids, String projectId) {
        mDepts.clear();
        Map<String, Object> parameterMap = new HashMap<>();
        if(projectId!=null) {
            parameterMap.put("projectId", projectId);
        }
        HZYBaseRequest.getInstance()
                .get(mView,true)
                .query("api/huizhuyun-support/component/person/selector/company/project", parameterMap, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        mTreeDtos = JSONObject.parseArray(bean.getDataJson(), QSOrganizationBean.class);
                        if (mTreeDtos.size() > 0) {
                            for (QSOrganizationBean organ : mTreeDtos) {
                                Node node = new Node(organ.getId(), "", organ.getLabel(), organ);
                                if (ids != null) {
                                    for (String s : ids) {
                                        if (s.equals(organ.getId())) {
                                            node.setChecked(true);
                                        }
                                    }
                                }
                                mDepts.add(node);
                                createDeptTreeList(organ.getId(), organ.getChildren(), isChooseDept,ids);
                            }
                            mView.onOrganizationProjectResult(mDepts);
                        }

                    }

                    @Override
                    public boolean onError(Throwable reason, int code) {
                        mView.onDepartmentResult(mDepts);
                        return false;
                    }
                });
    }

    /**
     * Builds a one-root tree. The users from the resign endpoint for the current company become
     * children of a synthetic node that carries the company id. The tree then goes through the
     * same walk and reaches onOrganizationDimissionResult.
     */
    @Override
    public void getOrganizationDimissionList(boolean isChooseDept,String[] ids) {
        mDepts.clear();
        Map<String, Object> parameterMap = new HashMap<>(1);
        parameterMap.put("deptId", OauthHelper.getInstance().getCompanyId());
        HZYBaseRequest.getInstance()
                .get(mView,true)
                .query("api/blade-user/employee/select/dept/resign/user", parameterMap, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        mTreeDtos = new ArrayList<>();
                        QSOrganizationBean child=new QSOrganizationBean();
                        child.setId(OauthHelper.getInstance().getCompanyId());
                        child.setLabel("离职人员");
                        // Each returned user is tagged with the type 用户, so when isChooseDept is
                        // true createDeptTreeList drops them all and only the synthetic root is
                        // left.
                        List<QSOrganizationBean.Children> list=JSONObject.parseArray(bean.getDataJson(), QSOrganizationBean.Children.class);
                        for (QSOrganizationBean.Children item:list){
                            item.setType("用户");
                        }
                        child.setChildren(list);
                        // The root gets an empty type; top-level nodes are added regardless of
                        // their type.
                        child.setType("");
                        mTreeDtos.add(child);
                        // Always true here, since exactly one root was added just above.
                        if (mTreeDtos.size() > 0) {
                            for (QSOrganizationBean organ : mTreeDtos) {
                                Node node = new Node(organ.getId(), "", organ.getLabel(), organ);
                                if (ids != null) {
                                    for (String s : ids) {
                                        if (s.equals(organ.getId())) {
                                            node.setChecked(true);
                                        }
                                    }
                                }
                                mDepts.add(node);
                                createDeptTreeList(organ.getId(), organ.getChildren(), isChooseDept,ids);
                            }
                            mView.onOrganizationDimissionResult(mDepts);
                        }

                    }

                    @Override
                    public boolean onError(Throwable reason, int code) {
                        mView.onDepartmentResult(mDepts);
                        return false;
                    }
                });
    }

    /**
     * First step of a two-request chain: fetch the project's subcontractors, keep them in
     * mMoreTreeDtos, then run getOrganizationList with the same arguments; its success path puts
     * them before the department tree. This method does not clear mDepts itself; the chained call
     * does.
     */
    @Override
    public void getBuildOrganizationList(boolean isChooseDept,String[] ids, String projectId) {
        Map<String, Object> parameterMap = new HashMap<>(1);
        parameterMap.put("projectId", projectId);
        HZYBaseRequest.getInstance()
                .get(mView,true)
                .query("api/huizhuyun-management/subcontractorinfo/list-select", parameterMap, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        mMoreTreeDtos=JSONObject.parseArray(bean.getDataJson(),QSBuildOrganizationBean.class);
                        getOrganizationList(isChooseDept,ids,projectId);
                    }

                    @Override
                    public boolean onError(Throwable reason, int code) {
                        // On failure the chain stops here: getOrganizationList is not called and
                        // mMoreTreeDtos keeps its previous value.
                        mView.onDepartmentResult(mDepts);
                        return false;
                    }
                });
    }

    /**
     * 递归获取组织
     * @param parentId
     * @param childrens
     */
    private void createDeptTreeList(String parentId, List<QSOrganizationBean.Children> childrens, boolean isChooseDept, String[] ids) {
        // Walks one level of children depth-first. Each node is added with parentId as its parent,
        // then the walk recurses with that node's own id, so every descendant lands in mDepts
        // after its ancestor. The list passed in is iterated directly; only the nested call first
        // checks for null or empty.
        for (QSOrganizationBean.Children children : childrens) {
            Node node = new Node(children.getId(), parentId, children.getLabel(), children);
            if (ids != null) {
                for (String s : ids) {
                    if (s.equals(children.getId())) {
                        node.setChecked(true);
                    }
                }
            }
            if(isChooseDept){
                // Only user-type nodes are dropped when choosing departments. The recursion below
                // still runs for them, so any children they have are still visited.
                if(!"用户".equals(children.getType())) {
                    mDepts.add(node);
                }
            }else{
                mDepts.add(node);
            }

            if (children.getChildren() != null && children.getChildren().size() > 0) {
                createDeptTreeList(children.getId(), children.getChildren(),isChooseDept,ids);
            }
        }
    }
}
