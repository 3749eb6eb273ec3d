/*
 * View contract for showing a download dialog bound to a disposable RxJava subscription, and
 * hiding it again.
 */
package com.hzy.projectmanager.mvp.view;

import com.hzy.modulebase.mvp.BaseMvpView;

import io.reactivex.disposables.Disposable;

/**
 * 下载框的显示与隐藏
 */

public interface IDownloadView extends BaseMvpView {
    public void showDownloadDialog(Disposable disposable);

    public void hideDownloadDialog();
}
