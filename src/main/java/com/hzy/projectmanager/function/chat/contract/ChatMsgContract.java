/*
 * The presenter loads unread ChatMsgBean items and agrees to or refuses one, passing its list
 * position. The view gets the list, and each outcome as a success flag, an int type, that position
 * and a message.
 */
package com.hzy.projectmanager.function.chat.contract;

import com.hzy.modulebase.bean.chat.ChatMsgBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;

public interface ChatMsgContract {

    interface View extends BaseMvpView {
        void onSuccess(List<ChatMsgBean> beans);
        void onOptionResult(boolean isSuccess, int type, int position, String message);
    }

    interface Model {
    }

    interface Presenter {
        void getUnReadMsg();

        void doAgree(ChatMsgBean bean, int position);
        void doRefuse(ChatMsgBean bean, int position);
    }
}
