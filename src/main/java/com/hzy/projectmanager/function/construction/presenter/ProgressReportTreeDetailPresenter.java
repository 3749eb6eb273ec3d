/*
 * Binds the progress report tree detail view to the MVP base presenter and creates one
 * ProgressReportTreeDetailModel per instance; it declares no methods of its own.
 */
package com.hzy.projectmanager.function.construction.presenter;

import com.hzy.projectmanager.function.construction.contract.ProgressReportTreeDetailContract;
import com.hzy.projectmanager.function.construction.model.ProgressReportTreeDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class ProgressReportTreeDetailPresenter extends BaseMvpPresenter<ProgressReportTreeDetailContract.View> implements ProgressReportTreeDetailContract.Presenter {
	private final ProgressReportTreeDetailContract.Model mModel = new ProgressReportTreeDetailModel();

}
