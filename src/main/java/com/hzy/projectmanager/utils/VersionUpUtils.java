/*
 * Drives an in-app version update: a prompt dialog leads to a progress dialog while
 * FileDownloadManager fetches the APK, and Aria events return through the listener proxy into
 * running, taskFail and taskComplete. One lazily created instance holds the shared state: the
 * requested URL, the download id, the progress dialog and the caller's listener. Aria registration
 * starts when the progress dialog is built and ends when that dialog is dismissed.
 */
package com.hzy.projectmanager.utils;

import android.app.Activity;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.NetUtils;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.interfaces.VersionCheckListener;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.chat.ChatMsgUtil;
import com.hzy.projectmanager.function.version.bean.VersionBean;

/**
 * @Describe 更新版本方法类
 */
public class VersionUpUtils {

    /**
     * Stays -1 until downloadApk stores the id returned by FileDownloadManager; stopDownload
     * passes it on as is.
     */
    private long mDownloadId = -1;
    /**
     * Key matched against each Aria task's key; set by downloadApk.
     */
    private String mFileDownloadUrl;
    private VersionCheckListener mCheckListener;
    private SweetAlertDialog downDialog;

    private static VersionUpUtils instance;

    /**
     * Lazily creates the single instance, checking again inside the class lock so that concurrent
     * first calls create only one.
     */
    public static VersionUpUtils getInstance() {
        if (instance == null) {
            synchronized (VersionUpUtils.class) {
                if (instance == null) {
                    instance = new VersionUpUtils();
                }
            }
        }
        return instance;
    }

    private VersionUpUtils() {
    }

    /**
     * @Describe 版本更新
     */
    public void needUpdateVersion(Activity context, VersionBean versionBean, VersionCheckListener versionCheckListener) {
        mFileDownloadUrl = "";
        String btnExit;
        // For a forced update, stored preferences, the database instance, chat state and the chat
        // login are cleared before the dialog even appears, and the negative button becomes Exit.
        if (versionBean.isForced_flag()) {
            btnExit = context.getString(R.string.btn_exit);
            cleanUserInfo();
        } else {
            btnExit = context.getString(R.string.btn_cancel);
        }

        this.mCheckListener = versionCheckListener;
        SPUtils.getInstance().put("version_fource", versionBean.isForced_flag()); //强制更新登录页中使用

        // The negative button exits the app only when the update is forced; the positive button
        // keeps the screen on and moves to the download dialog, passing on the same button label.
        SweetAlertDialog dialog = DialogUtils.titleAndMsgDialog(context, context.getString(R.string.txt_update_info), versionBean.getUpload_description(), btnExit, sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            if (versionBean.isForced_flag())
                MyApplication.getIns().exitApp();
        }, sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            PermissionUtil.getInstance().keepScreenLongLight(context, true);
            //开始下载
            preDownload(context, versionBean, btnExit);
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void preDownload(Activity context, VersionBean versionBean, String btnExit) {
        // Registers with Aria before the download starts, so the first progress events reach the
        // proxy.
        register();
        downDialog = DialogUtils.downloadDialog(context, context.getString(R.string.txt_downloading), btnExit, sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            stopDownload();
            PermissionUtil.getInstance().keepScreenLongLight(context, false);
            if (versionBean.isForced_flag())
                MyApplication.getIns().exitApp();
        }, sweetAlertDialog -> {
            // The second button is a retry: it restarts the download only when a network is
            // present, otherwise it just shows a toast.
            if (NetUtils.hasNetwork(context)) {
                downloadApk(versionBean.getDownload_url());
            } else
                ToastUtils.showShort(context.getString(R.string.network_unavailable));
        });

        downDialog.setCancelable(false);
        downDialog.setCanceledOnTouchOutside(false);
        downDialog.show();
        // Dismissal by any path, including taskComplete, unregisters from Aria.
        downDialog.setOnDismissListener(dialogInterface -> unRegister());

        // Without a network no download starts, the dialog shows its error state and mDownloadId
        // keeps its earlier value.
        if (NetUtils.hasNetwork(context)) {
            downloadApk(versionBean.getDownload_url());
        } else {
            //没网时直接弹错误
            downDialog.onDownError(true);
            ToastUtils.showShort(context.getString(R.string.network_unavailable));
        }
    }

    private void downloadApk(String apkUrl) {
        // Clears any error state left by a failed attempt, both before a retry and before the
        // first start.
        downDialog.onDownError(false);
        mFileDownloadUrl = apkUrl;
        mDownloadId = FileDownloadManager.getInstance().downloadApk(VersionUpUtils.this, mFileDownloadUrl);
    }

    private void cleanUserInfo() {
        SPUtils.getInstance().clear();
        GreenDaoManager.resetInstance();
        ChatMsgUtil.getInstance().resetInstance();
        //退出登录聊天信息
        EMClient.getInstance().logout(true);
    }

    //停止任务下载
    private void stopDownload() {
        FileDownloadManager.getInstance().stopDownload(VersionUpUtils.this, mDownloadId);
    }


    //以下方法由下载监听代理类回调
    void taskComplete(DownloadTask task) {
        // Dismissing the dialog here also triggers the unregister listener; the file path is then
        // handed to the caller's listener.
        if (task != null && task.getKey().equals(mFileDownloadUrl)) {
            if (downDialog != null) {
                downDialog.dismiss();
            }
            if (mCheckListener != null) {
                mCheckListener.downloadCompleted(task.getFilePath());
            }
        }
    }

    void running(DownloadTask task) {
        if (task != null && task.getKey().equals(mFileDownloadUrl)) {
            if (downDialog != null)
                downDialog.setDownProgress(task.getConvertSpeed(), task.getPercent());
        }
    }

    void taskFail(DownloadTask task) {
        if (task != null && task.getKey().equals(mFileDownloadUrl)) {
            if (downDialog != null) {
                downDialog.onDownError(true);
            }
        }
    }

    public void unRegister() {
        Aria.download(this).unRegister();
    }

    private void register() {
        Aria.download(this).register();
    }

}
