/*
 * Presenter for ChatApproveContract that only creates its ChatApproveModel and defines no methods
 * of its own beyond the constructor.
 */
package com.hzy.projectmanager.function.chat.presenter;

import com.hzy.projectmanager.function.chat.contract.ChatApproveContract;
import com.hzy.projectmanager.function.chat.model.ChatApproveModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class ChatApprovePresenter extends BaseMvpPresenter<ChatApproveContract.View>
        implements ChatApproveContract.Presenter {
    private final ChatApproveContract.Model mModel;

    public ChatApprovePresenter() {
        mModel = new ChatApproveModel();
    }

}
