/*
 * Uploads local files into one FTP directory on a new background thread per call, each file
 * together with a small thumbnail. One FTPClientFunctions object carries the connection, the
 * directory change and the uploads, and is disconnected once the directory step has run. Videos
 * get a saved first frame as their thumbnail source. Results, or a service-exception message,
 * reach the listener on that background thread.
 */
package com.hzy.projectmanager.utils.ftp;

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

public class FtpUploadManager {

    /**
     * The server comes from BuildConfig; the port and account are fixed constants shared by every
     * upload.
     */
    private static String FTP_SERVER = com.hzy.modulebase.BuildConfig.FTP_SERVER;
    private static int FTP_PORT = 21;
    private static String FTP_USERNAME = "YOUR_FTP_USERNAME";
    private static String FTP_PASSWORD = "YOUR_FTP_PASSWORD";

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

    /**
     * Returns at once; results arrive later through the listener.
     */
    public void ftpUpload(List<String> filePath, String currentDirPath, FtpUploadFinishListener ftpUploadFinishListener) {
        new Thread(() -> {
            FTPClientFunctions ftp = new FTPClientFunctions();
            if (ftp.ftpConnect(FTP_SERVER, FTP_USERNAME, FTP_PASSWORD, FTP_PORT)) {
                try {
                    // ftpChangeDir creates and enters each path segment; only a failure on the
                    // last segment's change leads to connectFailure.
                    if (ftp.ftpChangeDir(currentDirPath)) {
                        List<Map<String, String>> destNames = new ArrayList<>();
                        Map<String, String> map;
                        for (int i = 0; i < filePath.size(); i++) {
                            if (filePath.get(i).contains(".mp4")) {
                                MediaMetadataRetriever media = new MediaMetadataRetriever();
                                Bitmap bitmap;
                                try {
                                    media.setDataSource(filePath.get(i));
                                    bitmap = media.getFrameAtTime();
                                } finally {
                                    try {
                                        media.release();
                                    } catch (Exception ignored) {
                                    }
                                }
                                // Every .mp4 occurrence is replaced, so /sd/clip.mp4 becomes
                                // /sd/clip_first.jpg next to the video.
                                String firstFramePath = filePath.get(i).replace(".mp4", "_first.jpg");
                                boolean status = Utils.saveToPath(bitmap, firstFramePath); //将mp4第一帧图片保存
                                // If the frame cannot be saved, the video is skipped and left out
                                // of the results without any report.
                                if (status) {
                                    map = upload(filePath.get(i), firstFramePath, ftp);
                                    if (map != null)
                                        destNames.add(map);
                                }
                            } else {
                                map = upload(filePath.get(i), null, ftp);
                                if (map != null)
                                    destNames.add(map);
                            }
                        }
                        // Called even when some or all files failed, so destNames may be shorter
                        // than filePath or empty.
                        ftpUploadFinishListener.uploadFinish(currentDirPath, destNames);
                    } else
                        ftpUploadFinishListener.connectFailure(MyApplication.getContext().getString(R.string.prompt_service_exception));
                } finally {
                    ftp.ftpDisconnect();
                }
            } else
                ftpUploadFinishListener.connectFailure(MyApplication.getContext().getString(R.string.prompt_service_exception));
        }).start();
    }


    /**
     * @Describe 上传文件
     */
    private Map<String, String> upload(String filePath, String firstFramePath, FTPClientFunctions ftp) {
        Map<String, String> map = new HashMap<>();
        String failureReason = "";
        // For a video the thumbnail is made from the saved first frame, otherwise from the file
        // itself, requested at 100 by 100.
        String thumbnailPath = firstFramePath == null ? Utils.getImageThumbnail(filePath, 100, 100) : Utils.getImageThumbnail(firstFramePath, 100, 100);
        String destSearchFileName = FileUtils.getFileName(filePath);
        if (thumbnailPath != null) {
            String destIconFileName = FileUtils.getFileName(thumbnailPath);
            //上传图标
            if (ftp.ftpUpload(thumbnailPath, destIconFileName)) {
                // Both directions are stored: for photo.jpg with thumbnail icon.jpg, the map
                // becomes {photo.jpg=icon.jpg, icon.jpg=photo.jpg}.
                map.put(destSearchFileName, destIconFileName);
            } else {
                failureReason = "thumbnailPath upload fail!";
            }
            //上传源文件
            if (ftp.ftpUpload(filePath, destSearchFileName)) {
                map.put(destIconFileName, destSearchFileName);
            } else {
                failureReason = "filePath upload fail!";
                // A failed source upload discards the thumbnail entry too, whereas a failed
                // thumbnail with a good source leaves just the icon-to-source entry.
                map.clear();
            }
        } else
            failureReason = "thumbnailPath == null";
        // An empty map means nothing usable was sent; the last failure reason is reported to
        // Bugly, and null tells the caller to skip this file.
        if (map.size() == 0) {
            CrashReport.postCatchedException(new Throwable("FTP UPLOAD FAIL REASON : " + failureReason));
            return null;
        } else
            return map;

    }
}
