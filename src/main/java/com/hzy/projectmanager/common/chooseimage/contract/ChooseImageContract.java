/*
 * Defines the view side of the image-choosing page's MVP contract, adding nothing beyond
 * BaseMvpView.
 */
package com.hzy.projectmanager.common.chooseimage.contract;

import com.hzy.projectmanager.mvp.BaseMvpView;

/**
 * 选择图片页面
 */
public interface ChooseImageContract {

    interface View extends BaseMvpView {
    }
}
