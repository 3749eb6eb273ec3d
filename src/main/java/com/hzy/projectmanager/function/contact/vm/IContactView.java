/*
 * Adds contact-screen results to the organization-tree callbacks: the followed-member list, the
 * outcome of a follow operation with its selector state, and the audit-permission list.
 */
package com.hzy.projectmanager.function.contact.vm;

import com.hzy.modulebase.bean.contact.ContactBookDto;
import com.hzy.modulebase.bean.homepage.AuditPermissionBean;

import java.util.List;

public interface IContactView extends IBaseOrgView{

    void onGetFollowedMemberResponse(List<ContactBookDto> followedMemberList);

    void onFollowedOperateResponse(String message, boolean selector);

    void onAuditPermissionResponse(List<AuditPermissionBean> auditPermissionList);
}
