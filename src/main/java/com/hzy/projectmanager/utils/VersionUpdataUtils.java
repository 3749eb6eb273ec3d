/*
 * Handles an app update from start to finish: it asks the user, shows a progress dialog, downloads
 * the APK and returns the saved path to a listener. needUpdateVersion shows the prompt; confirming
 * leads to preDownload, which opens the progress dialog and starts downloadAPK. A failed download
 * shows the prompt again. A forced update changes the dismiss button to Exit, clears the stored
 * user data, and exits the app when the user declines or cancels. The screen is kept on from the
 * moment of confirming until cancel or error; the completed callback does not turn it off.
 */
package com.hzy.projectmanager.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.Toast;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DataCleanManager;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.interfaces.VersionCheckListener;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.version.bean.VersionBean;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;

import java.io.File;

public class VersionUpdataUtils {

    /**
     * Holds the id of the most recent download so stopDownload can cancel it; each new download
     * overwrites it.
     */
    private static int mDownloadId;

    public static void needUpdateVersion(Activity activity, VersionBean bean, VersionCheckListener versionCheckListener) {
        String cancle;
        // For a forced update the user data is wiped before the dialog even appears, so it is gone
        // whatever the user picks.
        if (bean.isForced_flag()) {  //强制更新
            cancle = activity.getString(R.string.btn_exit);
            //清空账户密码信息
            cleanUserInfo();
        } else {
            cancle = activity.getString(R.string.btn_cancel);
        }
        // This runs after cleanUserInfo has cleared SPUtils, so the forced flag is the value left
        // stored.
        SPUtils.getInstance().put("version_fource", bean.isForced_flag());
        SweetAlertDialog confirmDialog = DialogUtils.titleAndMsgDialog(activity
                , activity.getString(R.string.txt_update_info)
                , bean.getUpload_description()
                , cancle
                , sDialog -> {
                    sDialog.dismiss();
                    if (bean.isForced_flag()) {
                        MyApplication.getIns().exitApp();
                    }
                }
                , sweetAlertDialog -> {
                    // Keeps the screen on during the download; the cancel and error paths turn
                    // this off again.
                    sweetAlertDialog.dismiss();
                    PermissionUtil.getInstance().keepScreenLongLight(activity, true);
                    preDownload(activity, bean, versionCheckListener, cancle);
                });
        // Back presses and outside taps cannot close the dialog, so only its two buttons decide
        // the outcome.
        confirmDialog.setCancelable(false);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    /**
     * The cancel text passed in, Exit or Cancel, is reused on the progress dialog's button.
     */
    private static void preDownload(Activity activity, VersionBean bean, VersionCheckListener versionCheckListener, String cancle) {
        SweetAlertDialog dialog = DialogUtils.downloadDialog(activity
                , activity.getString(R.string.txt_downloading)
                , "0"
                , activity.getString(R.string.txt_unknow_size)
                , cancle
                , sDialog -> {
                    // Cancel stops the download by the stored id and URL, and exits the app when
                    // the update is forced.
                    sDialog.dismiss();
                    //停止下载
                    stopDownload(bean.getDownload_url());
                    PermissionUtil.getInstance().keepScreenLongLight(activity, false);
                    if (bean.isForced_flag()) {
                        MyApplication.getIns().exitApp();
                    }
                });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The download starts only after the dialog is shown, because progress callbacks write
        // into that dialog.
        downloadAPK(bean, dialog, versionCheckListener);
    }

    private static void downloadAPK(final VersionBean versionBean, final SweetAlertDialog dialog, VersionCheckListener versionCheckListener) {
        mDownloadId = FileDownloadManager.getInstance().downloadApk(versionBean.getDownload_url(), new FileDownloadLargeFileListener() {
            @Override
            protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                // Both sizes are formatted for display; the raw total is also passed as a string,
                // next to the (int) byte count given to the progress bar.
                String totalSize = DataCleanManager.getFormatSize(totalBytes);
                String doneSize = DataCleanManager.getFormatSize(soFarBytes);
                dialog.setFileSize(totalBytes + "", totalSize);
                // soFarBytes is narrowed to int, so byte counts above Integer.MAX_VALUE wrap.
                dialog.setDownloadProgress((int) soFarBytes, doneSize);
            }

            @Override
            protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // When the task has no path, nothing happens: the dialog stays open and the
                // listener gets no call.
                if (task.getPath() != null) {
                    dialog.dismiss();
                    // The saved file name is the last separator-split segment of the URL. For
                    // example, a URL ending in a/b/app.apk gives HZY_PATH + "/app.apk".
                    String[] strArray = versionBean.getDownload_url().split(File.separator);
                    String apkPath = Constants.FilePath.HZY_PATH + File.separator + strArray[strArray.length - 1];
                    versionCheckListener.downloadCompleted(apkPath);
                }
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                dialog.dismiss();
                // The dialog's context may be a wrapper, so the Activity is found by walking the
                // base contexts; a finishing or missing Activity gets no toast and no retry
                // prompt.
                Activity activity = findActivity(dialog.getContext());
                if (activity != null && !activity.isFinishing()) {
                    PermissionUtil.getInstance().keepScreenLongLight(activity, false);
                    Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
                    //重新提示更新，可再次下载
                    needUpdateVersion(activity, versionBean, versionCheckListener);
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        }).start();
    }

    /**
     * Resets the database manager and clears every SPUtils entry, which removes the stored account
     * data.
     */
    public static void cleanUserInfo() {
        //清空用户相关信息
        GreenDaoManager.resetInstance();
        SPUtils.getInstance().clear();
    }

    private static void stopDownload(String downUrl) {
        FileDownloadManager.getInstance().stopDownload(mDownloadId, downUrl);
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found; returns null when the chain ends
     * without one.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

}
