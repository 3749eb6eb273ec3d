/*
 * Fetches the tenant's organization list as a flat array, turns each entry into a Node linked by
 * its parentId, and hands the filtered nodes to the view through onOrgazationResult. The caller's
 * arrays control which nodes start checked (multi-choice only) and which are removed, and isDept
 * keeps only entries whose key is "1". An empty or null list, or a failed request, sends nothing
 * to the view.
 */
package com.hzy.projectmanager.function.contact.presenter;

import com.alibaba.fastjson.JSONObject;
import com.hzy.library.treelist.Node;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.contact.OrganizationTreeDto;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.projectmanager.function.contact.contract.ChooseOrganPersonContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseOrganPersonPresenter extends BaseMvpPresenter<ChooseOrganPersonContract.View> {
    /**
     * Besides the title used as its label, each node stores the entry's value as people, its key
     * as unit and its title again as department.
     */
    public void getOrganizationList(final String[] checkIds, final String[] removeIds, final boolean isSingleChoose, final boolean isDept) {

        Map<String, Object> parameterMap = new HashMap<String, Object>(1);
        parameterMap.put("tenantId", OauthHelper.getInstance().getTenantId());
        HZYBaseRequest.getInstance()
                .get(mView, true)
                .query("api/blade-system/organization/list", parameterMap, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        List<OrganizationTreeDto> OrganizationTree = JSONObject.parseArray(bean.getDataJson(), OrganizationTreeDto.class);
                        if (OrganizationTree != null && OrganizationTree.size() > 0) {
                            List<Node> data = new ArrayList<>();
                            for (OrganizationTreeDto temp : OrganizationTree) {
                                Node intentNode = new Node(temp.getId(), temp.getParentId(), temp.getTitle(), temp);
                                intentNode.setPeople(temp.getValue());
                                intentNode.setUnit(temp.getKey());
                                intentNode.setDepartment(temp.getTitle());
                                // In single-choice mode checkIds is ignored, so no node starts
                                // checked. For example, checkIds {"7"} checks node "7" only when
                                // isSingleChoose is false.
                                if (!isSingleChoose) {
                                    if(checkIds!=null){
                                        for (String id : checkIds) {
                                            if (id.equals(temp.getId())) {
                                                intentNode.setChecked(true);
                                            }
                                        }
                                    }
                                }

                                // With isDept true, only nodes whose key is the string "1" are
                                // kept; the others are skipped before the removal step.
                                if (isDept) {
                                    if (intentNode.getUnit().equals("1")) {
                                        data.add(intentNode);
                                    } else {
                                        continue;
                                    }
                                } else {
                                    data.add(intentNode);
                                }
                            }

                            // Removal works on a copy while iterating the original, so the list
                            // being looped over is never modified.
                            List<Node> data2 = new ArrayList<Node>(data);
                            for (Node m : data) {
                                if(removeIds!=null) {
                                    for (String id : removeIds) {
                                        if (id.equals(m.getId())) {
                                            data2.remove(m);
                                        }
                                    }
                                }
                            }

                            // The view receives a fresh ArrayList rather than data2 itself.
                            mView.onOrgazationResult(new ArrayList<Node>(data2));
                        }
                    }


                    @Override
                    public boolean onError(Throwable reason, int code) {
                        return false;
                    }
                });

    }
}
