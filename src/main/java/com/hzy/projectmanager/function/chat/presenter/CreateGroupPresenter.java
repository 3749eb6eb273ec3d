/*
 * Presenter that only constructs a CreateGroupModel and keeps it in a final field; no method here
 * calls the model or the view.
 */
package com.hzy.projectmanager.function.chat.presenter;

import com.hzy.projectmanager.function.chat.contract.CreateGroupContract;
import com.hzy.projectmanager.function.chat.model.CreateGroupModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * 合同未声明请求，仅持有model
 */
public class CreateGroupPresenter extends BaseMvpPresenter<CreateGroupContract.View> implements CreateGroupContract.Presenter {
    private final CreateGroupContract.Model mModel;

    public CreateGroupPresenter() {
        mModel = new CreateGroupModel();
    }
}
