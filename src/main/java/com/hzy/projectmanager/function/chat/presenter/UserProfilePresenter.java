/*
 * Presenter that only constructs a UserProfileModel and keeps it in a final field; no method here
 * calls the model or the view.
 */
package com.hzy.projectmanager.function.chat.presenter;

import com.hzy.projectmanager.function.chat.contract.UserProfileContract;
import com.hzy.projectmanager.function.chat.model.UserProfileModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * 合同未声明请求，仅持有model
 */
public class UserProfilePresenter extends BaseMvpPresenter<UserProfileContract.View> implements UserProfileContract.Presenter {
    private final UserProfileContract.Model mModel;

    public UserProfilePresenter() {
        mModel = new UserProfileModel();
    }
}
