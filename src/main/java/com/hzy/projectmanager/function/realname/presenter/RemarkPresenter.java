/*
 * Moves remark text between intents and the view. getDataFromIntent shows the incoming "text"
 * extra, and makeResultData wraps edited text in a new intent under "intent_remark_text" and hands
 * it to onResult.
 */
package com.hzy.projectmanager.function.realname.presenter;

import android.content.Intent;

import com.hzy.projectmanager.function.realname.contract.RemarkContract;
import com.hzy.projectmanager.function.realname.model.RemarkModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class RemarkPresenter extends BaseMvpPresenter<RemarkContract.View> implements RemarkContract.Presenter{

    private final RemarkContract.Model mModel;

    public RemarkPresenter() {
        mModel = new RemarkModel();
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        String text = intent.getStringExtra("text");
        // A missing extra arrives as null and is passed on unchanged. No attach check is made, so
        // the view must be attached when this is called.
        mView.refreshActivity(text);
    }

    @Override
    public void makeResultData(String text) {
        Intent intent = new Intent();
        intent.putExtra("intent_remark_text", text);
        this.mView.onResult(intent);
    }
}
