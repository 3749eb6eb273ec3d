/*
 * Ties the machinery main view to a MachineryMainModel held in a field. It adds no requests or
 * callbacks beyond what BaseMvpPresenter supplies.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.hzy.projectmanager.function.machinery.contract.MachineryMainContract;
import com.hzy.projectmanager.function.machinery.model.MachineryMainModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class MachineryMainPresenter extends BaseMvpPresenter<MachineryMainContract.View>
                    implements MachineryMainContract.Presenter{

    private MachineryMainContract.Model mModel = new MachineryMainModel();

}
