/*
 * Holds a DangerListModel instance but declares no methods, so view binding and lifecycle come
 * only from BaseMvpPresenter.
 */
package com.hzy.projectmanager.function.prevention.presenter;

import com.hzy.projectmanager.function.prevention.contract.DangerListContract;
import com.hzy.projectmanager.function.prevention.model.DangerListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * 隐患查询列表P层
 */
public class DangerListPresenter extends BaseMvpPresenter<DangerListContract.View> implements DangerListContract.Presenter {
    private DangerListContract.Model mModel = new DangerListModel();
}
