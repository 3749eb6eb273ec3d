/*
 * Backs the contact screens by loading and saving the followed-member list, keeping a follow
 * toggle for the contact held in detailDto, fetching audit permissions and building organization
 * trees. Each result goes back through the attached IBaseOrgView, or through IContactView for
 * contact-only results. The toggle is a LiveData whose forever-observer turns each value change
 * into an add or remove followed by a save of the whole list, unless needRequest holds it back.
 * detailDto must hold a value before start, which compares it against followedMemberList. The tree
 * methods flatten the server tree into the shared nodeList that is handed to the view.
 */
package com.hzy.projectmanager.function.contact.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.hzy.library.treelist.Node;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.contact.ContactBookDto;
import com.hzy.modulebase.bean.contact.ContactTreeDto;
import com.hzy.modulebase.bean.homepage.AuditPermissionBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the contact detail's follow state and builds organization trees; every successful node
 * request clears the shared nodeList before rebuilding it.
 */
public class OrganizationViewModel extends ViewModel {
    public MutableLiveData<AuditPermissionBean> currentAuditPermission = new MutableLiveData<>();
    /**
     * Button label kept in step with collectSelector by the observer in onSubscribe.
     */
    public MutableLiveData<String> collectStr = new MutableLiveData<>("收藏");
    public MutableLiveData<Boolean> collectSelector = new MutableLiveData<>(false);
    public MutableLiveData<ContactBookDto> detailDto = new MutableLiveData<>();
    /**
     * getFollowedMemberList passes this same instance to the view, so later add, remove and clear
     * calls change what the view holds.
     */
    public List<ContactBookDto> followedMemberList = new ArrayList<>();
    private List<ContactTreeDto> detailData = null;
    /**
     * Flat, parent-linked list built by the tree methods; every tree callback delivers this same
     * instance.
     */
    private final List<Node> nodeList = new ArrayList<>();
    private IBaseOrgView mView;
    /**
     * Read by the collectSelector observer: while false, the next value change only updates the
     * label and sets this back to true instead of saving.
     */
    private boolean needRequest = false;

    public void start() {
        // observeForever delivers the current value, initially false, at once; because needRequest
        // is still false, that first delivery only sets the label and switches needRequest to
        // true.
        onSubscribe();
        ContactBookDto dto = detailDto.getValue();
        for (ContactBookDto followedDto : followedMemberList) {
            if (followedDto.getId().equals(dto.getId())) {
                // When the contact is already followed, the observer calls addFollowedMember,
                // which finds the id in the list and returns without saving.
                collectSelector.setValue(true);
                break;
            }
        }
        needRequest = true;
    }

    public void setView(IBaseOrgView mView) {
        this.mView = mView;
    }

