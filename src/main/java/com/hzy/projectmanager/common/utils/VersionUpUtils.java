/*
 * Runs the in-app update flow through one shared instance. needUpdateVersion shows the update
 * prompt and hands its confirm button to a VersionCheckListener. preDownload registers with Aria,
 * shows a progress dialog and starts the APK download. Aria results come back through
 * taskComplete, running and taskFail, which act only on the task whose key equals the URL last
 * given to downloadApk. For forced updates, stored user data is cleared and cancelling exits the
 * app.
 */
package com.hzy.projectmanager.common.utils;

import android.app.Activity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.NetUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.interfaces.VersionCheckListener;
import com.hzy.projectmanager.function.version.bean.VersionBean;

public class VersionUpUtils {
    private static VersionUpUtils instance;
    private SweetAlertDialog downDialog;
    /**
     * Id returned by FileDownloadManager for the current download and passed to stopDownload; it
     * stays -1 until a download starts.
     */
    private long mDownloadId = -1;
    private VersionCheckListener mCheckListener;
    /**
     * Callbacks compare each task key with this URL; needUpdateVersion resets it to empty, so
     * older tasks are ignored until a new download starts.
     */
    private String mFileDownloadUrl;

    private VersionUpUtils() {
    }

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

    public void needUpdateVersion(final Activity activity, final VersionBean bean, VersionCheckListener mCheckListener) {
        mFileDownloadUrl = "";
        final String buttonText;
        if (isForce(bean)) {
            buttonText = activity.getString(R.string.btn_exit);
            //强制更新时清空用户数据
            cleanUserInfo();
        } else {
            buttonText = activity.getString(R.string.btn_cancel);
        }
        this.mCheckListener = mCheckListener;
        // Stored after cleanUserInfo above, so the preference clear does not erase this flag.
        SPUtils.getInstance().put("version_fource", isForce(bean));
        // The left button dismisses the prompt and exits the app on a forced update; the right
        // button passes the dialog, version and button text to the listener.
        SweetAlertDialog alertDialog = DialogUtils.titleAndMsgDialog(activity, activity.getString(R.string.txt_update_info ), bean.getUpload_description(), buttonText, sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            if (isForce(bean)) {
                MyApplication.getIns().exitAppNormal();
            }
        }, sweetAlertDialog -> {
            if (null != this.mCheckListener) {
                this.mCheckListener.befordDownload(sweetAlertDialog,bean,buttonText);
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * 下载提示
     *
     * @param activity
     * @param bean
     */
    public void preDownload(final Activity activity, final VersionBean bean, String buttonText) {
        // The screen stays lit during the download; only the cancel button turns this back off.
        PermissionUtil.getInstance().keepScreenLongLight(activity,true);
        // Registering first lets Aria deliver this download's callbacks to this instance.
        register();
        //弹出下载进度条
        downDialog = DialogUtils.downloadDialog(activity, activity.getString(R.string.txt_downloading), buttonText, dialog-> {
            dialog.dismiss();
            stopDownload();
            PermissionUtil.getInstance().keepScreenLongLight(activity,false);
            if (isForce(bean)) {
                MyApplication.getIns().exitAppNormal();
            }
        }, dialog -> {
            if (NetUtils.hasNetwork(activity)) {
                downloadApk(bean.getDownload_url());
            } else {
                TUtils.showShort(activity.getString(R.string.network_unavailable));
            }
        });
        downDialog.setCancelable(false);
        downDialog.setCanceledOnTouchOutside(false);
        downDialog.show();
        // Any dismissal, including the one in taskComplete, unregisters from Aria.
        downDialog.setOnDismissListener(dialog -> unRegister());

        // Without a network, the dialog opens in its error state and the retry button can start
        // the download later.
        if (NetUtils.hasNetwork(activity)) {
            downloadApk(bean.getDownload_url());
        } else {
            //因为没有下载，显示异常
            downDialog.onDownError(true);
            TUtils.showShort(activity.getString(R.string.network_unavailable));
        }
    }

    /**
     * 版本是否强制更新
     */
    private boolean isForce(VersionBean bean) {
        // True only when the version is flagged as forced, a user is logged in, and that user's
        // account differs from the one excluded literal.
        return
                bean.isForced_flag() && OauthHelper.getInstance().isLogin() && !("10000000000".equals(OauthHelper.getInstance().loadOauthInfo().getAccount()));
    }

    /**
     * 下载APP
     */
    private void downloadApk(String filePath) {
        //重新下载，就显示不是异常
        downDialog.onDownError(false);
        // Set before the call, so callbacks for this URL pass the key check in the three task
        // methods.
        mFileDownloadUrl = filePath;
        mDownloadId = FileDownloadManager.getInstance().downloadApk(this, mFileDownloadUrl);
    }

    /**
     * 清空数据
     */
    private void cleanUserInfo() {
        SPUtils.getInstance().clear();
        GreenDaoManager.resetInstance();
    }

    /**
     * 停止下载
     */
    private void stopDownload() {
        FileDownloadManager.getInstance().stopDownload(this, mDownloadId);
    }

    void taskComplete(DownloadTask task) {
        // Ignore callbacks for any other download.
        if (task == null || !task.getKey().equals(mFileDownloadUrl)) {
            return;
        }
        if (downDialog != null) {
            downDialog.dismiss();
        }
        if (mCheckListener != null) {
            // The listener receives the local path of the finished file.
            mCheckListener.downloadCompleted(task.getFilePath());
        }
    }

    void running(DownloadTask task) {
        if (task == null || !task.getKey().equals(mFileDownloadUrl)) {
            return;
        }
        if (downDialog != null) {
            downDialog.setDownProgress(task.getConvertSpeed(), task.getPercent());
        }
    }

    void taskFail(DownloadTask task) {
        if (task == null || !task.getKey().equals(mFileDownloadUrl)) {
            return;
        }
        if (downDialog != null) {
            // The error state lets the retry button restart the download.
            downDialog.onDownError(true);
        }
    }

    public void unRegister() {
        Aria.download(this).unRegister();
    }

    private void register() {
        Aria.download(this).register();
    }
}
