/*
 * Opens the system installer on the file at filePath. When install permission is missing, it opens
 * the settings page and returns without installing, so install() has to be called again once the
 * user comes back.
 */
package com.hzy.projectmanager.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.hzy.modulebase.utils.FileUtils;

import java.io.File;

/**
 * 安装下载好的新版本安装包；Android 8.0起先确认可以安装未知来源应用
 */
public class InstallUtils {

    /**
     * 打开“安装未知应用”设置页的请求码，页面在onActivityResult中收到后再次调用install
     */
    private static final int REQUEST_CODE_UNKNOWN_APP = 4361;

    private final Activity activity;
    private final String filePath;

    public InstallUtils(Activity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    public void install() {
        // canRequestPackageInstalls exists only from API 26, so the version check must come first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !activity.getPackageManager().canRequestPackageInstalls()) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, REQUEST_CODE_UNKNOWN_APP);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the installer read the file behind the URI from FileUtils.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(FileUtils.getUriForFile(new File(filePath)), "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
