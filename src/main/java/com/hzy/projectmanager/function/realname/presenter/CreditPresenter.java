/*
 * Keeps a list of credit records. When the view reports a chosen row position, it sends the record
 * at that position back to the view's onIntent so the view can act on it.
 */
package com.hzy.projectmanager.function.realname.presenter;

import com.hzy.modulebase.bean.realname.CreditInfo;
import com.hzy.projectmanager.function.realname.contract.CreditContract;
import com.hzy.projectmanager.function.realname.model.CreditModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.List;

public class CreditPresenter extends BaseMvpPresenter<CreditContract.View> implements CreditContract.Presenter {
    private final CreditContract.Model mModel;
    /**
     * onIntent reads this list by row position, so it must hold an entry for every position the
     * view can report. Otherwise get throws.
     */
    private List<CreditInfo> mCreditInfoList;

    public CreditPresenter() {
        mModel = new CreditModel();
    }


    @Override
    public void onIntent(int position) {
        // Looks up the record by index and forwards it. Like the credit detail presenter, it does
        // not check that the view is attached.
        mView.onIntent(mCreditInfoList.get(position));
    }

    @Override
    public void getCreditFromDB() {

    }

    @Override
    public void searchCreditWithKey(String key) {

    }

}
