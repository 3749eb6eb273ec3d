/*
 * Presenter for the invoice photo screen, typed to its activity; adds nothing to BaseMvpPresenter.
 */
package com.hzy.projectmanager.function.construction.presenter;

import com.hzy.projectmanager.function.construction.activity.InvoiceLookPhotoActivity;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class InvoiceLookPhotoPresenter extends BaseMvpPresenter<InvoiceLookPhotoActivity> {

}