    /**
     * Fetches the logged-in user's audit-permission switches. Only an IContactView receives the
     * parsed list, and a non-success response produces no callback.
     */
    public void getAuditPermission() {
        if (!OauthHelper.getInstance().isLogin()) {
            TUtils.showLong(R.string.txt_tip_login);
            return;
        }
        Map<String, Object> query = new HashMap<>();
        query.put("userId", OauthHelper.getInstance().getUserId());
        HZYBaseRequest.getInstance().get(mView, false)
                .query("api/huizhuyun-support/audit-permission/switch", query, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean rspBean) {
                        if (rspBean.isSuccess()) {
                            // The data field is turned into a string and parsed as a JSON array of
                            // AuditPermissionBean.
                            List<AuditPermissionBean> auditPermissionList = GsonParse.toList(String.valueOf(rspBean.getData()), AuditPermissionBean.class);
                            if (mView instanceof IContactView) {
                                ((IContactView) mView).onAuditPermissionResponse(auditPermissionList);
                            }
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        return false;
                    }
                });
    }

    /**
     * The observer is not tied to any lifecycle owner. Each value change updates collectStr and,
     * when needRequest is set, follows or unfollows the detail contact.
     */
    private void onSubscribe() {
        collectSelector.observeForever(b -> {
            collectStr.setValue(b ? "已收藏" : "收藏");
            if (needRequest) {
                if (b) {
                    addFollowedMember();
                } else {
                    unFollowedMember();
                }
            } else {
                needRequest = true;
            }
        });
    }

    public void getFollowedMemberList() {
        // Emptied before the request, so the list stays empty until a successful response appends
        // the parsed members; a failure leaves it empty and shows a message.
        followedMemberList.clear();
        HZYBaseRequest.getInstance().get(mView, false)
                .nudeQuery("api/blade-user/user/recent/list", new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean rspBean) {
                        if (rspBean.isSuccess()) {
                            followedMemberList.addAll(JUtils.parseArray(rspBean.getDataJson(), ContactBookDto.class));
                            if (mView instanceof IContactView) {
                                ((IContactView) mView).onGetFollowedMemberResponse(followedMemberList);
                            }
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        if (mView != null) {
                            mView.onFailure("未获取到常用联系人列表");
                        }
                        return false;
                    }
                });
    }

    /**
     * Matches by id, so a contact already present is neither added again nor saved; otherwise the
     * detail contact is appended and the whole list is saved.
     */
    public void addFollowedMember() {
        ContactBookDto dto = detailDto.getValue();
        for (ContactBookDto followedDto : followedMemberList) {
            if (followedDto.getId().equals(dto.getId())) {
                return;
            }
        }
        followedMemberList.add(dto);
        saveFollowedMember();
    }

    /**
     * Removes the first entry with the detail contact's id. The save runs even when nothing
     * matched, and then it sends the unchanged list.
     */
    public void unFollowedMember() {
        int size = followedMemberList.size();
        ContactBookDto dto = detailDto.getValue();
        int removePosition = -1;
        for (int k = 0; k < size; k++) {
            if (followedMemberList.get(k).getId().equals(dto.getId())) {
                removePosition = k;
                break;
            }
        }
        if (removePosition > -1) {
            followedMemberList.remove(removePosition);
        }
        saveFollowedMember();
    }

    /**
     * Sends every followed id as a number in list order, so ids "12" and "34" become [12, 34]. An
     * id that is not a decimal long makes Long.parseLong throw NumberFormatException before any
     * request is sent.
     */
    private void saveFollowedMember() {
        int size = followedMemberList.size();
        long[] followedIdArray = new long[size];
        for (int i = 0; i < size; i++) {
            followedIdArray[i] = Long.parseLong(followedMemberList.get(i).getId());
        }
        HZYBaseRequest.getInstance().post().simple("/api/blade-user/user/recent/save", followedIdArray, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean rspBean) {
                // A failed response reverts the list and the selector; the revert itself is not
                // saved, and the next selector change is saved again.
                needRequest = rspBean.isSuccess();
                if (needRequest) {
                    mView.onTMessage("操作成功");
                } else {
                    mView.onFailure("操作失败");
                    revertFollowState();
                }
            }

            @Override
            public boolean onError(Throwable e, int code) {
                mView.onFailure(e.getMessage());
                revertFollowState();
                return false;
            }
        });
    }

    /**
     * Undoes the last toggle based on the selector's current value: a followed contact is taken
     * out with List.remove(Object), which matches by equals rather than by id, and an unfollowed
     * one is appended again.
     */
    private void revertFollowState() {
        boolean followed = Boolean.TRUE.equals(collectSelector.getValue());
        ContactBookDto dto = detailDto.getValue();
        if (followed) {
            followedMemberList.remove(dto);
        } else {
            followedMemberList.add(dto);
        }
        // Cleared before setValue so that the observer skips the save for the reverted value and
        // sets needRequest back to true itself.
        needRequest = false;
        collectSelector.setValue(!followed);
    }

    /**
     * Fetches the department tree for the tenant, the company and the given project. Top-level
     * entries get an empty parent id and are kept whatever their type, and createDeptTreeList adds
     * the deeper levels. isExport picks the view callback, and any entry whose id appears in
     * selectIds is marked checked.
     */
    public void getOrganizationList(final boolean isExport, final String[] selectIds,String projectId) {
        Map<String, Object> query = new HashMap<>(3);
        query.put("tenantId", OauthHelper.getInstance().getTenantId());
        query.put("companyId", OauthHelper.getInstance().getCompanyId());
        query.put("projectId", projectId);
        HZYBaseRequest.getInstance().get(mView, true)
                .query("api/huizhuyun-support/component/person/selector/dept", query, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean rspBean) {
                        nodeList.clear();
                        detailData = JSONObject.parseArray(rspBean.getDataJson(), ContactTreeDto.class);
                        if (detailData.size() > 0) {
                            for (ContactTreeDto contactTreeDto : detailData) {
                                Node remoteNode = new Node<>(contactTreeDto.getId(), "", contactTreeDto.getLabel(), contactTreeDto);
                                //如果有选中的节点
                                if (selectIds != null) {
                                    for (String id : selectIds) {
                                        if (id.equals(contactTreeDto.getId())) {
                                            remoteNode.setChecked(true);
                                        }
                                    }
                                }
                                nodeList.add(remoteNode);
                                createDeptTreeList(contactTreeDto.getId(), contactTreeDto.getChildren(), isExport, selectIds);
                            }
                        } else if (isExport) {
                            mView.onDepResponse(nodeList);
                        } else {
                            mView.onOrgResponse(nodeList);
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        // nodeList is cleared only on success, so here it still holds the previous
                        // result, and it goes to onDepResponse whatever isExport is.
                        mView.onDepResponse(nodeList);
                        return false;
                    }
                });
    }

    /**
     * Walks the tree depth-first and adds each node with pId as its parent. In export mode, nodes
     * typed "用户" are left out, but their children are still visited and added with the skipped
     * node's id as parent. getChildren() must be non-null at every level.
     */
    private void createDeptTreeList(String pId, List<ContactTreeDto> list, boolean isExport, String[] selectIds) {
        for (ContactTreeDto node : list) {
            Node remoteNode = new Node<>(node.getId(), pId, node.getLabel(), node);
            //如果有选中的节点
            if (selectIds != null) {
                for (String id : selectIds) {
                    if (id.equals(node.getId())) {
                        remoteNode.setChecked(true);
                    }
                }
            }
            if (isExport) {
                if (!node.getType().equals("用户")) {
                    nodeList.add(remoteNode);
                }
            } else {
                nodeList.add(remoteNode);
            }
            if (node.getChildren().size() > 0) {
                createDeptTreeList(node.getId(), node.getChildren(), isExport, selectIds);
            }
        }
        // Every call, recursive ones included, fires a callback with the shared list, so the view
        // sees partial lists first. For example, root R with children A (which has child C) and B
        // gives a callback with [R, A, C] when C's level ends, then one with [R, A, C, B].
        if (isExport) {
            mView.onDepResponse(nodeList);
        } else {
            mView.onOrgResponse(nodeList);
        }
    }
}
