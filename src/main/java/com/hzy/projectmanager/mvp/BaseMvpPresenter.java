/*
 * Holds a reference to one view between attachView and detachView, and isViewAttached tells
 * callbacks whether that reference is still set.
 */
package com.hzy.projectmanager.mvp;

/**
 * Mvp Presenter 基类：持有View，请求返回时先判断View是否仍然绑定
 */
public class BaseMvpPresenter<V> {

    protected V mView;

    /**
     * 绑定View，一般在Activity/Fragment的initView中调用
     */
    public void attachView(V view) {
        this.mView = view;
    }

    /**
     * 解绑View，在页面销毁时调用，之后的回调不再更新界面
     */
    public void detachView() {
        this.mView = null;
    }

    /**
     * View是否绑定
     */
    public boolean isViewAttached() {
        return mView != null;
    }
}
