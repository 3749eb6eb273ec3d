/*
 * Presenter for the AudioOutIng screen. It only creates its model and relies on BaseMvpPresenter
 * for view attachment; it sends no requests and has no callbacks.
 */
package com.hzy.projectmanager.function.outside.presenter;

import com.hzy.projectmanager.function.outside.contract.AudioOutIngContract;
import com.hzy.projectmanager.function.outside.model.AudioOutIngModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class AudioOutIngPresenter extends BaseMvpPresenter<AudioOutIngContract.View> implements AudioOutIngContract.Presenter {
    private AudioOutIngContract.Model mModel = new AudioOutIngModel();

}
