/*
 * The presenter fetches EMGroup lists either by paging, flagged by isGetMore, or by refreshing.
 * The view receives the same flag back alongside the list.
 */
package com.hzy.projectmanager.function.chat.contract;

import com.hyphenate.chat.EMGroup;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;

public interface ChatGroupContract {

    interface View extends BaseMvpView {
        void onSuccess(boolean isGetMore, List<EMGroup> beans);
    }

    interface Model {
    }

    interface Presenter {
        void getGroupData(boolean isGetMore);

        void getRefreshData();
    }
}
