/*
 * A lazily created singleton that starts file downloads into fixed local folders. The Aria-based
 * methods name the local file after the last path segment of the URL, create the folder, delete
 * any existing file at that path, then create the task and return its id for stopDownload. The OSS
 * methods build the path the same way and pass it to OSSHelper, but they do not delete an existing
 * file. downloadChat takes a full path from the caller and only deletes the old file.
 */
package com.hzy.projectmanager.common.utils;

import android.content.Context;

import com.arialyy.aria.core.Aria;
import com.hzy.module_network.oss.OSSHelper;
import com.hzy.modulebase.common.Constants;

import java.io.File;

public class FileDownloadManager {
    /**
     * Created on first use by getInstance.
     */
    private static FileDownloadManager instance;

    /**
     * Double-checked locking: the lock is taken only while no instance exists.
     */
    public static FileDownloadManager getInstance() {
        if (instance == null) {
            synchronized (FileDownloadManager.class) {
                if (instance == null) {
                    instance = new FileDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 下载图片
     *
     * @return 任务ID
     */
    public long downloadImage(Object target, String url) {
        String[] names = url.split(File.separator);
        String path = Constants.FilePath.IMAGE_PATH + File.separator + names[names.length - 1];
        createPath(Constants.FilePath.IMAGE_PATH);
        // The old file is removed so the task writes a fresh copy. Two URLs ending in the same
        // name share one file, and the later one replaces the earlier.
        delFile(path);
        return Aria.download(target)
                .load(url)     //读取下载地址
                .setFilePath(path) //设置文件保存的完整路径
                .ignoreFilePathOccupy()
                .create();   //创建并启动下载
    }

    /**
     * 下载office文件
     *
     * @return 任务ID
     */
    public long downloadOffice(Object target, String url) {
        // Same steps as downloadImage, but files go to OFFICE_PATH.
        String[] names = url.split(File.separator);
        String path = Constants.FilePath.OFFICE_PATH + File.separator + names[names.length - 1];
        createPath(Constants.FilePath.OFFICE_PATH);
        delFile(path);
        return Aria.download(target)
                .load(url)     //读取下载地址
                .setFilePath(path) //设置文件保存的完整路径
                .ignoreFilePathOccupy()
                .create();   //创建并启动下载
    }

    /**
     * 下载文件
     *
     * @return 任务ID
     */
    public long downloadFile(Object target, String url) {
        // Same steps as downloadImage, but files go to DOWN_PATH.
        String[] names = url.split(File.separator);
        String path = Constants.FilePath.DOWN_PATH + File.separator + names[names.length - 1];
        createPath(Constants.FilePath.DOWN_PATH);
        delFile(path);
        return Aria.download(target)
                .load(url)     //读取下载地址
                .setFilePath(path) //设置文件保存的完整路径
                .ignoreFilePathOccupy()
                .create();   //创建并启动下载
    }

    /********************************** OSS *******************************************************/
    /**
     * oss下载
     *
     * @param objectKey 下载文件地址
     * @param dirPath   下载文件路径
     * @param listener  任务下载回调
     */
    private void ossFileDownload(Context context, String objectKey, String dirPath, OSSHelper.OSSDownloadListener listener) {
        // Builds the target path like the Aria methods and creates the folder, but does not delete
        // an existing file.
        String[] names = objectKey.split(File.separator);
        String path = dirPath + File.separator + names[names.length - 1];
        createPath(dirPath);
        OSSHelper.getInstance().ossFileDownload(context, objectKey, path, listener);
    }

    /**
     * oss下载 文件
     *
     * @param objectKey 下载文件地址
     * @param listener  任务下载回调
     */
    public void ossFileDownload(Context context, String objectKey, OSSHelper.OSSDownloadListener listener) {
        // Each public OSS method only picks the target folder and delegates to the private
        // overload.
        ossFileDownload(context, objectKey, Constants.FilePath.DOWN_PATH, listener);
    }

    /**
     * oss下载 office
     *
     * @param objectKey 下载文件地址
     * @param listener  任务下载回调
     */
    public void ossDownloadOffice(Context context, String objectKey, OSSHelper.OSSDownloadListener listener) {
        ossFileDownload(context, objectKey, Constants.FilePath.OFFICE_PATH, listener);
    }

    /**
     * oss下载 图片
     *
     * @param objectKey 下载文件地址
     * @param listener  任务下载回调
     */
    public void ossDownloadImage(Context context, String objectKey, OSSHelper.OSSDownloadListener listener) {
        ossFileDownload(context, objectKey, Constants.FilePath.IMAGE_PATH, listener);
    }

    /**
     * oss下载 视频
     *
     * @param objectKey 下载文件地址
     * @param listener  任务下载回调
     */
    public void ossDownloadVideo(Context context, String objectKey, OSSHelper.OSSDownloadListener listener) {
        ossFileDownload(context, objectKey, Constants.FilePath.VIDEO_PATH, listener);
    }

    /**
     * 删除文件
     */
    private void delFile(String path) {
        // The result of delete is not checked.
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 判断文件地址存不存在，不存在则创建地址
     */
    private void createPath(String path) {
        // mkdirs also creates any missing parent folders; its result is not checked.
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * chat下载
     */
    public long downloadChat(Object target, String url, String filePath) {
        // The caller supplies the full file path; the folder is not created here.
        delFile(filePath);
        return Aria.download(target)
                .load(url)     //读取下载地址
                .setFilePath(filePath) //设置文件保存的完整路径
                .ignoreFilePathOccupy()
                .create();   //创建并启动下载
    }

    /**
     * 下载更新APk文件
     */
    public long downloadApk(Object target, String url) {
        // Same steps as downloadImage, but the APK goes to HZY_PATH.
        String[] names = url.split(File.separator);
        String path = Constants.FilePath.HZY_PATH + File.separator + names[names.length - 1];
        createPath(Constants.FilePath.HZY_PATH);
        delFile(path);
        return Aria.download(target)
                .load(url)     //读取下载地址
                .setFilePath(path) //设置文件保存的完整路径
                .ignoreFilePathOccupy()
                .create();   //创建并启动下载
    }

    /**
     * 中止下载
     */
    public void stopDownload(Object target, long taskId) {
        // -1 means there is no task to cancel, so Aria is not called.
        if (taskId == -1) {
            return;
        }
        Aria.download(target).load(taskId).cancel(true);
    }
}
