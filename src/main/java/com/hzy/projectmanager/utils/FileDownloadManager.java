/*
 * Starts and stops file downloads through two libraries: Aria for images, office files, chat files
 * and one APK variant, and FileDownloader for the listener-based APK download. The Aria methods
 * take the last URL segment as the file name, create the target directory and delete any existing
 * file at that path. They then return the id of the created task, which stopDownload(Object, long)
 * can later cancel. One lazily created instance is shared through getInstance.
 */
package com.hzy.projectmanager.utils;

import com.arialyy.aria.core.Aria;
import com.hzy.modulebase.common.Constants;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

public class FileDownloadManager {

    private static FileDownloadManager instance;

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
     */
    public long downloadImage(Object context, String imgUrl) {
        // Splitting on File.separator keeps only the part after the last "/", so "a/b/photo.jpg"
        // is saved as IMAGE_PATH + "/photo.jpg". A query string such as "?v=2" would stay in the
        // file name.
        String[] key = imgUrl.split(File.separator);
        String fileName = key[key.length - 1];
        String imagePath = Constants.FilePath.IMAGE_PATH + File.separator + fileName;
        createPath(Constants.FilePath.IMAGE_PATH);
        // The old file is removed first so that an earlier download with the same name is
        // replaced.
        delFile(imagePath);
        return Aria.download(context)
                .load(imgUrl)
                .setFilePath(imagePath)
                .ignoreFilePathOccupy()
                .create();
    }

    public long downloadOffice(Object context, String fileUrl) {
        String[] key = fileUrl.split(File.separator);
        String fileName = key[key.length - 1];
        String filePath = Constants.FilePath.OFFICE_PATH + File.separator + fileName;
        createPath(Constants.FilePath.OFFICE_PATH);
        delFile(filePath);
        return Aria.download(context)
                .load(fileUrl)
                .setFilePath(filePath)
                .ignoreFilePathOccupy()
                .create();
    }

    private void delFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    private void createPath(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 开始下载聊天资料 文件
     */
    public long downloadChat(Object context, String fileUrl, String filePath) {
        // The caller supplies the full path, and its directory is not created here.
        delFile(filePath);
        return Aria.download(context)
                .load(fileUrl)
                .setFilePath(filePath)
                .ignoreFilePathOccupy()
                .create();
    }

    /**
     * 下载安装包
     */
    public long downloadApk(Object context, String fileUrl) {
        String[] key = fileUrl.split(File.separator);
        String fileName = key[key.length - 1];
        String filePath = Constants.FilePath.HZY_PATH + File.separator + fileName;
        createPath(Constants.FilePath.HZY_PATH);
        delFile(filePath);
        return Aria.download(context)
                .load(fileUrl)
                .setFilePath(filePath)
                .ignoreFilePathOccupy()
                .create();
    }

    /**
     * 下载安装包（FileDownloader），调用方 start() 得到任务 id
     */
    public BaseDownloadTask downloadApk(String fileUrl, FileDownloadListener listener) {
        String[] key = fileUrl.split(File.separator);
        String fileName = key[key.length - 1];
        // Unlike the Aria variant, this does not delete an existing file at the target path first.
        createPath(Constants.FilePath.HZY_PATH);
        return FileDownloader.getImpl().create(fileUrl)
                .setPath(Constants.FilePath.HZY_PATH + File.separator + fileName)
                .setListener(listener);
    }

    public void stopDownload(int downloadId, String fileUrl) {
        // Pauses the FileDownloader task with this id rather than cancelling it.
        FileDownloader.getImpl().pause(downloadId);
    }

    public void stopDownload(Object context, long taskId) {
        // A task id of -1 is treated as no task and ignored.
        if (taskId == -1)
            return;
        Aria.download(context).load(taskId)
                .cancel(true);
    }
}
