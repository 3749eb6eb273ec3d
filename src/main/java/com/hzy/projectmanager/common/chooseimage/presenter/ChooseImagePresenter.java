package com.hzy.projectmanager.common.chooseimage.presenter;

import com.hzy.projectmanager.common.chooseimage.contract.ChooseImageContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * 选择图片页面的Presenter：选图、压缩、上传都在页面中完成，这里只持有View
 */
public class ChooseImagePresenter extends BaseMvpPresenter<ChooseImageContract.View> {
}
