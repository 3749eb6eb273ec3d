/*
 * Presenter for ChatHomeContract that only creates its ChatHomeModel and defines no methods of its
 * own beyond the constructor.
 */
package com.hzy.projectmanager.function.chat.presenter;

import com.hzy.projectmanager.function.chat.contract.ChatHomeContract;
import com.hzy.projectmanager.function.chat.model.ChatHomeModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class ChatHomePresenter extends BaseMvpPresenter<ChatHomeContract.View>
        implements ChatHomeContract.Presenter {
    private final ChatHomeContract.Model mModel;

    public ChatHomePresenter() {
        mModel = new ChatHomeModel();
    }

}
