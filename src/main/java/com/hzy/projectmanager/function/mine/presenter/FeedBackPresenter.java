/*
 * Presenter bound to FeedBackContract.View through BaseMvpPresenter, with no behaviour beyond what
 * the base supplies.
 */
package com.hzy.projectmanager.function.mine.presenter;

import com.hzy.projectmanager.function.mine.contract.FeedBackContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class FeedBackPresenter extends BaseMvpPresenter<FeedBackContract.View> implements FeedBackContract.Presenter {

}
