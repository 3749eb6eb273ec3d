/*
 * Presenter for the privacy policy screen that adds nothing to BaseMvpPresenter beyond its view
 * contract type.
 */
package com.hzy.projectmanager.function.mine.presenter;

import com.hzy.projectmanager.function.mine.contract.PrivacyPolicyContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class PrivacyPolicyPresenter extends BaseMvpPresenter<PrivacyPolicyContract.View> implements PrivacyPolicyContract.Presenter {

}
