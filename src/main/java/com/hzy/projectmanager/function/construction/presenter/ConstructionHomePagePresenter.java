/*
 * Binds the construction home page view to the MVP base presenter and creates one
 * ConstructionHomePageModel per presenter instance; it declares no methods of its own.
 */
package com.hzy.projectmanager.function.construction.presenter;

import com.hzy.projectmanager.function.construction.contract.ConstructionHomePageContract;
import com.hzy.projectmanager.function.construction.model.ConstructionHomePageModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class ConstructionHomePagePresenter extends BaseMvpPresenter<ConstructionHomePageContract.View>
        implements ConstructionHomePageContract.Presenter {
	private final ConstructionHomePageContract.Model mModel = new ConstructionHomePageModel();

}
