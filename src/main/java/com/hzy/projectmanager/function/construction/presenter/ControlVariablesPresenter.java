/*
 * Binds the control variables view to the MVP base presenter and creates one ControlVariablesModel
 * per instance; it declares no methods of its own.
 */
package com.hzy.projectmanager.function.construction.presenter;

import com.hzy.projectmanager.function.construction.contract.ControlVariablesContract;
import com.hzy.projectmanager.function.construction.model.ControlVariablesModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class ControlVariablesPresenter extends BaseMvpPresenter<ControlVariablesContract.View> implements ControlVariablesContract.Presenter {
	private final ControlVariablesContract.Model mModel = new ControlVariablesModel();

}
