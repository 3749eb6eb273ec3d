/*
 * Receives the result of a version check and of downloading the new installer. befordDownload has
 * an empty default, so implementers override it only when they need the update dialog before the
 * download starts.
 */
package com.hzy.projectmanager.common.interfaces;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.projectmanager.function.version.bean.VersionBean;

/**
 * 版本检查与新版本下载的回调
 */
public interface VersionCheckListener {

    /**
     * 版本检查成功，versionBean为服务器上的最新版本
     */
    void onVersionCheckSuccess(VersionBean versionBean);

    void onVersionCheckFailure();

    /**
     * 更新提示框中点击更新、开始下载之前
     */
    default void befordDownload(SweetAlertDialog updateDialog, VersionBean versionBean, String cancelText) {
    }

    /**
     * 新版本安装包下载完成
     */
    void downloadCompleted(String filePath);
}
