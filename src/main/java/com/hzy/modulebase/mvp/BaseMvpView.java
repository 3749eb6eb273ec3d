/*
 * Extends the base view contract with an error callback and a lifecycle-bound AutoDispose
 * converter for Rx streams.
 */
package com.hzy.modulebase.mvp;

import com.hzy.modulebase.framework.BaseView;
import com.uber.autodispose.AutoDisposeConverter;

public interface BaseMvpView extends BaseView {
    /**
     * 错误处理
     *
     * @param e
     */
    void onError(Throwable e);

    /**
     * 绑定生命周期
     */
    <T> AutoDisposeConverter<T> bindAutoDispose();
}
