/*
 * Presenter for the service clause screen that adds nothing to BaseMvpPresenter beyond its view
 * contract type.
 */
package com.hzy.projectmanager.function.mine.presenter;

import com.hzy.projectmanager.function.mine.contract.ServiceClauseContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class ServiceClausePresenter extends BaseMvpPresenter<ServiceClauseContract.View> implements ServiceClauseContract.Presenter {

}
