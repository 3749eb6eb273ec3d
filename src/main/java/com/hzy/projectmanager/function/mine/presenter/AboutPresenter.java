/*
 * Presenter bound to AboutContract.View through BaseMvpPresenter, adding no behaviour of its own.
 */
package com.hzy.projectmanager.function.mine.presenter;

import com.hzy.projectmanager.function.mine.contract.AboutContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class AboutPresenter extends BaseMvpPresenter<AboutContract.View> implements AboutContract.Presenter {

}
