/*
 * Pairs a downloaded file's path with its display name, which arrive separately and in either
 * order, and once both are known copies the file into a per-user download folder under that name.
 * Both setters call calcFileFinish, which does nothing until the second value arrives; it then
 * copies the file, shows a toast and resets the state through clean(). The state lives in one
 * lazily created singleton.
 */
package com.hzy.projectmanager.common.utils;

import android.text.TextUtils;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * desc ： h5下载工具类
 */
public class H5DownloadUtil {

    private static H5DownloadUtil instance;
    private String mFileName;
    private String mFilePath;
    private boolean isSaveFile;


    private H5DownloadUtil() {
        clean();
    }

    public static H5DownloadUtil getInstance() {
        if (instance == null) {
            // The null check is repeated inside the lock on the class, so a caller that waited on
            // the lock reuses the instance made by the caller ahead of it.
            synchronized (H5DownloadUtil.class) {
                if (instance == null) {
                    instance = new H5DownloadUtil();
                }
            }
        }
        return instance;
    }

    public void setFileName(String mFileName) {
        this.mFileName = mFileName;
        calcFileFinish();
    }

    public void setFilePath(String mFilePath) {
        this.mFilePath = mFilePath;
        calcFileFinish();
    }

    /**
     * 计算下载是否完成
     */
    private void calcFileFinish() {
        if (TextUtils.isEmpty(mFileName) || TextUtils.isEmpty(mFilePath)) {
            return;
        }
        // isSaveFile is true only while this call runs, because clean() resets it on each path
        // below, both after a rejected name and after the copy.
        isSaveFile = true;

        String copyPath = Constants.FilePath.DOWN_PATH + "/" + OauthHelper.getInstance().getUserId();
        File file = new File(copyPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        File file1 = new File(copyPath, mFileName);
        // The resolved target must stay inside the user folder. With folder /d/u, the name
        // "../a.pdf" resolves to /d/a.pdf and is rejected with an error toast.
        if (!isInsideDir(file, file1)) {
            TUtils.showShort(MyApplication.getIns().getString(R.string.download_file_error));
            clean();
            return;
        }
        if (file1.exists()) {
            file1.delete();
        }

        if (copyFile(mFilePath, file1.getAbsolutePath())) {
            TUtils.showShort(MyApplication.getIns().getString(R.string.download_file_success));
        } else {
            TUtils.showShort(MyApplication.getIns().getString(R.string.download_file_error));
        }

        clean();
    }

    public void clean() {
        mFileName = "";
        mFilePath = "";
        isSaveFile = false;
    }

    public boolean isSaveFile() {
        return isSaveFile;
    }

    private static boolean isInsideDir(File dir, File target) {
        try {
            // The separator is appended so a sibling folder that shares the prefix, such as /d/u2
            // next to /d/u, does not pass; an IOException counts as outside.
            String dirPath = dir.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Copies in 1 KB chunks. The streams are closed on every path; on an exception false is returned.
     */
    private boolean copyFile(String fileFrom, String fileTo) {

        try (FileInputStream in = new FileInputStream(fileFrom);
             FileOutputStream out = new FileOutputStream(fileTo)) {
            byte[] bt = new byte[1024];
            int count;
            while ((count = in.read(bt)) != -1) {
                out.write(bt, 0, count);
            }
            in.close();
            out.flush();
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
