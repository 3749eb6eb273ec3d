/*
 * Binds the look-photo view to the MVP base presenter and creates one LookPhotoModel per instance;
 * it declares no methods of its own.
 */
package com.hzy.projectmanager.function.construction.presenter;

import com.hzy.projectmanager.function.construction.contract.LookPhotoContract;
import com.hzy.projectmanager.function.construction.model.LookPhotoModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class LookPhotoPresenter extends BaseMvpPresenter<LookPhotoContract.View> implements LookPhotoContract.Presenter {
	private final LookPhotoContract.Model mModel = new LookPhotoModel();
}
