/*
 * Presenter that only constructs a SingleDetailModel and keeps it in a final field; no method here
 * calls the model or the view.
 */
package com.hzy.projectmanager.function.chat.presenter;

import com.hzy.projectmanager.function.chat.contract.SingleDetailContract;
import com.hzy.projectmanager.function.chat.model.SingleDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * 合同未声明请求，仅持有model
 */
public class SingleDetailPresenter extends BaseMvpPresenter<SingleDetailContract.View> implements SingleDetailContract.Presenter {
    private final SingleDetailContract.Model mModel;

    public SingleDetailPresenter() {
        mModel = new SingleDetailModel();
    }
}
