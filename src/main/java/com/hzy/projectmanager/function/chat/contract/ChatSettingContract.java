/*
 * Only the view declares a method, taking a ChatSettingBean; Model and Presenter are empty.
 */
package com.hzy.projectmanager.function.chat.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.chat.bean.ChatSettingBean;

public interface ChatSettingContract {

    interface View extends BaseMvpView {
        void onSuccess(ChatSettingBean bean);
    }

    interface Model {
    }

    interface Presenter {
    }
}
