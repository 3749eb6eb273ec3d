/*
 * Uploads local files, each with a thumbnail, to a fixed FTP server on a background thread.
 * ftpUpload connects through FTPClientFunctions, enters remoteDir and uploads every path. For an
 * .mp4 it first saves the video's first frame as a JPEG beside it and makes the thumbnail from
 * that frame. upload returns a map linking a file name with its thumbnail name, or null. The maps
 * that succeed go to the listener with remoteDir, and listener callbacks run on the worker thread.
 */
package com.hzy.projectmanager.common.utils.ftp;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.hzy.modulebase.interfaces.listener.FtpUploadFinishListener;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ftp上传管理类
 */
public class FtpUploadManager {

    private static final String FTP_SERVER = com.hzy.modulebase.BuildConfig.FTP_SERVER;
    private static final String FTP_USERNAME = "ftpadmin";
    private static final String FTP_PASSWORD = "FTP_PASSWORD_PLACEHOLDER";
    private static final int FTP_PORT = 21;

    private static FtpUploadManager instance;

    public static FtpUploadManager getInstance() {
        if (instance == null) {
            synchronized (FtpUploadManager.class) {
                if (instance == null) {
                    instance = new FtpUploadManager();
                }
            }
        }
        return instance;
    }

    //ftp上传 filePaths 上传的文件路径列表  remoteDir 远程FTP中创建的目录  listener 回调
    public void ftpUpload(final List<String> filePaths, String remoteDir, FtpUploadFinishListener listener) {
        // Each call creates its own FTPClientFunctions, so concurrent uploads do not share a
        // connection.
        new Thread(() -> {
            FTPClientFunctions ftpclient = new FTPClientFunctions();
            if (ftpclient.ftpConnect(FTP_SERVER, FTP_USERNAME, FTP_PASSWORD, FTP_PORT)) {
                // ftpChangeDir creates each path segment before entering it; it returns the result
                // of entering the last segment.
                if (ftpclient.ftpChangeDir(remoteDir)) {
                    List<Map<String, String>> successFile = new ArrayList<>();
                    Map<String, String> fileMap = null;
                    for (int i = 0; i < filePaths.size(); i++) {
                        //如果是视频 上传第一帧图
                        if (filePaths.get(i).contains(".mp4")) {
                            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                            Bitmap bitmap;
                            try {
                                mmr.setDataSource(filePaths.get(i));
                                bitmap = mmr.getFrameAtTime();
                            } catch (RuntimeException e) {
                                // A video whose first frame cannot be read is skipped without
                                // being reported, and release still runs in finally.
                                continue;
                            } finally {
                                try {
                                    mmr.release();
                                } catch (Exception ignored) {
                                }
                            }
                            // For example, /a/clip.mp4 becomes /a/clip_first.jpg.
                            String bitmapPath = filePaths.get(i).replace(".mp4", "_first.jpg");

                            if (Utils.saveToPath(bitmap, bitmapPath)) {
                                fileMap = upload(filePaths.get(i), bitmapPath, ftpclient);
                                if (null != fileMap) {
                                    successFile.add(fileMap);
                                }
                            }
                        } else {
                            fileMap = upload(filePaths.get(i), null, ftpclient);
                            if (null != fileMap) {
                                successFile.add(fileMap);
                            }
                        }
                    }
                    // Called even when some or all files failed; failures show only as missing
                    // entries in successFile.
                    listener.uploadFinish(remoteDir, successFile);
                    ftpclient.ftpDisconnect();
                } else {
                    // A directory failure reports the same message as a connect failure.
                    listener.connectFailure(MyApplication.getContext().getString(R.string.prompt_service_exception));
                    ftpclient.ftpDisconnect();
                }
            } else {
                listener.connectFailure(MyApplication.getContext().getString(R.string.prompt_service_exception));
                ftpclient.ftpDisconnect();
            }
        }).start();
    }

    // 上传文件
    private Map<String,String> upload(String filePath, String bitmapPath, FTPClientFunctions ftpclient) {
        String errorMsg = "";
        Map<String,String> fileMap = new HashMap<>();

        if(null == bitmapPath) {
            // Thumbnails are 100x100; when none can be made, the file itself is not uploaded.
            bitmapPath = Utils.getImageThumbnail(filePath, 100, 100);
        } else {
            bitmapPath = Utils.getImageThumbnail(bitmapPath, 100, 100);
        }

        String fileName = FileUtils.getFileName(filePath);
        if (null != bitmapPath) {
            String bitMapName = FileUtils.getFileName(bitmapPath);
            if(ftpclient.ftpUpload(bitmapPath, bitMapName)){
                // Both directions are stored, so a.jpg with thumbnail t.jpg gives {a.jpg=t.jpg,
                // t.jpg=a.jpg}.
                fileMap.put(fileName,bitMapName);
            }else {
                errorMsg = "thumbnailPath upload fail!";
            }
            if(ftpclient.ftpUpload(filePath, fileName)){
                fileMap.put(bitMapName,fileName);
            }else {
                errorMsg = "filePath upload fail!";
                // A failed main upload also discards the thumbnail entry, so the whole file counts
                // as failed.
                fileMap.clear();
            }
        } else {
            errorMsg = "thumbnailPath == null" ;
        }
        // An empty map means failure: the last error message goes to Bugly and null is returned.
        if (fileMap.size() == 0) {
            CrashReport.postCatchedException(new Throwable("FTP UPLOAD FAIL REASON : "
                    + errorMsg));
            return null;
        }
        return fileMap;
    }
}
