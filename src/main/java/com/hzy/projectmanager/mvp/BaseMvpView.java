/*
 * Contract a view offers its presenter: error reporting, loading indicators, and an AutoDispose
 * converter.
 */
package com.hzy.projectmanager.mvp;

import com.uber.autodispose.AutoDisposeConverter;

public interface BaseMvpView {
    void onError(Throwable ex);

    void showLoading();

    void hideLoading();

    <T> AutoDisposeConverter<T> bindAutoDispose();
}
