/*
 * The presenter fetches organisation contacts and one group's members by id. The view receives a
 * ContactBean list and the EMGroup respectively.
 */
package com.hzy.projectmanager.function.chat.contract;

import com.hyphenate.chat.EMGroup;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;

public interface GroupAtUserContract {

    interface View extends BaseMvpView {
        void onOrganizationResult(List<ContactBean> beans);

        void onMemberSuccess(EMGroup bean);
    }

    interface Model {
    }

    interface Presenter {
        void getUsers();

        void getGroupMember(String groupId);
    }
}
