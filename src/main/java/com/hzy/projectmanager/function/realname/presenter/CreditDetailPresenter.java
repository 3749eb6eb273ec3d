/*
 * Takes the CreditInfo serialized under the "credit_info" extra of the launching Intent and hands
 * it unchanged to the view's onSuccess. The model is created with each instance, but no shown
 * method calls it.
 */
package com.hzy.projectmanager.function.realname.presenter;

import android.content.Intent;

import com.hzy.modulebase.bean.realname.CreditInfo;
import com.hzy.projectmanager.function.realname.contract.CreditDetailContract;
import com.hzy.projectmanager.function.realname.model.CreditDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class CreditDetailPresenter extends BaseMvpPresenter<CreditDetailContract.View> implements CreditDetailContract.Presenter {
    private final CreditDetailContract.Model mModel;

    public CreditDetailPresenter() {
        mModel = new CreditDetailModel();
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        // If the extra is missing, null reaches onSuccess. If it holds another Serializable type,
        // the cast throws ClassCastException. mView must already be attached, because there is no
        // attachment check here.
        CreditInfo creditInfo = (CreditInfo) intent.getSerializableExtra("credit_info");

        mView.onSuccess(creditInfo);
    }
}
