/*
 * Holds a process-wide pending file name and downloaded file path. As soon as both are non-empty,
 * it copies the downloaded file into a per-user folder under the download directory, shows a toast
 * with the outcome and resets itself. The name and path can arrive in either order, because each
 * setter stores its value and then re-checks the pair. clean() empties both values and clears the
 * saved flag that isSaveFile() reports.
 */
package com.hzy.projectmanager.common.util;

import android.text.TextUtils;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class H5DownloadUtil {

    private static H5DownloadUtil instance;

    private String mFileName;
    private String mFilePath;
    private boolean isSaveFile;

    private H5DownloadUtil() {
        clean();
    }

    /**
     * Lazily creates the single instance on first call. The second null check inside the lock
     * stops a thread that waited on the lock from building another instance.
     */
    public static H5DownloadUtil getInstance() {
        if (instance == null) {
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
     * TextUtils.isEmpty treats null and "" alike, so whichever setter runs first only stores its
     * value and the copy happens on the second.
     */
    private void calcFileFinish() {
        if (!TextUtils.isEmpty(mFileName) && !TextUtils.isEmpty(mFilePath)) {
            isSaveFile = true;

            // The target folder is named after the "uuid" value in shared preferences, so each
            // user gets a separate folder under DOWN_PATH.
            String dirPath = Constants.FilePath.DOWN_PATH + "/"
                    + SPUtils.getInstance().getString("uuid");
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File saveFile = new File(dirPath, mFileName);
            // A file with the same name already in the folder is deleted first, so the copy
            // replaces it.
            if (saveFile.exists()) {
                saveFile.delete();
            }

            boolean isSuccess = copyFile(mFilePath,saveFile.getAbsolutePath());

            if(isSuccess) {
                ToastUtils.showShort("文件已保存到：我的->我的文档");
            } else {
                ToastUtils.showShort("下载失败！");
            }

            // Resetting here means the next download needs both a fresh name and a fresh path
            // before anything is copied.
            clean();
        }
    }

    public void clean() {
        mFileName = "";
        mFilePath = "";
        isSaveFile = false;
    }

    public boolean isSaveFile() {
        return isSaveFile;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. Any exception, such as a missing source
     * file, is printed and reported as false. The try-with-resources block still closes both
     * streams when the copy throws.
     */
    private boolean copyFile(String srcPath,String desPath) {
        try (FileInputStream fis = new FileInputStream(srcPath);
             FileOutputStream fos = new FileOutputStream(desPath)) {

            byte[] buf = new byte[1024];
            int len;

            while (-1 != (len = fis.read(buf))){
                fos.write(buf,0,len);
            }

            fis.close();
            fos.flush();
            fos.close();
            return true;
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
    }
}
