/*
 * MVP contract whose view receives the audit permission list that the contact book presenter
 * loads.
 */
package com.hzy.projectmanager.function.contact.contract;

import com.hzy.modulebase.bean.homepage.AuditPermissionBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;

public interface ContactBookFragmentContract {

    interface View extends BaseMvpView {
        void fillAuditPermissionData(List<AuditPermissionBean> auditPermissionBeans);
    }

}
